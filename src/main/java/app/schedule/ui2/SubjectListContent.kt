/*
 * Draws the list entry at a given index. It looks up the subject, derives its style key with
 * normalizeText, and takes either the stored style or a default from the subject's position in
 * subjectOrder. It then compares the raw name with the selected, editing and focused holders and
 * hands SubjectStyleCard those values plus eight handlers. Styles are keyed by the normalized key,
 * while the three flags compare the raw string, so two names that normalize alike share a style
 * but are selected separately. Each handler is stored with composer.h0 and rebuilt only when a
 * check just before it returns true or its slot holds s1.l_2.a.
 */
package app.schedule.ui2

import app.schedule.normalizeText
import com.belmelix.model.SubjectStyle
import common.KeyedStateUpdate
import kotlin.jvm.internal.Lambda
import s1.*

class SubjectListContent(
    val subjects: List<String>,
    val subjectOrder: List<String>,
    val styles: Map<String, SubjectStyle>,
    val onStyleChange: (Map<String, SubjectStyle>) -> Unit,
    val selectedSubject: s1.s0_2<String?>,
    val editingSubject: s1.s0_2<String?>,
    val onDelete: (String) -> Unit,
    val focusedSubject: s1.s0_2<String?>,
    val onReset: s1.s0_2<Any?>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        indexArg: Any?,
        composerArg: Any?,
        flags: Any?,
    ): Any? {
        val itemScope = scope as b1.d_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as s1.o_2
        val changed = (flags as Number).toInt()
        // When changed has neither bit of 6 set, dirty gains 4 or 2 depending on
        // composer.f(itemScope); likewise, when neither bit of 0x30 is set, it gains 32 or 16 from
        // composer.d(index).
        var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // Skipping needs dirty and 0x93 to be exactly 146 (bits 0x80, 0x10 and 0x02 set, 0x01
        // clear); e.g. changed 0 with both checks false gives dirty 18, and 18 and 0x93 = 18, so
        // the entry is drawn.
        if ((dirty and 0x93) == 146 && composer.D()) {
            composer.R()
        } else {
            // index must lie within subjects; an index past the end throws before anything is
            // drawn.
            val subject = subjects[index]
            composer.X(1527500038)
            val subjectKey = normalizeText(subject)
            // indexOf returns the first match, and a subject absent from subjectOrder (-1) falls
            // back to 0; e.g. order ["A","B"] with subject "C" uses baseIndex 0, the same default
            // as "A".
            val baseIndex = subjectOrder.indexOf(subject).takeIf { it >= 0 } ?: 0
            val baseStyle = defaultStyle(baseIndex, subjectKey)
            val style = styles[subjectKey] ?: baseStyle
            val isSelected = selectedSubject.value == subject
            val isEditing = editingSubject.value == subject
            val hasFocus = focusedSubject.value == subject
            composer.X(-1751820432)
            val styleChanged = composer.f(onStyleChange) or composer.h(styles) or composer.f(subjectKey) or
                composer.h(baseStyle)
            var onColorChange = composer.M()
            val empty = s1.l_2.a
            // Each handler is remembered and only rebuilt when one of its inputs changed.
            if (styleChanged || onColorChange === empty) {
                onColorChange = SubjectStyleUpdater(onStyleChange, styles, subjectKey, baseStyle)
                composer.h0(onColorChange)
            }
            val selectedChanged = g1.h0_2.n(composer, false, -1751797581, selectedSubject)
            val selectChanged = composer.f(subject) or selectedChanged
            var onSelect = composer.M()
            if (selectChanged || onSelect === empty) {
                onSelect = SubjectStateSetter(subject, selectedSubject, 0)
                composer.h0(onSelect)
            }
            val editChanged = g1.h0_2.n(composer, false, -1751793551, editingSubject) or composer.f(subject)
            var onEdit = composer.M()
            if (editChanged || onEdit === empty) {
                onEdit = SubjectStateSetter(subject, editingSubject, 1)
                composer.h0(onEdit)
            }
            composer.q(false)
            composer.X(-1751789447)
            // Only subject is checked, so the focus SubjectStateSetter keeps the focusedSubject
            // holder it was first built with.
            val focusChanged = composer.f(subject)
            var onFocus = composer.M()
            if (focusChanged || onFocus === empty) {
                onFocus = SubjectStateSetter(subject, focusedSubject, 2)
                composer.h0(onFocus)
            }
            composer.q(false)
            composer.X(-1751784769)
            val firstChanged = composer.h(styles) or composer.f(subjectKey) or composer.h(baseStyle) or
                composer.f(onStyleChange)
            var onFirstStyleChange = composer.M()
            if (firstChanged || onFirstStyleChange === empty) {
                // This updater and the next one check the same four inputs and differ only in
                // their last argument, 1 or 2.
                onFirstStyleChange = SubjectStyleUpdater(styles, subjectKey, baseStyle, onStyleChange, 1)
                composer.h0(onFirstStyleChange)
            }
            composer.q(false)
            composer.X(-1751773728)
            val secondChanged = composer.h(styles) or composer.f(subjectKey) or composer.h(baseStyle) or
                composer.f(onStyleChange)
            var onSecondStyleChange = composer.M()
            if (secondChanged || onSecondStyleChange === empty) {
                onSecondStyleChange = SubjectStyleUpdater(styles, subjectKey, baseStyle, onStyleChange, 2)
                composer.h0(onSecondStyleChange)
            }
            composer.q(false)
            composer.X(-1751760466)
            val keyChanged = composer.f(subjectKey)
            var onColorEdit = composer.M()
            if (keyChanged || onColorEdit === empty) {
                // Only subjectKey is checked, so the onReset captured at creation is kept until
                // the key changes.
                onColorEdit = KeyedStateUpdate(6, subjectKey, onReset, false)
                composer.h0(onColorEdit)
            }
            composer.q(false)
            composer.X(-1751756404)
            val deleteChanged = composer.h(styles) or composer.f(subjectKey) or composer.f(onDelete) or
                composer.f(onStyleChange)
            var onRemove = composer.M()
            if (deleteChanged || onRemove === empty) {
                // SubjectDeleteAction captures the styles map along with onStyleChange and
                // onDelete, so a true styles check replaces it with one holding the current map.
                onRemove = SubjectDeleteAction(styles, subjectKey, onDelete, onStyleChange)
                composer.h0(onRemove)
            }
            composer.q(false)
            SubjectStyleCard(
                subject,
                style,
                isSelected,
                isEditing,
                hasFocus,
                onColorChange as (Any?) -> Unit,
                onSelect as () -> Unit,
                onEdit as () -> Unit,
                onFocus as () -> Unit,
                onFirstStyleChange as (Any?) -> Unit,
                onSecondStyleChange as (Any?) -> Unit,
                onColorEdit as (Any?, Any?) -> Unit,
                onRemove as () -> Unit,
                composer,
                0,
            )
            composer.q(false)
        }
        return Unit
    }
}
