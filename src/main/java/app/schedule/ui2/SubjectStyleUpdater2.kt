/*
 * Applies one kind of edit to a subject's style and reports the resulting copy through onChange;
 * the kind is fixed by mode at construction. On each call the current style is looked up by
 * subjectKey, with SubjectStyleUi.styleOrDefault falling back to defaultStyle, and a copy with
 * some fields changed is passed on. The styles map itself is only read. The untyped value is cast
 * per mode: a SubjectDesignPalette for mode 0, and a Boolean for any other mode.
 */
package app.schedule.ui2

import com.belmelix.model.SubjectStyle

internal class SubjectStyleUpdater2(
    private val styles: Map<String, SubjectStyle>,
    private val subjectKey: String,
    private val defaultStyle: SubjectStyle,
    private val onChange: (SubjectStyle) -> Unit,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * This secondary constructor takes onChange first and always selects mode 0, the palette
     * update.
     */
    constructor(
        onChange: (SubjectStyle) -> Unit,
        styles: Map<String, SubjectStyle>,
        subjectKey: String,
        defaultStyle: SubjectStyle,
    ) : this(styles, subjectKey, defaultStyle, onChange, 0)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val palette = value as SubjectDesignPalette
                val current = SubjectStyleUi.styleOrDefault(styles[subjectKey], defaultStyle)
                // Applying a palette sets both secondary colors to null, so any shades derived
                // earlier are dropped. The secondary shades must be turned on again afterwards.
                onChange.invoke(
                    current.copy(
                        primaryArgb = palette.header,
                        secondaryArgb = null,
                        backgroundPrimaryArgb = palette.enabled,
                        backgroundSecondaryArgb = null,
                        textArgb = palette.layoutDirection,
                    ),
                )
            }

            1 -> {
                val enabled = value as Boolean
                val current = SubjectStyleUi.styleOrDefault(styles[subjectKey], defaultStyle)
                // When the toggle is on, the secondary color is derived from the current primary
                // color. When it is off, the secondary color is set to null.
                onChange.invoke(
                    current.copy(
                        secondaryArgb = if (enabled) SubjectStyleUi.deriveShade(current.primaryArgb) else null,
                    ),
                )
            }

            else -> {
                val enabled = value as Boolean
                val current = SubjectStyleUi.styleOrDefault(styles[subjectKey], defaultStyle)
                // Falls back to opaque white when no background color is set
                val background = current.backgroundPrimaryArgb ?: 4294967295L
                // This uses the same on/off rule as mode 1, applied to the background pair, with
                // the shade derived from the resolved background.
                onChange.invoke(
                    current.copy(
                        backgroundSecondaryArgb = if (enabled) SubjectStyleUi.deriveShade(background) else null,
                    ),
                )
            }
        }
    }
}
