/*
 * Packs the arguments of one of three actions into six untyped fields and runs that action when
 * called with two arguments. The constructor used fixes caseIndex, and invoke casts the fields
 * back to the types that constructor stored, so a field's meaning depends on the case. In case 1
 * the fields hold launchers, a Context and state holders, while in cases 0 and 2 they hold texts,
 * callbacks and a modifier. Only case 1 reads both invoke arguments.
 */
package app.schedule.ui2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import dialogs.ConfirmDialog
import entries.EntryCard
import d.B

// Shared callback: case 0 draws an entry card, case 1 handles the chosen photo source, case 2 draws a dialog.
class EditorCallback : (Any?, Any?) -> Any? {
    /**
     * Each constructor sets this once, to 0, 1 or 2. invoke treats every value other than 0 and 1
     * as the dialog case.
     */
    private val caseIndex: Int
    private val item: Any?
    private val text: Any?
    private val detail: Any?
    private val primaryAction: Any?
    private val secondaryAction: Any?
    private val extra: Any?

    constructor(
        galleryLauncher: d.k_2,
        context: Context,
        permissionLauncher: d.k_2,
        selectedMode: s1.s0_2<Any?>,
        pendingCameraUri: s1.s0_2<Any?>,
        showPreviewFullscreen: s1.s0_2<Any?>
    ) {
        caseIndex = 1
        item = galleryLauncher
        text = context
        detail = permissionLauncher
        primaryAction = selectedMode
        secondaryAction = pendingCameraUri
        extra = showPreviewFullscreen
    }

    /**
     * The two arguments are read by position. Cases 0 and 2 cast oldPhoto to s1.o_2 and ignore
     * newPhoto, while case 1 casts both to String. A cast that does not match throws, and the
     * String casts also throw on null.
     */
    override fun invoke(oldPhoto: Any?, newPhoto: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val entry = item as ScheduleEntry
                val title = text as String
                val subtitle = detail as String
                val onFirst = primaryAction as () -> Unit
                val onSecond = secondaryAction as () -> Unit
                val modifier = extra as e2.q_2
                val composer = oldPhoto as s1.o_2
                EntryCard.entryCard(entry, title, subtitle, onFirst, onSecond, modifier, composer, s1.d_2.W(1))
            }
            1 -> {
                val galleryLauncher = item as d.k_2
                val context = text as Context
                val permissionLauncher = detail as d.k_2
                val selectedMode = primaryAction as s1.s0_2<Any?>
                val pendingCameraUri = secondaryAction as s1.s0_2<Any?>
                val showPreviewFullscreen = extra as s1.s0_2<Any?>
                val mode = oldPhoto as String
                val source = newPhoto as String
                // selectedMode is written before the source is checked, so the mode is kept even
                // when this call only asks for camera permission.
                selectedMode.value = mode
                // Only the exact string "gallery" takes the gallery path. Any other source, for
                // example "camera", goes to the permission check.
                if (source == "gallery") {
                    galleryLauncher.B(a.a_2.o())
                } else if (g4.a_2.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // When CAMERA is granted, prepareScanFile gets the context with
                    // pendingCameraUri and showPreviewFullscreen.
                    prepareScanFile(context, pendingCameraUri, showPreviewFullscreen)
                } else {
                    // Without the permission only the request is launched, and no capture starts
                    // in this call.
                    permissionLauncher.B(Manifest.permission.CAMERA)
                }
                return Unit
            }
            else -> {
                val title = text as String
                val message = detail as String
                val confirmLabel = item as String
                val dismissLabel = extra as String
                val onConfirm = primaryAction as () -> Unit
                val onDismiss = secondaryAction as () -> Unit
                val composer = oldPhoto as s1.o_2
                ConfirmDialog.confirmDialog(title, message, confirmLabel, dismissLabel, onConfirm, onDismiss, composer,
                    s1.d_2.W(1))
            }
        }
        return Unit
    }

    constructor(
        title: String,
        message: String,
        confirmLabel: String,
        dismissLabel: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int
    ) {
        // Stores the dialog's texts and callbacks for invoke's default branch, with the confirm
        // label in item and the dismiss label in extra.
        caseIndex = 2
        text = title
        detail = message
        item = confirmLabel
        extra = dismissLabel
        primaryAction = onConfirm
        secondaryAction = onDismiss
    }

    constructor(
        entry: ScheduleEntry,
        title: String,
        subtitle: String,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        modifier: e2.q_2,
        changed: Int
    ) {
        caseIndex = 0
        item = entry
        text = title
        detail = subtitle
        primaryAction = onFirst
        secondaryAction = onSecond
        extra = modifier
    }
}
