// Bridge: kotlin.ranges.IntRange, under its obfuscated name.
package sd

typealias g_2 = IntRange
