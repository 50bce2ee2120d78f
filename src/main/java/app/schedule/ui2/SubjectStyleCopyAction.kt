/*
 * Looks up a subject's style and either reports the subject as missing or passes on a copy with
 * its captured original colors restored.
 */
package app.schedule.ui2

import com.belmelix.model.SubjectStyle

internal class SubjectStyleCopyAction(
    val styles: Map<String, SubjectStyle>,
    val subjectName: String,
    val onMissingStyle: (String) -> Unit,
    val onCapturedStyle: (SubjectStyle) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        val style = styles[subjectName]
        // A style whose originals were never captured is treated the same as no style at all.
        if (style == null || !style.originalCaptured) {
            onMissingStyle(subjectName)
        } else {
            // Only primary falls back to the current color when its original is null; the other
            // colors take their originals even if null.
            onCapturedStyle(
                style.copy(
                    primaryArgb = style.originalPrimaryArgb ?: style.primaryArgb,
                    secondaryArgb = style.originalSecondaryArgb,
                    backgroundPrimaryArgb = style.originalBackgroundPrimaryArgb,
                    backgroundSecondaryArgb = style.originalBackgroundSecondaryArgb,
                    textArgb = style.originalTextArgb
                )
            )
        }
    }
}
