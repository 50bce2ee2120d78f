// Bridge: t5.k_2.a, the GlanceModifier companion (the empty modifier) under its obfuscated name.
package t5

import androidx.glance.GlanceModifier

object k_2 {
    @JvmField val a: GlanceModifier = GlanceModifier
}
