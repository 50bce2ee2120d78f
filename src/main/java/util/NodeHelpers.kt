// Bridges util.NodeHelpers.updateKeyHash: app.compose.ComposeHelper.updateCompositeKeyHash, the outlined tail of
// Updater.set(compositeKeyHash, SetCompositeKeyHash).
package util

import androidx.compose.runtime.Composer

object NodeHelpers {
    @JvmStatic
    fun <T> updateKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) =
        app.compose.ComposeHelper.updateCompositeKeyHash(rememberedHash, composer, appliedHash, block)
}
