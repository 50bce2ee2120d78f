// Bridges compose.util.ComposeHelper.applyKeyHash: app.compose.ComposeHelper.updateCompositeKeyHash, the outlined tail of
// Updater.set(compositeKeyHash, SetCompositeKeyHash).
package compose.util

import androidx.compose.runtime.Composer

object ComposeHelper {
    @JvmStatic
    fun <T> applyKeyHash(rememberedHash: Int, composer: Composer, appliedHash: Int, block: T.(Int) -> Unit) =
        app.compose.ComposeHelper.updateCompositeKeyHash(rememberedHash, composer, appliedHash, block)
}
