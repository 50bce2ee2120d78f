// Bridges app.support.ComposeHelper.applyCompositeHash: app.compose.ComposeHelper.updateCompositeKeyHash, the outlined tail of
// Updater.set(compositeKeyHash, SetCompositeKeyHash).
package app.support

import androidx.compose.runtime.Composer

object ComposeHelper {
    @JvmStatic
    fun <T> applyCompositeHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) =
        app.compose.ComposeHelper.updateCompositeKeyHash(rememberedHash, composer, appliedHash, block)
}
