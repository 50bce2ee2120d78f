package app.schedule.ui1

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import app.schedule.ui.ContactMenuItems

/** The teacher's copy menu: ContactMenuItems on the phone, the e-mail and the notes. */
@Suppress("UNCHECKED_CAST")
fun CopyMenuContent(
    phone: String, clipboard: ClipboardManager, context: Context, email: String, notes: String, expanded: MutableState<*>,
): @Composable ColumnScope.() -> Unit = { ContactMenuItems(email, clipboard, context, phone, notes, expanded as MutableState<Boolean>) }
