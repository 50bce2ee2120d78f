/*
 * Renders one of thirty fixed Compose content bodies, chosen by the index given at construction,
 * and runs as a two-argument function that takes a composer and a changed value. The companion
 * object holds one shared instance per index from 0 to 29, so call sites reuse those values
 * instead of building new ones. Each call first checks the low two bits of changed together with
 * composer.D(), and only then emits a string through j7_2.b, an icon through p1.y1_2.b, or a short
 * fixed sequence of composer calls that builds layout nodes. Cases 9 and 13 build their icons on
 * the first call and keep them in static fields. Every call returns Unit.
 */
package app.academic.ui

import a1.LayoutWeightElement
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens
import app.exams.ui.TypographyTokens
import com.belmelix.kronex.dev.R
import p1.j7_2
import r2.*
import s1.*

/**
 * Composable content bodies, one per [index]. Each body is skipped when the
 * composer reports that nothing changed.
 */
class ComposeSlotContent(@JvmField val index: Int) : (Any?, Any?) -> Any {

    // composerArg must be an s1.o_2 and changed must be a Number, or the casts below throw before
    // anything is emitted. The index picks exactly one branch; each branch either calls
    // composer.R() or emits its content, never both.
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        // One base value shared by every branch that passes a modifier. Branches that need padding
        // or a size derive a new value from it, so changing this line changes the starting point
        // for all of them.
        val modifier = e2.n_2.a
        val composer = composerArg as s1.o_2
        // Indices 0 to 28 each have their own branch. Every other value falls to else, including
        // 29 used by containedIcon, as well as negative or larger indices built outside the
        // companion.
        when (index) {
            0 -> {
                // Only the low two bits of changed matter here. For example, 6 and 3 gives 2, so
                // composer.D() decides between calling composer.R() and emitting. A value of 7
                // gives 3, so the text is emitted without calling composer.D() at all.
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The branches that pass only a string leave every other argument at null, 0
                    // or false and end with 6, 0, 131070. Branches that set a color, style or
                    // modifier use a different last value, so change it together with any argument
                    // you add.
                    j7_2.b("Sin horarios guardados", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
            1 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The icon branches pair their last argument with the arguments they leave
                    // out. It is 4 when the modifier is null and a tint is given, 8 when a
                    // modifier is given and the tint is 0L, 12 when both are left out, and 0 when
                    // both are given.
                    p1.y1_2.b(v2.c_2.B(), "Eliminar examen", null, ColorTokens.danger.value.toLong(), composer, 48, 4)
                }
            }
            2 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // This branch sets a color and r3.k_2.f and uses 196614 and 131034 instead of
                    // the plain-text 6 and 131070. That is the same pairing of trailing values
                    // with the arguments that are set.
                    j7_2.b("Examen", null, ColorTokens.primaryText.value.toLong(), 0L, r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131034)
                }
            }
            3 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    p1.y1_2.b(sb.b_2.y(), "Volver", null, ColorTokens.accent.value.toLong(), composer, 48, 4)
                }
            }
            4 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("No se pudieron adjuntar algunos archivos", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            5 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("¿Eliminar este documento?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
            }
            6 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Abrir", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            7 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Both the modifier and the tint are left out, which matches the trailing 12.
                    // The content description is also null here, unlike the other icon branches
                    // that pass one.
                    p1.y1_2.b(jb.a0_2.v(), null, null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Compartir", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
            }
            9 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Builds the icon once and caches it.
                    var shareIcon = y8.g_2.l
                    // y8.g_2.l is a static field, so the path below runs only while it is still
                    // null. After that, every instance and every recomposition reuses the stored
                    // icon.
                    if (shareIcon == null) {
                        // The builder gets the icon name and four 24.0f size values. The last
                        // argument 96 goes with the defaults left at 0L, 0 and false.
                        val builder = r2.e_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = r2.i0_2.a
                        val fill = l2.u0_2(l2.w.b)
                        // The path object built here receives every call that follows in order.
                        // Reordering or dropping a call changes the drawn shape, because each call
                        // is applied to the same object.
                        val path = g1.h0_2.k(18.0f, 16.08f)
                        path.c(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                        path.f(8.91f, 12.7f)
                        path.c(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                        path.j(-0.04f, -0.47f, -0.09f, -0.7f)
                        path.g(7.05f, -4.11f)
                        path.c(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                        path.c(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        path.j(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.j(-3.0f, 1.34f, -3.0f, 3.0f)
                        path.c(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                        path.f(8.04f, 9.81f)
                        path.b(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                        path.c(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.j(1.34f, 3.0f, 3.0f, 3.0f)
                        path.c(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                        path.g(7.12f, 4.16f)
                        path.c(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.c(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                        path.c(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                        path.j(-1.31f, -2.92f, -2.92f, -2.92f)
                        path.a()
                        // path.a is handed to the builder as the path data, together with the fill
                        // made above. builder.b() then produces the value that is stored.
                        r2.e_2.a(builder, path.a, 0, fill)
                        shareIcon = builder.b()
                        // The field is written only after builder.b() has produced the icon, so a
                        // throw while building leaves it null and the next call tries again.
                        y8.g_2.l = shareIcon
                    }
                    // The local shareIcon is used rather than the field, so the value just built
                    // or read above is the one emitted.
                    p1.y1_2.b(shareIcon, null, null, 0L, composer, 48, 12)
                }
            }
            10 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Eliminar", null, ColorTokens.danger.value.toLong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131066)
                }
            }
            11 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    p1.y1_2.b(v2.c_2.B(), null, null, ColorTokens.danger.value.toLong(), composer, 48, 4)
                }
            }
            12 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Escribe notas privadas, avances o ideas para esta tarea.", null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            13 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Builds the icon once and caches it.
                    var backIcon = jb.a0_2.e
                    // jb.a0_2.e works as a static cache like y8.g_2.l in case 9. The node list is
                    // built only on the first call that finds it null.
                    if (backIcon == null) {
                        val builder = r2.e_2("Filled.ArrowBackIosNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = r2.i0_2.a
                        val fill = l2.u0_2(l2.w.b)
                        // The list holds one start node, five nodes of type r2.v_2 and the closing
                        // r2.k_2.c, in that order. Their order defines the shape.
                        val pathNodes = ArrayList<Any>(32)
                        pathNodes.add(r2.o_2(17.77f, 3.77f))
                        pathNodes.add(r2.v_2(-1.77f, -1.77f))
                        pathNodes.add(r2.v_2(-10.0f, 10.0f))
                        pathNodes.add(r2.v_2(10.0f, 10.0f))
                        pathNodes.add(r2.v_2(1.77f, -1.77f))
                        pathNodes.add(r2.v_2(-8.23f, -8.23f))
                        pathNodes.add(r2.k_2.c)
                        // The list is cast to List<Nothing> only to satisfy the parameter type of
                        // r2.e_2.a. Its elements are the node objects added above.
                        r2.e_2.a(builder, pathNodes as List<Nothing>, 0, fill)
                        backIcon = builder.b()
                        jb.a0_2.e = backIcon
                    }
                    // This is the only icon branch that passes a content description, a modifier
                    // and a tint together with 432 and 0. Keep those trailing values in step if
                    // any of the three is dropped.
                    p1.y1_2.b(backIcon, "Volver", androidx.compose.foundation.layout.a_2.j(modifier, 13),
                        ColorTokens.primaryText.value.toLong(), composer, 432, 0)
                }
            }
            14 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Padding is derived from the shared base modifier. The materialized value
                    // below is computed from this padded value, not from the base one.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 14, 12)
                    val measurePolicy = a1.p_2.e(e2.b_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e2.a_2.c(paddedModifier, composer)
                    val nodeFactory = d3.j_2.b
                    // Emits the layout node and applies its properties.
                    composer.b0()
                    // composer.O chooses between composer.l(nodeFactory) and composer.k0().
                    // Exactly one of the two runs after composer.b0() and before the setters
                    // below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(localMap, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    // rc.f_2.q runs when composer.O is true or when composer.M() differs from the
                    // keyHash read at the start of this branch. Otherwise the stored key is left
                    // as it is.
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    // The text is emitted after the node's setters and before composer.q(true), so
                    // it sits between this branch's b0 and q calls.
                    j7_2.b("Guardar nota", null, ColorTokens.accent.value.toLong(), 0L, r3.k_2.Q, 0L, null, null, 0L, 0, false, 1, 0,
                        null, composer, 196614, 3072, 122842)
                    // This closes the sequence opened by composer.b0() above. Each b0 call in this
                    // file is matched by one composer.q(true).
                    composer.q(true)
                }
            }
            15 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The padding modifier is derived inside the call. That is why the trailing
                    // values are 196662 and 131032, where the color-and-style case 2 uses 196614
                    // and 131034.
                    j7_2.b("Grupo", androidx.compose.foundation.layout.a_2.k(modifier, 10, 4), ColorTokens.accent.value.toLong(), 0L,
                        r3.k_2.Q, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131032)
                }
            }
            16 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Selecciona o escribe una materia", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 131070)
                }
            }
            17 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Ej: Ejercicios pág 45", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
            }
            18 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Cases 18 to 20 size their icons with ComponentTokens.stepActionIconSize.
                    // Cases 21 to 23 show the same icons and descriptions with a null modifier and
                    // trailing 4 or 12.
                    p1.y1_2.b(jb.a0_2.t(), "Subir paso",
                        androidx.compose.foundation.layout.c_2.k(modifier, ComponentTokens.stepActionIconSize),
                        0L, composer, 48, 8)
                }
            }
            19 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    p1.y1_2.b(j7.e_2.s(), "Bajar paso",
                        androidx.compose.foundation.layout.c_2.k(modifier, ComponentTokens.stepActionIconSize),
                        0L, composer, 48, 8)
                }
            }
            20 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    val deleteIcon = v2.c_2.B()
                    val tint = ColorTokens.danger.value.toLong()
                    // With both a sized modifier and a danger tint given, the last argument is 0.
                    // Case 21 draws the same icon with a null modifier and passes 4.
                    p1.y1_2.b(deleteIcon, "Eliminar paso",
                        androidx.compose.foundation.layout.c_2.k(modifier, ComponentTokens.stepActionIconSize), tint,
                        composer, 48, 0)
                }
            }
            21 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Same icon, description and tint as case 20, but without a modifier, so the
                    // trailing value becomes 4.
                    p1.y1_2.b(v2.c_2.B(), "Eliminar paso", null, ColorTokens.danger.value.toLong(), composer, 48, 4)
                }
            }
            22 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The tint is left at 0L and the modifier is null, which matches the trailing
                    // 12. Case 18 passes a sized modifier with the same icon and uses 8.
                    p1.y1_2.b(jb.a0_2.t(), "Subir paso", null, 0L, composer, 48, 12)
                }
            }
            23 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    p1.y1_2.b(j7.e_2.s(), "Bajar paso", null, 0L, composer, 48, 12)
                }
            }
            24 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Agregar paso", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
            }
            25 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Descartar cambios", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                }
            }
            26 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    j7_2.b("Los cambios realizados no se guardarán.", null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }
            27 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    p1.y1_2.b(a7.i0_2.o(), null, null, ColorTokens.accent.value.toLong(), composer, 48, 4)
                }
            }
            28 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // Horizontal and vertical padding come from TypographyTokens. The resulting
                    // value is materialized for the outer row node emitted below.
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier,
                        TypographyTokens.emptyStatePaddingHorizontal, TypographyTokens.emptyStatePaddingVertical)
                    val verticalAlignment = e2.b_2.U
                    val arrangement = a1.i.a
                    // The row's measure policy is taken from g1.h0_2.d with spacing 12 and the
                    // vertical alignment above. Both setters below receive this value.
                    val rowMeasurePolicy = g1.h0_2.d(12, verticalAlignment, composer, 54)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = e2.a_2.c(rowModifier, composer)
                    val nodeFactory = d3.j_2.b
                    // Emits the row node and applies its properties.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = d3.j_2.f
                    s1.d_2.S(rowMeasurePolicy, setMeasurePolicy, composer)
                    val setLocalMap = d3.j_2.e
                    s1.d_2.S(rowLocalMap, setLocalMap, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        rc.f_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = d3.j_2.d
                    s1.d_2.S(rowMaterialized, setModifier, composer)
                    // The weight is the constant 1.0, so the guard never throws and the clamp
                    // below keeps 1.0. The element therefore carries weight 1.0 with the second
                    // argument true.
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val weightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE
                        else weight, true)
                    // The inner column's policy comes from a1.w.a with a1.f_2(4) and e2.b_2.W. It
                    // is applied through the same setter objects that the row used.
                    val columnMeasurePolicy = a1.w.a(a1.f_2(4), e2.b_2.W, composer, 6)
                    val columnKeyHash = composer.P
                    val columnLocalMap = composer.m()
                    // The column's materialized value comes from the weight element alone, not
                    // from the padded row modifier.
                    val columnMaterialized = e2.a_2.c(weightElement, composer)
                    // Emits the weighted column node inside the row.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(columnMeasurePolicy, setMeasurePolicy, composer)
                    s1.d_2.S(columnLocalMap, setLocalMap, composer)
                    if (composer.O || composer.M() != columnKeyHash) {
                        rc.f_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    s1.d_2.S(columnMaterialized, setModifier, composer)
                    val titleColor = ColorTokens.primaryText.value.toLong()
                    val titleFontSize = TypographyTokens.emptyStateTitleFontSize
                    val titleLineHeight = TypographyTokens.emptyStateTitleLineHeight
                    // Title and body are emitted between the column's b0 and its first q(true), so
                    // both belong to the column. Each sets a color, a font size, a style and a
                    // line height, and ends with 130002.
                    j7_2.b("Sin exámenes por ahora", null, titleColor, titleFontSize, r3.k_2.f, 0L, null, null,
                        titleLineHeight, 0, false, 0, 0, null, composer, 196614, 0, 130002)
                    val bodyColor = ColorTokens.secondaryText.value.toLong()
                    val bodyFontSize = TypographyTokens.emptyStateBodyFontSize
                    val bodyLineHeight = TypographyTokens.emptyStateBodyLineHeight
                    j7_2.b("Cuando agregues uno, Kron te ayudará a tener sus temas a la vista.", null, bodyColor,
                        bodyFontSize, r3.k_2.d, 0L, null, null, bodyLineHeight, 0, false, 0, 0, null, composer, 196614,
                        0, 130002)
                    // This is the first of two composer.q(true) calls. It pairs with the column's
                    // composer.b0(), so the image below is emitted after the column but before the
                    // row's own q(true).
                    composer.q(true)
                    // The drawable resource is resolved through w8.a_2.L with the composer and
                    // sized with TypographyTokens.emptyStateImageSize. The content description is
                    // a Spanish text passed as it stands.
                    b0.p_2.J(w8.a_2.L(R.drawable.kron_mascot_wizard, composer),
                        "Kron preparado para un examen",
                        androidx.compose.foundation.layout.c_2.k(modifier, TypographyTokens.emptyStateImageSize), null,
                        b3.i.b, 0.0f, composer, 24624, 104)
                    // This pairs with the row's composer.b0(). Removing either q call would leave
                    // the b0 and q counts in this branch unequal.
                    composer.q(true)
                }
            }
            else -> {
                // This branch serves index 29 and any index without its own case. The changed
                // check works the same way as in the numbered cases.
                if (((changed as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.R()
                } else {
                    // The layout steps match case 14 except that the base modifier is used without
                    // padding, and an icon is emitted in place of text.
                    val measurePolicy = a1.p_2.e(e2.b_2.e, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e2.a_2.c(modifier, composer)
                    val nodeFactory = d3.j_2.b
                    // Emits the layout node and applies its properties.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(localMap, d3.j_2.e, composer)
                    val setKeyHash = d3.j_2.g
                    if (composer.O || composer.M() != keyHash) {
                        rc.f_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, composer)
                    // The icon is sized with ComponentTokens.containedIconSize and tinted with
                    // ColorTokens.onAccent. The null description and 48, 0 go with a given
                    // modifier and tint.
                    val icon = v2.c_2.A()
                    val tint = ColorTokens.onAccent.value.toLong()
                    p1.y1_2.b(icon, null,
                        androidx.compose.foundation.layout.c_2.k(modifier, ComponentTokens.containedIconSize), tint,
                        composer, 48, 0)
                    composer.q(true)
                }
            }
        }
        // The declared return type is Any, but every path reaches this line, so callers always
        // receive Unit.
        return Unit
    }

    // Each constant wraps one index from 0 to 29 with no gaps or duplicates. The property names
    // are only labels; the branch that runs depends solely on the number passed in.
    companion object {
        @JvmField val noSchedulesText = ComposeSlotContent(0)
        @JvmField val deleteExamIcon = ComposeSlotContent(1)
        @JvmField val examTitle = ComposeSlotContent(2)
        @JvmField val backIcon = ComposeSlotContent(3)
        @JvmField val attachmentErrorText = ComposeSlotContent(4)
        @JvmField val deleteDocumentPrompt = ComposeSlotContent(5)
        @JvmField val openText = ComposeSlotContent(6)
        @JvmField val openIcon = ComposeSlotContent(7)
        @JvmField val shareText = ComposeSlotContent(8)
        @JvmField val shareIcon = ComposeSlotContent(9)
        @JvmField val deleteText = ComposeSlotContent(10)
        @JvmField val deleteIcon = ComposeSlotContent(11)
        @JvmField val privateNotesPlaceholder = ComposeSlotContent(12)
        @JvmField val backButtonContent = ComposeSlotContent(13)
        @JvmField val saveNoteButtonContent = ComposeSlotContent(14)
        @JvmField val groupLabel = ComposeSlotContent(15)
        @JvmField val subjectPlaceholder = ComposeSlotContent(16)
        @JvmField val taskTitlePlaceholder = ComposeSlotContent(17)
        @JvmField val moveStepUpSmallIcon = ComposeSlotContent(18)
        @JvmField val moveStepDownSmallIcon = ComposeSlotContent(19)
        @JvmField val deleteStepSmallIcon = ComposeSlotContent(20)
        @JvmField val deleteStepIcon = ComposeSlotContent(21)
        @JvmField val moveStepUpIcon = ComposeSlotContent(22)
        @JvmField val moveStepDownIcon = ComposeSlotContent(23)
        @JvmField val addStepText = ComposeSlotContent(24)
        @JvmField val discardChangesTitle = ComposeSlotContent(25)
        @JvmField val discardChangesMessage = ComposeSlotContent(26)
        @JvmField val discardChangesIcon = ComposeSlotContent(27)
        @JvmField val emptyExamsContent = ComposeSlotContent(28)
        /**
         * Index 29 has no branch of its own and reaches the else case. Any index added after it
         * must also get its own case, or it will render the same contained icon.
         */
        @JvmField val containedIcon = ComposeSlotContent(29)
    }
}
