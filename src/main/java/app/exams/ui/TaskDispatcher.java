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
import androidx.compose.runtime.Composer;

/**
 * Four untyped slots whose meaning depends on index. Each branch casts them back, so slot
 * placement in the constructor must match its branch or invoke throws ClassCastException.
 */
public final class TaskDispatcher implements nd.e_2 {

    public final int index;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * labelA lands in second and labelB in first. action goes to fourth and content to third.
     */
    public TaskDispatcher(String labelA, String labelB, Object action, ad.e_2 content, int flags, int index) {

        this.index = index;

        second = labelA;
        first = labelB;
        fourth = action;
        third = content;

    }

    public TaskDispatcher(Object first, Object second, ad.e_2 third, Object fourth, int flags, int index) {
        this.index = index;

        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;

    }

    /**
     * items goes to first and selectedItem to second. labelCallback lands in fourth and
     * onItemSelected in third.
     */
    public TaskDispatcher(Collection items, Object selectedItem, Object labelCallback, nd.c_2 onItemSelected, int flags, int index) {
        this.index = index;

        this.first = items;

        this.second = selectedItem;

        this.fourth = labelCallback;
        this.third = onItemSelected;

    }

    /**
     * Fixes index at 2 to match the IconActionItem branch, with name in second and identifier in
     * first.
     */
    public TaskDispatcher(String name, String identifier, r2.f_2 icon, nd.a_2 onClick, int flags) {

        this.index = 2;

        this.second = name;
        this.first = identifier;
        this.third = icon;
        this.fourth = onClick;

    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (index) {

            case 0:
                // Requires an ArrayList specifically; any other collection type fails this cast.
                ArrayList options = (ArrayList) first;

                String selectedOption = (String) second;

                nd.c_2 onOptionSelected = (nd.c_2) third;

                e2.q_2 selectorModifier = (e2.q_2) fourth;

                Composer selectorComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ScheduleUiKt.ScheduleSelector(options, selectedOption, onOptionSelected, selectorModifier, selectorComposer, s1.d_2.W(1));
                // Returns directly, while the other branches break; both paths return the same
                // value.
                return ad.c0_2.a;
            case 1:

                // second holds the title and first the subtitle, mirroring the swapped
                // constructor.
                String cardTitle = (String) second;

                String cardSubtitle = (String) first;

                e2.q_2 cardModifier = (e2.q_2) fourth;

                nd.a_2 onCardClick = (nd.a_2) third;

                Composer cardComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ScheduleComponents.ClickableCard(cardTitle, cardSubtitle, cardModifier, onCardClick, cardComposer, s1.d_2.W(7));
                break;
            case 2:
                String itemTitle = (String) second;

                String itemSubtitle = (String) first;

                r2.f_2 itemIcon = (r2.f_2) third;

                nd.a_2 onItemClick = (nd.a_2) fourth;

                Composer itemComposer = (Composer) composer;
                ((Integer) changed).getClass();
                IconCache.IconActionItem(itemTitle, itemSubtitle, itemIcon, onItemClick, itemComposer, s1.d_2.W(55));
                break;
            case 3:
                Set groups = (Set) first;

                // ScheduleClass comes from second. In this branch, fourth holds the dismiss
                // callback and third the save callback.
                ScheduleClass classItem = (ScheduleClass) second;

                nd.a_2 onDismiss = (nd.a_2) fourth;

                nd.c_2 onSave = (nd.c_2) third;

                Composer editorComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ScheduleScreensKt.ClassEditorDialog(groups, classItem, onDismiss, onSave, editorComposer, s1.d_2.W(3457));
                break;
            case 4:
                AcademicExam exam = (AcademicExam) first;

                LocalDate date = (LocalDate) second;

                nd.a_2 onDateDismiss = (nd.a_2) third;

                nd.e_2 onConfirm = (nd.e_2) fourth;

                Composer dateComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.ExamDateDialog(exam, date, onDateDismiss, onConfirm, dateComposer, s1.d_2.W(385));
                break;
            case 5:
                String fieldLabel = (String) second;

                String fieldValue = (String) first;

                // The options list sits in fourth and the change callback in third.
                List fieldOptions = (List) fourth;

                nd.c_2 onFieldChange = (nd.c_2) third;

                Composer fieldComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.DropdownField(fieldLabel, fieldValue, fieldOptions, onFieldChange, fieldComposer, s1.d_2.W(7));
                break;
            case 6:
                List tags = (List) first;

                String selectedTag = (String) second;

                Map matching = (Map) fourth;

                nd.c_2 onRemove = (nd.c_2) third;

                Composer tagComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.TagSelector(tags, selectedTag, matching, onRemove, tagComposer, s1.d_2.W(3073));
                break;
            // Handles index 7 and every other value not matched above.
            default:

                AcademicExam invitedExam = (AcademicExam) first;

                GroupInvitation appointment = (GroupInvitation) second;

                nd.a_2 onApply = (nd.a_2) third;

                nd.a_2 onInvitationDismiss = (nd.a_2) fourth;

                Composer invitationComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ExamRepository.InvitationExamDialog(invitedExam, appointment, onApply, onInvitationDismiss, invitationComposer, s1.d_2.W(1));
                break;
        }
        return ad.c0_2.a;
    }
}
