// The token holders that callers name under package app.ui.common: the app's one set (package theme).
package app.ui.common

typealias AppColors = theme.AppColors
typealias AppShapes = theme.AppShapes
