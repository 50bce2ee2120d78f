// Bridge: the obfuscated names of androidx.glance.unit (ColorProvider, Dimension.Expand), joined to the real API.
package f6

typealias i = androidx.glance.unit.ColorProvider

/** Dimension.Expand, the size that takes the free room (a weight's). */
object d_2 {
    @JvmField val a: androidx.glance.unit.Dimension = androidx.glance.unit.Dimension.Expand
}
