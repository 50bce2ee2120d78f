// Bridge: foundation-layout's ColumnScope and Arrangement.spacedBy, under the names the app's readable code gives them.
package layout

typealias ColumnReceiver = androidx.compose.foundation.layout.ColumnScope

typealias SpacedArrangement = a1.f_2
