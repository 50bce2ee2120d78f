// Bridges app.common.ComposeHelper.setCompositeKeyHash: app.compose.ComposeHelper.updateCompositeKeyHash, the outlined tail of
// Updater.set(compositeKeyHash, SetCompositeKeyHash).
package app.common

import androidx.compose.runtime.Composer

object ComposeHelper {
    @JvmStatic
    fun <T> setCompositeKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) =
        app.compose.ComposeHelper.updateCompositeKeyHash(rememberedHash, composer, appliedHash, block)
}
