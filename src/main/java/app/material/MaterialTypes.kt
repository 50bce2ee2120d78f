// Bridge: material3's Typography and ColorScheme, under the names the app's readable code gives them.
package app.material

typealias TypeScale = androidx.compose.material3.Typography

typealias ColorSet = androidx.compose.material3.ColorScheme
