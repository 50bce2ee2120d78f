/*
 * Adds lazy-list items in a fixed order: the name form, the day chips, the class list, an optional
 * section header and then the route section. Every value is forwarded unchanged, so the on-screen
 * order follows the call order here.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope

class FormSectionsContent(
    private val title: String?,
    private val subtitle: String,
    private val headerContent: (String) -> Unit,
    private val selectedItems: Set<String>,
    private val items: List<String>,
    private val onConfirm: () -> Unit,
    private val footerContent: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onSave: () -> Unit,
    private val isEditable: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ScheduleNameForm(subtitle, headerContent)
        }
        scope.item {
            DayChipsContent(selectedItems)
        }
        scope.item {
            ScheduleClassesContent(items, onConfirm, footerContent, onDismiss)
        }
        // When title is null the header item is skipped and only four items are added.
        title?.let {
            scope.item {
                SectionHeader(it)
            }
        }
        scope.item {
            ScheduleRoute(onSave, isEditable)
        }
    }
}
