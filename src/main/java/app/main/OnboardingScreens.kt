/*
 * Builds the Jetpack Compose onboarding screens from a fixed list of four pages. Each page pairs
 * texts, a color, two icons, a mascot drawable and an OnboardingStep. OnboardingPager keeps the
 * current index in saveable state, picks the matching entry of pages, and hands the entry, the
 * index state and the callbacks to OnboardingPageContent. OnboardingCard draws the mascot hero
 * with decorative icon tiles and a speech bubble. StepPreviewCard maps each step to a static demo:
 * today's classes, the ways to load a schedule, upcoming deadlines, or group sharing. Card sizes
 * change with the selected flag and with a system font scale of at least 1.5.
 */
package app.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.FeatureIcons as AppHelpers
import app.exams.ui.ColorTokens
import app.ui.icons.CalendarIcons
import app.ui.icons.MemberIcons
import app.ui.icons.PeopleIcons
import app.ui.icons.SchoolIcons
import app.ui.icons.TimeIcons
import app.ui.icons.VisibilityIcons
import com.belmelix.kronex.dev.R

/**
 * The pager indexes this list directly, so valid page indices are 0 to 3, and list order is the
 * order the pages appear in. AppHelpers here is the import alias for FeatureIcons.
 */
val pages = listOf(
    OnboardingPage("Tu sistema académico", "Horarios, tareas, grupos y entregas viven juntos desde el primer día.", "Yo te acompaño para organizar cada día.", ColorTokens.primaryColor, SchoolIcons.academicIcon(), TimeIcons.clockIcon(), R.drawable.kron_mascot_welcome, "Kron te da la bienvenida", OnboardingStep.SCHEDULE),
    OnboardingPage("Carga tu horario", "Empieza con plantilla, foto o lectura inteligente con Gemini.", "Trae tu horario; yo te ayudo a ponerlo en orden.", ColorTokens.secondaryColor, AppHelpers.sparkleIcon(), CalendarIcons.photoIcon(), R.drawable.kron_mascot_focused, "Kron está enfocado", OnboardingStep.LOAD),
    OnboardingPage("Nada se te escapa", "Kron reúne tareas, entregas y recordatorios para ayudarte a priorizar.", "Te avisaré qué sigue y qué necesita atención.", ColorTokens.primaryColor, AppHelpers.reminderIcon(), AppHelpers.reminderIcon(), R.drawable.kron_mascot_alert, "Kron muestra un recordatorio importante", OnboardingStep.TASKS),
    OnboardingPage("Conecta con tu equipo", "Comparte tareas y horarios cuando tengas un código de grupo.", "También mantengo coordinado a todo tu equipo.", ColorTokens.tertiaryColor, CalendarIcons.groupIcon(), CalendarIcons.groupIcon(), R.drawable.kron_mascot_completed, "Kron celebra una tarea completada", OnboardingStep.GROUP))

/**
 * The box is fixed at size dp wide, so 158f gives a 158dp bubble. Box draws its children in
 * declaration order. The tail Canvas therefore comes first and the white Surface paints over part
 * of it. The offset of -6dp left and -13dp up tucks the tail under the bubble's bottom-left
 * corner.
 */
@Composable fun LabeledText(text: String, color: Color, size: Float, modifier: Modifier) {
    Box(modifier = modifier.width(size.dp)) {
        Canvas(modifier = Modifier.size(18.dp).align(Alignment.BottomStart).offset((-6).dp, (-13).dp)) { drawSpeechTail() }
        Surface(shape = RoundedCornerShape(18.dp), color = Color.White, shadowElevation = 8.dp) { SpeechBubbleText(text, color) }
    }
}

/**
 * Corner radius and icon size both scale with size. With 34f the corner is 34 × .34 = 11.56dp and
 * the icon 34 × .48 = 16.32dp. The icon has no content description, so it is purely decorative.
 */
@Composable fun MascotCard(image: ImageVector, tint: Color, size: Float, modifier: Modifier) {
    Box(modifier = modifier.size(size.dp).background(ColorTokens.card.copy(alpha = .82f), RoundedCornerShape((size * .34f).dp)), contentAlignment = Alignment.Center) {
        Icon(image, null, Modifier.size((size * .48f).dp), tint.copy(alpha = .72f))
    }
}

/**
 * A fixed 42dp circle holding a 20dp icon. The icon has no content description, so screen readers
 * skip it.
 */
@Composable fun MascotBadge(image: ImageVector, tint: Color, background: Color) {
    Box(modifier = Modifier.size(42.dp).background(background, CircleShape), contentAlignment = Alignment.Center) { Icon(image, null, Modifier.size(20.dp), tint) }
}

/**
 * The selected flag only narrows the mascot, bubble and ground shadow so the card leaves room
 * beside it. With large text the mascot and bubble sizes ignore selected.
 */
@Composable fun OnboardingCard(page: OnboardingPage, selected: Boolean) {
    // Taller card and mascot when the system font scale is large
    val largeText = LocalDensity.current.fontScale >= 1.5f
    val shape = RoundedCornerShape(30.dp)
    // Modifier order matters here. The shadow comes before the clip so it is not cut off. The clip
    // comes before the background so the gradient follows the 30dp corners. The border is drawn
    // last, on top.
    Box(modifier = Modifier.fillMaxWidth().height(if (largeText) 280.dp else 205.dp)
        .shadow(18.dp, shape, ambientColor = page.color.copy(alpha = .12f), spotColor = page.color.copy(alpha = .12f))
        .clip(shape)
        .background(Brush.linearGradient(listOf(page.color.copy(alpha = .22f), ColorTokens.card.copy(alpha = .96f))))
        .border(1.dp, page.color.copy(alpha = .13f), shape)
        .semantics(mergeDescendants = true) { contentDescription = page.mascotDescription }) {
        // A decorative ring anchored at the top-start and pushed 18dp upward. Anything past the
        // card's edge is cut away by the clip above.
        Box(modifier = Modifier.size(112.dp).offset(12.dp, (-18).dp).border(1.dp, page.color.copy(alpha = .16f), CircleShape))
        // Two small tiles use the page's two icons: a 34f tile in the top-end corner and a 27f
        // tile near the bottom, shifted 42dp right of center.
        MascotCard(page.icon, page.color, 34f, Modifier.align(Alignment.TopEnd).padding(top = 16.dp, end = 18.dp))
        MascotCard(page.secondaryIcon, page.color, 27f, Modifier.align(Alignment.BottomCenter).offset(42.dp, (-18).dp))
        // A blurred soft ellipse sits under the mascot. When selected it is 126dp wide at 10dp
        // from the start; otherwise it is 156dp wide at 18dp.
        Box(modifier = Modifier.width(if (selected) 126.dp else 156.dp).height(24.dp).align(Alignment.BottomStart).offset(if (selected) 10.dp else 18.dp, (-9).dp).blur(2.dp).background(page.color.copy(alpha = .12f), CircleShape))
        // The row aligns its children to the bottom, so the mascot stands on the card's lower
        // edge. The bubble's bottom also starts level with it until its offset lifts it.
        Row(modifier = Modifier.fillMaxSize().padding(horizontal = if (selected) 2.dp else 8.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom) {
            // The mascot width resolves in order: large text gives 130dp, then selected gives
            // 142dp, otherwise 184dp. The height is 274dp or 200dp, just under the 280dp or 205dp
            // card height. Fit keeps the image's aspect ratio inside that box. A null description
            // is used because the card's merged semantics already carry mascotDescription.
            Image(painterResource(page.mascot), null, Modifier.width(if (largeText) 130.dp else if (selected) 142.dp else 184.dp).height(if (largeText) 274.dp else 200.dp), alignment = Alignment.BottomCenter, contentScale = ContentScale.Fit)
            // The bubble width follows the same order as the mascot width. For example, normal
            // text and not selected gives 158f.
            val bubbleWidth = if (largeText) 180f else if (selected) 126f else 158f
            // The -4dp offset nudges the bubble toward the mascot. It is lifted 43dp, or only 28dp
            // with large text, because the taller large-text mascot already takes that height.
            LabeledText(page.message, page.color, bubbleWidth, Modifier.offset((-4).dp, if (largeText) (-28).dp else (-43).dp))
        }
    }
}

/**
 * onClick is wired only to the "Omitir" button. The logo and brand texts are not clickable.
 */
@Composable fun BrandHeader(onClick: () -> Unit) {
    // The minimum height of 58dp keeps the header steady even if the texts shrink.
    Row(modifier = Modifier.fillMaxWidth().heightIn(min = 58.dp).padding(start = 22.dp, top = 8.dp, end = 10.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(34.dp).background(ColorTokens.primarySoft, CircleShape), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.kronex_logo_k), "Logotipo K de STUDIORA", Modifier.size(25.dp), contentScale = ContentScale.Fit)
        }
        Spacer(Modifier.width(8.dp))
        // Negative spacing of -2dp pulls the small tagline tight under the brand name.
        Column(verticalArrangement = Arrangement.spacedBy((-2).dp)) {
            Text("STUDIORA", color = ColorTokens.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 22.sp)
            Text("ACADEMIC OS", color = ColorTokens.primaryColor, fontSize = 7.sp, fontWeight = FontWeight.ExtraBold, letterSpacing = 1.6.sp, lineHeight = 10.sp)
        }
        // The weighted spacer takes all remaining width, which pushes the button to the end of the
        // row.
        Spacer(Modifier.weight(1f))
        // The 48dp minimum height keeps the text button at a usual touch-target height.
        TextButton(onClick = onClick, modifier = Modifier.heightIn(min = 48.dp)) { Text("Omitir") }
    }
}

/**
 * A tinted wash covers the top 55% of the height, fading from 14% to 3.5% alpha and then to
 * transparent. A blurred 280dp circle is shifted 135dp right and 110dp up from the top-end corner,
 * so only part of it overlaps the screen.
 */
@Composable fun HeroBackground(color: Color) {
    Box(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(.55f).background(Brush.verticalGradient(listOf(color.copy(alpha = .14f), color.copy(alpha = .035f), Color.Transparent))))
        Box(modifier = Modifier.size(280.dp).align(Alignment.TopEnd).offset(135.dp, (-110).dp).blur(3.dp).background(color.copy(alpha = .06f), CircleShape))
    }
}

/**
 * Only adds the elevated surface. The arguments are forwarded to PageListContent in the order
 * onBack, page, onNext, onSkip, which differs from this function's own parameter order.
 */
@Composable fun OnboardingBottomBar(page: Int, onBack: () -> Unit, onNext: () -> Unit, onSkip: () -> Unit) {
    Surface(modifier = Modifier.fillMaxWidth(), color = ColorTokens.surface, shadowElevation = 12.dp) { PageListContent(onBack, page, onNext, onSkip) }
}

@Composable fun StepPreviewCard(step: OnboardingStep) {
    val shape = RoundedCornerShape(22.dp)
    // The shadow colors use only 4.5% black, so the card lifts off the background only faintly.
    Surface(modifier = Modifier.fillMaxWidth().shadow(14.dp, shape, ambientColor = Color.Black.copy(alpha = .045f), spotColor = Color.Black.copy(alpha = .045f)), shape = shape, color = ColorTokens.card, border = BorderStroke(1.dp, ColorTokens.outline)) {
        // Each of the four steps used in pages selects one static demo. None of them reads user
        // data.
        when (step) {
            OnboardingStep.SCHEDULE -> TodaySchedule()
            OnboardingStep.LOAD -> FeatureList()
            OnboardingStep.TASKS -> DeadlinesSection()
            OnboardingStep.GROUP -> SharingDemo()
        }
    }
}

/**
 * A 45dp tile tinted at 12% of the color holds the icon. The title and description are stacked to
 * its right.
 */
@Composable fun FeatureItem(icon: ImageVector, title: String, description: String, tint: Color) {
    Row(modifier = Modifier.fillMaxWidth().background(ColorTokens.surfaceVariant.copy(alpha = .72f), RoundedCornerShape(16.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(45.dp).background(tint.copy(alpha = .12f), RoundedCornerShape(13.dp)), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(20.dp), tint)
        }
        Spacer(Modifier.width(12.dp)); Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = ColorTokens.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold); Text(description, color = ColorTokens.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * Lists three fixed ways to bring in a schedule, colored primary, secondary and tertiary in turn.
 */
@Composable fun FeatureList() = Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    FeatureItem(CalendarIcons.photoIcon(), "Foto", "Sube una captura del horario", ColorTokens.primaryColor)
    FeatureItem(AppHelpers.sparkleIcon(), "Gemini", "Interpreta tablas difíciles", ColorTokens.secondaryColor)
    FeatureItem(AppHelpers.templateIcon(), "Plantilla", "Empieza rápido y edita", ColorTokens.tertiaryColor)
}

/**
 * The 6dp by 52dp bar takes the row's color. The title is kept to one line and cut with an
 * ellipsis, while the subtitle sits after a small clock icon.
 */
@Composable fun TaskRow(title: String, subtitle: String, color: Color) {
    Row(modifier = Modifier.fillMaxWidth().background(ColorTokens.surfaceVariant.copy(alpha = .72f), RoundedCornerShape(16.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.width(6.dp).height(52.dp).background(color, RoundedCornerShape(3.dp)))
        Spacer(Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(title, color = ColorTokens.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(TimeIcons.clockIcon(), null, Modifier.size(14.dp), ColorTokens.textSecondary)
                Spacer(Modifier.width(4.dp))
                Text(subtitle, color = ColorTokens.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}

/**
 * Unlike TaskRow, the subtitle here is drawn in the row's own color. A fixed "Grupo" chip is
 * pushed to the end by the weighted spacer.
 */
@Composable fun ScheduleRow(title: String, subtitle: String, color: Color) {
    Row(modifier = Modifier.fillMaxWidth().background(ColorTokens.surfaceVariant.copy(alpha = .72f), RoundedCornerShape(16.dp)).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.width(5.dp).height(38.dp).background(color, RoundedCornerShape(3.dp)))
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) { Text(title, color = ColorTokens.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold); Text(subtitle, color = color, fontSize = 12.sp, fontWeight = FontWeight.Medium) }
        Spacer(Modifier.weight(1f)); Text("Grupo", modifier = Modifier.background(ColorTokens.primarySoft, CircleShape).padding(horizontal = 7.dp, vertical = 4.dp), color = ColorTokens.primaryColor, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The 24dp circle is only an outline, a 2dp ring in the row's color, not a filled dot.
 */
@Composable fun DeadlineRow(title: String, subtitle: String, color: Color) {
    Row(modifier = Modifier.fillMaxWidth().background(ColorTokens.surfaceVariant.copy(alpha = .72f), RoundedCornerShape(15.dp)).padding(11.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(24.dp).border(2.dp, color, CircleShape))
        Spacer(Modifier.width(11.dp))
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = ColorTokens.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold); Text(subtitle, color = ColorTokens.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * A header with the brand name and a "Hoy" chip, followed by two class rows with fixed times and
 * fixed colors.
 */
@Composable fun TodaySchedule() = Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("STUDIORA", color = ColorTokens.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.weight(1f))
        Text("Hoy", modifier = Modifier.background(ColorTokens.primarySoft, CircleShape).padding(horizontal = 9.dp, vertical = 5.dp), color = ColorTokens.primaryColor, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
    TaskRow("Matemáticas aplicadas", "07:30 - 08:20", Color(0xFF547DEB))
    TaskRow("Formación socioemocional", "08:20 - 09:10", Color(0xFFF27A8C))
}

/**
 * Three sample deadlines, with colors chosen from the theme tokens.
 */
@Composable fun DeadlinesSection() = Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
    DeadlineRow("Proyecto final", "Hoy · 18:00", ColorTokens.secondaryColor)
    DeadlineRow("Guía de matemáticas", "Mañana · Personal", ColorTokens.primaryColor)
    DeadlineRow("Presentación de equipo", "Viernes · Grupo", ColorTokens.tertiaryColor)
}

/**
 * The top row shows two member badges and one add-member badge. The spacer pushes the sample code
 * text to the far end.
 */
@Composable fun SharingDemo() = Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        MascotBadge(PeopleIcons.personIcon(), ColorTokens.primaryColor, ColorTokens.primarySoft)
        MascotBadge(PeopleIcons.personIcon(), ColorTokens.textSecondary, ColorTokens.surfaceVariant)
        MascotBadge(MemberIcons.addMemberIcon(), ColorTokens.tertiaryColor, ColorTokens.tertiaryColor.copy(alpha = .12f))
        Spacer(Modifier.weight(1f))
        // The code shown is fixed text in the demo and is not taken from any state.
        Text("A7K2Q9", modifier = Modifier.background(ColorTokens.surfaceVariant, CircleShape).padding(horizontal = 12.dp, vertical = 8.dp), color = ColorTokens.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
    }
    // Two shared-item rows, each showing the "Grupo" chip from ScheduleRow.
    ScheduleRow("Guía de estudio", "Historia", Color(0xFFE06B47))
    ScheduleRow("Proyecto final", "Base de datos", Color(0xFF38B8A3))
    // The note box explains that a classmate's schedule can be loaded after joining their group,
    // once they turn on the eye toggle in Horarios. The box aligns to Top so the icon stays level
    // with the title when the text wraps.
    Row(modifier = Modifier.fillMaxWidth().background(ColorTokens.primarySoft.copy(alpha = .55f), RoundedCornerShape(15.dp)).border(1.dp, ColorTokens.primaryColor.copy(alpha = .12f), RoundedCornerShape(15.dp)).padding(11.dp), verticalAlignment = Alignment.Top) {
        Box(modifier = Modifier.size(32.dp).background(ColorTokens.primarySoft, CircleShape), contentAlignment = Alignment.Center) {
            Icon(VisibilityIcons.eyeIcon(), null, Modifier.size(15.dp), ColorTokens.primaryColor)
        }
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Horario compartido", color = ColorTokens.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.ExtraBold)
            Text("Si un compañero ya tiene la app, al unirte a su grupo podrás cargar su horario. Solo debe activar el ojito en Horarios.", color = ColorTokens.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.Medium, lineHeight = 15.sp)
        }
    }
}

/**
 * page is the starting index and must be between 0 and 3, because pages is indexed without a
 * bounds check.
 */
@Composable fun OnboardingPager(page: Int, onComplete: () -> Unit, onOpenLibrary: () -> Unit, onNavigate: (String) -> Unit) {
    // Keyed on page: a new page argument from the caller resets the state to it. Otherwise the
    // index survives configuration changes and saved-state restore while navigation inside changes
    // it.
    val pageState = rememberSaveable(page) { mutableIntStateOf(page) }
    // Reading intValue here makes this function recompose and pick the new card whenever the index
    // changes.
    val card = pages[pageState.intValue]
    // The test tag is one-based, so index 2 gives "onboarding-page-3".
    BoxWithConstraints(modifier = Modifier.fillMaxSize().background(ColorTokens.surface).testTag("onboarding-page-${pageState.intValue + 1}")) {
        // The mutable state itself is passed down so OnboardingPageContent can change the page
        // this pager shows.
        OnboardingPageContent(card, onComplete, onNavigate, pageState, onOpenLibrary)
    }
}
