/*
 * Function2 callback that keeps four untyped argument slots and, on invoke, casts them for one of
 * eight dialog, card or selector calls picked by index. The constructors fill the slots in
 * different orders, and the case chosen by index decides what type each slot must hold. If the
 * constructor used, the index and the slot contents do not match, a ClassCastException is thrown
 * when invoke runs, not at construction.
 */
package app.exams.ui;

import app.components.IconCache;
import app.exams.screens.ExamRepository;
import app.schedule.ui2.ScheduleComponents;
import app.schedule.ui2.ScheduleScreensKt;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.belmelix.model.AcademicExam;
import com.belmelix.model.GroupInvitation;
import com.belmelix.model.ScheduleClass;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TaskDispatcher implements Function2 {

    /**
     * Selects the call made in invoke: indexes 0 to 6 each have a case, and any other value falls
     * through to InvitationExamDialog.
     */
    public final int index;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Swaps the two labels: labelA lands in second, which cases 1 and 5 read as the title or field
     * label, and labelB lands in first, which they read as the subtitle or value. Like every
     * constructor here, it does not keep flags.
     */
    public TaskDispatcher(String labelA, String labelB, Object action, Function content, int flags, int index) {

        this.index = index;

        second = labelA;
        first = labelB;
        fourth = action;
        third = content;

    }

    /**
     * Stores the slots in argument order, which fits cases whose third slot is a Function, such as
     * 0, 4 and the default.
     */
    public TaskDispatcher(Object first, Object second, Function third, Object fourth, int flags, int index) {
        this.index = index;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;

    }

    /**
     * Puts labelCallback into fourth and onItemSelected into third, matching cases 3 and 6, which
     * read a Function1 from third and another value from fourth.
     */
    public TaskDispatcher(Collection items, Object selectedItem, Object labelCallback, Function1 onItemSelected, int flags, int index) {
        this.index = index;

        this.first = items;

        this.second = selectedItem;

        this.fourth = labelCallback;
        this.third = onItemSelected;

    }

    /**
     * Always sets index 2, so this constructor can only lead to IconCache.IconActionItem; name
     * goes to second and identifier to first, which that case reads as title and subtitle.
     */
    public TaskDispatcher(String name, String identifier, androidx.compose.ui.graphics.vector.ImageVector icon, Function0 onClick, int flags) {

        this.index = 2;

        this.second = name;
        this.first = identifier;
        this.third = icon;
        this.fourth = onClick;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The constants passed through s1.d_2.W are fixed per case (1, 7, 55, 3457, 385, 7, 3073,
        // 1), and the Integer argument's value is never read.
        switch (index) {

            case 0:
                ArrayList options = (ArrayList) first;

                String selectedOption = (String) second;

                Function1 onOptionSelected = (Function1) third;

                androidx.compose.ui.Modifier selectorModifier = (androidx.compose.ui.Modifier) fourth;

                Composer selectorComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // Case 0 returns here instead of breaking, and yields the same ad.c0_2.a value as
                // the shared return below.
                ScheduleUiKt.ScheduleSelector(options, selectedOption, onOptionSelected, selectorModifier, selectorComposer, s1.d_2.W(1));
                return ad.c0_2.a;
            case 1:

                String cardTitle = (String) second;

                String cardSubtitle = (String) first;

                androidx.compose.ui.Modifier cardModifier = (androidx.compose.ui.Modifier) fourth;

                Function0 onCardClick = (Function0) third;

                Composer cardComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ScheduleComponents.ClickableCard(cardTitle, cardSubtitle, cardModifier, onCardClick, cardComposer, s1.d_2.W(7));
                break;
            case 2:
                String itemTitle = (String) second;

                String itemSubtitle = (String) first;

                androidx.compose.ui.graphics.vector.ImageVector itemIcon = (androidx.compose.ui.graphics.vector.ImageVector) third;

                Function0 onItemClick = (Function0) fourth;

                Composer itemComposer = (Composer) composer;
                ((Integer) changed).getClass();
                IconCache.IconActionItem(itemTitle, itemSubtitle, itemIcon, onItemClick, itemComposer, s1.d_2.W(55));
                break;
            case 3:
                Set groups = (Set) first;

                ScheduleClass classItem = (ScheduleClass) second;

                Function0 onDismiss = (Function0) fourth;

                Function1 onSave = (Function1) third;

                Composer editorComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ScheduleScreensKt.ClassEditorDialog(groups, classItem, onDismiss, onSave, editorComposer, s1.d_2.W(3457));
                break;
            case 4:
                AcademicExam exam = (AcademicExam) first;

                LocalDate date = (LocalDate) second;

                Function0 onDateDismiss = (Function0) third;

                Function2 onConfirm = (Function2) fourth;

                Composer dateComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.ExamDateDialog(exam, date, onDateDismiss, onConfirm, dateComposer, s1.d_2.W(385));
                break;
            case 5:
                String fieldLabel = (String) second;

                String fieldValue = (String) first;

                List fieldOptions = (List) fourth;

                Function1 onFieldChange = (Function1) third;

                Composer fieldComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.DropdownField(fieldLabel, fieldValue, fieldOptions, onFieldChange, fieldComposer, s1.d_2.W(7));
                break;
            case 6:
                List tags = (List) first;

                String selectedTag = (String) second;

                Map matching = (Map) fourth;

                Function1 onRemove = (Function1) third;

                Composer tagComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.TagSelector(tags, selectedTag, matching, onRemove, tagComposer, s1.d_2.W(3073));
                break;
            default:

                // The default case covers index 7 and any larger or negative value; both its third
                // and fourth slots must hold a Function0.
                AcademicExam invitedExam = (AcademicExam) first;

                GroupInvitation appointment = (GroupInvitation) second;

                Function0 onApply = (Function0) third;

                Function0 onInvitationDismiss = (Function0) fourth;

                Composer invitationComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.InvitationExamDialog(invitedExam, appointment, onApply, onInvitationDismiss, invitationComposer, s1.d_2.W(1));
                break;
        }
        return ad.c0_2.a;
    }
}
