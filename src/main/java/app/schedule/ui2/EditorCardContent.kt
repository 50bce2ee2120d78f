/*
 * Builds the subject editor form from shared state holders. Mode 0 lays out the name field with a
 * length counter, the professor field, a row of colour swatches and a save button, and adds an
 * error line only when errorState holds a message. Any other mode wraps a fresh mode-0 instance in
 * EditorCard. Each handler is read back with composer.M() and stored with composer.h0. It is
 * rebuilt only when the composer.f or composer.e checks just before it return true, or when the
 * slot holds the s1.l_2.a sentinel. Each composer.X here is closed by a composer.q(false), and the
 * swatch row begun with composer.b0 is closed by composer.q(true), so edits must keep those pairs
 * together.
 */
package app.schedule.ui2

import actions.SaveSubjectAction
import common.TextStateUpdate
import forms.FieldUpdate
import p1.j7_2
import p1.v6_2
import theme.AppColors
import theme.ButtonDimens
import androidx.compose.ui.graphics.Color
import l2.a
import s1.*

class EditorCardContent(
    val nameState: s1.s0_2<String>,
    val errorState: s1.s0_2<String?>,
    val professorState: s1.s0_2<String>,
    val onClose: (Any?, Any?, Any?) -> Unit,
    val colorState: s1.s0_2<Color>,
    val colors: List<Color>,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as s1.o_2
                val changed = (flags as Number).toInt()
                // Drawing happens unless the masked flags equal 16 and composer.D() returns true;
                // e.g. flags 17 mask to 17 and draw, while flags 16 reach composer.R() at the end
                // of this branch when composer.D() is true.
                if ((changed and 0x11) != 16 || !composer.D()) {
                    val labelColor = AppColors.label.a
                    val labelWeight = r3.k_2.Q
                    j7_2.b(
                        "Nombre", null, labelColor, c0.g_2.G(13), labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199686, 0, 131026,
                    )
                    val smallGap = 7f
                    val base = e2.n_2.a
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, smallGap), composer)
                    val name = nameState.value
                    composer.X(1641982138)
                    // TextStateUpdate captures both nameState and errorState, so a true check on
                    // either one rebuilds it with both current holders.
                    val nameChanged = composer.f(nameState) or composer.f(errorState)
                    var onNameChange = composer.M()
                    val empty = s1.l_2.a
                    if (nameChanged || onNameChange === empty) {
                        onNameChange = TextStateUpdate(nameState, errorState, 4)
                        composer.h0(onNameChange)
                    }
                    composer.q(false)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val cornerRadius = 14f
                    val fieldShape = f1.e_2.a(cornerRadius)
                    p1.g4_2.a(
                        name, onNameChange as (Any?) -> Unit, fillWidth, false, null, null, null, null, null, null,
                        true, 0, 0, fieldShape, null, composer, 384, 12582912, 6160376,
                    )
                    // The counter is rebuilt from nameState.value on each pass, e.g. a
                    // 35-character name renders "35/120"; the 120 appears here only in this text,
                    // not in any check made by this method.
                    j7_2.b(
                        "${nameState.value.length}/120", null, AppColors.muted.a, c0.g_2.G(12), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
                    )
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, 12f), composer)
                    j7_2.b(
                        "Profesor", null, labelColor, c0.g_2.G(13), labelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131026,
                    )
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, smallGap), composer)
                    val professor = professorState.value
                    composer.X(1641997455)
                    // FieldUpdate(13, professorState) captures only professorState, so that is the
                    // only holder checked before rebuilding it.
                    val professorChanged = composer.f(professorState)
                    var onProfessorChange = composer.M()
                    if (professorChanged || onProfessorChange === empty) {
                        onProfessorChange = FieldUpdate(13, professorState)
                        composer.h0(onProfessorChange)
                    }
                    composer.q(false)
                    p1.g4_2.a(
                        professor, onProfessorChange as (Any?) -> Unit, fillWidth, false, null, null,
                        EditorCardSingletons.professorPlaceholder, null, null, null, true, 0, 0,
                        f1.e_2.a(cornerRadius), null, composer, 12583296, 12582912, 6160248,
                    )
                    // This spacer reuses cornerRadius (14f) as its size, so changing the field
                    // corner radius also changes the gap above the colour label.
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, cornerRadius), composer)
                    j7_2.b(
                        "Color de franja", null, labelColor, c0.g_2.G(13), labelWeight, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 199686, 0, 131026,
                    )
                    val mediumGap = 8f
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, mediumGap), composer)
                    val rowModifier = b7.y_2.m0(b7.y_2.p0(composer))
                    val rowPolicy = a1.o1_2.b(a1.f_2(10f), e2.b_2.T, composer, 6)
                    val hash = composer.P
                    val locals = composer.m()
                    val materialized = e2.a_2.c(rowModifier, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    // composer.O selects composer.l(factory) or composer.k0(); the three s1.d_2.S
                    // calls then pass rowPolicy, locals and materialized in that order, and
                    // rc.f_2.q runs only when composer.O is true or composer.M() differs from the
                    // hash taken from composer.P.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(rowPolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    if (composer.O || composer.M() != hash) {
                        rc.f_2.q(hash, composer, hash, setHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    composer.X(1722472071)
                    // One round swatch per color; the selected one gets a border.
                    for (color in colors) {
                        // This .a value is the swatch fill, an input of the click handler and the
                        // value compared with colorState for the border, so all three refer to the
                        // same colour.
                        val value = color.a
                        val swatchModifier = androidx.compose.foundation.layout.c_2.k(base, 46f)
                        composer.X(1800292879)
                        // Both the target holder and this swatch's own value are checked because
                        // ColorPickAction captures each; reordering colors changes value at a
                        // position and forces a new handler there.
                        val colorChanged = composer.f(colorState) or composer.e(value)
                        var onColorClick = composer.M()
                        if (colorChanged || onColorClick === empty) {
                            onColorClick = ColorPickAction(value, colorState)
                            composer.h0(onColorClick)
                        }
                        composer.q(false)
                        val clickable = androidx.compose.foundation.a_2.e(
                            swatchModifier, false, null, null, onColorClick as () -> Unit, 7,
                        )
                        composer.X(1800293832)
                        var semantics = composer.M()
                        // No input is checked here, so the SwatchSemantics(9) stored on the first
                        // pass is kept for every later pass of this swatch.
                        if (semantics === empty) {
                            semantics = SwatchSemantics(9)
                            composer.h0(semantics)
                        }
                        composer.q(false)
                        // Selection compares .a values through l2.w.c, so if colors holds two
                        // entries with the same value both swatches get the border at once.
                        v6_2.a(
                            k3.m_2.a(clickable, false, semantics as (Any?) -> Unit), f1.e_2.a(999f), value, 0L,
                            0.0f, 0.0f,
                            if (l2.w.c(value, colorState.value.a)) y8.g_2.a(4f, AppColors.primary.a) else null,
                            EditorCardSingletons.swatchContent, composer, 12582912, 56,
                        )
                    }
                    // Closes the group opened before the loop; the following composer.q(true) then
                    // closes the row begun with composer.b0.
                    composer.q(false)
                    composer.q(true)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, 16f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.a, ButtonDimens.height,
                    )
                    val buttonColors = p1.z_2.a(AppColors.primary.a, 0L, 0L, 0L, composer, 14)
                    val buttonShape = ButtonDimens.shape
                    composer.X(1642035129)
                    // SaveSubjectAction captures onClose and all four state holders, so a true
                    // check on any of them, not only the name, rebuilds the save handler.
                    val inputsChanged = composer.f(nameState) or composer.f(errorState) or composer.f(onClose)
                    val saveChanged = composer.f(professorState) or inputsChanged or composer.f(colorState)
                    var onSave = composer.M()
                    if (saveChanged || onSave === empty) {
                        onSave = SaveSubjectAction(onClose, nameState, errorState, professorState, colorState, 1)
                        composer.h0(onSave)
                    }
                    composer.q(false)
                    p1.u2_2.b(
                        onSave as () -> Unit, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        EditorCardSingletons.saveButtonContent, composer, 805306368, 484,
                    )
                    // A null errorState ends the method right after the button, so neither the 8f
                    // gap nor the error text is emitted; any non-null message adds both, with the
                    // text in AppColors.error.
                    val error = errorState.value ?: return Unit
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(base, mediumGap), composer)
                    j7_2.b(
                        error, null, AppColors.error.a, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131034,
                    )
                    return Unit
                }
                composer.R()
                return Unit
            }
            else -> {
                // Only mode 0 is matched above, so every other mode lands here and renders
                // EditorCard around a new EditorCardContent built from the same values with mode
                // 0, under a fixed group key.
                val composer = composerArg as s1.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    EditorCard(
                        a2.d_2.c(
                            -1419700250,
                            EditorCardContent(nameState, errorState, professorState, onClose, colorState, colors, 0),
                            composer,
                        ),
                        composer,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}
