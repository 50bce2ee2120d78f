package app.schedule.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.icons.SchoolIcons

// IntroContent's parts: a feature's row (the settings row of an icon, a title and its text) and its icons.

@Composable
fun textBlock(icon: ImageVector, title: String, text: String) = SettingsItem(icon, title, text)

fun nextClassIcon(): ImageVector = Icons.Filled.Schedule

fun academicIcon(): ImageVector = SchoolIcons.academicIcon()

fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
