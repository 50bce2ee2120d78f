package com.belmelix.model

import a1.z1_2
import a2.c_2
import androidx.compose.foundation.lazy.LazyListScope
import b1.b
import b1.h_2
import c2.a_2
import components.ExamDescriptionLambda
import components.ItemKeyLambda
import components.ScheduleRowItem
import composables.ExamDetailSingletons
import java.time.LocalDate
import s1.s0_2
import s1.w0_2
import screens.ExamSectionLambda
import screens.durationOptions

/**
 * MultiActionLambda's kinds 3 (a duration's switch), 5 (the schedule's rows) and 6 (an exam's
 * detail items), moved out of its when until durationOptions, the schedule rows and the exam
 * detail's items build; they go back into MultiActionLambda's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun multiActionLambdaParkedKinds(first: Any?, second: Any?, third: Any?, kind: Int, p1: Any?): Any? = when (kind) {
        3 -> {
            val onApply = first as ((Any?, Any?) -> Any?)?
            val checkedState = second as s0_2<Boolean>
            val selectedUnit = third as w0_2
            val checked = p1 as Boolean
            durationOptions
            // State is updated before onApply runs; a null onApply leaves only the state change.
            checkedState.value = checked
            onApply?.invoke(checked, selectedUnit.e())
            Unit
        }
        5 -> {
            val days = second as List<ScheduleClass>
            val schedule = first as Schedule
            val nowMillis = third as s0_2<Long>
            val scope = p1 as LazyListScope
            val itemKey = ItemKeyLambda(21)
            val count = days.size
            val key = z1_2(25, itemKey, days)
            val contentType = a_2(7, days)
            val content = ScheduleRowItem(days, schedule, nowMillis)
            scope.b(count, key, contentType, c_2(-632812321, content, true))
            Unit
        }
        6 -> {
            val exam = first as AcademicExam
            val today = second as LocalDate
            val onOpenExam = third as ((Any?, Any?) -> Any?)?
            val scope = p1 as LazyListScope
            val header = ExamSectionLambda(3, exam, today)
            h_2.a(scope, c_2(-733305364, header, true))
            // Items are added in order: header, optional description, actions, footer. A blank
            // description adds no item.
            if (!exam.description.isBlank()) {
                val description = ExamDescriptionLambda(exam, 2)
                h_2.a(scope, c_2(-1034352953, description, true))
            }
            val actions = ExamSectionLambda(4, exam, onOpenExam)
            h_2.a(scope, c_2(-1196105053, actions, true))
            h_2.a(scope, ExamDetailSingletons.footerItem)
            Unit
        }
        else -> Unit
}
