package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.a0_2
import androidx.datastore.preferences.protobuf.k_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.firebase_auth_api.zzahq
import com.google.android.gms.internal.firebase_auth_api.zzair
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belmelix.kronex.dev.R
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.CalendarScheduleFilterPolicy
import com.belmelix.model.ReminderKind
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskStatus
import d3.e0_2
import d3.m1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import m3.f0_2
import ma.j_2
import theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.CardTokens
import java.io.Serializable
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import s1.*

abstract class AppHelpers {

    @Throws(a0_2::class)
    abstract fun decodeBytes(input: ByteArray, discardedLastByte: Int, len: Int): String
    abstract fun encodeInto(input: String, out: ByteArray, outOffset: Int, len: Int): Int
    abstract fun applyInputFilters(currentFilters: Array<InputFilter?>): Array<InputFilter?>
    abstract fun setFocusable(b: Boolean)
    abstract fun setEditable(b: Boolean)

    companion object {

        @JvmField
        var checkCircleCache: ImageVector? = null

        @JvmField
        var downloadCache: ImageVector? = null

        @JvmField
        var thirdIconCache: ImageVector? = null

        @JvmField
        var personCache: ImageVector? = null

        @JvmField
        var fifthIconCache: ImageVector? = null

        @JvmStatic
        suspend fun <T> Task<T>.awaitTask(): T {
            // An already finished task is answered without suspending. Its exception takes
            // priority over its cancel flag. A cancelled task without an exception surfaces as
            // CancellationException.
            if (isComplete) {
                val e = exception
                return if (e == null) {
                    if (isCanceled) throw CancellationException("Task $this was cancelled normally.")
                    else result
                } else {
                    throw e
                }
            }

            // Otherwise the coroutine resumes from the completion listener registered on ie.a_2.a.
            // A cancelled task cancels the continuation instead of resuming it. Cancelling the
            // coroutine never cancels the Task here.
            return suspendCancellableCoroutine { cont ->
                addOnCompleteListener(ie.a_2.a) {
                    val e = it.exception
                    if (e == null) {
                        @Suppress("UNCHECKED_CAST")
                        if (it.isCanceled) cont.cancel() else cont.resume(it.result as T)
                    } else {
                        cont.resumeWithException(e)
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // Branch order matters. Bundle, CharSequence and Parcelable are tested before
            // Serializable, so a String goes through putCharSequence. Primitive arrays are matched
            // before the generic Array branch.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is stored under its key as a null String.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // String is tested before CharSequence because every String is also a
                        // CharSequence. Arrays of other Serializable types are stored whole with
                        // putSerializable. An element type matching none of these, such as the
                        // Object of arrayOf<Any>("x"), throws IllegalArgumentException.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value)
                            else -> {
                                val canonicalName = componentType.canonicalName
                                throw IllegalArgumentException("Illegal value array type $canonicalName for key \"$key\"")
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Values with no matching put method end here, such as an object that is
                        // neither Parcelable nor Serializable.
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        @JvmStatic
        fun formatTaskDueDay(task: AcademicTask): String {
            // Without a parsed due date, the raw dueAt is shown with 'T' turned into a space.
            // Otherwise the full es-MX month name is lowercased, so day 5 of March gives "5 de
            // marzo".
            val dueDateTime = task.dueDateTime ?: return task.dueAt.replace('T', ' ')
            val locale = Locale.forLanguageTag("es-MX")
            val dayOfMonth = dueDateTime.dayOfMonth
            val month = dueDateTime.month.getDisplayName(TextStyle.FULL, locale).lowercase(locale)
            return "$dayOfMonth de $month"
        }

        @JvmStatic
        fun anchorForOffset(anchor: k1.l_2, info: k_2, offset: Int): k1.l_2 {
            // Only the direction is recomputed from the layout at offset. anchor.c is carried over
            // unchanged.
            val direction = (info.e as f0_2).a(offset)
            return k1.l_2(direction, offset, anchor.c)
        }

        /** Rewrites a filter into disjunctive normal form. */
        @JvmStatic
        fun computeDnf(filter: ma.k_2): ma.k_2 {
            // This works bottom-up. Every child is put into DNF first, then the parent is
            // flattened. Only a conjunction that still holds a disjunction needs distributing.
            assertFieldOrComposite(filter)
            if (filter is j_2) {
                return filter
            }
            val composite = filter as ma.d_2
            // A one-child composite is replaced by its child's DNF, so the wrapper never survives.
            if (Collections.unmodifiableList(composite.a).size == 1) {
                return computeDnf(filter.b()[0] as ma.k_2)
            }
            val normalized = ArrayList<ma.k_2>()
            for (child in Collections.unmodifiableList(composite.a)) {
                normalized.add(computeDnf(child as ma.k_2))
            }
            val flattened = applyAssociation(ma.d_2(composite.b, normalized))
            // Flattening alone can be enough: a OR (b OR c) becomes a OR b OR c.
            if (isDisjunctiveNormalForm(flattened)) {
                return flattened
            }
            // Past this point the filter must be a conjunction with more than one child. The three
            // checks state why any other shape would already have returned.
            y.c_2.g0(flattened is ma.d_2, "field filters are already in DNF form.")
            val flattenedComposite = flattened as ma.d_2
            val isConjunction = flattenedComposite.e()
            val filters = flattenedComposite.a
            y.c_2.g0(isConjunction, "Disjunction of filters all of which are already in DNF form is itself in DNF form.")
            y.c_2.g0(Collections.unmodifiableList(filters).size > 1,
                "Single-filter composite filters are already in DNF form.")
            // Distribution is folded left to right over the children. For (a OR b) AND c, the
            // result is (c AND a) OR (c AND b).
            var result = Collections.unmodifiableList(filters)[0] as ma.k_2
            for (index in 1 until Collections.unmodifiableList(filters).size) {
                result = applyDistribution(result, Collections.unmodifiableList(filters)[index] as ma.k_2)
            }
            return result
        }

        /** Replaces IN filters by a disjunction of equality filters. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun computeInExpansion(filter: ma.k_2): ma.k_2 {
            assertFieldOrComposite(filter)
            val expanded = ArrayList<ma.k_2>()
            if (filter is j_2) {
                // Each value of an ma.n_2 filter becomes an EQUAL filter on the same field, and
                // these are joined with operator 2. So f IN [1, 2] gives (f == 1) OR (f == 2).
                if (filter is ma.n_2) {
                    val fieldFilter: j_2 = filter
                    for (value in fieldFilter.b.E().a() as List<jb.s1_2>) {
                        expanded.add(j_2.e(fieldFilter.c, ma.i.EQUAL, value))
                    }
                    return ma.d_2(2, expanded)
                }
                // Other field filters pass through unchanged. Composites are rebuilt with their
                // own operator around expanded children.
                return filter
            }
            val composite = filter as ma.d_2
            for (child in Collections.unmodifiableList(composite.a)) {
                expanded.add(computeInExpansion(child as ma.k_2))
            }
            return ma.d_2(composite.b, expanded)
        }

        @JvmStatic
        suspend fun editPreferences(dataStore: h5.f_2, transform: nd.e_2): Any? =
            suspendCoroutineUninterceptedOrReturn { cont -> dataStore.a(ac.o_2(transform, null), cont) }

        @JvmStatic
        fun parseExamDateTime(exam: AcademicExam): LocalDateTime? =
            runCatching { LocalDateTime.parse(exam.scheduledAt) }.getOrNull()

        @JvmStatic
        fun formatExamDay(exam: AcademicExam): String {
            // An unparsable scheduledAt is shown raw.
            val time = parseExamDateTime(exam) ?: return exam.scheduledAt
            val locale = Locale.forLanguageTag("es-MX")
            // A trailing period on the short month is trimmed before the first letter is
            // title-cased, so day 12 of March gives "12 Mar".
            var month = time.month.getDisplayName(TextStyle.SHORT, locale).trimEnd('.')
            val dayOfMonth = time.dayOfMonth
            if (month.isNotEmpty()) {
                month = month[0].titlecase(locale) + month.substring(1)
            }
            return "$dayOfMonth $month"
        }

        // The index is kept when the key is null, the map is empty, or the key still sits at that
        // index. Otherwise the key is looked up. A lookup result of -1, such as for a removed key,
        // also falls back to the original index.
        @JvmStatic
        fun findIndexByKey(index: Int, keyIndexMap: b1.k_2, key: Any?): Int {
            if (key != null && keyIndexMap.c() != 0 && (index >= keyIndexMap.c() || key != keyIndexMap.d(index))) {
                val found = keyIndexMap.d.b(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        @JvmStatic
        fun View.findViewTreeOwner(): s6.e_2? =
            ud.i.K(ud.i.N(ud.i.L(s6.f_2.b, this), s6.f_2.c)) as s6.e_2?

        val checkCircleIcon: ImageVector
            get() {
                // The icon is built on first access and kept in checkCircleCache. The check and
                // store are unsynchronized, so concurrent first calls may each build one, and each
                // build draws the same path.
                val existing = checkCircleCache
                if (existing != null) return existing
                return ImageVector.Builder(
                    name = "Filled.CheckCircle",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(12f, 2f)
                        curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                        reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                        reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                        reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                        close()
                        moveTo(10f, 17f)
                        lineToRelative(-5f, -5f)
                        lineToRelative(1.41f, -1.41f)
                        lineTo(10f, 14.17f)
                        lineToRelative(7.59f, -7.59f)
                        lineTo(19f, 8f)
                        lineToRelative(-9f, 9f)
                        close()
                    }
                }.build().also { checkCircleCache = it }
            }

        val downloadIcon: ImageVector
            get() {
                // Cached the same way as checkCircleIcon.
                val existing = downloadCache
                if (existing != null) return existing
                return ImageVector.Builder(
                    name = "Filled.Download",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(5f, 20f)
                        horizontalLineToRelative(14f)
                        verticalLineToRelative(-2f)
                        horizontalLineTo(5f)
                        verticalLineTo(20f)
                        close()
                        moveTo(19f, 9f)
                        horizontalLineToRelative(-4f)
                        verticalLineTo(3f)
                        horizontalLineTo(9f)
                        verticalLineToRelative(6f)
                        horizontalLineTo(5f)
                        lineToRelative(7f, 7f)
                        lineTo(19f, 9f)
                        close()
                    }
                }.build().also { downloadCache = it }
            }

        /** Finds the first semantics node of the layout node that merges its descendants. */
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: e0_2): m1? {
            // The walk starts at layoutNode.g0.f and follows f links. It begins, and continues
            // past each node, only while bit 8 of d is set. A node's chain is inspected only when
            // bit 8 of its c is set.
            var node: e2.p_2? = layoutNode.g0.f as e2.p_2
            var found: e2.p_2? = null
            if ((node.d and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: e2.p_2? = node
                        var stack: u1.d_2? = null
                        while (current != null) {
                            if (current is m1) {
                                // Only an m1 for which k0() holds ends the search. Any other m1 is
                                // passed over and the walk goes on.
                                if (current.k0()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.c and 8) != 0 && current is d3.n_2) {
                                // The delegates linked from Y are scanned. A single match is
                                // descended into directly. From the second match on, the first
                                // match and every later one are pushed onto a stack that starts
                                // with 16 slots. The next node then comes from d3.f_2.f(stack).
                                var delegate: e2.p_2? = current.Y
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = u1.d_2(arrayOfNulls<e2.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = d3.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // Returns null when no qualifying node is found.
            return found as m1?
        }

        val personIcon: ImageVector
            get() {
                // Cached the same way as checkCircleIcon.
                val existing = personCache
                if (existing != null) return existing
                return ImageVector.Builder("Filled.Person", 24.dp, 24.dp, 24f, 24f).apply {
                    path(fill = SolidColor(Color(0xFF000000))) {
                        moveTo(12f, 12f); curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f); reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f); reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
                        reflectiveCurveToRelative(1.79f, 4f, 4f, 4f); close(); moveTo(12f, 14f); curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f); verticalLineToRelative(2f)
                        horizontalLineToRelative(16f); verticalLineToRelative(-2f); curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f); close()
                    }
                }.build().also { personCache = it }
            }

        @JvmStatic
        fun isDisjunctiveNormalForm(filter: ma.k_2): Boolean {
            // A lone field filter counts as DNF.
            if (filter is j_2) {
                return true
            }
            val isComposite = filter is ma.d_2
            if (isComposite) {
                val composite = filter as ma.d_2
                // A conjunction with no composite child is DNF as it stands.
                if (composite.a.none { it is ma.d_2 } && composite.e()) {
                    return true
                }
            }
            if (isComposite) {
                val composite = filter as ma.d_2
                // A disjunction is DNF only when each child is a field filter or a conjunction
                // with no composite child. One level deeper fails, as in a OR (b AND (c OR d)).
                if (composite.b == 2) {
                    for (child in Collections.unmodifiableList(composite.a)) {
                        if (child !is j_2) {
                            if (child is ma.d_2 && child.a.none { it is ma.d_2 } && child.e()) {
                                continue
                            }
                            return false
                        }
                    }
                    return true
                }
            }
            // Any other shape, such as a conjunction holding a composite child, is not DNF.
            return false
        }

        @JvmStatic
        suspend fun provideContent(content: a2.c_2): Nothing {
            // This works only inside a coroutine whose context holds the v5.w.a element, and
            // throws IllegalStateException otherwise. It is typed Nothing, so it never returns
            // normally.
            val receiver = coroutineContext[v5.w.a] as v5.n_2?
                ?: throw IllegalStateException("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance")
            suspendCoroutineUninterceptedOrReturn<Nothing> { cont -> receiver.a(content, cont) }
        }

        // setResult and setException throw if the source is already complete. Use
        // trySetResultOrApiException where a second completion can happen.
        @JvmStatic
        fun <T> setResultOrApiException(status: Status, result: T?, source: TaskCompletionSource<T>) {
            if (status.b()) {
                source.setResult(result)
                return
            }
            source.setException(com.google.android.gms.common.internal.f0_2.k(status))
        }

        @JvmStatic
        fun surfaceListWithTimeout(surfaces: List<*>, executor: c0.i, scheduledExecutor: c0.d_2): d4.l_2 {
            val futures = ArrayList<Any?>()
            for (surface in surfaces) {
                futures.add(d0.k_2.d((surface as a0.u0_2).c()))
            }
            val listFuture = d0.o_2(ArrayList(futures), false, w8.a_2.w())
            val timeoutFuture = j7.e_2.r(d0.f_2(listFuture, scheduledExecutor, 5000L, 0))
            return j7.e_2.r(a0.v0_2(timeoutFuture, executor, surfaces, 0))
        }

        // Returns false instead of throwing when the source was already complete.
        @JvmStatic
        fun <T> trySetResultOrApiException(status: Status, result: T?, source: TaskCompletionSource<T>): Boolean {
            if (status.b()) {
                return source.trySetResult(result)
            }
            return source.trySetException(com.google.android.gms.common.internal.f0_2.k(status))
        }

        @Composable
        @JvmStatic
        fun ExamCard(exam: AcademicExam, onClick: () -> Unit) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = formatExamDay(exam) }
                    .clickable(onClick = onClick),
                shape = AppShapes.examCard,
                color = AppColors.cardBackground,
                shadowElevation = CardTokens.cardShadow,
                border = BorderStroke(1.dp, AppColors.cardBorder),
            ) {
                Text(text = formatExamDay(exam))
            }
        }

        @JvmStatic
        suspend fun updateAll(widget: nc.d_2, context: Context) {
            val glanceIds = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                v5.l0_2(context).a(widget.javaClass, cont)
            } as Iterable<*>
            // Widgets are updated one at a time. An id in the placeholder range throws and stops
            // the loop, leaving later widgets not updated.
            for (id in glanceIds) {
                val glanceId = id as v5.c_2
                val appWidgetId = glanceId.a
                // Ids from Int.MIN_VALUE to -2 are placeholder ids, not real widgets.
                if (Int.MIN_VALUE > appWidgetId || appWidgetId >= -1) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> nc.d_2.c(widget, context, appWidgetId, cont) }
                    continue
                }
                throw IllegalArgumentException("Invalid Glance ID")
            }
        }

        @Composable
        @JvmStatic
        fun ScheduleFilterChip(schedules: List<Schedule>, selected: Schedule?, onSelect: (Schedule?) -> Unit) {
            var expanded by remember { mutableStateOf(false) }
            // A null selection is shown as General, and choosing General passes null to onSelect.
            val name = selected?.name ?: "General"
            Box {
                Surface(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .semantics { contentDescription = name }
                        .clickable { expanded = true },
                    shape = RoundedCornerShape(999),
                    color = AppColors.ink,
                    contentColor = Color.White,
                ) {
                    Text(text = name)
                }
                DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    DropdownMenuItem(
                        text = { Text("General") },
                        onClick = {
                            onSelect(null)
                            expanded = false
                        }
                    )
                    for (schedule in schedules) {
                        DropdownMenuItem(
                            text = { Text(schedule.name) },
                            onClick = {
                                onSelect(schedule)
                                expanded = false
                            }
                        )
                    }
                }
            }
        }

        @JvmStatic
        suspend fun withTransaction(database: p6.m_2, block: suspend () -> Any?): Any? {
            val transactionBlock = a7.o_2(database, block, null, 19)
            // When the calling context already carries a p6.q_2 element with a dispatcher, the
            // block runs on that dispatcher, and no thread is taken from database.c.
            val transactionElement = coroutineContext[p6.q_2.c] as p6.q_2?
            val dispatcher = transactionElement?.a
            if (dispatcher != null) {
                return suspendCoroutineUninterceptedOrReturn { cont -> yd.d0_2.G(dispatcher, transactionBlock, cont) }
            }
            val context = coroutineContext
            // Otherwise the work is handed to database.c together with the caller's context. If
            // that executor rejects it, the continuation is cancelled with an
            // IllegalStateException whose cause is the rejection.
            return suspendCancellableCoroutine { cont ->
                try {
                    database.c.execute(k.d_2(context, cont, database, transactionBlock))
                } catch (e: RejectedExecutionException) {
                    cont.cancel(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
                }
            }
        }

        @Composable
        @JvmStatic
        fun CalendarScreen(
            tasks: List<AcademicTask>,
            exams: List<AcademicExam>,
            schedules: List<Schedule>,
            subjectStyles: Map<String, SubjectStyle>,
            clock: Clock,
            selectedScheduleId: String?,
            initialDate: LocalDate?,
            onAddClick: () -> Unit,
            onTaskClick: (AcademicTask) -> Unit,
            onExamClick: (AcademicExam) -> Unit,
        ) {
            val today = remember(clock) { LocalDate.now(clock) }
            // Month, schedule id and date are saved as strings and parsed back. Each resets when
            // its key (clock, selectedScheduleId or initialDate) changes.
            val visibleMonth = rememberSaveable(clock) { mutableStateOf(YearMonth.from(today).toString()) }
            val scheduleIdState = rememberSaveable(selectedScheduleId) { mutableStateOf(selectedScheduleId) }
            val selectedDateState = rememberSaveable(initialDate) { mutableStateOf(initialDate?.toString()) }
            // An unparsable saved date becomes null, which hides the day agenda.
            val selectedDate = selectedDateState.value?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val selectedSchedule = schedules.firstOrNull { it.id == scheduleIdState.value }
            val visibleTasks = remember(tasks, selectedSchedule) {
                CalendarScheduleFilterPolicy.tasks(tasks, selectedSchedule)
            }
            val visibleExams = remember(exams, selectedSchedule) {
                CalendarScheduleFilterPolicy.exams(exams, selectedSchedule)
            }
            val markedDates = remember(visibleTasks, visibleExams) {
                // Marks use the first 10 characters, the yyyy-MM-dd part. Entries whose prefix
                // does not parse are skipped.
                val taskDates = visibleTasks.mapNotNull { runCatching { LocalDate.parse(it.dueAt.take(10)) }.getOrNull() }
                val examDates = visibleExams.mapNotNull { runCatching { LocalDate.parse(it.scheduledAt.take(10)) }.getOrNull() }
                (taskDates + examDates).toSet()
            }
            // Lists only tasks whose due date falls on the selected day, ordered by due time. With
            // no selection the list is empty.
            val dayTasks = remember(visibleTasks, selectedDate) {
                selectedDate?.let { date ->
                    visibleTasks.filter { it.dueDateTime?.toLocalDate() == date }.sortedWith(compareBy { it.dueDateTime })
                } ?: emptyList()
            }
            val dayExams = remember(visibleExams, selectedDate) {
                selectedDate?.let { date ->
                    visibleExams.filter { parseExamDateTime(it)?.toLocalDate() == date }.sortedWith(compareBy { parseExamDateTime(it) })
                } ?: emptyList()
            }
            // A saved schedule id that no longer matches any schedule is cleared, so the chip
            // falls back to General.
            LaunchedEffect(schedules, scheduleIdState.value) {
                if (scheduleIdState.value != null && selectedSchedule == null) {
                    scheduleIdState.value = null
                }
            }
            Scaffold(containerColor = AppColors.screenBackground) { padding ->
                Column(modifier = Modifier.padding(padding)) {
                    ScheduleFilterChip(schedules, selectedSchedule) { scheduleIdState.value = it?.id }
                    MonthCalendarCard(YearMonth.parse(visibleMonth.value), markedDates, today, selectedDate) {
                        selectedDateState.value = it.toString()
                    }
                    if (selectedDate != null) {
                        DayAgenda(selectedDate, dayTasks, dayExams, subjectStyles, onAddClick, onTaskClick, onExamClick)
                    }
                }
            }
        }

        @JvmStatic
        fun toMultiFactorInfo(info: zzahq?): aa.t_2? {
            if (info != null) {
                // A non-empty phone number takes precedence. TOTP info is used only when there is
                // none, and having neither yields null.
                if (!TextUtils.isEmpty(info.zze())) {
                    val uid = info.zzd()
                    val displayName = info.zzc()
                    val enrolledAt = info.zza()
                    val phoneNumber = info.zze()
                    com.google.android.gms.common.internal.f0_2.d(phoneNumber)
                    // The two constructors take arguments in different orders: aa.y_2 starts with
                    // enrolledAt, while aa.b0_2 starts with uid.
                    return aa.y_2(enrolledAt, uid, displayName, phoneNumber)
                }
                if (info.zzb() != null) {
                    val uid = info.zzd()
                    val displayName = info.zzc()
                    val enrolledAt = info.zza()
                    val totpInfo: zzair = info.zzb()
                    com.google.android.gms.common.internal.f0_2.h(totpInfo, "totpInfo cannot be null.")
                    return aa.b0_2(uid, displayName, enrolledAt, totpInfo)
                }
            }
            return null
        }

        @Composable
        @JvmStatic
        fun TaskCard(task: AcademicTask, subjectColor: Color, onClick: () -> Unit) {
            val completed = task.status == TaskStatus.COMPLETED
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = task.title }
                    .clickable(onClick = onClick),
                shape = CardTokens.taskCardShape,
                color = AppColors.cardBackground,
                shadowElevation = CardTokens.cardShadow,
                border = BorderStroke(1.dp, if (task.isGroupTask) CardTokens.groupTaskBorder else CardTokens.soloTaskBorder),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    SubjectDot(subjectColor)
                    Column(Modifier.weight(1f)) {
                        TaskCardDetails(task, completed, subjectColor, Modifier)
                        TaskDueRow(task)
                        TaskDueTime(task)
                    }
                }
            }
        }

        @JvmStatic
        fun toMultiFactorInfoList(list: List<*>?): ArrayList<aa.t_2> {
            // Null or empty input gives a new empty list. Entries that map to null are dropped, so
            // the result can be shorter than the input.
            if (list != null && list.isNotEmpty()) {
                val infos = ArrayList<aa.t_2>()
                for (item in list) {
                    val info = toMultiFactorInfo(item as zzahq?)
                    if (info != null) {
                        infos.add(info)
                    }
                }
                return infos
            }
            return ArrayList()
        }

        @Composable
        @JvmStatic
        fun TaskCardDetails(task: AcademicTask, completed: Boolean, subjectColor: Color, modifier: Modifier) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
                Text(
                    text = task.title,
                    color = if (completed) AppColors.muted else AppColors.ink,
                    fontSize = CardTokens.titleSize,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = CardTokens.titleLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(
                    text = task.subject,
                    color = subjectColor,
                    fontSize = CardTokens.subjectSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = CardTokens.subjectLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = task.status.displayName,
                    color = if (task.status == TaskStatus.IN_PROGRESS) AppColors.inProgress else AppColors.muted,
                    fontSize = CardTokens.statusSize,
                    fontWeight = FontWeight.Bold,
                    lineHeight = CardTokens.statusLineHeight,
                )
            }
        }

        @Composable
        @JvmStatic
        fun TaskDueRow(task: AcademicTask) {
            Row(horizontalArrangement = Arrangement.spacedBy(5.dp), verticalAlignment = Alignment.CenterVertically) {
                val icon = if (task.isGroupTask) a7.i0_2.p() else y.c_2.Z()
                Icon(icon, contentDescription = null, modifier = Modifier.size(15.dp), tint = AppColors.muted)
                Text(
                    text = formatTaskDueDay(task),
                    color = AppColors.muted,
                    fontSize = CardTokens.metaSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = CardTokens.metaLineHeight,
                    maxLines = 1,
                )
            }
        }

        @Composable
        @JvmStatic
        fun TaskDueTime(task: AcademicTask) {
            val dueDateTime = task.dueDateTime
            val time = if (dueDateTime == null) {
                ""
            } else {
                val formatted = dueDateTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.forLanguageTag("es-MX")))
                val locale = Locale.forLanguageTag("es-MX")
                // A period written as "p. m." is tightened after lowercasing, so "3:05 p. m."
                // becomes "3:05 p.m.". A missing due date leaves only the label prefix.
                formatted.lowercase(locale).replace("a. m.", "a.m.", false).replace("p. m.", "p.m.", false)
            }
            Text(
                text = "Hora l\u00edmite \u00b7 " + time,
                color = Color(0xFF3E70D7),
                fontSize = CardTokens.metaSize,
                fontWeight = FontWeight.Bold,
                lineHeight = CardTokens.metaLineHeight,
                maxLines = 1,
            )
        }

        @Composable
        @JvmStatic
        fun SubjectDot(color: Color) {
            Box(
                Modifier
                    .width(CardTokens.dotWidth)
                    .height(CardTokens.dotHeight)
                    .background(color, CardTokens.dotShape)
            )
        }

        @Composable
        @JvmStatic
        fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            // The Spacer has no size of its own, so the modifier must give the drawing area its
            // size.
            Spacer(modifier.drawBehind(onDraw))
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            // Masking the low part stops the sign-extended bits of a negative raw value from
            // overwriting the high half. For example, x = 1f (0x3F800000) and y = -2f (0xC0000000)
            // pack to 0x3F800000C0000000.
            val high = x.toRawBits().toLong()
            return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /** Packs two floats into one long, the first in the high 32 bits. */
        @JvmStatic
        fun packSize(width: Float, height: Float): Long {
            // The low half is masked for the same reason as in packOffset.
            val high = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @Composable
        @JvmStatic
        fun LegendItem(color: Color, label: String) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.legendSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier
                        .size(if (label == "Hoy") AppDimens.todayLegendDot else AppDimens.legendDot)
                        .background(color, CircleShape)
                )
                Text(text = label, color = AppColors.muted, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            }
        }

        @Composable
        @JvmStatic
        fun CalendarIconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
            IconButton(onClick = onClick, modifier = Modifier.size(AppDimens.iconButtonSize)) {
                Icon(icon, contentDescription = contentDescription)
            }
        }

        @Composable
        @JvmStatic
        fun MonthCalendarCard(
            month: YearMonth,
            markedDates: Set<LocalDate>,
            today: LocalDate,
            selectedDate: LocalDate?,
            onDateClick: (LocalDate) -> Unit,
        ) {
            val locale = remember { Locale.forLanguageTag("es-MX") }
            val formatter = remember(locale) { DateTimeFormatter.ofPattern("EEEE d 'de' MMMM 'de' uuuu", locale) }
            // Large font scales get one-letter weekday labels.
            val compact = LocalDensity.current.fontScale >= 1.5f
            // DayOfWeek runs from Monday = 1 to Sunday = 7, so % 7 gives the number of blanks
            // before day 1 in a Sunday-first grid. A month starting on Sunday gives 0.
            val leadingBlanks = month.atDay(1).dayOfWeek.value % 7
            val cellCount = month.lengthOfMonth() + leadingBlanks
            val dayLabels = if (compact) listOf("D", "L", "M", "M", "J", "V", "S")
            else listOf("Dom", "Lun", "Mar", "Mi\u00e9", "Jue", "Vie", "S\u00e1b")
            // Spoken labels always use full day names, matched by index to dayLabels, even when
            // the visible labels are single letters.
            val dayNames = listOf("Domingo", "Lunes", "Martes", "Mi\u00e9rcoles", "Jueves", "Viernes", "S\u00e1bado")
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = AppDimens.calendarCardShape,
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = AppDimens.calendarCardElevation),
                border = BorderStroke(1.dp, AppColors.cardBorder),
            ) {
                Row(Modifier.fillMaxWidth()) {
                    dayLabels.forEachIndexed { index, label ->
                        Text(
                            text = label,
                            modifier = Modifier.weight(1f).semantics { contentDescription = dayNames[index] },
                            color = AppColors.muted,
                        )
                    }
                }
                // Rows round the cell count up to whole weeks. A 31-day month starting on
                // Wednesday needs 3 + 31 = 34 cells, so (34 + 6) / 7 = 5 rows.
                for (week in 0 until (cellCount + 6) / 7) {
                    Row(Modifier.fillMaxWidth()) {
                        for (column in 0 until 7) {
                            // Days outside 1..lengthOfMonth are the blanks before day 1 and after
                            // the last day. They still get an empty weighted box so the columns
                            // stay aligned.
                            val day = week * 7 + column - leadingBlanks + 1
                            Box(Modifier.weight(1f)) {
                                if (day in 1..month.lengthOfMonth()) {
                                    val cellDate = month.atDay(day)
                                    Text(
                                        text = day.toString(),
                                        modifier = Modifier
                                            .clickable { onDateClick(cellDate) }
                                            .semantics { contentDescription = cellDate.format(formatter) },
                                        color = if (cellDate == selectedDate || cellDate == today) AppColors.inProgress else AppColors.ink,
                                    )
                                    if (cellDate in markedDates) {
                                        SubjectDot(AppColors.inProgress)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Limits the media picker to images.
        @JvmStatic
        fun buildPaginationEventBookGetBatch(): PickVisualMediaRequest {
            return PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        }

        @Composable
        @JvmStatic
        fun EmptyDayCard() {
            val context = LocalContext.current
            // The bitmap is decoded once per composition. use closes the stream even when decoding
            // throws. A missing asset throws from open.
            val image = remember {
                context.assets.open("Kron-sleepy.png").use { stream ->
                    BitmapFactory.decodeStream(stream).asImageBitmap()
                }
            }
            Surface(
                modifier = Modifier.fillMaxWidth().heightIn(min = 88.dp),
                shape = RoundedCornerShape(16),
                color = AppColors.emptyStateBackground,
            ) {
                Image(bitmap = image, contentDescription = null)
            }
        }

        @Composable
        @JvmStatic
        fun DayAgenda(
            date: LocalDate,
            tasks: List<AcademicTask>,
            exams: List<AcademicExam>,
            subjectStyles: Map<String, SubjectStyle>,
            onAddClick: () -> Unit,
            onTaskClick: (AcademicTask) -> Unit,
            onExamClick: (AcademicExam) -> Unit,
        ) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val locale = Locale.forLanguageTag("es-MX")
                    val formatted = date.format(DateTimeFormatter.ofPattern("d 'de' MMMM", locale))
                    // Every word is title-cased, including "de", so 5 March gives "5 De Marzo".
                    val title = formatted.split(' ').joinToString(" ") { word ->
                        word.replaceFirstChar { it.titlecase(locale) }
                    }
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f).semantics { heading() },
                        color = AppColors.ink,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 23.sp,
                        maxLines = 2,
                    )
                    Surface(
                        onClick = onAddClick,
                        modifier = Modifier.heightIn(min = 48.dp),
                        shape = RoundedCornerShape(999),
                        color = AppColors.ink,
                        contentColor = Color.White,
                    ) {
                        Text(text = "+")
                    }
                }
                if (tasks.isEmpty() && exams.isEmpty()) {
                    EmptyDayCard()
                } else {
                    for (task in tasks) {
                        val normalizer = SubjectNormalizer
                        val style = subjectStyles[normalizer.normalize(task.subject)]
                        // Styles are keyed by the normalized subject name. The fallback color
                        // below hashes the same key.
                        val color = if (style != null) {
                            Color(style.primaryArgb)
                        } else {
                            // Masking with 0x7fffffff clears the sign bit, so a negative hashCode
                            // still indexes 0..4.
                            val palette = listOf(
                                Color(0xFF5B7FE8),
                                Color(0xFF9A63DD),
                                Color(0xFF35B6A6),
                                Color(0xFFEF7651),
                                Color(0xFFD18A2B),
                            )
                            // Subjects without a style get a stable color from their normalized name.
                            palette[(normalizer.normalize(task.subject).hashCode() and 0x7fffffff) % palette.size]
                        }
                        TaskCard(task, color, onClick = { onTaskClick(task) })
                    }
                    for (exam in exams) {
                        ExamCard(exam, onClick = { onExamClick(exam) })
                    }
                }
            }
        }

        @JvmStatic
        fun semanticsNodeFor(layoutNode: e0_2, mergingEnabled: Boolean): k3.p_2 {
            // This is the same walk as findMergingSemanticsNode, except that the first m1 met ends
            // the search whether or not k0() holds.
            var node: e2.p_2? = layoutNode.g0.f as e2.p_2
            var found: e2.p_2? = null
            if ((node.d and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.c and 8) != 0) {
                        var current: e2.p_2? = node
                        var stack: u1.d_2? = null
                        while (current != null) {
                            if (current is m1) {
                                found = current
                                break@outer
                            }
                            if ((current.c and 8) != 0 && current is d3.n_2) {
                                var delegate: e2.p_2? = current.Y
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.c and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = u1.d_2(arrayOfNulls<e2.p_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.f
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = d3.f_2.f(stack)
                        }
                    }
                    if ((node.d and 8) == 0) {
                        break
                    }
                    node = node.f
                }
            }
            // Throws NullPointerException when no m1 was found or when layoutNode.o() returns
            // null.
            val outerNode = (found!! as m1 as e2.p_2).a
            val config = layoutNode.o()!!
            return k3.p_2(outerNode, mergingEnabled, layoutNode, config)
        }

        @JvmStatic
        fun adjustSelection(layout: j2.s_2, adjustment: k1.i): k1.m_2 {
            val direction = layout.r()
            val info = layout.d as k_2
            // A layout.r() value of 1 is treated as crossed handles. This swaps which half of each
            // boundary range each end uses.
            val handlesCrossed = direction == 1
            return k1.m_2(
                anchorFromBoundary(info, handlesCrossed, true, adjustment),
                anchorFromBoundary(info, handlesCrossed, false, adjustment),
                handlesCrossed
            )
        }

        @JvmStatic
        fun createException(type: w4.a_2, message: String, cause: v4.b_2?): Exception {
            return v4.b_2(type, message)
        }

        @JvmStatic
        fun updateAnchor(layout: j2.s_2, info: k_2, previous: k1.l_2): k1.l_2 {
            val endOffset = info.c
            val startOffset = info.b
            val isStartHandle = layout.b
            val currentOffset = if (isStartHandle) startOffset else endOffset
            val textLayout = info.e as f0_2
            val previousOffset = info.d
            // Both lazies are local to this call and need no locking. Each is computed at most
            // once, and only on the branches that read it.
            val currentLine = lazy(LazyThreadSafetyMode.NONE, k1.p_2(info, currentOffset))
            val otherOffset = if (isStartHandle) endOffset else startOffset
            val wordAnchor = lazy(LazyThreadSafetyMode.NONE, k1.o_2(info, currentOffset, otherOffset, layout, currentLine))
            // Unless previous.c is 1L, the word-based anchor is always used.
            if (1L != previous.c) {
                return wordAnchor.value as k1.l_2
            }
            // An unchanged offset returns the same previous anchor instance.
            if (currentOffset == previousOffset) {
                return previous
            }
            val previousLine = textLayout.e(previousOffset)
            // Moving to another line always takes the word-based anchor.
            if ((currentLine.value as Number).toInt() != previousLine) {
                return wordAnchor.value as k1.l_2
            }
            val previousAnchorOffset = previous.b
            val wordBoundary = textLayout.k(previousAnchorOffset)
            // The first test reduces to startOffset > endOffset. Flipped by isStartHandle, it sets
            // which direction of movement counts.
            val movedBack = if ((startOffset >= endOffset && startOffset > endOffset) xor isStartHandle)
                currentOffset < previousOffset else currentOffset > previousOffset
            // With no previous offset (-1), or after such a move, the word-based anchor is used
            // only when the previous anchor offset equals the high or low 32 bits of textLayout.k.
            // Otherwise the anchor sits at the exact offset.
            if (previousOffset == -1 || currentOffset != previousOffset && movedBack) {
                if (previousAnchorOffset != (wordBoundary shr 32).toInt()
                    && previousAnchorOffset != (0xffffffffL and wordBoundary).toInt()) {
                    return info.a(currentOffset)
                }
                return wordAnchor.value as k1.l_2
            }
            return info.a(currentOffset)
        }

        @JvmStatic
        fun anchorFromBoundary(info: k_2, handlesCrossed: Boolean, isStart: Boolean, adjustment: k1.i): k1.l_2 {
            val range = adjustment.a(info, if (isStart) info.b else info.c)
            // The range packs two offsets in one Long. The high 32 bits are taken when
            // handlesCrossed xor isStart holds, and the low 32 bits otherwise. For example,
            // 0x0000000500000009 yields 5 or 9.
            val offset = if (handlesCrossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.a(offset.toInt())
        }

        /** Flattens nested composite filters that share their parent's operator. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyAssociation(filter: ma.k_2): ma.k_2 {
            // Example: a AND (b AND c) AND (d OR e) becomes a AND b AND c AND (d OR e). Only
            // children with the parent's operator are spliced in.
            assertFieldOrComposite(filter)
            if (filter is j_2) {
                return filter
            }
            var composite = filter as ma.d_2
            val operator = composite.b
            val filters = Collections.unmodifiableList(composite.a)
            // A one-child composite collapses to its child, at any depth.
            if (filters.size == 1) {
                return applyAssociation(filters[0] as ma.k_2)
            }
            // Without composite children there is nothing to flatten, and the same instance is
            // returned.
            if (composite.a.any { it is ma.d_2 }) {
                val associated = ArrayList<ma.k_2>()
                for (child in filters) {
                    associated.add(applyAssociation(child as ma.k_2))
                }
                val merged = ArrayList<ma.k_2>()
                for (child in associated) {
                    if (child is j_2) {
                        merged.add(child)
                        continue
                    }
                    if (child is ma.d_2) {
                        // When r.t_2.b(child.b, operator) holds, the child's own children replace
                        // it in place, keeping their order.
                        if (r.t_2.b(child.b, operator)) {
                            merged.addAll(Collections.unmodifiableList(child.a) as List<ma.k_2>)
                            continue
                        }
                        merged.add(child)
                    }
                }
                // Splicing can leave a single filter, which is returned bare rather than wrapped.
                if (merged.size == 1) {
                    return merged[0]
                }
                composite = ma.d_2(operator, merged)
            }
            return composite
        }

        @JvmStatic
        fun distributeFieldFilter(fieldFilter: j_2, composite: ma.d_2): ma.d_2 {
            // A conjunction gains the field filter as its last child, so a with (b AND c) gives (b
            // AND c AND a). A disjunction has the field filter distributed into each child, so a
            // with (b OR c) gives (a AND b) OR (a AND c), returned as operator 2.
            val isConjunction = composite.e()
            val filters = composite.a
            if (isConjunction) {
                val extra = Collections.singletonList(fieldFilter)
                val combined = ArrayList<Any?>(filters)
                combined.addAll(extra)
                return ma.d_2(composite.b, combined)
            }
            val distributed = ArrayList<ma.k_2>()
            for (child in Collections.unmodifiableList(filters)) {
                distributed.add(applyDistribution(fieldFilter, child as ma.k_2))
            }
            return ma.d_2(2, distributed)
        }

        @JvmStatic
        fun applyDistribution(first: ma.k_2, second: ma.k_2): ma.k_2 {
            assertFieldOrComposite(first)
            assertFieldOrComposite(second)
            val firstIsField = first is j_2
            val result: ma.d_2
            // Two field filters become a conjunction (operator 1) of both, in argument order.
            if (firstIsField && second is j_2) {
                result = ma.d_2(1, Arrays.asList<ma.k_2>(first as j_2, second))
            } else if (firstIsField && second is ma.d_2) {
                result = distributeFieldFilter(first as j_2, second)
            } else if (first is ma.d_2 && second is j_2) {
                result = distributeFieldFilter(second, first)
            } else {
                var left = first as ma.d_2
                val right = second as ma.d_2
                val operator = left.b
                // Empty composites are rejected because distributing over one would yield an empty
                // result and drop the other side.
                y.c_2.g0(
                    !(Collections.unmodifiableList(left.a).isEmpty() || Collections.unmodifiableList(right.a).isEmpty()),
                    "Found an empty composite filter"
                )
                // Two conjunctions merge by concatenating their children, left first. No
                // distribution is needed.
                if (left.e() && right.e()) {
                    val extra = Collections.unmodifiableList(right.a)
                    val combined = ArrayList<Any?>(left.a)
                    combined.addAll(extra)
                    result = ma.d_2(operator, combined)
                } else {
                    // Neither side is a field filter here. When the left composite has operator 2,
                    // it is the one distributed and the right becomes the other operand. Otherwise
                    // the right is distributed over the left. Each child of the distributed side
                    // is paired with the whole other side. For example, (a OR b) with (c AND d)
                    // gives (c AND d AND a) OR (c AND d AND b).
                    val disjunction = if (operator == 2) left else right
                    if (operator == 2) {
                        left = right
                    }
                    val distributed = ArrayList<ma.k_2>()
                    for (child in Collections.unmodifiableList(disjunction.a)) {
                        distributed.add(applyDistribution(child as ma.k_2, left))
                    }
                    result = ma.d_2(2, distributed)
                }
            }
            // The result is flattened so that same-operator composites nested by the steps above
            // are merged into their parent.
            return applyAssociation(result)
        }

        @JvmStatic
        fun assertFieldOrComposite(filter: ma.k_2) {
            y.c_2.g0(filter is j_2 || filter is ma.d_2, "Only field filters and composite filters are accepted.")
        }
    }
}
