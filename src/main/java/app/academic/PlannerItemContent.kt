// The lowered layouts below use ComposeUiNode, which Compose publishes for its inline layouts only, and opt-in node APIs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.academic

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import a1.LayoutWeightElement
import a1.w.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AppHelpers
import app.home.HomeUi
import app.main.OnboardingPage
import app.main.OnboardingScreens
import app.theme.AppColors
import app.theme.AppSurfaces
import app.theme.Dimens
import com.belmelix.model.DateCallbacks
import com.belmelix.model.ScheduleClass
import com.belmelix.model.ScheduleClassStatePolicy
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TodaySnapshot
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import p1.j7_2

/**
 * Holds five untyped slots and the kind i. invoke casts each slot to the type its kind expects, so
 * a wrongly typed slot throws ClassCastException when the lambda runs, not when it is built.
 */
class PlannerItemContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val i: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds kind 2. onOpenClass is stored in third and selectedClass in fourth, the reverse of
     * the parameter order, so code that reads these slots must follow the stored order.
     */
    constructor(
        classes: List<*>,
        subjectStyles: Map<*, *>,
        selectedClass: MutableState<*>,
        onOpenClass: Function1<*, *>,
        now: MutableState<*>
    ) : this(classes, subjectStyles, onOpenClass, selectedClass, now, 2)

    /**
     * Builds kind 4, storing detailState in third, subjectState in fourth and selectionState in
     * fifth.
     */
    constructor(
        items: List<*>,
        subjectStyles: Map<*, *>,
        subjectState: MutableState<*>,
        selectionState: MutableState<*>,
        detailState: MutableState<*>
    ) : this(items, subjectStyles, detailState, subjectState, selectionState, 4)

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Kinds 1 to 4 and the onboarding page (any other kind) wait in parkedKinds
        // (PlannerItemContentParkedKinds.kt) until the parts that they call build.
        when (i) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val date = third as LocalDate
                val selectionState = fourth as MutableState<*>
                // Skips only when the masked bits equal 16 (bit 4 set, bit 0 clear) and the
                // composer is skipping. For example, changed 16 gives 16 and may skip, while
                // changed 17 gives 17 and recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val month = (fifth as MutableState<*>).value as YearMonth
                    val examDays = first as Set<*>
                    // The !! throws NullPointerException when second is null, so kind 0 needs a
                    // selected date.
                    val selectedDate = (second as LocalDate?)!!
                    // The replace group keeps the remembered callback in its own slot range, so
                    // rememberedValue reads what the previous composition stored there.
                    composer.startReplaceGroup(-297038822)
                    // The non-short-circuit or makes both changed calls run on every pass. Each
                    // call records its argument in the slot table, and skipping one would shift
                    // the slots after it.
                    val invalid = composer.changed(selectionState) or composer.changedInstance(date)
                    var onSelectDate = composer.rememberedValue()
                    // A new DateCallbacks is made on first composition, when the slot is
                    // Composer.Empty, or when the state or date changed. Otherwise the stored
                    // instance is reused, which keeps the callback identity stable for the
                    // calendar.
                    if (invalid || onSelectDate === Composer.Empty) {
                        onSelectDate = DateCallbacks(1, date, selectionState)
                        composer.updateRememberedValue(onSelectDate)
                    }
                    composer.endReplaceGroup()
                    // Passing 0 as the changed flags leaves MonthCalendarCard to compare its own
                    // arguments.
                    AppHelpers.MonthCalendarCard(month, examDays, selectedDate, date, onSelectDate as Function1<*, *>, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 5 passes the snapshot and four callbacks straight through and, like
                    // kind 0, composes nothing when skipping.
                    HomeUi.TodayOverview(
                        first as TodaySnapshot,
                        second as Function0<*>,
                        third as Function0<*>,
                        fourth as Function0<*>,
                        fifth as Function0<*>,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
        return Unit
    }
}
