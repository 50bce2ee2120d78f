package app.schedule.ui2

// The app's token holders (package theme, app.exams.ui) under the names callers use in this package.
typealias Dimens = theme.Dimens
typealias Spacing = theme.Spacing
typealias ColorTokens = app.exams.ui.ColorTokens
