/*
 * Holds fifty-five static ComposableLambda constants, taskKey01 to taskKey55. Each wraps one
 * content slot from TaskScreenSlots, ComposeSlotContent or ScreenComposables together with an
 * integer and the value false. They are built once when the class initializes, so every reference
 * to a constant reaches the same instance. The class is abstract and declares nothing besides
 * these fields.
 */
package app.academic.ui;

import lambdas.ComposableLambda;

public abstract class TaskStatusKeys {
    /**
     * taskKey01 to taskKey03 wrap the overdue, pending and delivered section headers, and
     * taskKey04 wraps the separator, all from TaskScreenSlots.
     */
    public static final ComposableLambda taskKey01 = new ComposableLambda(-1097475801, TaskScreenSlots.OVERDUE_HEADER, false);
    public static final ComposableLambda taskKey02 = new ComposableLambda(1728658857, TaskScreenSlots.PENDING_HEADER, false);
    public static final ComposableLambda taskKey03 = new ComposableLambda(259826219, TaskScreenSlots.DELIVERED_HEADER, false);
    public static final ComposableLambda taskKey04 = new ComposableLambda(-1943422738, TaskScreenSlots.SEPARATOR, false);
    /**
     * taskKey05 wraps the NoExamsEmptyState slot and taskKey10 the empty text for schedules, both
     * from ComposeSlotContent.
     */
    public static final ComposableLambda taskKey05 = new ComposableLambda(-1528247938, ComposeSlotContent.NoExamsEmptyState, false);
    /**
     * taskKey06 to taskKey09 take their slots from ScreenComposables: group label, edit label,
     * group chip and action row.
     */
    public static final ComposableLambda taskKey06 = new ComposableLambda(-1936594158, ScreenComposables.GROUP_LABEL, false);
    public static final ComposableLambda taskKey07 = new ComposableLambda(-1504246462, ScreenComposables.EDIT_LABEL, false);
    public static final ComposableLambda taskKey08 = new ComposableLambda(-36893033, ScreenComposables.GROUP_CHIP, false);
    public static final ComposableLambda taskKey09 = new ComposableLambda(-1002392104, ScreenComposables.ACTION_ROW, false);
    public static final ComposableLambda taskKey10 = new ComposableLambda(-937342172, ComposeSlotContent.SchedulesEmptyText, false);
    /**
     * taskKey11 to taskKey13 wrap the exam delete button, the exam title text and the back button.
     */
    public static final ComposableLambda taskKey11 = new ComposableLambda(250257421, ComposeSlotContent.DeleteExamButton, false);
    public static final ComposableLambda taskKey12 = new ComposableLambda(378979581, ComposeSlotContent.ExamTitleText, false);
    public static final ComposableLambda taskKey13 = new ComposableLambda(153422044, ComposeSlotContent.BackButton, false);
    /**
     * Spacers come in three sizes spread across the list: taskKey14 small, taskKey29 medium and
     * taskKey44 large.
     */
    public static final ComposableLambda taskKey14 = new ComposableLambda(-547877596, TaskScreenSlots.SPACER_SMALL, false);
    /**
     * taskKey15, taskKey17 and taskKey18 wrap the accept, delete and cancel buttons; taskKey53
     * wraps a separate default accept button.
     */
    public static final ComposableLambda taskKey15 = new ComposableLambda(-669963861, TaskScreenSlots.ACCEPT_BUTTON, false);
    /**
     * taskKey16 wraps the text for a failed attachment, taskKey19 the prompt to delete a document
     * and taskKey20 an error notice.
     */
    public static final ComposableLambda taskKey16 = new ComposableLambda(-893748284, ComposeSlotContent.AttachFailedText, false);
    public static final ComposableLambda taskKey17 = new ComposableLambda(1661604413, TaskScreenSlots.DELETE_BUTTON, false);
    public static final ComposableLambda taskKey18 = new ComposableLambda(1558308219, TaskScreenSlots.CANCEL_BUTTON, false);
    public static final ComposableLambda taskKey19 = new ComposableLambda(-1576380138, ComposeSlotContent.DeleteDocumentPrompt, false);
    public static final ComposableLambda taskKey20 = new ComposableLambda(-909880525, TaskScreenSlots.ERROR_NOTICE, false);
    /**
     * taskKey21 wraps the step action slot; the individual step controls follow at taskKey35 to
     * taskKey41.
     */
    public static final ComposableLambda taskKey21 = new ComposableLambda(-1806962438, ComposeSlotContent.STEP_ACTIONS, false);
    /**
     * taskKey22 to taskKey24 wrap share icon content, share button and share icon; taskKey25 and
     * taskKey26 wrap the delete button and the delete icon button.
     */
    public static final ComposableLambda taskKey22 = new ComposableLambda(-1991895427, ComposeSlotContent.ShareIconContent, false);
    public static final ComposableLambda taskKey23 = new ComposableLambda(-451289295, ComposeSlotContent.ShareButton, false);
    public static final ComposableLambda taskKey24 = new ComposableLambda(-2078232588, ComposeSlotContent.ShareIcon, false);
    public static final ComposableLambda taskKey25 = new ComposableLambda(-860077454, ComposeSlotContent.DeleteButton, false);
    public static final ComposableLambda taskKey26 = new ComposableLambda(1807946549, ComposeSlotContent.DeleteIconButton, false);
    /**
     * taskKey27 wraps the saved indicator and taskKey43 the saved message, both from
     * TaskScreenSlots.
     */
    public static final ComposableLambda taskKey27 = new ComposableLambda(1987356815, TaskScreenSlots.SAVED_INDICATOR, false);
    /**
     * Hint slots are taskKey28 for notes, taskKey33 for selecting a subject and taskKey34 for an
     * example.
     */
    public static final ComposableLambda taskKey28 = new ComposableLambda(1668701388, ComposeSlotContent.NotesHint, false);
    public static final ComposableLambda taskKey29 = new ComposableLambda(-305369, TaskScreenSlots.SPACER_MEDIUM, false);
    /**
     * taskKey30 wraps the back icon, taskKey31 the save-note button and taskKey32 the
     * ComposeSlotContent group label, which is distinct from the ScreenComposables group label in
     * taskKey06.
     */
    public static final ComposableLambda taskKey30 = new ComposableLambda(-288361529, ComposeSlotContent.BackIcon, false);
    public static final ComposableLambda taskKey31 = new ComposableLambda(584970438, ComposeSlotContent.SaveNoteButton, false);
    public static final ComposableLambda taskKey32 = new ComposableLambda(-536881836, ComposeSlotContent.GroupLabel, false);
    public static final ComposableLambda taskKey33 = new ComposableLambda(-232981510, ComposeSlotContent.SelectSubjectHint, false);
    public static final ComposableLambda taskKey34 = new ComposableLambda(930584673, ComposeSlotContent.ExampleHint, false);
    /**
     * taskKey35 to taskKey41 cover step editing: move up and move down buttons, the delete step
     * button and icon button, move up and move down labels, and the add step button.
     */
    public static final ComposableLambda taskKey35 = new ComposableLambda(-1339937701, ComposeSlotContent.MoveStepUpButton, false);
    public static final ComposableLambda taskKey36 = new ComposableLambda(788870148, ComposeSlotContent.MoveStepDownButton, false);
    public static final ComposableLambda taskKey37 = new ComposableLambda(-1909837802, ComposeSlotContent.DeleteStepButton, false);
    public static final ComposableLambda taskKey38 = new ComposableLambda(-134079607, ComposeSlotContent.DeleteStepIconButton, false);
    public static final ComposableLambda taskKey39 = new ComposableLambda(116173723, ComposeSlotContent.MoveStepUpLabel, false);
    public static final ComposableLambda taskKey40 = new ComposableLambda(1059012818, ComposeSlotContent.MoveStepDownLabel, false);
    public static final ComposableLambda taskKey41 = new ComposableLambda(-676372851, ComposeSlotContent.AddStepButton, false);
    /**
     * taskKey42 wraps the offline notice from TaskScreenSlots.
     */
    public static final ComposableLambda taskKey42 = new ComposableLambda(-1541183125, TaskScreenSlots.OFFLINE_NOTICE, false);
    public static final ComposableLambda taskKey43 = new ComposableLambda(-228694547, TaskScreenSlots.SAVED_MESSAGE, false);
    public static final ComposableLambda taskKey44 = new ComposableLambda(-495704373, TaskScreenSlots.SPACER_LARGE, false);
    /**
     * taskKey45 to taskKey48 wrap the discard and keep-editing buttons, a discard changes button
     * and the unsaved changes text.
     */
    public static final ComposableLambda taskKey45 = new ComposableLambda(2065500549, TaskScreenSlots.DISCARD_BUTTON, false);
    public static final ComposableLambda taskKey46 = new ComposableLambda(790576903, TaskScreenSlots.KEEP_EDITING_BUTTON, false);
    public static final ComposableLambda taskKey47 = new ComposableLambda(-309161652, ComposeSlotContent.DiscardChangesButton, false);
    public static final ComposableLambda taskKey48 = new ComposableLambda(1200860173, ComposeSlotContent.UnsavedChangesText, false);
    /**
     * taskKey49 and taskKey50 wrap the exam icon content and the default icon content.
     */
    public static final ComposableLambda taskKey49 = new ComposableLambda(1722716026, ComposeSlotContent.ExamIconContent, false);
    public static final ComposableLambda taskKey50 = new ComposableLambda(1621650459, ComposeSlotContent.DefaultIconContent, false);
    /**
     * The last group mixes sources: note field, save error and empty action come from
     * ScreenComposables, and alert icon and default accept button come from TaskScreenSlots.
     */
    public static final ComposableLambda taskKey51 = new ComposableLambda(-1375607834, ScreenComposables.NOTE_FIELD, false);
    public static final ComposableLambda taskKey52 = new ComposableLambda(-921289525, TaskScreenSlots.ALERT_ICON, false);
    public static final ComposableLambda taskKey53 = new ComposableLambda(1842726532, TaskScreenSlots.DEFAULT_ACCEPT_BUTTON, false);
    public static final ComposableLambda taskKey54 = new ComposableLambda(1027995915, ScreenComposables.SAVE_ERROR, false);
    public static final ComposableLambda taskKey55 = new ComposableLambda(-619402667, ScreenComposables.EMPTY_ACTION, false);
}
