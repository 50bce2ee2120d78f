/*
 * Builds reusable Compose slot lambdas for the academic screens and one Glance widget badge. Each
 * function captures its arguments and returns a `@Composable () -> Unit` that draws nothing until
 * a host invokes it. The returned lambdas keep no state of their own. The only mutation is in the
 * profile header, which writes to the `MutableState` it is given. Text and icon styling comes from
 * `AppColors` and the `*Dimens` objects, so spacing and colours are changed there rather than
 * here.
 */
package app.academic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.text.FontWeight as GlanceFontWeight
import androidx.glance.text.Text as GlanceText
import androidx.glance.text.TextStyle as GlanceTextStyle
import androidx.glance.unit.ColorProvider
import app.components.EmptySectionMessage
import app.components.SectionHeader
import app.components.TaskRow
import app.theme.AppColors
import app.theme.ClassCardDimens
import app.theme.EmptyTasksDimens
import app.theme.ExamCardDimens
import app.theme.TaskSectionDimens
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.UserProfile
import com.belmelix.model.WidgetClassEvent
import java.time.Clock
// Selector label: a different leading icon is shown when no schedule is chosen.
internal fun scheduleSelectorContent(schedule: Schedule?, label: String): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 13.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(if (schedule == null) w8.a_2.C() else y.c_2.Z(), null, Modifier.size(16.dp))
        // `maxLines = 1` keeps a long schedule label on one line between the two icons instead of
        // making the row taller.
        Text(label, fontSize = 15.sp, fontWeight = r3.k_2.f, maxLines = 1)
        Icon(j7.e_2.s(), null, Modifier.size(16.dp))
    }
}

/**
 * Tapping the round edit button only ever sets `editNameVisible` to true. Setting it back to false
 * is left to whatever reads this state, such as the dialog it shows.
 */
internal fun profileHeaderContent(editNameVisible: MutableState<Boolean>, profile: UserProfile): @Composable () -> Unit = {
    Column(Modifier.padding(18.dp)) {
        // This caption uses the primary text colour at 24% alpha, so it reads as a faint label
        // above the profile row.
        Text(
            "CREATED BY RENO",
            color = AppColors.textPrimary.copy(alpha = 0.24f),
            fontSize = 11.sp,
            fontWeight = r3.k_2.Q,
            letterSpacing = 1.2.sp
        )
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier.size(58.dp).background(AppColors.accentContainer, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(a.a_2.R(), null, Modifier.size(24.dp), tint = AppColors.accent)
            }
            Spacer(Modifier.width(12.dp))
            // `weight(1f)` gives the name and email column all width left after the 58 dp avatar,
            // the spacers and the 40 dp button. This keeps the button pinned at the right edge.
            // The display name has no line limit and can wrap, while the email is cut with an
            // ellipsis on one line.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text(profile.displayName, color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = r3.k_2.f)
                Text(
                    profile.email,
                    color = AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = r3.k_2.d,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(Modifier.width(8.dp))
            // The test tag lets UI tests find this button. The click label and `Role.Button` tell
            // accessibility services what tapping the circle does.
            Box(
                Modifier.size(40.dp)
                    .background(AppColors.accentContainer, CircleShape)
                    .testTag("edit_profile_button")
                    .clickable(onClickLabel = "Editar mi nombre personal", role = Role.Button) {
                        editNameVisible.value = true
                    }
                    .semantics { },
                contentAlignment = Alignment.Center
            ) {
                // This icon has a content description, while the avatar icon above passes null.
                Icon(b0.p_2.Z(), "Editar perfil", Modifier.size(16.dp), tint = AppColors.accent)
            }
        }
    }
}

/**
 * Selection is plain string equality. With selected "Lunes", option "Lunes" gets weight `r3.k_2.f`
 * and option "Martes" gets `r3.k_2.d`. If two options share the same text, both are styled as
 * selected.
 */
internal fun optionLabel(selected: String, option: String): @Composable () -> Unit = {
    Text(option, fontWeight = if (option == selected) r3.k_2.f else r3.k_2.d)
}

/**
 * `period` is put into the title unchanged. For example, "Semestre 1" gives "Sin tareas en
 * Semestre 1". The image is sized from `EmptyTasksDimens` width and height rather than a single
 * square size.
 */
internal fun emptyTasksContent(avatar: ImageBitmap, period: String): @Composable () -> Unit = {
    Column(
        Modifier.padding(horizontal = EmptyTasksDimens.horizontalPadding, vertical = EmptyTasksDimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            avatar,
            "Kron pensando",
            Modifier.size(EmptyTasksDimens.avatarWidth, EmptyTasksDimens.avatarHeight),
            contentScale = b3.i.a
        )
        Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "Sin tareas en $period",
                color = AppColors.textPrimary,
                fontSize = EmptyTasksDimens.titleFontSize,
                fontWeight = r3.k_2.f,
                textAlign = TextAlign.Center,
                lineHeight = EmptyTasksDimens.titleLineHeight
            )
            Text(
                "Toca el botón + para agregar una tarea a este horario.",
                color = AppColors.textSecondary,
                fontSize = EmptyTasksDimens.messageFontSize,
                fontWeight = r3.k_2.d,
                textAlign = TextAlign.Center,
                lineHeight = EmptyTasksDimens.messageLineHeight
            )
        }
    }
}

/**
 * The header is always drawn. An empty list shows only the fallback message. Otherwise there is
 * one `TaskRow` per task in the order given, because nothing here sorts or filters. Every row gets
 * the same `clock`.
 */
internal fun urgentTasksContent(tasks: List<AcademicTask>, clock: Clock): @Composable () -> Unit = {
    Column(Modifier.padding(TaskSectionDimens.padding), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(Icons.Filled.PriorityHigh, AppColors.urgent, "Tareas urgentes")
        if (tasks.isEmpty()) {
            EmptySectionMessage(a.a_2.N(), "No tienes tareas vencidas ni para hoy.")
        } else {
            tasks.forEach { TaskRow(it, clock) }
        }
    }
}

/**
 * This badge uses Glance text, which is drawn inside an app widget rather than a Compose screen.
 * Because of that, its colour is a `ColorProvider` instead of a Compose colour. `event.badge` is
 * shown as-is at 10 sp bold.
 */
internal fun widgetBadgeContent(event: WidgetClassEvent, color: ColorProvider): @Composable () -> Unit = {
    GlanceText(
        event.badge,
        style = GlanceTextStyle(color = color, fontSize = 10.sp, fontWeight = GlanceFontWeight.Bold)
    )
}
