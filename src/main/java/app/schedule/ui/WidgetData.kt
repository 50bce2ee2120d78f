/*
 * Fills a LazyColumn when the object is invoked with the list scope. Two constructors fill the
 * same fields. The first sets mode 0 for a settings screen driven by a nullable user profile and
 * its group. The second sets mode 1 for a task screen that switches between viewing and editing.
 * Several Any? fields hold callbacks in mode 0 but states, lists, a map or a Context in mode 1,
 * and invoke casts them back according to mode. A field may therefore only be read under the mode
 * that stored it. Sections are appended in a fixed order, each guarded by null, editing, lock or
 * emptiness checks.
 */
package app.schedule.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicTask
import com.belmelix.model.UserProfile

/**
 * Fills a LazyColumn. Mode 0 lists the profile and group sections,
 * mode 1 the sections of a task.
 */
class WidgetData : (LazyListScope) -> Unit {
    /**
     * Set to 0 by the profile constructor and 1 by the task constructor. Invoke treats any value
     * other than 0 as the task layout.
     */
    val mode: Int

    /**
     * Holds a nullable UserProfile in mode 0 and a non-null AcademicTask in mode 1.
     */
    val profileOrTask: Any?

    val items: List<*>

    /**
     * Holds the header callback in mode 0 and the Context in mode 1. Every Any? field below pairs
     * kinds the same way.
     */
    val actionOrContext: Any?

    val actionOrEntries: Any?

    val isEditing: Boolean

    /**
     * Passed to most sections. In mode 1, false is also one of the two conditions for the
     * group-task notice.
     */
    val isLocked: Boolean

    /**
     * Used only by the sign-in section in mode 0. In mode 1, the group name label needs it true.
     */
    val isOwner: Boolean

    /**
     * Goes to the sign-in section in mode 0, and to the overview and title field in mode 1.
     */
    val titleState: MutableState<*>

    /**
     * Shown in mode 1 only for an owner outside editing, and skipped when null.
     */
    val groupName: String?

    val textState: MutableState<*>

    /**
     * Holds the account callback in mode 0 and the entry map in mode 1, which the entries and
     * items sections share.
     */
    val actionOrEntryMap: Any?

    val selectionState: MutableState<*>

    /**
     * Passed unchanged to the group list, join and group info sections in mode 0, and to the notes
     * section in mode 1.
     */
    val flag: Boolean

    /**
     * Holds the group select callback in mode 0 and the checklist state in mode 1.
     */
    val onSelectOrState: Any?

    val onLongSelectOrState: Any?

    val toggleState: MutableState<*>

    /**
     * Holds the join callback in mode 0 and the reminder's pending state in mode 1.
     */
    val actionOrState: Any?

    val progressState: MutableState<*>

    /**
     * Goes to the join and group info sections in mode 0 and to the editor header in mode 1.
     */
    val text: String?

    val onInputOrState: Any?

    val onSubmitOrLoadingState: Any?

    val groupTaskState: MutableState<*>

    /**
     * Holds the group action callback in mode 0 and the checklist in mode 1.
     */
    val actionOrList: Any?

    val reminderState: MutableState<*>

    /**
     * Each callback lands in a shared slot, and mode 0 of invoke reads it back from that same
     * slot. For example, onGroupSelect is stored in onSelectOrState and cast back to Function1
     * under its own name.
     */
    constructor(
        profile: UserProfile?,
        groups: List<*>,
        onHeaderAction: Function0<*>,
        onSignInAction: Function0<*>,
        isEditing: Boolean,
        isLocked: Boolean,
        isOwner: Boolean,
        titleState: MutableState<*>,
        groupName: String?,
        textState: MutableState<*>,
        onAccountAction: Function0<*>,
        selectionState: MutableState<*>,
        flag: Boolean,
        onGroupSelect: Function1<*, *>,
        onGroupLongSelect: Function1<*, *>,
        toggleState: MutableState<*>,
        onJoinAction: Function0<*>,
        progressState: MutableState<*>,
        text: String?,
        onInput: Function1<*, *>,
        onSubmit: Function1<*, *>,
        groupTaskState: MutableState<*>,
        onGroupAction: Function0<*>,
        reminderState: MutableState<*>,
    ) {
        // The mode must agree with the kinds stored below, because invoke picks its casts from it
        // alone.
        mode = 0
        profileOrTask = profile
        this.items = groups
        actionOrContext = onHeaderAction
        actionOrEntries = onSignInAction
        this.isEditing = isEditing
        this.isLocked = isLocked
        this.isOwner = isOwner
        this.titleState = titleState
        this.groupName = groupName
        this.textState = textState
        actionOrEntryMap = onAccountAction
        this.selectionState = selectionState
        this.flag = flag
        onSelectOrState = onGroupSelect
        onLongSelectOrState = onGroupLongSelect
        this.toggleState = toggleState
        actionOrState = onJoinAction
        this.progressState = progressState
        this.text = text
        onInputOrState = onInput
        onSubmitOrLoadingState = onSubmit
        this.groupTaskState = groupTaskState
        actionOrList = onGroupAction
        this.reminderState = reminderState
    }

    /**
     * The parameter order differs from the profile constructor. The same Any? slots now receive
     * states, lists, a map and a Context, matching the casts in the task branch.
     */
    constructor(
        isEditing: Boolean,
        items: List<*>,
        isLocked: Boolean,
        task: AcademicTask,
        isOwner: Boolean,
        groupName: String?,
        context: Context,
        titleState: MutableState<*>,
        textState: MutableState<*>,
        selectionState: MutableState<*>,
        toggleState: MutableState<*>,
        progressState: MutableState<*>,
        text: String?,
        groupTaskState: MutableState<*>,
        entries: List<*>,
        entryMap: Map<*, *>,
        reminderState: MutableState<*>,
        pendingState: MutableState<*>,
        checklist: List<*>,
        checklistState: MutableState<*>,
        notesState: MutableState<*>,
        flag: Boolean,
        noteInputState: MutableState<*>,
        loadingState: MutableState<*>,
    ) {
        // Any mode other than 0 selects the task branch in invoke.
        mode = 1
        this.isEditing = isEditing
        this.items = items
        this.isLocked = isLocked
        profileOrTask = task
        this.isOwner = isOwner
        this.groupName = groupName
        actionOrContext = context
        this.titleState = titleState
        this.textState = textState
        this.selectionState = selectionState
        this.toggleState = toggleState
        this.progressState = progressState
        this.text = text
        this.groupTaskState = groupTaskState
        actionOrEntries = entries
        actionOrEntryMap = entryMap
        this.reminderState = reminderState
        actionOrState = pendingState
        actionOrList = checklist
        onSelectOrState = checklistState
        onLongSelectOrState = notesState
        this.flag = flag
        onInputOrState = noteInputState
        onSubmitOrLoadingState = loadingState
    }

    /**
     * Appends items in call order, so the order of the steps below is the on-screen order.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // All casts run before any item is added. A slot holding the wrong kind therefore
                // throws before the list gets any section.
                val profile = profileOrTask as UserProfile?
                val onHeaderAction = actionOrContext as Function0<*>
                val onSignInAction = actionOrEntries as Function0<*>
                val onAccountAction = actionOrEntryMap as Function0<*>
                val onGroupSelect = onSelectOrState as Function1<*, *>
                val onGroupLongSelect = onLongSelectOrState as Function1<*, *>
                val onJoinAction = actionOrState as Function0<*>
                val onInput = onInputOrState as Function1<*, *>
                val onSubmit = onSubmitOrLoadingState as Function1<*, *>
                val onGroupAction = actionOrList as Function0<*>

                // The header appears only for a signed-in profile.
                if (profile != null) {
                    scope.item {
                        SettingsHeader(onHeaderAction)
                    }
                }

                // A signed-out user gets the intro and sign-in section in place of every account
                // and group section.
                if (profile == null) {
                    scope.item { SignedOutIntro() }

                    scope.item {
                        SignInSection(
                            onSignInAction,
                            isEditing,
                            isLocked,
                            isOwner,
                            titleState,
                            groupName,
                        )
                    }
                } else {
                    scope.item {
                        AccountSection(textState, profile)
                    }

                    scope.item {
                        AccountActions(onAccountAction)
                    }

                    scope.item {
                        AppearanceSection(selectionState, isLocked)
                    }

                    // The group list needs both no current group and at least one group. With an
                    // empty list, the join section below still appears.
                    if (profile.groupId == null && items.isNotEmpty()) {
                        scope.item {
                            GroupListSection(
                                items,
                                isLocked,
                                flag,
                                onGroupSelect,
                                onGroupLongSelect,
                            )
                        }
                    }

                    // The join section and the group info section below exclude each other,
                    // because one needs groupId null and the other non-null.
                    if (profile.groupId == null) {
                        scope.item {
                            JoinGroupSection(
                                toggleState,
                                onJoinAction,
                                progressState,
                                isLocked,
                                flag,
                                text,
                                onInput,
                                onSubmit,
                            )
                        }
                    }

                    if (profile.groupId != null) {
                        scope.item {
                            GroupInfoSection(
                                profile,
                                groupTaskState,
                                isLocked,
                                flag,
                                text,
                                onGroupAction,
                                reminderState,
                            )
                        }
                    }
                }

                // The footer is appended last, whether or not a profile exists.
                scope.item { SettingsFooter() }
            }

            else -> {
                // From here on, each slot is cast to the mode 1 kind that the task constructor
                // stored in it.
                val task = profileOrTask as AcademicTask
                val context = actionOrContext as Context
                val entries = actionOrEntries as List<*>
                val entryMap = actionOrEntryMap as Map<*, *>
                val pendingState = actionOrState as MutableState<*>
                val checklist = actionOrList as List<*>
                val checklistState = onSelectOrState as MutableState<*>
                val notesState = onLongSelectOrState as MutableState<*>
                val noteInputState = onInputOrState as MutableState<*>
                val loadingState = onSubmitOrLoadingState as MutableState<*>

                // Outside editing only the overview appears. Editing adds the header, entries,
                // items and title field instead, in that order.
                if (!isEditing) {
                    scope.item {
                        TaskOverviewSection(
                            items,
                            context,
                            titleState,
                            textState,
                            selectionState,
                            toggleState,
                            progressState,
                        )
                    }
                }

                if (isEditing) {
                    scope.item {
                        TaskEditorHeader(text, isLocked, task, groupTaskState)
                    }
                }

                if (isEditing) {
                    scope.item {
                        TaskEntriesSection(
                            entries,
                            entryMap,
                            selectionState,
                            textState,
                        )
                    }
                }

                // The items section also needs a non-empty list, so editing with no items skips
                // it.
                if (isEditing && items.isNotEmpty()) {
                    scope.item {
                        TaskItemsSection(
                            items,
                            entryMap,
                            selectionState,
                            toggleState,
                            progressState,
                        )
                    }
                }

                if (isEditing) {
                    scope.item {
                        TaskTitleField(titleState, textState)
                    }
                }

                // The reminder section is always added, and it is told whether editing is active.
                scope.item {
                    TaskReminderSection(
                        isEditing,
                        context,
                        reminderState,
                        pendingState,
                        progressState,
                        toggleState,
                    )
                }

                // The checklist is shown only outside editing.
                if (!isEditing) {
                    scope.item {
                        TaskChecklistSection(
                            task,
                            checklist,
                            checklistState,
                        )
                    }
                }

                // The notes section is always added and receives the editing flag itself.
                scope.item {
                    TaskNotesSection(
                        isEditing,
                        notesState,
                        flag,
                        textState,
                        noteInputState,
                    )
                }

                // The save button appears only while editing.
                if (isEditing) {
                    scope.item {
                        TaskSaveButton(context, toggleState)
                    }
                }

                // Because of short-circuiting, the Boolean cast of groupTaskState runs only when
                // the task is not already a group task. In that case a null or non-Boolean value
                // throws.
                if (!isLocked && (task.isGroupTask || groupTaskState.value as Boolean)) {
                    scope.item { GroupTaskNotice() }
                }

                // Both outside editing and as owner, the label still needs a non-null name.
                if (!isEditing && isOwner) {
                    val name = groupName
                    if (name != null) {
                        scope.item {
                            GroupNameLabel(name)
                        }
                    }
                }

                // The cast throws unless the loading state holds a Boolean. True adds a spinner
                // item.
                if (loadingState.value as Boolean) {
                    scope.item { LoadingIndicator() }
                }

                // The same textState given to the sections above is read here as a nullable
                // String. Null adds no card, and any other value, even an empty string, adds one.
                val value = textState.value as String?

                if (value != null) {
                    scope.item {
                        MessageCard(value)
                    }
                }

                // The editor footer always closes the task list.
                scope.item { TaskEditorFooter() }
            }
        }
    }
}
