// LayoutWeightElement is internal to its library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import ad.c0_2
import a1.LayoutWeightElement
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import s1.*

class ComposeContent : Lambda<Any?>, nd.e_2 {
    // Selects the branch in invoke; every value outside 0..9 takes the scroll-delta branch.
    @JvmField
    val kind: Int

    // first, second and third hold the captured values, which each branch casts to the types it
    // needs.
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    // flags is not used
    constructor(first: Any?, second: Any?, content: ad.e_2?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = content
    }

    // Assigns the same fields as the other constructor but accepts any value as third.
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // For kinds 0..9, o is the composer and o1 is an int mask. The mask is converted even where it
    // is unused, so a non-Number o1 fails with ClassCastException. The else branch reads both
    // arguments as floats. Every branch returns c0_2.a.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        // Only kinds 7 and 9 use baseModifier, as the start of their modifier chains.
        val baseModifier = e2.n_2.a
        val unit = c0_2.a
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind) {
            // Kinds 0, 1, 3, 4 and 8 pass the three captures and the composer to a single
            // composable call with a fixed int, which some of them wrap with s1.d_2.W.
            0 -> {
                val composer = o as s1.o_2
                (o1 as Number).toInt()
                j7.e_2.a(first as t5.m_2?, second as Alignment?, third as a2.c_2?, composer, 385)
            }

            1 -> {
                val composer = o as s1.o_2
                (o1 as Number).toInt()
                androidx.compose.ui.viewinterop.a_2.b(
                    first as nd.c_2?,
                    second as e2.q_2?,
                    third as nd.c_2?,
                    composer,
                    s1.d_2.W(49),
                )
            }

            2 -> {
                val composer = o as s1.o_2
                // When the mask's low two bits equal 2 and composer.D() is true, the branch only
                // calls composer.R() and emits nothing. Kinds 5, 6, 7 and 9 use the same test.
                if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    e3.o1_2.a(first as e3.v_2?, second as e3.c1_2?, third as nd.e_2?, composer, 0)
                }
            }

            3 -> {
                val composer = o as s1.o_2
                (o1 as Number).toInt()
                e3.o1_2.a(first as d3.f1_2?, second as e3.c1_2?, third as nd.e_2?, composer, s1.d_2.W(1))
            }

            4 -> {
                val composer = o as s1.o_2
                (o1 as Number).toInt()
                g1.n0_2.d(first as e2.q_2?, second as k1.g0_2?, third as a2.c_2?, composer, s1.d_2.W(385))
            }

            5 -> {
                val composer = o as s1.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = b7.y_2.w0(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.l(first as e2.q_2?, 0.0f, p1.s2_2.d, 1),
                            2,
                        ),
                        second as w0.j1_2?,
                    )
                    val content = third as a2.c_2
                    val measurePolicy = a1.w.a(a1.i.c, e2.b_2.W, composer, 0)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e2.a_2.c(modifier, composer)
                    val factory = d3.j_2.b
                    // Kinds 5, 6 and 9 share this order: b0() first, then l(factory) when
                    // composer.O is true or k0() otherwise, then S for measure policy, local map
                    // and modifier, then content, with q(true) last.
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(localMap, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    // The hash setter runs only when O is true or M() differs from
                    // compositeKeyHash, so an unchanged hash on a reused node is not written
                    // again.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        rc.f_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    // Here content receives a1.z_2.a and 6; kinds 6 and 9 call content with only
                    // the composer and 0.
                    content.b(a1.z_2.a, composer, 6)
                    composer.q(true)
                }
            }

            6 -> {
                val composer = o as s1.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The weight is fixed at 1.0, which passes the positive check and the
                    // Float.MAX_VALUE clamp unchanged.
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The first float slot gets p1.s2_2.c only when first is non-null, and the
                    // third slot gets it only when second is non-null; otherwise each gets 0.0f.
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                        if ((first as nd.e_2?) != null) p1.s2_2.c else 0.0f,
                        0.0f,
                        if ((second as nd.e_2?) != null) p1.s2_2.c else 0.0f,
                        0.0f,
                        10,
                    )
                    val content = third as a2.c_2
                    val measurePolicy = a1.p_2.e(e2.b_2.a, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e2.a_2.c(modifier, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(localMap, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        rc.f_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    content.invoke(composer, 0)
                    composer.q(true)
                }
            }

            7 -> {
                val composer = o as s1.o_2
                val changed = (o1 as Number).toInt()
                val state = first as s1.a2_2<*>?
                if ((changed and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val indicatorModifier = androidx.compose.ui.layout.a_2.c(baseModifier, "indicator")
                    // The layer block is cached in the composer. A new p1.r3_2 for state is built
                    // and stored with h0 only when f(state) reports a change or M() returns
                    // s1.l_2.a; otherwise the stored block is reused.
                    val stateChanged = composer.f(state)
                    var layerBlock = composer.M()
                    if (stateChanged || layerBlock === s1.l_2.a) {
                        layerBlock = p1.r3_2(state, 0)
                        composer.h0(layerBlock)
                    }
                    // Chains the indicator-tagged modifier through the layer block, then applies
                    // a_2.b with second's c and third, and passes the result to a1.p_2.a.
                    a1.p_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.ui.graphics.a_2.a(indicatorModifier, layerBlock as nd.c_2?),
                            (second as p1.p3_2).c,
                            third as l2.s0_2?,
                        ),
                        composer,
                        0,
                    )
                }
            }

            8 -> {
                val composer = o as s1.o_2
                (o1 as Number).toInt()
                p1.u2_2.j(first as p1.q6_2?, second as e2.q_2?, third as a2.c_2?, composer, s1.d_2.W(391))
            }

            9 -> {
                val composer = o as s1.o_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val containerModifier = androidx.compose.ui.layout.a_2.c(baseModifier, "Container")
                    // Wraps first's getValue as a property reference instead of reading the value
                    // here. The reference and shapeHolder go into kc.y1_2 with tag 8 for the draw
                    // modifier.
                    val valueReference = e3.p_2(
                        0,
                        1,
                        s1.s0_2::class.java,
                        first as s1.s0_2<*>?,
                        "value",
                        "getValue()Ljava/lang/Object;",
                    )
                    val shapeHolder = second as a1.k1_2?
                    val drawModifier =
                        androidx.compose.ui.draw.a_2.c(containerModifier, kc.y1_2(8, valueReference, shapeHolder))
                    val content = third as nd.e_2
                    // Kind 9 passes true to a1.p_2.e where kind 6 passes false; apart from that,
                    // both emit the node the same way.
                    val measurePolicy = a1.p_2.e(e2.b_2.a, true)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e2.a_2.c(drawModifier, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(localMap, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        rc.f_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    content.invoke(composer, 0)
                    composer.q(true)
                }
            }

            else -> {
                // Treats o as the new absolute position and ignores the float in o1. For example,
                // with accumulated at 10 and o at 25, the delta is 15; if the converted consumed
                // amount is 12, accumulated becomes 22, and the next call measures its delta from
                // 22.
                val position = (o as Number).toFloat()
                (o1 as Number).toFloat()
                val accumulated = first as Ref.FloatRef
                val delta = position - accumulated.element
                val scrollState = second as y0.m1
                val holder = third as y0.k1_2
                val offset = scrollState.g(scrollState.c(delta))
                val target = holder.a
                val consumed = scrollState.c(scrollState.f(y0.m1.a(target, target.h, offset, 1)))
                accumulated.element += consumed
            }
        }
        return unit
    }
}
