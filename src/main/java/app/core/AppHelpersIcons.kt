package app.core

import androidx.compose.ui.graphics.vector.ImageVector

// AppHelpers' cached icons under the getter names its Kotlin callers use (ScheduleLambdas' buttons).

fun AppHelpers.Companion.getDownloadIcon(): ImageVector = downloadIcon

fun AppHelpers.Companion.getCheckCircleIcon(): ImageVector = checkCircleIcon
