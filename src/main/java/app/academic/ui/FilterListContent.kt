/*
 * Feeds a lazy list one filter chip per entry, keyed by its id, and all chips share one
 * FilterChipList built per invoke; ids must be unique because the lazy list rejects duplicate
 * keys.
 */
package app.academic.ui

import androidx.compose.foundation.lazy.LazyListScope

class FilterListContent(
    private val filters: List<Pair<Int, String>>,
    private val selectedId: Int,
    private val onSelect: (Int) -> Unit,
    private val groupName: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = filters
        val row = FilterChipList(items, selectedId, onSelect, groupName)
        scope.items(items.size, key = { index -> items[index].first }) { index ->
            row.renderItem(index)
        }
    }
}
