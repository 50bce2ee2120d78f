/*
 * Emits one of three Compose sections chosen by kind: kind 0 a heading and an appearance card,
 * kind 1 an accent button, and any other kind a row of three tabs. invoke receives the composer
 * and the changed bits untyped and casts them. In each branch, when the test on those bits and
 * composer.D() does not route to composer.R(), the section is emitted. captured and flag carry
 * each branch's input, and the two-argument constructor fixes kind at 1 for the button.
 */
package app.schedule.ui

import android.content.Context
import a1.LayoutWeightElement
import app.design.AppColors
import app.design.Sections
import app.design.UiTokens
import app.schedule.SelectTabAction
import app.schedule.ui2.ThemeTokensB
import app.tabs.TabSemantics
import p1.d
import p1.j7_2
import p1.k5_2
import p1.l5_2
import p1.u2_2
import p1.v6_2
import s1.*

// Item content; kind picks the section that is drawn.
class ContentRenderer2 : (Any?, Any?, Any?) -> Any? {
    // 0 and 1 have their own branches; every other value draws the tab row.
    @JvmField
    val kind: Int

    // Passed to AppearanceOptions in kind 0 and to the button call in kind 1; in the tab row it
    // switches from equal to fitted tab widths.
    @JvmField
    val flag: Boolean

    // A Context for kind 0, the click callback for kind 1 and the selected-tab holder for the tab
    // row.
    @JvmField
    val captured: Any?

    constructor(kind: Int, captured: Any?, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.captured = captured
    }

    // rawComposer must be an s1.o_2 and rawChanged a Number, or the casts throw
    // ClassCastException.
    override fun invoke(item: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = rawComposer as s1.o_2
                val n = (rawChanged as Number).toInt()
                // The section is emitted unless the changed bits masked with 0x11 equal 16 and
                // composer.D() is true; in that case only composer.R() runs.
                if ((n and 0x11) != 16 || !composer.D()) {
                    val spacing = a1.f_2(6f)
                    val context = captured as Context?
                    val measurePolicy = a1.w.a(spacing, e2.b_2.W, composer, 6)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val baseModifier = e2.n_2.a
                    val modifier = e2.a_2.c(baseModifier, composer)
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
                    // rc.f_2.q runs when composer.O is set or the value from composer.M() differs
                    // from this group's keyHash; an equal key skips it.
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(modifier, d3.j_2.d, composer)
                    val fontSize = c0.g_2.G(13)
                    val fontWeight = r3.k_2.e
                    val textColor = AppColors.textPrimary
                    j7_2.b(
                        "ACCESIBILIDAD Y APARIENCIA",
                        androidx.compose.foundation.layout.a_2.n(baseModifier, 8f, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize,
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0, 131024
                    )
                    // The card's content is AppearanceOptions with variant 1, the possibly null
                    // Context and flag, wrapped by a2.d_2.c under a fixed key.
                    Sections.card(
                        androidx.compose.foundation.layout.c_2.a,
                        a2.d_2.c(1193584096, AppearanceOptions(1, context, flag), composer), composer, 54
                    )
                    composer.q(true)
                } else {
                    composer.R()
                }
            }
            1 -> {
                val composer = rawComposer as s1.o_2
                val n = (rawChanged as Number).toInt()
                if ((n and 0x11) != 16 || !composer.D()) {
                    val modifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.a,
                        UiTokens.buttonHeight
                    )
                    val containerColor = AppColors.accent
                    val contentColor = l2.w.c
                    val colors = p1.z_2.a(
                        containerColor, contentColor, l2.w.b(0.45f, AppColors.textPrimary), contentColor, composer, 0
                    )
                    val shape = UiTokens.buttonShape
                    // captured must be a no-argument function here; flag is forwarded unchanged as
                    // the third argument of u2_2.b.
                    val onClick = captured as () -> Unit
                    val content = ThemeTokensB.buttonContent
                    u2_2.b(onClick, modifier, flag, shape, colors, null, null, null, content, composer, 805306368, 480)
                } else {
                    composer.R()
                }
            }
            else -> {
                val composer = rawComposer as s1.o_2
                val n = (rawChanged as Number).toInt()
                if ((n and 0x11) != 16 || !composer.D()) {
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.a,
                            l2.w.b(0.55f, AppColors.surface), (composer.k(l5_2.a) as k5_2).d
                        ), 3
                    )
                    // captured must be an s1.w0_2; its e() value is compared with each tab's index
                    // below.
                    val selectedTab = captured as s1.w0_2
                    val rowPolicy = a1.o1_2.b(a1.i.a, e2.b_2.T, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = e2.a_2.c(modifier, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(rowPolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    composer.X(-359124778)
                    // Three fixed labels, with indexes 0 to 2, each become one weighted, clickable
                    // tab.
                    listOf("Todo", "Tareas", "Ex\u00e1menes").forEachIndexed { index, label ->
                        // Tabs share the width evenly unless the flag asks for fitted widths
                        val weight = if (!flag) {
                            // With flag set the weights are 0.7, 0.9 and 1.4, totalling 3.0, so
                            // the third tab gets 1.4/3.0, about 47% of the row, instead of a
                            // third.
                            1.0f
                        } else if (index != 0) {
                            if (index != 1) 1.4f else 0.9f
                        } else {
                            0.7f
                        }
                        // NaN fails the greater-than test as well, so zero, negative and NaN
                        // weights all throw; the constants above pass.
                        if (!(weight > 0.0)) {
                            val message = g1.h0_2.g("invalid weight ", weight, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // A weight above Float.MAX_VALUE, which only positive infinity can be, is
                        // clamped before the weight element is built.
                        val weighted = androidx.compose.foundation.layout.c_2.g(
                            LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                            48f, 0.0f, 2
                        )
                        composer.X(249711342)
                        val semanticsChanged = composer.d(index) or composer.f(label)
                        var semantics = composer.M()
                        val empty = s1.l_2.a
                        // A new TabSemantics is created and stored through composer.h0 only when
                        // index or label reports a change or the slot holds the s1.l_2.a marker;
                        // otherwise the value read from composer.M() is reused.
                        if (semanticsChanged || semantics === empty) {
                            semantics = TabSemantics(index, label, selectedTab)
                            composer.h0(semantics)
                        }
                        composer.q(false)
                        val withSemantics = k3.m_2.a(weighted, false, semantics as (Any?) -> Unit)
                        val role = k3.h_2(4)
                        composer.X(249718901)
                        val indexChanged = composer.d(index)
                        var onClick = composer.M()
                        // The click action is kept the same way and replaced only when the index
                        // check is true; SelectTabAction gets this tab's index and the shared
                        // selectedTab holder.
                        if (indexChanged || onClick === empty) {
                            onClick = SelectTabAction(index, selectedTab)
                            composer.h0(onClick)
                        }
                        composer.q(false)
                        val clickable = androidx.compose.foundation.a_2.e(
                            withSemantics, false, null, role, onClick as () -> Unit, 3
                        )
                        // Only the tab whose index equals selectedTab.e() gets the highlight
                        // colour and 1f as the sixth argument; with e() at 2 that is "Exámenes",
                        // while the others get l2.w.f and 0f.
                        val background = if (selectedTab.e() == index) AppColors.highlight else l2.w.f
                        v6_2.a(
                            clickable, (composer.k(l5_2.a) as k5_2).d, background, 0L, 0.0f,
                            if (selectedTab.e() == index) 1f else 0f, null,
                            a2.d_2.c(790330609, TextContent(label, 10), composer), composer, 12582912, 88
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }

    // Fixes kind at 1, so captured here is the button's click callback.
    constructor(onClick: () -> Any?, flag: Boolean) {
        kind = 1
        captured = onClick
        this.flag = flag
    }
}
