// Bridge: the obfuscated names of androidx.glance.unit (ColorProvider), joined to the real API.
package f6

typealias i = androidx.glance.unit.ColorProvider
