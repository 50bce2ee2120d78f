// Copy of library internals: the library members that the first commit held merged into
// AppHelpers (play-services Task.await, core-ktx bundleOf, Firestore LogicUtils filter rewrites,
// DataStore edit, Glance provideContent/updateAll, Room withTransaction, CameraX
// surfaceListWithTimeout, Firebase Auth MultiFactorInfo mapping, gms TaskUtil, foundation
// Canvas, Offset/Size packing, semantics merge lookup, lazy-layout findIndexByKey, ViewTree owner,
// text SelectionAdjustment, credentials exceptions, and the abstract members of protobuf
// Utf8.Processor and emoji2). The app calls the real libraries; this file stays out of the build.
package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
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
import com.belmelix.model.ReminderKind
import d3.e0_2
import d3.m1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import m3.f0_2
import ma.j_2
import java.io.Serializable
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class AppHelpersLibrary {

    @Throws(a0_2::class)
    abstract fun decodeBytes(input: ByteArray, discardedLastByte: Int, len: Int): String
    abstract fun encodeInto(input: String, out: ByteArray, outOffset: Int, len: Int): Int
    abstract fun applyInputFilters(currentFilters: Array<InputFilter?>): Array<InputFilter?>
    abstract fun setFocusable(b: Boolean)
    abstract fun setEditable(b: Boolean)

    companion object {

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
