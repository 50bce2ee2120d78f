/*
 * Composes the body of the schedule creation flow for the mode held in modeState, choosing one of
 * four panels: an options card, an add button, an import row or a name form. Each branch opens a
 * replace group and remembers its callbacks in the Composer. A callback is rebuilt only when a
 * state it is keyed on changes, or when nothing has been remembered yet. The callbacks write back
 * into the shared MutableState fields supplied by the caller. For example, onUseTemplates stores
 * GenerationMode.TEMPLATES in modeState, which selects another branch on the next composition.
 * Three static helpers forward to ScheduleComponents and DayListCalls.
 */
package app.schedule.ui2;

import app.academic.FormStateAction;
import app.academic.ScheduleStateUpdater;
import app.schedule.ui.GroupScreenLambda;
import app.schedule.ui.StateUpdater;
import app.schedule.ui.VacationScheduleAction;
import app.scan.GeminiQuota;
import app.scan.ScanAvailability;
import app.scan.ScanMethod;
import com.belmelix.model.ScheduleTemplateKind;
import com.belmelix.model.CallbackLambda;
import kotlin.Unit;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.KotlinNothingValueException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ScheduleScreen implements Function2 {
    public final boolean expanded;
    public final GeminiQuota quota;
    public final ScanAvailability quotaState;
    public final ScanMethod scanMethod;
    public final String label;
    public final String hint;
    public final Function0 onBlank;
    public final Function0 onClose;
    public final MutableState providerState;
    public final MutableState modeState;
    public final MutableState templateState;
    public final MutableState selectedState;
    /**
     * requiredDays is a plain int, so onToggle is keyed on its value through composer.changed
     * rather than on a state object.
     */
    public final int requiredDays;
    public final Function1 onSelect;
    /**
     * dayCountState supplies the import row's day count and is captured by that row's change
     * callback.
     */
    public final MutableIntState dayCountState;
    public final MutableState textState;
    public final MutableState itemsState;
    public final MutableState pickedState;
    public final MutableState rangeState;
    public final MutableState savedState;

    public ScheduleScreen(boolean expanded, GeminiQuota quota, ScanAvailability quotaState, ScanMethod scanMethod, String label, String hint, Function0 onBlank, Function0 onClose, MutableState providerState, MutableState modeState, MutableState templateState, MutableState selectedState, int requiredDays, Function1 onSelect, MutableIntState dayCountState, MutableState textState, MutableState itemsState, MutableState pickedState, MutableState rangeState, MutableState savedState) {
        this.expanded = expanded;
        this.quota = quota;
        this.quotaState = quotaState;
        this.scanMethod = scanMethod;
        this.label = label;
        this.hint = hint;
        this.onBlank = onBlank;
        this.onClose = onClose;
        this.providerState = providerState;
        this.modeState = modeState;
        this.templateState = templateState;
        this.selectedState = selectedState;
        this.requiredDays = requiredDays;
        this.onSelect = onSelect;
        this.dayCountState = dayCountState;
        this.textState = textState;
        this.itemsState = itemsState;
        this.pickedState = pickedState;
        this.rangeState = rangeState;
        this.savedState = savedState;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        Composer composer = (Composer) composerObj;
        // When the low two bits of the second argument equal 2 and the Composer reports that it is
        // skipping, the body is skipped to the group end and nothing is emitted again. For
        // example, i = 6 gives 6 & 3 = 2.
        if ((((Number) i).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // modeState must hold a non-null GenerationMode. Its ordinal selects the branch, and
            // an ordinal above 3 ends in KotlinNothingValueException.
            int ordinal = ((GenerationMode) modeState.getValue()).ordinal();
            // A remembered slot equal to s1.l_2.a is treated as not yet filled, so the checks
            // below build the callback in that case.
            Object empty = s1.l_2.a;
            // Each generation mode shows its own panel.
            switch (ordinal) {
                case 0 -> {
                    // Every startReplaceGroup in a branch must be matched by endReplaceGroup,
                    // inner before outer, before the branch ends. The keys are fixed per call
                    // site.
                    composer.startReplaceGroup(1234370619);
                    composer.startReplaceGroup(1234382788);
                    boolean changed = composer.changed(providerState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // StateSetter kind 9 stores one provider string in providerState. The
                        // remembered instance is replaced when the providerState object passed in
                        // differs from the previous one.
                        remembered = new StateSetter(9, providerState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onUseGemini = (Function0) remembered;
                    // g1.h0_2.n receives the Composer, false, the next group key and
                    // providerState. Its boolean result decides whether the next callback is
                    // rebuilt.
                    changed = g1.h0_2.n(composer, false, 1234384419, providerState);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateSetter(10, providerState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onUseLocal = (Function0) remembered;
                    changed = g1.h0_2.n(composer, false, 1234386135, modeState);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // Kind 11 stores GenerationMode.TEMPLATES. Choosing this option therefore
                        // changes modeState, and this switch picks that mode's branch on the next
                        // composition.
                        remembered = new StateSetter(11, modeState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onUseTemplates = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScheduleScreensKt.ScheduleOptionsCard(expanded, quota, quotaState, scanMethod, label, hint, onBlank, onClose, onUseGemini, onUseLocal, onUseTemplates, composer, 0);
                    composer.endReplaceGroup();
                }
                case 1 -> {
                    composer.startReplaceGroup(1234389683);
                    composer.startReplaceGroup(1234390458);
                    // The bitwise | runs all three composer.changed calls every time. With ||, a
                    // call that was short-circuited would leave its slot unvisited, and every slot
                    // read after it would be shifted.
                    boolean changes = composer.changed(templateState)
                            | composer.changed(selectedState)
                            | composer.changed(modeState);
                    Object remembered = composer.rememberedValue();
                    if (changes || remembered == empty) {
                        // dayCountState is captured but not checked, so a new dayCountState alone does not
                        // rebuild onAdd.
                        remembered = new GroupScreenLambda(templateState, selectedState, dayCountState, modeState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onAdd = (Function1) remembered;
                    composer.endReplaceGroup();
                    ScheduleScreensKt.AddScheduleButton(onAdd, composer, 0);
                    composer.endReplaceGroup();
                }
                case 2 -> {
                    composer.startReplaceGroup(1234400089);
                    ScheduleTemplateKind cycleLength = (ScheduleTemplateKind) templateState.getValue();
                    // A null templateState falls back to THREE_DAYS.
                    if (cycleLength == null) {
                        cycleLength = ScheduleTemplateKind.THREE_DAYS;
                    }
                    Set selected = (Set) selectedState.getValue();
                    // Reading dayCountState here makes this composition observe it, so a change to
                    // the day count recomposes the row.
                    int dayCount = dayCountState.getIntValue();
                    composer.startReplaceGroup(1234408642);
                    boolean changed = composer.changed(selectedState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // CallbackLambda kind 4 captures dayCountState and selectedState. It is
                        // rebuilt only when selectedState changes.
                        remembered = new CallbackLambda(4, dayCountState, selectedState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onDayCountChange = (Function1) remembered;
                    // onToggle is rebuilt when selectedState or requiredDays changes.
                    changed = g1.h0_2.n(composer, false, 1234413575, selectedState) | composer.changed(requiredDays);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new IndexSelectAction(requiredDays, selectedState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 onToggle = (Function2) remembered;
                    changed = g1.h0_2.n(composer, false, 1234423572, modeState);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // ResetScheduleAction kind 1 captures textState, itemsState and modeState,
                        // but it is rebuilt only when modeState changes.
                        remembered = new ResetScheduleAction(textState, itemsState, modeState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onReset = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScheduleScreensKt.ImportOptionRow(cycleLength, selected, requiredDays, dayCount, onDayCountChange, onToggle, onReset, composer, 0);
                    composer.endReplaceGroup();
                }
                case 3 -> {
                    composer.startReplaceGroup(1234431640);
                    String text = (String) textState.getValue();
                    composer.startReplaceGroup(1234433631);
                    Object remembered = composer.rememberedValue();
                    // This callback is keyed on nothing. It is built once and keeps the first
                    // textState it captured, even if a different textState is passed later.
                    if (remembered == empty) {
                        remembered = new StateUpdater(18, textState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onTextChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    Set selected = (Set) selectedState.getValue();
                    List items = (List) itemsState.getValue();
                    composer.startReplaceGroup(1234437939);
                    remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // FormStateAction kind 7 and the ScheduleStateUpdater below both capture
                        // pickedState and rangeState. Like onTextChange, each is created only
                        // once.
                        remembered = new FormStateAction(pickedState, rangeState, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 pickedAction = (Function0) remembered;
                    // g1.h0_2.e receives the next group key, the Composer and false. Its result is
                    // then tested in place of rememberedValue.
                    remembered = g1.h0_2.e(1234442225, composer, false);
                    if (remembered == empty) {
                        remembered = new ScheduleStateUpdater(pickedState, rangeState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 pickedUpdate = (Function1) remembered;
                    remembered = g1.h0_2.e(1234446483, composer, false);
                    if (remembered == empty) {
                        remembered = new StateUpdater(17, itemsState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onItemsChange = (Function1) remembered;
                    // onSubmit is rebuilt when selectedState or the onSelect callback changes. The
                    // text, items and saved states it also captures are not checked.
                    boolean changed = g1.h0_2.n(composer, false, 1234449915, selectedState) | composer.changed(onSelect);
                    remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new VacationScheduleAction(onSelect, textState, selectedState,
                                itemsState, savedState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onSubmit = (Function0) remembered;
                    composer.endReplaceGroup();
                    ScheduleScreensKt.ScheduleNameForm(text, onTextChange, selected, items, pickedAction, pickedUpdate, onItemsChange, onSubmit, composer, 1794096);
                    composer.endReplaceGroup();
                }
                default -> {
                    // An ordinal outside 0 to 3 still opens and closes an empty group before
                    // throwing, so the group structure stays balanced.
                    composer.startReplaceGroup(1234371138);
                    composer.endReplaceGroup();
                    throw new KotlinNothingValueException();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** A day of the schedule with its classes (DayColumn), as the day list's items call it. */
    public static void DayScheduleCard(com.belmelix.model.AcademicDay day, List classes, boolean expanded, java.util.Map selectionMap, java.util.Map expandedMap, Function0 onAddClass, Function1 onEdit, Function1 onDelete, Function1 onToggle, Composer composer, int changed) {
        ScheduleComponents.DayColumn(day, classes, expanded, selectionMap, expandedMap, onAddClass, onEdit, onDelete, onToggle, composer, changed);
    }

    /** A subject of the legend (SubjectCard), its colour packed. */
    public static void SubjectLegendItem(SubjectSummary entry, long color, Function0 onClick, Composer composer, int changed) {
        DayListCalls.subjectLegendItem(entry, color, onClick, composer, changed);
    }

    /**
     * Returns the long that DayListCalls.resolveSubjectColor computes for the given style and
     * name, without changing it.
     */
    public static long resolveSubjectColor(com.belmelix.model.SubjectStyle style, String name) {
        return DayListCalls.resolveSubjectColor(style, name);
    }
}
