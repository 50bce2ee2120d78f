// Bridges compose.ComposerKt: updateChangedFlags and Updater.set.
package compose

import androidx.compose.runtime.Composer

object ComposerKt {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = s1.d_2.W(flags)

    @JvmStatic
    fun <T, V> set(value: V, block: T.(V) -> Unit, composer: Composer) = s1.d_2.S(value, block, composer)
}
