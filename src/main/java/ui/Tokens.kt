// The token holders that callers name under package ui: the app's one set (package theme).
package ui

typealias AppColors = theme.AppColors
typealias Dimens = theme.Dimens
typealias ListDimens = theme.ListDimens
typealias ScheduleDimens = theme.ScheduleDimens
