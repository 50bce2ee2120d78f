// The token holders that callers name under package app.design: the app's one set (package theme).
package app.design

typealias AppColors = theme.AppColors
typealias UiTokens = theme.UiTokens
