// Bridge: the obfuscated names of androidx.glance.layout's size modifiers, joined to the real API.
package a6

typealias u_2 = androidx.glance.layout.WidthModifier
