/*
 * Draws one month as a Jetpack Compose calendar: an outer column holding a row of weekday labels,
 * then a grid of week rows with seven cells each. The single method b takes the composer and a
 * changed-flags integer, and either builds the whole tree or calls composer.R() instead. Each cell
 * derives its day of month from its position minus firstDayOffset, and only days inside the month
 * get content. A filled cell compares its date with startDate, endDate and datesWithTasks to pick
 * sizes, colours, a task dot and a Spanish accessibility description, and its click target carries
 * onDateClick together with that date. The class keeps only its constructor values.
 */
package app.academic

import a1.o1_2
import a1.s1_2
import e2.c
import k3.ClearAndSetSemanticsElement
import app.compose.ComposeHelper
import app.exams.ui.ColorTokens
import app.exams.ui.FabStateLambda
import app.exams.ui.SpacingTokens
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import p1.j7_2
import p1.u2_2
import s1.*

class MonthCalendar(
    @JvmField val weekdayLabels: List<String>,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val weekdayDescriptions: List<String>,
    @JvmField val dayCount: Int,
    @JvmField val firstDayOffset: Int,
    @JvmField val month: YearMonth,
    @JvmField val startDate: LocalDate,
    @JvmField val endDate: LocalDate?,
    @JvmField val datesWithTasks: Set<LocalDate>,
    @JvmField val onDateClick: nd.c_2,
    @JvmField val dateFormatter: DateTimeFormatter,
) : nd.f_2 {
    // scope is never read here; composerArg must be an s1.o_2 and changedArg a Number, or the
    // casts throw before anything is built.
    override fun b(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as s1.o_2
        val changed = (changedArg as Number).toInt()
        val top = e2.b_2.T
        val centerHorizontally = e2.b_2.W
        // The tree is built unless changed has bit 4 set with bit 0 clear and composer.D() also
        // returns true. For example, changed = 16 gives 16 and 17 = 16, so composer.D() decides;
        // changed = 17 gives 17, so the body runs at once.
        if (changed and 17 != 16 || !composer.D()) {
            // Outer column
            val columnPolicy = a1.w.a(a1.i.c, centerHorizontally, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val modifier = e2.n_2.a
            val columnModifier = e2.a_2.c(modifier, composer)
            val composeNodeFactory = d3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(composeNodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = d3.j_2.f
            s1.d_2.S(columnPolicy, setMeasurePolicy, composer)
            val setLocals = d3.j_2.e
            s1.d_2.S(columnLocals, setLocals, composer)
            val composeCallback = d3.j_2.g
            // ComposeHelper.updateCompositeKeyHash runs only when composer.O is true or
            // composer.M() differs from the hash captured just before the node was started.
            if (composer.O || composer.M() != columnHash) {
                ComposeHelper.updateCompositeKeyHash(columnHash, composer, columnHash, composeCallback)
            }
            val setModifier = d3.j_2.d
            s1.d_2.S(columnModifier, setModifier, composer)

            // Weekday header row
            val headerModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.a, SpacingTokens.m, SpacingTokens.n
            )
            // The header row is built with the same o1_2.b call and alignment as each week row
            // below, so the labels and the day cells share one row layout.
            val headerPolicy = o1_2.b(a1.i.a, top, composer, 0)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = e2.a_2.c(headerModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.l(composeNodeFactory)
            } else {
                composer.k0()
            }
            s1.d_2.S(headerPolicy, setMeasurePolicy, composer)
            s1.d_2.S(headerLocals, setLocals, composer)
            if (composer.O || composer.M() != headerHash) {
                ComposeHelper.updateCompositeKeyHash(headerHash, composer, headerHash, composeCallback)
            }
            s1.d_2.S(headerMaterialized, setModifier, composer)
            // Each X(...) call in this method is later matched by a q(false), and each b0() by a
            // q(true); any branch that is added or removed has to keep this pairing.
            composer.X(-1686469007)
            val iterator = weekdayLabels.iterator()
            var index = 0
            val rowScope = s1_2.a
            val empty = s1.l_2.a
            val z = isDarkTheme
            while (iterator.hasNext()) {
                val label = iterator.next()
                // Header labels and day cells make the same rowScope.a(modifier, 1.0f, true) call,
                // so each of the seven columns gets identical arguments.
                val weightModifier = rowScope.a(modifier, 1.0f, true)
                composer.X(140846903)
                val indexChanged = composer.d(index)
                var semantics = composer.M()
                // A new SemanticsLabel is built only when composer.d(index) reports a change or
                // the stored value is the sentinel s1.l_2.a. The label at position index is paired
                // with weekdayDescriptions at that same position.
                if (indexChanged || semantics === empty) {
                    semantics = SemanticsLabel(weekdayDescriptions, index, 0)
                    composer.h0(semantics)
                }
                composer.q(false)
                @Suppress("UNUSED_VARIABLE")
                val atomicInteger: AtomicInteger = k3.m_2.a
                j7_2.b(
                    label,
                    weightModifier.c(ClearAndSetSemanticsElement(semantics as nd.c_2)),
                    ColorTokens.j,
                    if (z) SpacingTokens.p else SpacingTokens.o,
                    r3.k_2.e,
                    0L,
                    null,
                    x3.i(3),
                    0L,
                    0,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    196608,
                    3072,
                    122320
                )
                index++
            }
            composer.q(false)
            composer.q(true)
            // This call sits between the header row and the day grid and uses ColorTokens.i; it is
            // emitted once per month.
            u2_2.f(null, 0.0f, ColorTokens.i, composer, 0, 3)

            // Day grid, one row per week
            val horizontalPadding = SpacingTokens.q
            // The same horizontal padding goes on both sides of the grid, and SpacingTokens.r is
            // passed as the fifth argument.
            val gridModifier = androidx.compose.foundation.layout.a_2.n(
                modifier, horizontalPadding, 0.0f, horizontalPadding, SpacingTokens.r, 2
            )
            val gridPolicy = a1.w.a(a1.i.c, centerHorizontally, composer, 0)
            val gridHash = composer.P
            val gridLocals = composer.m()
            val gridMaterialized = e2.a_2.c(gridModifier, composer)
            composer.b0()
            if (composer.O) {
                composer.l(composeNodeFactory)
            } else {
                composer.k0()
            }
            s1.d_2.S(gridPolicy, setMeasurePolicy, composer)
            s1.d_2.S(gridLocals, setLocals, composer)
            if (composer.O || composer.M() != gridHash) {
                ComposeHelper.updateCompositeKeyHash(gridHash, composer, gridHash, composeCallback)
            }
            s1.d_2.S(gridMaterialized, setModifier, composer)
            composer.X(-1686433959)
            // Rounds dayCount up to whole weeks. For example, 35 gives 41 / 7 = 5 weeks and 36
            // gives 42 / 7 = 6. Cells are then generated from this count, not from
            // month.lengthOfMonth().
            val weekCount = (dayCount + 6) / 7
            for (week in 0 until weekCount) {
                composer.X(-1686436906)
                if (week > 0) {
                    // The spacer is added only before the second and later weeks, so there is
                    // never a gap above the first week.
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, SpacingTokens.s), composer)
                }
                composer.q(false)
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val weekPolicy = o1_2.b(a1.i.a, top, composer, 0)
                val weekHash = composer.P
                val weekLocals = composer.m()
                val weekMaterialized = e2.a_2.c(fillWidth, composer)
                composer.b0()
                if (composer.O) {
                    composer.l(composeNodeFactory)
                } else {
                    composer.k0()
                }
                s1.d_2.S(weekPolicy, setMeasurePolicy, composer)
                s1.d_2.S(weekLocals, setLocals, composer)
                if (composer.O || composer.M() != weekHash) {
                    ComposeHelper.updateCompositeKeyHash(weekHash, composer, weekHash, composeCallback)
                }
                s1.d_2.S(weekMaterialized, setModifier, composer)
                composer.X(729104499)
                for (weekday in 0 until 7) {
                    // Day of month shown in this cell; outside 1..lengthOfMonth the cell stays empty
                    val day = week * 7 + weekday - firstDayOffset + 1
                    val cellModifier = androidx.compose.foundation.layout.c_2.e(
                        rowScope.a(modifier, 1.0f, true), SpacingTokens.t
                    )
                    val alignment = e2.b_2.e
                    val cellPolicy = a1.p_2.e(alignment, false)
                    val cellHash = composer.P
                    val cellLocals = composer.m()
                    val cellMaterialized = e2.a_2.c(cellModifier, composer)
                    composer.b0()
                    if (composer.O) {
                        composer.l(composeNodeFactory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(cellPolicy, setMeasurePolicy, composer)
                    s1.d_2.S(cellLocals, setLocals, composer)
                    if (composer.O || composer.M() != cellHash) {
                        ComposeHelper.updateCompositeKeyHash(cellHash, composer, cellHash, composeCallback)
                    }
                    s1.d_2.S(cellMaterialized, setModifier, composer)
                    composer.X(-1262851301)
                    // Both bounds must hold before month.atDay is called. Out-of-range cells still
                    // emit their empty cell node, so every week row always has seven cells.
                    if (1 <= day) {
                        if (day <= month.lengthOfMonth()) {
                            val dateAtDay = month.atDay(day)
                            val isToday = dateAtDay == startDate
                            val isSelected = dateAtDay == endDate
                            val hasTasks = datesWithTasks.contains(dateAtDay)
                            val sb = StringBuilder()
                            // Only the first character of the formatted date is upper-cased, using
                            // Locale.ROOT. For example, "martes 4" becomes "Martes 4". The length
                            // check keeps an empty result from failing on weekdayText[0].
                            var weekdayText: String = dateAtDay.format(dateFormatter)
                            if (weekdayText.length > 0) {
                                weekdayText = weekdayText[0].toString().uppercase(Locale.ROOT) + weekdayText.substring(1)
                            }
                            sb.append(weekdayText)
                            // The suffixes always come in this order, so a date equal to startDate
                            // that is also in datesWithTasks reads "<date>, hoy, con tareas", and
                            // ", seleccionado" comes last when the date equals endDate.
                            if (isToday) {
                                sb.append(", hoy")
                            }
                            if (hasTasks) {
                                sb.append(", con tareas")
                            }
                            if (isSelected) {
                                sb.append(", seleccionado")
                            }
                            val description = sb.toString()
                            val fillSize = androidx.compose.foundation.layout.c_2.c
                            composer.X(-1262825596)
                            // A new DaySemanticsLabel is built only when isSelected or the
                            // description text changes, or when the stored value is the sentinel.
                            // It is then used as the semantics of the fill-size modifier.
                            val descriptionChanged = composer.g(isSelected) or composer.f(description)
                            var daySemantics = composer.M()
                            if (descriptionChanged || daySemantics === empty) {
                                daySemantics = DaySemanticsLabel(isSelected, description, 0)
                                composer.h0(daySemantics)
                            }
                            composer.q(false)
                            val semanticsModifier = k3.m_2.a(fillSize, false, daySemantics as nd.c_2)
                            val role = k3.h_2(0)
                            composer.X(-1262815456)
                            val clickCallback = onDateClick
                            // A new ClickHandler is built when either onDateClick or the cell's
                            // date changes, so each cell's handler carries its own date rather
                            // than one left over from an earlier month.
                            val clickChanged = composer.f(clickCallback) or composer.h(dateAtDay)
                            var clickHandler = composer.M()
                            if (clickChanged || clickHandler === empty) {
                                clickHandler = ClickHandler(2, clickCallback, dateAtDay)
                                composer.h0(clickHandler)
                            }
                            composer.q(false)
                            val clickableModifier = androidx.compose.foundation.a_2.e(
                                semanticsModifier, false, null, role, clickHandler as nd.a_2, 3
                            )
                            val clickPolicy = a1.p_2.e(alignment, false)
                            val clickHash = composer.P
                            val clickLocals = composer.m()
                            val clickMaterialized = e2.a_2.c(clickableModifier, composer)
                            composer.b0()
                            if (composer.O) {
                                composer.l(composeNodeFactory)
                            } else {
                                composer.k0()
                            }
                            s1.d_2.S(clickPolicy, setMeasurePolicy, composer)
                            s1.d_2.S(clickLocals, setLocals, composer)
                            if (composer.O || composer.M() != clickHash) {
                                ComposeHelper.updateCompositeKeyHash(clickHash, composer, clickHash, composeCallback)
                            }
                            s1.d_2.S(clickMaterialized, setModifier, composer)

                            // Circle behind the day number
                            val circleSize = androidx.compose.foundation.layout.c_2.k(
                                modifier, if (isSelected) 40f else SpacingTokens.u
                            )
                            // A selected cell's circle uses 40f instead of SpacingTokens.u, and
                            // its layer block, a FabStateLambda, is rebuilt only when isSelected
                            // changes.
                            composer.X(1287397309)
                            val selectedChanged = composer.g(isSelected)
                            var layerBlock = composer.M()
                            if (selectedChanged || layerBlock === empty) {
                                layerBlock = FabStateLambda(1, isSelected)
                                composer.h0(layerBlock)
                            }
                            composer.q(false)
                            val layerModifier = androidx.compose.ui.graphics.a_2.a(circleSize, layerBlock as nd.c_2)
                            // Selection wins over today: a date that is both selected and today
                            // gets ColorTokens.c, today alone gets ColorTokens.d, and any other
                            // day gets l2.w.f.
                            val background = if (isSelected) ColorTokens.c else if (isToday) ColorTokens.d else l2.w.f
                            val circleShape = f1.e_2.a
                            val circleModifier = androidx.compose.foundation.a_2.b(layerModifier, background, circleShape)
                            val circlePolicy = a1.p_2.e(alignment, false)
                            val circleHash = composer.P
                            val circleLocals = composer.m()
                            val circleMaterialized = e2.a_2.c(circleModifier, composer)
                            composer.b0()
                            if (composer.O) {
                                composer.l(composeNodeFactory)
                            } else {
                                composer.k0()
                            }
                            s1.d_2.S(circlePolicy, setMeasurePolicy, composer)
                            s1.d_2.S(circleLocals, setLocals, composer)
                            if (composer.O || composer.M() != circleHash) {
                                ComposeHelper.updateCompositeKeyHash(circleHash, composer, circleHash, composeCallback)
                            }
                            s1.d_2.S(circleMaterialized, setModifier, composer)
                            // The day number's colour and style change when the day is either
                            // today or selected. Its fourth argument switches on isDarkTheme, in
                            // the same way as the header labels.
                            j7_2.b(
                                day.toString(),
                                null,
                                if (!isSelected && !isToday) ColorTokens.c else l2.w.c,
                                if (z) SpacingTokens.w else SpacingTokens.v,
                                if (!isToday && !isSelected) r3.k_2.c else r3.k_2.f,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                1,
                                0,
                                null,
                                composer,
                                0,
                                3072,
                                122834
                            )
                            composer.X(-562441076)
                            // Dot for days that have tasks
                            if (hasTasks) {
                                val bottomAlignment = e2.b_2.R
                                a1.p_2.a(
                                    androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.c_2.k(
                                            androidx.compose.foundation.layout.a_2.n(
                                                androidx.compose.foundation.layout.b_2.a.a(modifier, bottomAlignment),
                                                0.0f, 0.0f, 0.0f, 2f, 7
                                            ),
                                            if (isSelected) 6f else SpacingTokens.x
                                        ),
                                        if (isSelected) l2.w.b(0.8f, l2.w.c) else ColorTokens.n,
                                        circleShape
                                    ),
                                    composer,
                                    0
                                )
                            }
                            // Closes, in reverse order, the X opened before the dot, then the
                            // circle node, then the click node.
                            composer.q(false)
                            composer.q(true)
                            composer.q(true)
                        }
                    }
                    // Closes the cell's X and the cell node; these run whether or not the cell
                    // held a day.
                    composer.q(false)
                    composer.q(true)
                }
                composer.q(false)
                composer.q(true)
            }
            // Closes the grid's X, then the grid node, then the outer column, so every node opened
            // at the top is matched.
            composer.q(false)
            composer.q(true)
            composer.q(true)
        } else {
            // Reached only when the flag check and composer.D() skip the build; nothing is emitted
            // in that case.
            composer.R()
        }
        // b always returns Unit; the calendar is produced only through the composer calls above.
        return Unit
    }
}
