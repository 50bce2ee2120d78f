// Bridge: foundation-layout's Arrangement.spacedBy, under the name the app's readable code gives it.
package layout

typealias SpacedArrangement = a1.f_2
