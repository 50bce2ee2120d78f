/*
 * Draws one of eight pieces of button or header content, chosen by caseIndex, through a single
 * invoke that receives a scope, a composer and a changed mask. Every branch casts the composer and
 * mask the same way. When the mask's 0x11 bits equal 16 and composer.D() returns true, it calls
 * composer.R() instead of emitting content. The busy flag swaps labels, sizes, colors or a
 * progress indicator inside each branch. Two branches build a vector icon once and keep it in a
 * static field that every instance reads, and case 3 nests a ScheduleActionContent built with the
 * same busy flag.
 */
package app.schedule.ui

import app.academic.ScheduleActionContent
import app.exams.ui.ColorTokens
import app.exams.ui.ListSizes
import app.schedule.ui2.ComposableCache
import p1.j7_2
import p1.s4_2
import p1.v6_2
import p1.y1_2
import r2.*
import s1.*

class ButtonContent(
    val caseIndex: Int,
    val busy: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    // scope is never read. composerArg must be an s1.o_2 and changedArg a Number, or the casts
    // throw ClassCastException. Every path returns Unit.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // This is the base modifier handed to each c_2 size call below, for indicators, spacers
        // and the icon box.
        val emptyModifier = e2.n_2.a
        // Any caseIndex outside 0..6, negative ones included, falls to the else branch and shows
        // the Editar label.
        when (caseIndex) {
            0 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                // 0x11 keeps bits 0 and 4. With changed = 16 the test holds and composer.D()
                // decides. With changed = 17 (masked 17) or 0 (masked 0), the content branch
                // always runs.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Nodo de fila: política de medida, locales y modificador
                    val measurePolicy = a1.o1_2.b(a1.f_2(8f), e2.b_2.U, composer, 54)
                    // keyHash is read before the node is opened so that it can be compared with
                    // composer.M() once the setters have run.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = e2.a_2.c(emptyModifier, composer)
                    val factory = d3.j_2.b
                    // After b0(), exactly one of l(factory) or k0() runs, depending on composer.O.
                    // Only then do the three S setters apply the measure policy, locals and
                    // modifier.
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    // rc.f_2.q runs only when composer.O is true or the stored M() value differs
                    // from keyHash, so an unchanged hash skips setKeyHash.
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(modifier, d3.j_2.d, composer)
                    // This key and the q(false) after the if bracket the optional indicator, so
                    // the group is entered whether busy is true or false.
                    composer.X(2121012568)
                    // When busy, an 18f indicator in l2.w.c with stroke 2f comes before the label,
                    // and the label text changes too.
                    if (busy) {
                        val progressColor = l2.w.c
                        s4_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 18f), progressColor, 2f, 0L, 0,
                            composer, 438, 24)
                    }
                    composer.q(false)
                    j7_2.b(if (busy) "Eliminando…" else "Eliminar definitivamente", null, 0L, c0.g_2.G(17),
                        r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    // q(true) pairs with the earlier b0(). Case 3 ends its column node the same
                    // way.
                    composer.q(true)
                }
            }
            // Here busy replaces the label entirely with a 20f indicator. Each outcome is wrapped
            // in X with its own key and a matching q(false).
            1 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else if (busy) {
                    composer.X(1039205530)
                    s4_2.a(androidx.compose.foundation.layout.c_2.k(emptyModifier, 20f), l2.w.c, 2f, 0L, 0,
                        composer, 438, 24)
                    composer.q(false)
                } else {
                    composer.X(1039439766)
                    j7_2.b("Guardar nombre", null, 0L, c0.g_2.G(16), r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131030)
                    composer.q(false)
                }
            }
            // No node is opened here, so the icon, a 9f spacer and the label are emitted directly
            // and no q(true) follows.
            2 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Icono en caché; se construye la primera vez
                    var groupAddIcon: r2.f_2? = y.c_2.d
                    // y.c_2.d is static and shared by every ButtonContent. Once it is set, later
                    // calls skip the build, so edits to the path data below only matter while the
                    // field is still null.
                    if (groupAddIcon == null) {
                        // All coordinates below are in this 24 by 24 viewport.
                        val builder = r2.e_2("Filled.GroupAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val black = l2.w.b
                        val plusFill = l2.u0_2(black)
                        val plusPath = r2.g_2(0)
                        plusPath.h(22.0f, 9.0f)
                        plusPath.g(0.0f, -2.0f)
                        plusPath.g(-2.0f, 0.0f)
                        plusPath.g(0.0f, 2.0f)
                        plusPath.g(-2.0f, 0.0f)
                        plusPath.g(0.0f, 2.0f)
                        plusPath.g(2.0f, 0.0f)
                        plusPath.g(0.0f, 2.0f)
                        plusPath.g(2.0f, 0.0f)
                        plusPath.g(0.0f, -2.0f)
                        plusPath.g(2.0f, 0.0f)
                        plusPath.g(0.0f, -2.0f)
                        plusPath.a()
                        // Each of the five shapes goes into the same builder with its own fill
                        // made from l2.w.b.
                        r2.e_2.a(builder, plusPath.a, 0, plusFill)
                        // This one close node object ends all four node lists that follow.
                        val close = r2.k_2.c
                        val headFill = l2.u0_2(black)
                        val headNodes = arrayListOf(
                            r2.o_2(8.0f, 12.0f),
                            r2.t_2(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f),
                            r2.y_2(-1.79f, -4.0f, -4.0f, -4.0f),
                            r2.q_2(4.0f, 5.79f, 4.0f, 8.0f),
                            r2.q_2(5.79f, 12.0f, 8.0f, 12.0f),
                            close
                        )
                        r2.e_2.a(builder, headNodes, 0, headFill)
                        val bodyFill = l2.u0_2(black)
                        val bodyNodes = arrayListOf(
                            r2.o_2(8.0f, 13.0f),
                            r2.t_2(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f),
                            r2.a0_2(3.0f),
                            r2.u_2(16.0f),
                            r2.a0_2(-3.0f),
                            r2.l_2(16.0f, 14.34f, 10.67f, 13.0f, 8.0f, 13.0f),
                            close
                        )
                        r2.e_2.a(builder, bodyNodes, 0, bodyFill)
                        val backHeadFill = l2.u0_2(black)
                        val backHeadNodes = arrayListOf(
                            r2.o_2(12.51f, 4.05f),
                            r2.l_2(13.43f, 5.11f, 14.0f, 6.49f, 14.0f, 8.0f),
                            r2.y_2(-0.57f, 2.89f, -1.49f, 3.95f),
                            r2.l_2(14.47f, 11.7f, 16.0f, 10.04f, 16.0f, 8.0f),
                            r2.q_2(14.47f, 4.3f, 12.51f, 4.05f),
                            close
                        )
                        r2.e_2.a(builder, backHeadNodes, 0, backHeadFill)
                        val backBodyFill = l2.u0_2(black)
                        val backBodyNodes = arrayListOf(
                            r2.o_2(16.53f, 13.83f),
                            r2.l_2(17.42f, 14.66f, 18.0f, 15.7f, 18.0f, 17.0f),
                            r2.a0_2(3.0f),
                            r2.u_2(2.0f),
                            r2.a0_2(-3.0f),
                            r2.l_2(20.0f, 15.55f, 18.41f, 14.49f, 16.53f, 13.83f),
                            close
                        )
                        r2.e_2.a(builder, backBodyNodes, 0, backBodyFill)
                        // The built icon is written back to the static field, so the next
                        // invocation in any case-2 instance reuses it.
                        groupAddIcon = builder.b()
                        y.c_2.d = groupAddIcon
                    }
                    y1_2.b(groupAddIcon, null, null, 0L, composer, 48, 12)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(emptyModifier, 9f), composer)
                    // Only the text changes with busy. The icon and spacer stay the same.
                    j7_2.b(if (busy) "Procesando…" else "Crear grupo", null, 0L, 0L, r3.k_2.Q, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 196608, 0, 131038)
                }
            }
            // A padded column holds an icon surface, a title, a hint, and a pill-shaped surface
            // with nested action content, separated by 14f, 6f and 12f spacers.
            3 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // ListSizes.cardPadding is applied on top of c_2.a, not on emptyModifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a, ListSizes.cardPadding)
                    // Nodo de columna: política de medida, locales y modificador
                    val measurePolicy = a1.w.a(a1.i.c, e2.b_2.W, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = e2.a_2.c(paddedModifier, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(modifier, d3.j_2.d, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, ListSizes.iconBoxSize)
                    val iconShape = f1.e_2.a(15)
                    // The same surfaceColor fills both the icon box and the pill further down.
                    val surfaceColor = ColorTokens.surfaceColor.value.toLong()
                    v6_2.a(iconModifier, iconShape, surfaceColor, 0L, 0.0f, 0.0f, null,
                        ComposableCache.reviewIconContent, composer, 12582912, 120)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, 14f), composer)
                    // ListSizes.durationShort is passed as the title's font size and
                    // ListSizes.durationLong as its line height, taken as they stand.
                    val titleFontSize = ListSizes.durationShort
                    val titleLineHeight = ListSizes.durationLong
                    j7_2.b("Revisa tu horario", null, 0L, titleFontSize, r3.k_2.Q, 0L, null, null, titleLineHeight, 0,
                        false, 0, 0, null, composer, 196614, 0, 130006)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, 6f), composer)
                    j7_2.b("Edita materias, colores y clases. Nada se guarda hasta que confirmes los cambios.",
                        null, ColorTokens.secondaryColor.value.toLong(), 0L, null, 0L, null, null, c0.g_2.G(20), 0, false, 0, 0, null,
                        composer, 6, 6, 130042)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(emptyModifier, 12f), composer)
                    // The pill wraps ScheduleActionContent(1, busy) through a2.d_2.c with key
                    // -123279703, so the nested action shows the same busy state as this header.
                    v6_2.a(null, f1.e_2.a(999), surfaceColor, 0L, 0.0f, 0.0f, null,
                        a2.d_2.c(-123279703, ScheduleActionContent(1, busy), composer), composer, 12582912, 121)
                    // q(true) pairs with the b0() that opened the column.
                    composer.q(true)
                }
            }
            // This case caches its own icon in bd.c0_2.a_3, separate from case 2's field, and the
            // label stays Crear borrador whatever busy is.
            4 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Icono en caché; se construye la primera vez
                    var arrowIcon: r2.f_2? = bd.c0_2.a_3
                    // The rule from case 2 applies here as well: the path is built only while the
                    // static field is null.
                    if (arrowIcon == null) {
                        val builder = r2.e_2("Filled.ArrowCircleRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val fill = l2.u0_2(l2.w.b)
                        val path = g1.h0_2.k(22.0f, 12.0f)
                        path.c(0.0f, -5.52f, -4.48f, -10.0f, -10.0f, -10.0f)
                        path.i(2.0f, 6.48f, 2.0f, 12.0f)
                        path.c(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
                        path.i(22.0f, 17.52f, 22.0f, 12.0f)
                        path.a()
                        path.h(12.0f, 13.0f)
                        path.g(-4.0f, 0.0f)
                        path.l(-2.0f)
                        path.g(4.0f, 0.0f)
                        path.k(8.0f)
                        path.g(4.0f, 4.0f)
                        path.g(-4.0f, 4.0f)
                        path.k(13.0f)
                        path.a()
                        r2.e_2.a(builder, path.a, 0, fill)
                        arrowIcon = builder.b()
                        bd.c0_2.a_3 = arrowIcon
                    }
                    // l2.w.b gets 1.0f when busy and 0.48f otherwise, together with
                    // ColorTokens.primaryColor. So the icon tint changes with busy while the text
                    // does not.
                    y1_2.b(arrowIcon, null, null, l2.w.b(if (busy) 1.0f else 0.48f, ColorTokens.primaryColor.value.toLong()),
                        composer, 48, 4)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(emptyModifier, 8f), composer)
                    j7_2.b("Crear borrador", null, 0L, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196614, 0, 131038)
                }
            }
            // Cancelar is drawn in ColorTokens.backgroundColor at 12 when busy and 14 otherwise,
            // e.g. busy = true gives G(12).
            5 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val cancelColor = ColorTokens.backgroundColor.value.toLong()
                    val cancelWeight = r3.k_2.d
                    j7_2.b("Cancelar", null, cancelColor, if (busy) c0.g_2.G(12) else c0.g_2.G(14), cancelWeight,
                        0L, null, null, 0L, 0, false, 1, 0, null, composer, 196614, 3072, 122834)
                }
            }
            // Guardar uses the same 12/14 size switch as Cancelar but passes 0L as its color.
            6 -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val saveWeight = r3.k_2.f
                    j7_2.b("Guardar", null, 0L, if (busy) c0.g_2.G(12) else c0.g_2.G(14), saveWeight, 0L, null, null,
                        0L, 0, false, 1, 0, null, composer, 196614, 3072, 122838)
                }
            }
            else -> {
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The color is ColorTokens.accentColor when busy and ColorTokens.subtleColor
                    // otherwise.
                    j7_2.b("Editar", null, if (busy) ColorTokens.accentColor.value.toLong() else ColorTokens.subtleColor, 0L,
                        r3.k_2.Q, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131034)
                }
            }
        }
        return Unit
    }
}
