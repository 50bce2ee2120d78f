/*
 * Supplies fourteen fixed pieces of dialog and settings content as enum constants that can be
 * called as three-argument functions. Each call casts its second argument to the composer type
 * s1.o_2 and its third to an int flag, returns at once when the flag and composer allow skipping,
 * and otherwise lets the when block draw the content of the invoked constant through that
 * composer. Most constants pass one Spanish label with their own color, size and weight to j7_2.b.
 * JOIN_WITH_CODE and LEAVE_GROUP put an icon and a 9f spacer before their label, and WIDGETS_HELP
 * builds a column holding a title, a StatusIcon preview and a hint. Every path returns the same
 * unit value, ad.c0_2.a.
 */
package app.schedule.ui

import app.exams.ui.ColorTokens
import app.exams.ui.StatusIcon
import app.icons.CalendarIcons
import app.ui.DefaultIcon
import p1.j7_2
import p1.y1_2
import r2.*
import s1.*

enum class DialogButtonContent : Function3<Any?, Any?, Any?, Any?> {
    REMOVE_MEMBER, CANCEL_BUTTON, JOIN_WITH_CODE, LEAVE_GROUP,
    SPACER_SMALL, SPACER_LARGE, ACTIVATE_VACATION_LARGE, CANCEL_VACATION,
    SAVE_CHANGES, END_VACATION, ACTIVATE_VACATION_BUTTON, WIDGETS_HELP,
    END_VACATION_BUTTON, CANCEL_BUTTON_ALT;

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = e2.n_2.a
        val unit = ad.c0_2.a
        // A composer that is not an s1.o_2, or a changed argument that is not a Number, throws
        // ClassCastException before anything is drawn.
        val composer = composerArg as s1.o_2
        val changed = (changedArg as Number).toInt()
        // Nothing changed and skipping is allowed: leave the group as it is
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
            return unit
        }
        when (this) {
            REMOVE_MEMBER -> j7_2.b("Expulsar del grupo", null, ColorTokens.alertColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 6, 0, 131066)
            // Unlike REMOVE_MEMBER, which passes alertColor, this passes 0L as its color.
            CANCEL_BUTTON -> j7_2.b("Cancelar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                131070)
            JOIN_WITH_CODE -> {
                // The icon, the 9f spacer and the label are drawn in this order, so the spacer
                // always sits between icon and label.
                y1_2.b(CalendarIcons.imageVector(), null, null, 0L, composer, 48, 12)
                a1.b_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 9f), composer)
                j7_2.b("Unirse con código", null, 0L, 0L, r3.k_2.Q, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 196614, 0, 131038)
            }
            LEAVE_GROUP -> {
                // a.a_2.c caches the vector across calls, so the path below is built only while
                // the cache is still null.
                var icon = a.a_2.c
                if (icon == null) {
                    // Build the "Filled.GroupOff" vector once and cache it
                    val builder = r2.e_2("Filled.GroupOff", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = r2.i0_2.a
                    val brush = l2.u0_2(l2.w.b)
                    // All coordinates below lie in the 24 by 24 space given to the builder.
                    val path = g1.h0_2.k(15f, 8f)
                    path.c(0f, -1.42f, -0.5f, -2.73f, -1.33f, -3.76f)
                    path.b(14.09f, 4.1f, 14.53f, 4f, 15f, 4f)
                    path.c(2.21f, 0f, 4f, 1.79f, 4f, 4f)
                    path.j(-1.79f, 4f, -4f, 4f)
                    path.c(-0.06f, 0f, -0.12f, 0f, -0.18f, 0f)
                    path.g(-0.77f, -0.77f)
                    path.b(14.65f, 10.29f, 15f, 9.18f, 15f, 8f)
                    path.a()
                    path.h(22.83f, 20f)
                    path.d(23f)
                    path.l(-3f)
                    path.c(0f, -2.18f, -3.58f, -3.47f, -6.34f, -3.87f)
                    path.c(1.1f, 0.75f, 1.95f, 1.71f, 2.23f, 2.94f)
                    path.f(22.83f, 20f)
                    path.a()
                    path.h(7.24f, 4.41f)
                    path.b(7.77f, 4.15f, 8.37f, 4f, 9f, 4f)
                    path.c(2.21f, 0f, 4f, 1.79f, 4f, 4f)
                    path.c(0f, 0.63f, -0.15f, 1.23f, -0.41f, 1.76f)
                    path.f(7.24f, 4.41f)
                    path.a()
                    path.h(9.17f, 12f)
                    path.b(9.11f, 12f, 9.06f, 12f, 9f, 12f)
                    path.c(-2.21f, 0f, -4f, -1.79f, -4f, -4f)
                    path.c(0f, -0.06f, 0f, -0.11f, 0f, -0.17f)
                    path.f(0.69f, 3.51f)
                    path.f(2.1f, 2.1f)
                    path.g(19.8f, 19.8f)
                    path.g(-1.41f, 1.41f)
                    path.f(17f, 19.83f)
                    path.k(20f)
                    path.d(1f)
                    path.l(-3f)
                    path.c(0f, -2.66f, 5.33f, -4f, 8f, -4f)
                    path.c(0.37f, 0f, 0.8f, 0.03f, 1.25f, 0.08f)
                    path.f(9.17f, 12f)
                    path.a()
                    r2.e_2.a(builder, path.a, 0, brush)
                    icon = builder.b()
                    // Storing the vector here lets later LEAVE_GROUP calls reuse it without
                    // rebuilding the path.
                    a.a_2.c = icon
                }
                // The icon and the label share this one tint, so both follow accentColor.
                val tint = ColorTokens.accentColor.value.toLong()
                y1_2.b(icon, null, null, tint, composer, 48, 4)
                a1.b_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 9f), composer)
                j7_2.b("Salir del grupo", null, tint, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    196614, 0, 131034)
            }
            SPACER_SMALL -> DefaultIcon(null, composer, 0)
            // Uses 80f, against the 9f spacers in the icon rows.
            SPACER_LARGE -> a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 80f), composer)
            // Same text as ACTIVATE_VACATION_BUTTON, but with size 16 and weight f instead of 15
            // and e.
            ACTIVATE_VACATION_LARGE -> j7_2.b("Activar modo vacaciones", null, 0L, c0.g_2.G(16), r3.k_2.f, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 199686, 0, 131030)
            // Only this and CANCEL_BUTTON_ALT give a "Cancelar" label a weight, and only this one
            // takes the secondary text color.
            CANCEL_VACATION -> j7_2.b("Cancelar", null, ColorTokens.secondaryTextColor.value.toLong(), c0.g_2.G(15), r3.k_2.d, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199686, 0, 131026)
            SAVE_CHANGES -> j7_2.b("Guardar cambios", null, 0L, c0.g_2.G(15), r3.k_2.e, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199686, 0, 131030)
            // Same text as END_VACATION_BUTTON, which instead uses alertColor, no explicit size
            // and weight f.
            END_VACATION -> j7_2.b("Terminar vacaciones", null, 0L, c0.g_2.G(15), r3.k_2.e, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 199686, 0, 131030)
            ACTIVATE_VACATION_BUTTON -> j7_2.b("Activar modo vacaciones", null, 0L, c0.g_2.G(15), r3.k_2.e, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 199686, 0, 131030)
            WIDGETS_HELP -> {
                val verticalArrangement = a1.i.a
                val measurePolicy = a1.w.a(a1.f_2(6f), e2.b_2.W, composer, 6)
                // The hash is read before the column is set up, so the check below compares it
                // with the stored value.
                val compoundKeyHash = composer.P
                val localMap = composer.m()
                val columnModifier = e2.a_2.c(modifier, composer)
                val factory = d3.j_2.b
                // Emit the column node and set its policy, locals and modifier
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                s1.d_2.S(localMap, d3.j_2.e, composer)
                val setCompoundKeyHash = d3.j_2.g
                // The hash is passed on only on first insertion or when the stored value differs
                // from the current one.
                if (composer.O || composer.M() != compoundKeyHash) {
                    rc.f_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
                }
                s1.d_2.S(columnModifier, d3.j_2.d, composer)
                val titleSize = c0.g_2.G(13)
                val titleWeight = r3.k_2.e
                val labelColor = ColorTokens.secondaryTextColor.value.toLong()
                // Both the title and the hint use this 8f value, so their left edges line up.
                val horizontalPadding = 8f
                j7_2.b("WIDGETS", androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0f, 0f, 0f, 14), labelColor, titleSize,
                    titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024)
                // The preview sits between the title and the hint, matching the call order.
                StatusIcon(androidx.compose.foundation.layout.c_2.a, WidgetSectionContent.PREVIEW, composer, 54)
                val hintSize = c0.g_2.G(12)
                val hintWeight = r3.k_2.d
                // A 16 line height for 12 size text leaves extra room between wrapped lines of the
                // long hint.
                val hintLineHeight = c0.g_2.G(16)
                j7_2.b("Mantén presionada la pantalla de inicio para agregar o editar widgets de NOVAPLAN.",
                    androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, 2), labelColor, hintSize, hintWeight, 0L, null, null, hintLineHeight, 0,
                    false, 0, 0, null, composer, 199734, 6, 130000)
                // This call comes after all three children, so they are emitted inside the column
                // set up above.
                composer.q(true)
            }
            END_VACATION_BUTTON -> j7_2.b("Terminar vacaciones", null, ColorTokens.alertColor, 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 196614, 0, 131034)
            CANCEL_BUTTON_ALT -> j7_2.b("Cancelar", null, ColorTokens.accentColor.value.toLong(), 0L, r3.k_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                196614, 0, 131034)
        }
        // No branch returns early, so every drawn constant reaches this same return.
        return unit
    }
}
