// Bridges app.compose.ComposeHelper: the outlined tail of Updater.set(compositeKeyHash,
// SetCompositeKeyHash) in a lowered layout node, which stores the hash and applies it to the node.
package app.compose

import androidx.compose.runtime.Composer

object ComposeHelper {
    @JvmStatic
    fun <T> updateCompositeKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(rememberedHash)
        composer.apply(appliedHash, block)
    }

    @JvmStatic
    fun <T> applyKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) =
        updateCompositeKeyHash(rememberedHash, composer, appliedHash, block)
}
