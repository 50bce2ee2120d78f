/*
 * Draws one of three composable fragments chosen by caseIndex, all reading and writing the same
 * two untyped states. Case 0 is a month header. Its previous and next buttons wrap FormStateAction
 * codes 0 and 1, which shift the YearMonth held in monthState and reset selectionState. Between
 * the buttons it shows the month formatted for es-MX. Case 4 binds two text fields to the states,
 * which must then hold Strings, and case 5 puts case 4 inside an exam form section. Any other
 * index draws nothing, and what each state holds depends on which case is used.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.academic.data.ExamRepository.ExamFormSection
import app.academic.data.ExamRepository.FormTextField
import app.core.AppHelpers.Companion.CalendarIconButton as MonthNavButton
import app.forms.TextStateChange
import app.exams.ui.ColorTokens
import app.ui.theme.Dimens
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Form and header content for the schedule and exam editors; [caseIndex] selects which part is drawn.
 */
class ScheduleFormContent(
    private val monthState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val caseIndex: Int,
) {
    @Composable
    fun Content() {
        when (caseIndex) {
            0 -> {
                // At a font scale of 1.5 or more the alternate title size is used; 1.3, for
                // example, keeps the normal size.
                val largeFontScale = LocalDensity.current.fontScale >= 1.5f
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.ScreenPadding),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val previousIcon = Icons.Filled.ChevronLeft
                    // Keying remember on both states reuses one callback object across
                    // recompositions and builds a new one only when a different state object is
                    // passed in.
                    val onPrevious = remember(monthState, selectionState) {
                        FormStateAction(monthState, selectionState, 0)
                    }
                    MonthNavButton(previousIcon, "Mes anterior", onPrevious)
                    // Month name with its first letter capitalized
                    val title = (monthState.value as YearMonth)
                        .format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.forLanguageTag("es-MX")))
                        .replaceFirstChar { it.uppercase() }
                    // weight(1f) gives the title all the width left between the two buttons. With
                    // maxLines 1 and ellipsis, a long title is cut short instead of wrapping.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = ColorTokens.TextPrimary,
                        fontSize = if (largeFontScale) Dimens.MonthTitleSizeLargeScale else Dimens.MonthTitleSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = Dimens.MonthTitleLineHeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val nextIcon = Icons.Filled.ChevronRight
                    val onNext = remember(monthState, selectionState) {
                        FormStateAction(monthState, selectionState, 1)
                    }
                    MonthNavButton(nextIcon, "Mes siguiente", onNext)
                }
            }

            4 -> {
                // Here monthState must hold a String rather than a YearMonth. The cast throws for
                // any other value.
                val onDescriptionChange = remember(monthState) { TextStateChange(24, monthState) }
                FormTextField(monthState.value as String, onDescriptionChange, "Descripci\u00f3n (opcional)", false)
                HorizontalDivider(color = ColorTokens.Outline.copy(alpha = 0.7f))
                val onTopicsChange = remember(selectionState) { TextStateChange(25, selectionState) }
                // The second field is bound to selectionState in the same way, so this state must
                // hold a String too.
                FormTextField(selectionState.value as String, onTopicsChange, "Temas separados por coma", false)
            }

            5 -> {
                ExamFormSection("Preparaci\u00f3n") {
                    // A new instance with the same states and case 4 draws both text fields inside
                    // the section; this nests only one level deep.
                    ScheduleFormContent(monthState, selectionState, 4).Content()
                }
            }
        }
    }
}
