/*
 * Supplies many fixed pieces of schedule-screen UI content from one class: each instance carries
 * an integer mode, and its one method b switches on that mode to emit one piece, such as a
 * labelled button body, a section title, a warning note, the logo header, the add-schedule card or
 * a spacer. The companion builds one shared instance for each mode from 0 through 29, and callers
 * use those fields rather than constructing instances. Every branch runs the same steps in order:
 * cast the receiver to the scope type that mode expects, cast the composer to s1.o_2, unbox the
 * changed flags, then either take the skip path through composer.R() or emit content. Branches
 * that build layout nodes call b0 before each child node and q(true) after it, with equal counts
 * in each branch. Every path returns ad.c0_2.a.
 */
package app.schedule.ui2

import a1.LayoutWeightElement
import app.common.ComposeHelper
import app.exams.ui.ColorTokens
import app.exams.ui.EmptyStates
import app.exams.ui.HeaderSizes
import app.exams.ui.TimetableSizes
import com.belmelix.kronex.dev.R
import p1.j7_2
import p1.v6_2
import s1.*

/** Composable content of the schedule screens; [mode] selects which one is drawn. */
class ScreenLambda(@JvmField val mode: Int) : nd.f_2 {
    // The three arguments arrive untyped and each branch casts them itself. A receiver of the
    // wrong scope type, a composer that is not s1.o_2, or a changed value that is null or not a
    // Number makes a cast throw before anything is emitted. The result does not depend on mode.
    override fun b(receiver: Any?, composer: Any?, changed: Any?): Any? {
        // Read once before the when and shared by every branch that builds a spacer, icon or image
        // modifier from it. Modes 25 and 27 read e2.n_2.a directly, which is the same value.
        val baseModifier = e2.n_2.a
        when (mode) {
            0 -> {
                // Mode 0 expects an a1.r1_2 receiver, and this cast runs before the skip check. A
                // receiver of any other type throws here even on a call that would have skipped.
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                // The cast is to the non-null Number type, so a null changed value throws here
                // instead of being treated as zero.
                val changed = (changed as Number).toInt()
                // Skip when the arguments are unchanged and the composer allows skipping.
                if ((changed and 0x11) == 16 && composer.D()) {
                    // The flags count as unchanged only when bit 0x10 is set and bit 0x01 is
                    // clear. For example, changed = 0x12 gives 0x12 and 0x11 = 16, so R() runs if
                    // D() returns true. Changed = 0x13 gives 17, so the label is emitted. D() is
                    // called only after the mask test matches, because && short-circuits.
                    composer.R()
                } else {
                    // The label is passed with r3.k_2.f in the fifth argument. The else branch
                    // passes the same text with null there.
                    j7_2.b("Guardar de todos modos", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                }
            }
            1 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The same mask test as mode 0. This label call passes null in the fifth
                    // argument and ends with 6, 0 and 131070, the same layout as mode 14.
                    j7_2.b("Revisar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            2 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Modes 2, 14, 15, 16 and 23 all show the Cancelar label. Only this one passes
                    // a color, ColorTokens.muted, in the third argument; the others pass 0L.
                    j7_2.b("Cancelar", null, ColorTokens.muted.value.toLong(), 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131034)
                }
            }
            3 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Uses r3.k_2.Q in the fifth argument, the value the logo title in mode 21
                    // also uses, where most labels here pass r3.k_2.f.
                    j7_2.b("Aplicar cambios", null, 0L, 0L, r3.k_2.Q, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            4 -> {
                // Modes 4, 5, 8 to 11, 21 and 25 to 28 cast the receiver to b1.d_2, not a1.r1_2.
                // The caller must pass that scope type for these modes.
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The message text is fixed and depends on neither the receiver nor any
                    // schedule data. The false and the trailing 6 and 2 go straight to
                    // ScheduleReviewUi.WarningNote.
                    ScheduleReviewUi.WarningNote(
                        "Hay días sin clases detectadas. Puedes revisar el horario después de crearlo.",
                        false, composer, 6, 2)
                }
            }
            5 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Modes 5 and 8 pass the same title. Mode 8 then adds a spacer and a bordered
                    // container below it, while mode 5 stops at the title.
                    ScheduleReviewUi.SectionTitle("Clases afectadas", composer, 6)
                }
            }
            6 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Three children are emitted in this order: the c0.g_2.A() icon with a
                    // modifier from c_2.k(baseModifier, 17f), a spacer from c_2.o with 7, then the
                    // label. Mode 12 repeats this pattern with a gap of 8 and a null icon
                    // modifier.
                    p1.y1_2.b(c0.g_2.A(), null, androidx.compose.foundation.layout.c_2.k(baseModifier, 17f), 0L,
                        composer, 432, 8)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 7f), composer)
                    j7_2.b("Nueva materia…", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            7 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Passes exactly the same arguments as mode 3, so applyChanges and
                    // applyChangesBottom emit identical content.
                    j7_2.b("Aplicar cambios", null, 0L, 0L, r3.k_2.Q, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            8 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    ScheduleReviewUi.SectionTitle("Clases afectadas", composer, 6)
                    // This spacer below the title is built with c_2.e. The gaps placed beside
                    // icons in modes 6, 12, 18, 21 and 24 are built with c_2.o.
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 8f), composer)
                    // Colors are passed as Long values read from a ColorTokens entry's value; here
                    // it is the surface color for the container.
                    val surfaceColor = ColorTokens.surface.value.toLong()
                    // Hands ScheduleReviewLambdas.affectedClassesContent to v6_2.a. It goes with
                    // f1.e_2.a(16f), in the argument where mode 24 passes
                    // TimetableSizes.cardIconShape, plus the surface color and a border value
                    // built from 1 and ColorTokens.border.
                    v6_2.a(null, f1.e_2.a(16f), surfaceColor, 0L, 0.0f, 0.0f, y8.g_2.a(1f, ColorTokens.border),
                        ScheduleReviewLambdas.affectedClassesContent, composer, 12582912, 57)
                }
            }
            9 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    ScheduleReviewUi.SectionTitle("Materias", composer, 6)
                }
            }
            10 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Delegates entirely to ScheduleReviewUi.ScheduleDialogPreview with the fixed
                    // argument 54. The placeholderItem field selects this mode.
                    ScheduleReviewUi.ScheduleDialogPreview(54, composer)
                }
            }
            11 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // A plain section title with the same trailing 6 as the other SectionTitle
                    // calls in modes 5, 8 and 9.
                    ScheduleReviewUi.SectionTitle("Clases por día", composer, 6)
                }
            }
            12 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Same icon, gap and label layout as mode 6, but with a null icon modifier,
                    // trailing integers 48 and 12, and a gap of 8.
                    p1.y1_2.b(c0.g_2.A(), null, null, 0L, composer, 48, 12)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 8f), composer)
                    j7_2.b("Agregar clase", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            13 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The only branch that passes ColorTokens.danger, in the same third argument
                    // that mode 2 uses for the muted color.
                    j7_2.b("Eliminar", null, ColorTokens.danger.value.toLong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
                }
            }
            14 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Same argument layout as mode 1 and mode 23, with only the label text
                    // differing.
                    j7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            15 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Modes 15 and 16 pass identical arguments, so cancelButtonF and cancelButtonG
                    // emit the same content.
                    j7_2.b("Cancelar", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
            }
            16 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Cancelar", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
            }
            17 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Follows the common r3.k_2.f label layout used by modes 0, 15, 16, 19 and 20.
                    j7_2.b("Reintentar", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
            }
            18 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The back button leads with the sb.b_2.y() icon and a gap of 6. The other
                    // icon-led buttons in modes 6 and 12 use c0.g_2.A().
                    p1.y1_2.b(sb.b_2.y(), null, null, 0L, composer, 48, 12)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 6f), composer)
                    j7_2.b("Volver", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
            }
            19 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Only the label text separates this from modes 17 and 20.
                    j7_2.b("Usar galería", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            20 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Same arguments as mode 19 apart from the label.
                    j7_2.b("Ahora no", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                }
            }
            21 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Row: logo image next to the title column.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a, HeaderSizes.logoPadding, 4)
                    // The row's policy is built from a1.i.e and e2.b_2.U before b0, so it is ready
                    // for the first S call that follows. The add-schedule card in mode 24 uses
                    // a1.i.a with the same e2.b_2.U.
                    val rowPolicy = a1.o1_2.b(a1.i.e, e2.b_2.U, composer, 54)
                    // composer.P is saved before b0. Further down, composer.M() is compared with
                    // this saved value to decide whether the key hash is stored.
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    // The row is materialized from rowModifier, which carries
                    // HeaderSizes.logoPadding. The nested column below is materialized from plain
                    // baseModifier.
                    val rowMaterialized = e2.a_2.c(rowModifier, composer)
                    val nodeFactory = d3.j_2.b
                    composer.b0()
                    // Chooses between passing nodeFactory to composer.l and calling composer.k0().
                    // The nested column makes the same choice with the same factory.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = d3.j_2.f
                    // The policy, locals, key hash and modifier are written in this fixed order
                    // through the d3.j_2 values f, e, g and d, and the column below repeats that
                    // exact order. Reordering one block without the other would make the two node
                    // setups differ.
                    s1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = d3.j_2.e
                    s1.d_2.S(rowLocals, setLocals, composer)
                    val setKeyHash = d3.j_2.g
                    // Store the composite key hash when inserting or when it changed.
                    if (composer.O || composer.M() != rowKeyHash) {
                        ComposeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = d3.j_2.d
                    s1.d_2.S(rowMaterialized, setModifier, composer)
                    // The first child of the row: a drawable loaded through w8.a_2.L, with the
                    // brand string as its second argument, a modifier from c_2.k with 25, and
                    // b3.i.b.
                    b0.p_2.J(w8.a_2.L(R.drawable.kronex_logo_k, composer), "NOVARA",
                        androidx.compose.foundation.layout.c_2.k(baseModifier, 25f), null, b3.i.b, 0.0f, composer,
                        25008, 104)
                    // The gap of 8 separates the logo from the text column that follows.
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, 8f), composer)
                    // Column: brand name above the subtitle.
                    val columnPolicy = a1.w.a(a1.f_2(-1f), e2.b_2.W, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e2.a_2.c(baseModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                    s1.d_2.S(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        ComposeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    s1.d_2.S(columnMaterialized, setModifier, composer)
                    val titleColor = ColorTokens.primary.value.toLong()
                    // The title uses values from c0.g_2.G with 17 and 20. The subtitle below uses
                    // 7 and 9 but reuses this same r3.k_2.Q weight value.
                    val titleSize = c0.g_2.G(17)
                    val titleLineHeight = c0.g_2.G(20)
                    val titleWeight = r3.k_2.Q
                    j7_2.b("NOVARA", null, titleColor, titleSize, titleWeight, 0L, null, null, titleLineHeight, 0,
                        false, 0, 0, null, composer, 199686, 6, 130002)
                    val subtitleColor = ColorTokens.muted.value.toLong()
                    val subtitleSize = c0.g_2.G(7)
                    val subtitleLineHeight = c0.g_2.G(9)
                    // The only label in the class that passes something other than 0L in the sixth
                    // argument, here c0.g_2.F(1.8).
                    j7_2.b("STUDY SUITE", null, subtitleColor, subtitleSize, titleWeight, c0.g_2.F(1.8), null, null,
                        subtitleLineHeight, 0, false, 0, 0, null, composer, 12782598, 6, 129874)
                    // Two q(true) calls follow, one for each b0 in this branch. Dropping either
                    // one would leave the counts of b0 and q(true) unequal.
                    composer.q(true)
                    composer.q(true)
                }
            }
            22 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Tomar foto", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
            }
            23 -> {
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            24 -> {
                val columnScope = receiver as a1.z_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Row: icon, texts and trailing icon of the "add schedule" card.
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a, TimetableSizes.cardPadding.value)
                    val verticalAlignment = e2.b_2.U
                    // Uses a1.i.a for the row, while the logo row of mode 21 uses a1.i.e. Both
                    // rows share the vertical alignment read into verticalAlignment.
                    val rowPolicy = a1.o1_2.b(a1.i.a, verticalAlignment, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = e2.a_2.c(rowModifier, composer)
                    val nodeFactory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = d3.j_2.f
                    s1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = d3.j_2.e
                    s1.d_2.S(rowLocals, setLocals, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        ComposeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = d3.j_2.d
                    s1.d_2.S(rowMaterialized, setModifier, composer)
                    // The icon modifier takes its value from TimetableSizes.cardIconSize, so the
                    // icon's modifier changes with that constant rather than with a literal.
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(baseModifier,
                        TimetableSizes.cardIconSize)
                    val primaryColor = ColorTokens.primary.value.toLong()
                    val contentColor = l2.w.c
                    // The icon container gets primaryColor, l2.w.c and
                    // ContentScaleHolder.addScheduleIcon as its content. primaryColor is reused
                    // for the title label below.
                    v6_2.a(iconModifier, TimetableSizes.cardIconShape, primaryColor, contentColor, 0.0f, 0.0f, null,
                        ContentScaleHolder.addScheduleIcon, composer, 12585984, 112)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(baseModifier, TimetableSizes.cardIconGap),
                        composer)
                    // Inlined weight(1f) modifier.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // With weight 1.0 the clamp leaves the value unchanged, because 1.0 is not
                    // above Float.MAX_VALUE. LayoutWeightElement therefore receives 1.0 and true.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = a1.w.a(a1.i.c, e2.b_2.W, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    // The weight element, not baseModifier, is materialized for this column, so
                    // the weight is attached to the column node that sits between the icon and the
                    // trailing icon.
                    val columnMaterialized = e2.a_2.c(element, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                    s1.d_2.S(columnLocals, setLocals, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        ComposeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    s1.d_2.S(columnMaterialized, setModifier, composer)
                    val titleSize = TimetableSizes.cardTitleSize
                    val titleLineHeight = TimetableSizes.cardTitleLineHeight
                    j7_2.b("Agregar nuevo horario", null, primaryColor, titleSize, r3.k_2.f, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, composer, 196614, 0, 130002)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 3f), composer)
                    val secondaryColor = ColorTokens.textSecondary.value.toLong()
                    val subtitleSize = TimetableSizes.cardSubtitleSize
                    val subtitleLineHeight = TimetableSizes.cardSubtitleLineHeight
                    // secondaryColor is shared by this subtitle and by the trailing icon emitted
                    // after the column closes. Changing it recolors both.
                    j7_2.b("Sube una foto o crea una plantilla personalizada", null, secondaryColor, subtitleSize,
                        r3.k_2.e, 0L, null, null, subtitleLineHeight, 0, false, 2, 0, null, composer, 196614, 3072,
                        121810)
                    // This q(true) matches the column's b0. The trailing icon that follows is
                    // emitted after it and before the row's q(true).
                    composer.q(true)
                    // The trailing icon comes from c0.g_2.B() with a modifier from c_2.k with 18.
                    p1.y1_2.b(c0.g_2.B(), null, androidx.compose.foundation.layout.c_2.k(baseModifier, 18f),
                        secondaryColor, composer, 432, 0)
                    // Matches the row's b0, leaving this branch with two b0 and two q(true) calls.
                    composer.q(true)
                }
            }
            25 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val topPadding = TimetableSizes.sectionTopPadding
                    val bottomPadding = TimetableSizes.sectionBottomPadding
                    // Passes 0 in the first and third size arguments and topPadding and
                    // bottomPadding in the second and fourth, then 5. Mode 27 builds its column
                    // modifier the same way from other TimetableSizes values.
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(e2.n_2.a, 0.0f, topPadding, 0.0f,
                        bottomPadding, 5)
                    val primaryColor = ColorTokens.primary.value.toLong()
                    val titleSize = TimetableSizes.sectionTitleSize
                    val titleLineHeight = TimetableSizes.sectionTitleLineHeight
                    // The padded modifier goes in the label's second argument, where most other
                    // label calls pass null. The call ends with 130000 rather than the 130002 used
                    // by the sibling titles.
                    j7_2.b("Tus horarios", titleModifier, primaryColor, titleSize, r3.k_2.f, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, composer, 196614, 0, 130000)
                }
            }
            26 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The schedulesList field selects this mode. It emits
                    // EmptyStates.EmptySchedulesState with c_2.a and
                    // ContentScaleHolder.emptySchedulesContent rather than any list items.
                    EmptyStates.EmptySchedulesState(androidx.compose.foundation.layout.c_2.a,
                        ContentScaleHolder.emptySchedulesContent, composer, 54)
                }
            }
            27 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val topPadding = TimetableSizes.sharedHeaderTopPadding
                    val bottomPadding = TimetableSizes.sharedHeaderBottomPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(e2.n_2.a, 0.0f, topPadding, 0.0f,
                        bottomPadding, 5)
                    val topArrangement = a1.i.a
                    val spacing = TimetableSizes.sharedHeaderSpacing
                    // No spacer child is emitted between the title and the note. The gap value
                    // from TimetableSizes.sharedHeaderSpacing enters the column policy through
                    // a1.f_2 instead.
                    val columnPolicy = a1.w.a(a1.f_2(spacing), e2.b_2.W, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = e2.a_2.c(columnModifier, composer)
                    val nodeFactory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    // Unlike modes 21 and 24, the d3.j_2 values are passed inline, but in the same
                    // f, e, g, d order.
                    s1.d_2.S(columnPolicy, d3.j_2.f, composer)
                    s1.d_2.S(columnLocals, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != columnKeyHash) {
                        ComposeHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    s1.d_2.S(columnMaterialized, d3.j_2.d, composer)
                    val primaryColor = ColorTokens.primary.value.toLong()
                    val titleSize = TimetableSizes.sectionTitleSize
                    val titleLineHeight = TimetableSizes.sectionTitleLineHeight
                    j7_2.b("Horarios compartidos por tu grupo", null, primaryColor, titleSize, r3.k_2.f, 0L, null,
                        null, titleLineHeight, 0, false, 0, 0, null, composer, 196614, 0, 130002)
                    val secondaryColor = ColorTokens.textSecondary.value.toLong()
                    val noteSize = TimetableSizes.sharedNoteSize
                    val noteLineHeight = TimetableSizes.sharedNoteLineHeight
                    // A fixed note that these are copies saved in the cloud and that deleting a
                    // schedule from this device does not stop sharing them. It uses the same size
                    // and line-height pair from TimetableSizes as the shared-note constants.
                    j7_2.b("Son copias guardadas en la nube. Eliminar un horario de este dispositivo no deja de compartir esas copias.",
                        null, secondaryColor, noteSize, r3.k_2.e, 0L, null, null, noteLineHeight, 0, false, 0, 0,
                        null, composer, 196614, 0, 130002)
                    // A single q(true) matches the single b0 of this branch.
                    composer.q(true)
                }
            }
            28 -> {
                val itemScope = receiver as b1.d_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Emits only a spacer built with c_2.e and 16; the spacer field selects this
                    // mode.
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(baseModifier, 16f), composer)
                }
            }
            else -> {
                // Reached by mode 29 and by any other mode that no numbered branch above handles.
                val buttonScope = receiver as a1.r1_2
                val composer = composer as s1.o_2
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Guardar de todos modos", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
        }
        // The same value is returned whether the branch emitted content or took the skip path.
        return ad.c0_2.a
    }

    // One shared instance for each mode from 0 through 29. Each field fixes the mode number it
    // passes, so renumbering a branch in b also requires changing the matching field here.
    companion object {
        @JvmField val saveAnyway: ScreenLambda = ScreenLambda(0)
        @JvmField val review: ScreenLambda = ScreenLambda(1)
        @JvmField val cancel: ScreenLambda = ScreenLambda(2)
        @JvmField val applyChanges: ScreenLambda = ScreenLambda(3)
        @JvmField val noClassesHint: ScreenLambda = ScreenLambda(4)
        @JvmField val affectedClasses: ScreenLambda = ScreenLambda(5)
        @JvmField val addSubjectButton: ScreenLambda = ScreenLambda(6)
        @JvmField val applyChangesBottom: ScreenLambda = ScreenLambda(7)
        /**
         * Mode 8 emits the Clases afectadas title, a spacer and the bordered container holding
         * ScheduleReviewLambdas.affectedClassesContent.
         */
        @JvmField val affectedClassesDivider: ScreenLambda = ScreenLambda(8)
        @JvmField val subjectsHeader: ScreenLambda = ScreenLambda(9)
        /**
         * Mode 10 delegates to ScheduleReviewUi.ScheduleDialogPreview.
         */
        @JvmField val placeholderItem: ScreenLambda = ScreenLambda(10)
        @JvmField val classesPerDay: ScreenLambda = ScreenLambda(11)
        @JvmField val addClass: ScreenLambda = ScreenLambda(12)
        @JvmField val deleteButton: ScreenLambda = ScreenLambda(13)
        @JvmField val cancelTextButton: ScreenLambda = ScreenLambda(14)
        @JvmField val cancelButtonF: ScreenLambda = ScreenLambda(15)
        @JvmField val cancelButtonG: ScreenLambda = ScreenLambda(16)
        @JvmField val retryButton: ScreenLambda = ScreenLambda(17)
        @JvmField val backButton: ScreenLambda = ScreenLambda(18)
        @JvmField val useGalleryButton: ScreenLambda = ScreenLambda(19)
        @JvmField val notNowButton: ScreenLambda = ScreenLambda(20)
        @JvmField val logoHeader: ScreenLambda = ScreenLambda(21)
        @JvmField val takePhotoButton: ScreenLambda = ScreenLambda(22)
        @JvmField val cancelPhotoButton: ScreenLambda = ScreenLambda(23)
        @JvmField val addScheduleCard: ScreenLambda = ScreenLambda(24)
        @JvmField val yourSchedulesTitle: ScreenLambda = ScreenLambda(25)
        /**
         * Mode 26 emits the empty-schedules state.
         */
        @JvmField val schedulesList: ScreenLambda = ScreenLambda(26)
        @JvmField val sharedSchedulesHeader: ScreenLambda = ScreenLambda(27)
        @JvmField val spacer: ScreenLambda = ScreenLambda(28)
        /**
         * Mode 29 has no branch of its own and uses the else branch of b.
         */
        @JvmField val saveAnywayFallback: ScreenLambda = ScreenLambda(29)
    }
}
