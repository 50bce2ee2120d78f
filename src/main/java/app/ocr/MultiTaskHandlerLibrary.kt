// Copies of library internals that were merged into MultiTaskHandler (Firestore LocalSerializer, Room
// MigrationContainer, Compose ScatterMultiMap, Firebase Auth token refresher, reCAPTCHA, datatransport
// cleanup, DataStore state CAS, AppCompat menu, CameraX): left out of the build.
package app.ocr

import a0.u0_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import app.flow.v0_2
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.internal.mlkit_vision_text_common.zzun
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.belmelix.model.Schedule
import h5.q0_2
import h5.t0_2
import java.io.InputStream
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import jb.v1_2
import kotlinx.coroutines.tasks.await
import r.j1_2
import r.q1_2

/**
 * One class serves many unrelated jobs: the constructor picks what `value` holds, and most methods
 * cast `value` to the single type they work on. A method called on an instance built around
 * another object fails with a ClassCastException. `kind` is read only in the constructor that
 * takes an Int and in dispatchMenu.
 */
class MultiTaskHandler : OnFailureListener, Continuation<Any?, Any?>, d4.j_2, g1_2, d0.c_2, s7.b_2, v0.o_2, x7.b_2 {
    /**
     * The object every instance method works on; consumeStream is the only method that clears it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Set once by each constructor; the typed constructors fix it at 24, 16, 13 or 28.
     */
    @JvmField
    val kind: Int

    /**
     * Stores both arguments as given, with no check that obj fits the kind.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        this.value = obj
    }

    /**
     * Builds `value` from the kind alone: kind 18 leaves it null, and any kind not listed below
     * gets the main-looper value.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            5 -> {
                // The entry looked up under wb.a_2.c may be null, and that null is passed on into
                // vb.e_2 together with the component's executor.
                val wordDec: wb.a_2 = wb.a_2.c
                val component: vb.f_2 = (pb.g_2.c().a(vb.f_2::class.java) as vb.f_2)
                val orDefault: vb.a_2? = component.a.get(wordDec) as vb.a_2?
                value = vb.e_2(
                    orDefault,
                    component.b.a.get() as Executor,
                    zzun.zzb(wordDec.b()),
                    wordDec
                )
            }

            7 -> {
                value = v0_2.c(t0_2.b)
            }

            15 -> {
                // LinkedHashMap is the type addMigrations casts `value` to.
                value = LinkedHashMap<Any?, Any?>()
            }

            18 -> {
            }

            21 -> {
                // The type depends on the SDK level: 28 and above gets pb.b_2(13), earlier levels
                // get qb.a_2(13).
                value = if (Build.VERSION.SDK_INT >= 28) pb.b_2(13) else qb.a_2(13)
            }

            26 -> {
                // mergePut, removeValue and removeValueFromAllKeys all cast `value` to this map
                // type.
                value = s0.z_2<Any?, Any?>()
            }

            27 -> {
                value = u.a_2.a.c(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            }

            else -> {
                value = a7.i0_2.j(Looper.getMainLooper())
            }
        }
    }

    /**
     * On SDK 28 and above the session is wrapped without the handler; below that, the handler goes
     * through s.i first.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        this.kind = 24
        this.value = if (Build.VERSION.SDK_INT >= 28)
            s.h_2(session, null)
        else
            j7.j_2(
                session,
                s.i(handler)
            )
    }

    constructor(view: View) {
        this.kind = 16
        // On SDK 30 and above the q4.j_2 controller is given the view as its `c` before it is
        // stored.
        this.value = if (Build.VERSION.SDK_INT >= 30) {
            val controller = q4.j_2(view)
            controller.c = view
            controller
        } else
            i8.i(view)
    }

    constructor(m: l.m_2) {
        this.kind = 13
        this.value = i1.p_2(m)
    }

    constructor(min: Float, max: Float) {
        this.kind = 28
        // get(index) returns this same object for every index.
        this.value = v0.z_2(min, max, 0.01f)
    }

    companion object {
        @JvmStatic
        fun decodeIndexSegments(index: ib.c_2): ArrayList<pa.d_2> {
            // Keeps the order of the index's fields and makes one segment per field. The mode
            // check comes first, so a field that passes r.t_2.b(mode, 2) gets 3 even when it is
            // ascending. Other ascending fields get 1, and every remaining field gets 2.
            val segments = ArrayList<pa.d_2>()
            for (field in index.t() as Iterable<ib.b_2>) {
                val fieldPath = pa.j_2.k(field.t())
                val mode = field.v()
                var segmentKind = 2
                if (r.t_2.b(mode, 2)) {
                    segmentKind = 3
                } else if (field.u() == ib.a_2.ASCENDING) {
                    segmentKind = 1
                }
                segments.add(pa.d_2(segmentKind, fieldPath))
            }
            return segments
        }
    }

    /**
     * Adds a value under a key without dropping the values already there. The first value is
     * stored bare. A second, different instance turns the entry into an s0.d0_2 set holding both.
     * Adding the very same instance (===) again leaves the entry unchanged.
     */
    fun mergePut(key: Any?, value: Any?) {
        val zVar = this.value as s0.z_2<Any?, Any?>
        val hashCodeWithDuplicates = zVar.d(key)
        var z = true
        // A non-negative result from d is the key's existing slot; a negative one means the key is
        // absent.
        if (hashCodeWithDuplicates >= 0) {
            z = false
        }
        var elementData: Any? = if (z) null else zVar.c[hashCodeWithDuplicates]
        if (elementData == null) {
            elementData = value
        } else if (elementData is s0.d0_2<*>) {
            (elementData as s0.d0_2<Any?>).a(value)
        } else if (elementData !== value) {
            val d0Var = s0.d0_2<Any?>()
            d0Var.a(elementData)
            d0Var.a(value)
            elementData = d0Var
        }
        if (z) {
            // A negative result is the bitwise inverse of the slot to fill: -5 fills slot 4.
            val i = hashCodeWithDuplicates.inv()
            zVar.b[i] = key
            zVar.c[i] = elementData
            return
        }
        zVar.c[hashCodeWithDuplicates] = elementData
    }

    /**
     * Migrations are grouped by `a`, and each group is a TreeMap keyed by `b`, so a group iterates
     * in ascending `b`. A second migration with the same a and b replaces the first, after the
     * warning is logged.
     */
    fun addMigrations(vararg migrations: q6.a_2) {
        for (element in migrations) {
            var sortedMap = (value as LinkedHashMap<Int, TreeMap<Int, q6.a_2>>).get(element.a)
            if (sortedMap == null) {
                sortedMap = TreeMap<Int, q6.a_2>()
                (value as LinkedHashMap<Int, TreeMap<Int, q6.a_2>>).put(element.a, sortedMap)
            }
            val targetMap = sortedMap
            if (targetMap.containsKey(element.b)) {
                Log.w(
                    "ROOM", "Overriding migration " + targetMap.get(element.b) + " with " + element
                )
            }
            targetMap.put(element.b, element)
        }
    }

    override fun c(result: d4.i): Any {
        val taskChain = value as d0.d_2
        pd.a_2.s(
            "The result can only set once!",
            taskChain.b == null
        )
        // The condition is evaluated before this assignment, so it sees `b` as it was when the
        // call began.
        taskChain.b = result
        return "FutureChain[" + taskChain + "]"
    }

    override fun e(): Any? {
        val store = value as w7.h_2
        // Rows whose timestamp_ms is below this cutoff are deleted. For example, 1_000_000 minus
        // 400_000 gives a cutoff of 600_000.
        val cutoff = store.b.d() - store.d.d
        val database: SQLiteDatabase = store.e()
        database.beginTransaction()
        // endTransaction in finally commits only when setTransactionSuccessful was reached, so a
        // delete that throws leaves the table as it was. The returned value is the deleted row
        // count.
        try {
            val deleted = database.delete("events", "timestamp_ms < ?", arrayOf(cutoff.toString()))
            database.setTransactionSuccessful()
            return deleted
        } finally {
            database.endTransaction()
        }
    }

    override fun get(): Any {
        val context = (value as j9.j_2).a as Context?
        return bc.v_2(context, nb.a_2(19), yc.c_2(18), 21)
    }

    /**
     * Type 0 builds a no-document from A(), 1 a document from x(), and 2 an unknown document from
     * B(). Any other type ends in a NullPointerException after y.c_2.W.
     */
    fun toMaybeDocument(proto: ra.b_2): pa.k_2 {
        val serializer = value as j7.j_2
        val documentType = r.t_2.k(proto.y())
        if (documentType == 0) {
            val noDocument = proto.A()
            val hasCommittedMutations = proto.z()
            val document = pa.k_2.g(serializer.v(noDocument.w()), j7.j_2.z(noDocument.x()))
            // Types 0 and 1 set f to 2 only when mutations were committed; type 2 sets it every
            // time.
            if (hasCommittedMutations) {
                document.f = 2
            }
            return document
        }
        if (documentType != 1) {
            if (documentType != 2) {
                y.c_2.W("Unknown MaybeDocument %s", proto)
                throw NullPointerException()
            }
            val unknownDocument = proto.B()
            val keyFromPath2 = serializer.v(unknownDocument.w())
            val timestampFromProto2 = j7.j_2.z(unknownDocument.x())
            val b72 = pa.k_2(keyFromPath2)
            b72.c = timestampFromProto2
            // An unknown document always gets b = 4 and an empty field set.
            b72.b = 4
            b72.e = pa.l_2()
            b72.f = 2
            return b72
        }
        val documentProto = proto.x()
        val hasCommittedMutations = proto.z()
        val keyFromPath3 = serializer.v(documentProto.y())
        val timestampFromProto3 = j7.j_2.z(documentProto.z())
        val fields = pa.l_2.e(documentProto.x())
        val b73 = pa.k_2(keyFromPath3)
        b73.a(timestampFromProto3, fields)
        if (hasCommittedMutations) {
            b73.f = 2
        }
        return b73
    }

    /**
     * Base mutations are converted in order. Writes are converted in order too, except that a
     * write followed by a transform write becomes a single mutation. For example, writes [set,
     * transform, patch] give two mutations: set with its transforms, then patch.
     */
    fun toMutationBatch(proto: ra.k_2): qa.i {
        val batchId = proto.z()
        val serializer = value as j7.j_2
        val writeTime = proto.A()
        val x = writeTime.x()
        val w = writeTime.w()
        val timestamp = q9.p_2(w, x)
        val baseCount = proto.y()
        val baseMutations = ArrayList<Any?>(baseCount)
        for (index in 0 until baseCount) {
            baseMutations.add(serializer.w(proto.x(index)))
        }
        val i2 = proto.C()
        val arrayList = ArrayList<Any?>(i2)
        var i = 0
        // proto.C() is read again on each pass rather than taken from i2.
        while (i < proto.C()) {
            val write = proto.B(i)
            val i3 = i + 1
            if (i3 < proto.C() && proto.B(i3).I()) {
                // A transform write is folded into the write before it
                y.c_2.g0(proto.B(i).J(), "TransformMutation should be preceded by a patch or set mutation")
                val builder = v1_2.M(write)
                for (transform in proto.B(i3).C().u() as Iterable<jb.x_2>) {
                    // builder.d() runs before each transform is appended to the copied write.
                    builder.d()
                    v1_2.u(builder.b as v1_2, transform)
                }
                arrayList.add(serializer.w(builder.b() as v1_2))
                // Together with the i++ below, this skips the transform write that was just folded
                // in.
                i = i3
            } else {
                arrayList.add(serializer.w(write))
            }
            i++
        }
        return qa.i(batchId, timestamp, baseMutations, arrayList)
    }

    /**
     * Target type 0 is a query target and 1 a documents target; any other type ends in a
     * NullPointerException. Every result is built for the LISTEN purpose with a null last
     * argument.
     */
    fun toTargetData(target: ra.g_2): oa.e0_2 {
        val targetId = target.H()
        val snapshotVersion = j7.j_2.z(target.G())
        val limboFreeVersion = j7.j_2.z(target.C())
        val resumeToken = target.F()
        val sequenceNumber = target.D()
        val targetType = target.I().ordinal
        val query: ma.y_2
        if (targetType != 0) {
            if (targetType != 1) {
                y.c_2.W("Unknown targetType %d", target.I())
                throw NullPointerException()
            }
            val documents = target.B()
            val documentCount = documents.w()
            // A documents target must hold exactly one document.
            y.c_2.g0(documentCount == 1, "DocumentsTarget contained other than 1 document %d", documentCount)
            val keyFromPath = j7.j_2.y(documents.v())
            // A path of exactly four segments maps to pa.m_2.b; any other length goes through
            // j7.j_2.Y.
            query = ma.s_2.a(if (keyFromPath.a.size == 4) pa.m_2.b else j7.j_2.Y(keyFromPath)).h()
        } else {
            val queryTarget = target.E()
            val relativePath2 = queryTarget.w()
            val baseQuery = queryTarget.x()
            val keyFromPath2 = j7.j_2.y(relativePath2)
            var path: pa.m_2
            if (keyFromPath2.a.size == 4) {
                path = pa.m_2.b
            } else {
                path = j7.j_2.Y(keyFromPath2)
            }
            val fromCount = baseQuery.C()
            var str: String? = null
            // Only a single `from` entry passes the check. If selector.v() is true, its id goes to
            // str and the path stays as it is; otherwise the id is appended to the path.
            if (fromCount > 0) {
                y.c_2.g0(
                    fromCount == 1,
                    "StructuredQuery.from with more than one collection is not supported."
                )
                val selector = baseQuery.B()
                if (selector.v()) {
                    str = selector.w()
                } else {
                    path = path.a(selector.w()) as pa.m_2
                }
            }
            val filters: List<ma.k_2>
            if (baseQuery.L()) {
                val filter = j7.j_2.u(baseQuery.H())
                // A composite filter that holds no composite filter is unwrapped into its parts
                filters = if (filter is ma.d_2 && filter.a.none { it is ma.d_2 } && filter.e()) {
                    Collections.unmodifiableList(filter.a as List<ma.k_2>)
                } else {
                    Collections.singletonList(filter)
                }
            } else {
                // A query with no filter gets an empty, not a singleton, list.
                filters = Collections.emptyList()
            }
            val orderByCount = baseQuery.F()
            val orderBys: List<ma.r_2>
            if (orderByCount > 0) {
                val orderList = ArrayList<ma.r_2>(orderByCount)
                for (index in 0 until orderByCount) {
                    val order = baseQuery.E(index)
                    val fieldPath = pa.j_2.k(order.w().v())
                    val direction: Int
                    // Only ordinals 1 and 2 are accepted; ordinal 0 and any other value throw.
                    when (order.v().ordinal) {
                        1 -> direction = 1
                        2 -> direction = 2
                        else -> {
                            y.c_2.W("Unrecognized direction %d", order.v())
                            throw NullPointerException()
                        }
                    }
                    orderList.add(ma.r_2(direction, fieldPath))
                }
                orderBys = orderList
            } else {
                orderBys = Collections.emptyList()
            }
            // -1 stands for a query with no limit.
            val l1 = if (baseQuery.J()) baseQuery.D().v().toLong() else -1L
            val startAt = if (baseQuery.K()) ma.c_2(
                baseQuery.G().a(),
                baseQuery.G().v()
            ) else null
            // startAt keeps v() as read, while endAt stores its negation. For example, an end
            // bound with v() true is stored with false.
            val endAt = if (baseQuery.I()) ma.c_2(
                baseQuery.A().a(),
                !baseQuery.A().v()
            ) else null
            query = ma.y_2(path, str, filters, orderBys, l1, startAt, endAt)
        }
        return oa.e0_2(
            query,
            targetId,
            sequenceNumber,
            oa.n_2.LISTEN,
            snapshotVersion,
            limboFreeVersion,
            resumeToken,
            null
        )
    }

    fun getState(): q0_2 {
        return (value as be.g1_2<*>).value as q0_2
    }

    /**
     * Hands the stream out once: a second call returns null, and the caller owns whatever is
     * returned.
     */
    fun consumeStream(): InputStream? {
        val inputStream = value as InputStream?
        value = null
        return inputStream
    }

    fun stop() {
        (value as r5.p_2).Z.M()
    }

    override fun n(th: Throwable?) {
        val q1 = value as q1_2
        // Each pending item's b() runs under q1.a_3's lock, and the list is then set to null so a
        // later call finds nothing to repeat.
        synchronized(q1.a_3) {
            val pending = q1.k
            if (pending != null) {
                for (item in pending as List<u0_2>) {
                    item.b()
                }
                q1.k = null
            }
        }
        // The Throwable argument is not used. The steps after the lock always run, and q1 is
        // removed from j1_.e under j1_.b's lock.
        q1.u.r()
        val j1_: j1_2 = q1.b
        j1_.q(q1)
        synchronized(j1_.b) {
            (j1_.e as LinkedHashSet<Any?>).remove(q1)
        }
    }

    fun dispatchMenu(menu: k.i) {
        // Kind 10 treats `value` as an ActionMenuView. Every other kind treats it as a Toolbar, so
        // an instance built for a different object fails the cast.
        when (kind) {
            10 -> {
                (value as ActionMenuView).g0?.dispatchMenu(menu)
            }

            else -> {
                val toolbar = value as Toolbar
                val b0 = toolbar.a.f0?.b0
                // The listeners are called only when b0 is missing or its b() returns false.
                if (b0 == null || !b0.b()) {
                    for (listener in toolbar.t0.c as CopyOnWriteArrayList<r5.u_2>) {
                        listener.a.s()
                    }
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Failures of any other type are ignored, and no refresh is scheduled.
        if (e is q9.j_2) {
            val logger = ba.h_2.f
            logger.e("Failure to refresh token; scheduling refresh after failure")
            val refresher = (value as d0.j_2).c as ba.h_2
            val delay = (refresher.b).toInt()
            // The retry delay doubles up to 960 seconds, other values start over at 30
            val between = if (delay != 30)
                if (delay != 60)
                    if (delay != 120)
                        if (delay != 240)
                            if (delay != 480)
                                (if (delay != 960) 30L else 960L)
                            else
                                refresher.b * 2L
                        else
                            refresher.b * 2L
                    else
                        refresher.b * 2L
                else
                    refresher.b * 2L
            else
                refresher.b * 2L
            refresher.b = between
            val now = System.currentTimeMillis()
            // The next refresh time and the posted delay both use the new interval in
            // milliseconds. For example, 240 seconds gives now + 240000.
            refresher.a = now + (refresher.b * 1000L)
            logger.e(rc.f_2.j(refresher.a, "Scheduling refresh for "))
            refresher.d.postDelayed(refresher.e, refresher.b * 1000L)
        }
    }

    override fun onSuccess(o_2: Any?) {
        // Nothing to do on success.
    }

    /**
     * Returns true only when something was removed. For a set, the value is taken out of it, and
     * the key is dropped once the set reports g() after that removal. A bare value is compared
     * with ==, whereas removeValueFromAllKeys compares with ===.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = this.value as s0.z_2<Any?, Any?>
        val current = map.e(key) ?: return false
        if (current is s0.d0_2<*>) {
            val set = current as s0.d0_2<Any?>
            val removed = set.j(value)
            if (removed && set.g()) {
                map.g(key)
            }
            return removed
        }
        if (current == value) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Walks the metadata in 8-byte groups up to lastGroup; a byte below 128 marks a full slot. Set
     * entries lose the value, and a slot is cleared when its set then reports g() or its bare
     * value is the same instance.
     */
    fun removeValueFromAllKeys(value: Any?) {
        val map = this.value as s0.z_2<Any?, Any?>
        val metadata = map.a
        val lastGroup = metadata.size - 2
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Groups whose slots are all empty or deleted are skipped
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // The last group yields 7 and every earlier group 8. For 3 metadata words,
                    // lastGroup is 1: group 0 scans 8 slots, group 1 scans 7 and then returns.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (offset in 0 until slotCount) {
                        if ((0xffL and slot) < 128L) {
                            val index = (group shl 3) + offset
                            val entry = map.c[index]
                            val shouldRemove: Boolean
                            if (entry is s0.d0_2<*>) {
                                val set = entry as s0.d0_2<Any?>
                                set.j(value)
                                shouldRemove = set.g()
                            } else {
                                shouldRemove = entry === value
                            }
                            if (shouldRemove) {
                                map.h(index)
                            }
                        }
                        // Shifting right by 8 brings the next slot's byte into the low byte tested
                        // above.
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastGroup) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Compare-and-set loop: a k0_2 state or t0_2.b is replaced outright, and an i0_2 state is
     * always kept. A c_2 state is replaced only by a newer `a`: with current a = 3, a new a = 5
     * wins and a new a = 3 keeps the current state. If k fails because the flow changed meanwhile,
     * the loop reads the state again.
     */
    fun updateState(newState: q0_2) {
        val stateFlow = value as be.g1_2<q0_2>
        while (true) {
            val current = stateFlow.value
            val next: q0_2 = if (current is h5.k0_2 || current == t0_2.b) {
                newState
            } else {
                when (current) {
                    is h5.c_2 -> if (newState.a <= current.a) current else newState
                    is h5.i0_2 -> current
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (stateFlow.k(current, next)) {
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            (task.result as RecaptchaTasksClient).executeTask(this.value as RecaptchaAction)
        }
        else {
            // f0_2.g runs on the exception before any branch is taken. A ba.o_2 is logged only
            // when INFO logging (level 4) is enabled and becomes a successful "" result; any other
            // exception is passed on as a failed task.
            val exception = task.exception
            com.google.android.gms.common.internal.f0_2.g(exception)
            if (exception is ba.o_2) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
                }
                Tasks.forResult("")
            } else {
                Tasks.forException<Any?>(exception)
            }
        }
    }

    override fun get(index: Int): v0.y_2 {
        // The index is ignored.
        return value as v0.z_2
    }

}
