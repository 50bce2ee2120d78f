/*
 * RequestMonitor is a multi-purpose object whose behaviour depends on which constructor built it.
 * Each constructor fixes requestType (0, 2, 3, 4 or 5), the object held in target and the starting
 * isEnabled flag. Each method casts target to the shape it expects without checking requestType,
 * so calling a method on an instance built for another shape throws ClassCastException. The paired
 * methods are: wrapCallback, combineFutures and cancelAll on the list; c, i and h on the zoom
 * range; the write methods on the writer; and k and toString on the callbacks.
 */
package camera.capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Log
import android.util.Range
import androidx.lifecycle.f0_2
import androidx.lifecycle.j0_2
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.internal.mlkit_vision_text_common.zzot
import com.google.android.gms.internal.mlkit_vision_text_common.zzou
import com.google.android.gms.internal.mlkit_vision_text_common.zzow
import com.google.android.gms.internal.mlkit_vision_text_common.zzru
import com.google.android.gms.internal.mlkit_vision_text_common.zztr
import com.google.android.gms.internal.mlkit_vision_text_common.zzub
import com.google.android.gms.internal.mlkit_vision_text_common.zzuf
import d0.k_2
import d0.m_2
import d0.o_2
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Objects
import pe.t_2
import q9.h_2
import r.t1_2

open class RequestMonitor(
	@JvmField val requestType: Int,
	@JvmField val target: Any?,
	@JvmField var isEnabled: Boolean,
) : f0_2<Any?>, t1_2, zzub {

	/**
	 * Type 2 holds a writer and always starts enabled.
	 */
	constructor(buffer: i4.d_2) : this(2, buffer, true)

	/**
	 * Type 3 holds the camera's zoom-ratio range and is enabled only when the device lists the
	 * zoom settings override.
	 */
	constructor(characteristics: s.k_2) : this(
		3,
		characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?,
		supportsZoomOverride(characteristics),
	)

	/**
	 * The list is synchronized because wrapCallback adds entries and their removal runs later
	 * through an executor.
	 */
	constructor(enabled: Boolean) : this(5, Collections.synchronizedList(ArrayList<Any?>()), enabled)

	constructor(control: r.k_2, executor: c0.i) : this(4, r.c1_2().apply { a = Any() }, false)

	constructor(loader: i8.d_2, callbacks: i8.i) : this(0, callbacks, false)

	override fun a(result: TotalCaptureResult) {}

	/**
	 * When disabled, this returns the given callback unchanged, which may be null. When enabled,
	 * it returns one callback combining a new listener with the given callback.
	 */
	fun wrapCallback(callback: CameraCaptureSession.CaptureCallback?): CameraCaptureSession.CaptureCallback? {
		if (isEnabled) {
			val listener = r.i(3)
			val requestCompleted = listener.b as d4.l_2
			(target as MutableList<Any?>).add(requestCompleted)
			Log.d("RequestMonitor", "RequestListener " + listener + " monitoring " + this)
			// Removing the entry on completion keeps the list limited to requests still in flight,
			// which is what combineFutures and cancelAll act on.
			requestCompleted.b.a(Runnable { (target as MutableList<Any?>).remove(requestCompleted) }, w8.a_2.w())
			val callbacks = Arrays.asList<CameraCaptureSession.CaptureCallback?>(listener, callback)
			return r.a0_2(callbacks)
		}
		return callback
	}

	override fun c(): Float {
		// The range bounds are cast to Float, so a range of another element type fails here and in
		// i.
		return (target as Range<*>).upper as Float
	}

	fun combineFutures(): p9.b_2<*> {
		val futures = target as List<*>
		// An empty list returns m_2.c right away, without building a combined result.
		if (futures.isEmpty()) {
			return m_2.c
		}
		// The snapshot means removals made after this point do not change the set being combined.
		val copy = ArrayList(futures)
		val combined = o_2(ArrayList(copy), false, w8.a_2.w())
		val transform = h_2(17)
		val executor = w8.a_2.w()
		return k_2.d(k_2.f(combined, j0_2(transform, 3), executor))
	}

	fun disable() {
		isEnabled = false
	}

	/**
	 * The byte is widened and written as decimal text, so -5 becomes "-5".
	 */
	fun writeByte(value: Byte) {
		(target as i4.d_2).l(value.toLong().toString())
	}

	fun writeChar(value: Char) {
		val writer = target as i4.d_2
		writer.f(writer.b, 1)
		(writer.c as CharArray)[writer.b++] = value
	}

	override fun h(options: q.a_2) {
		// The zoom ratio is always reset to 1.0. The settings override is added only when enabled
		// and on API 34 or later.
		options.d(CaptureRequest.CONTROL_ZOOM_RATIO, 1.0f)
		if (isEnabled && Build.VERSION.SDK_INT >= 34) {
			options.d(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, 1)
		}
	}

	override fun i(): Float {
		return (target as Range<*>).lower as Float
	}

	override fun j() {}

	/**
	 * Finishes the sign-in activity with its stored result code and data, then marks this instance
	 * enabled.
	 */
	override fun k(value: Any?) {
		val callbacks = target as i8.i
		val activity = callbacks.a as SignInHubActivity
		activity.setResult(activity.k0, activity.l0)
		activity.finish()
		isEnabled = true
	}

	fun writeInt(value: Int) {
		(target as i4.d_2).l(value.toLong().toString())
	}

	fun writeLong(value: Long) {
		(target as i4.d_2).l(value.toString())
	}

	fun writeRawString(value: String) {
		(target as i4.d_2).l(value)
	}

	fun writeShort(value: Short) {
		(target as i4.d_2).l(value.toLong().toString())
	}

	/**
	 * If no character is marked, "ab" is written as "ab" wrapped in quotes, and b advances by 4.
	 */
	fun writeEscapedString(value: String) {
		val writer = target as i4.d_2
		// +2 for enclosing quotes
		writer.f(writer.b, value.length + 2)
		val chars = writer.c as CharArray
		val start = writer.b
		val first = start + 1
		// Append opening enclosing quote character
		chars[start] = '\"'

		// Append unaltered characters until a character is found which needs escaping
		val length = value.length
		// All characters are copied first and then scanned, so the common case with no escapes
		// needs just this one bulk copy.
		value.toCharArray(chars, first, 0, length)
		val end = length + first
		var position = first
		while (position < end) {
			val ch = chars[position]
			val markers = t_2.b
			// A character needs escaping only if its code lies inside the marker table and its
			// entry is nonzero.
			if (ch.code < markers.size && markers[ch.code] != 0.toByte()) {
				// Append remaining characters individually, with escaping
				var size = position
				// Rewriting starts at the first marked character, overwriting the bulk copy from
				// that position onward.
				for (index in position - first until value.length) {
					writer.f(size, 2)
					val current = value[index]
					val escapeMarkers = t_2.b
					if (current.code < escapeMarkers.size) {
						val marker = escapeMarkers[current.code]
						if (marker != 0.toByte()) {
							// Marker 1 means the character is replaced with the full string stored
							// for it in t_2.a.
							if (marker == 1.toByte()) {
								val escaped = t_2.a[current.code]!!
								writer.f(size, escaped.length)
								escaped.toCharArray(writer.c as CharArray, size, 0, escaped.length)
								size += escaped.length
								writer.b = size
								continue
							}
							// Any other nonzero marker is written as a backslash followed by the
							// marker value as a character.
							val array = writer.c as CharArray
							array[size] = '\\'
							array[size + 1] = marker.toInt().toChar()
							size += 2
							writer.b = size
							continue
						}
					}
					(writer.c as CharArray)[size++] = current
				}
				// Add closing enclosing quote
				writer.f(size, 1)
				(writer.c as CharArray)[size] = '\"'
				writer.b = size + 1
				return
			}
			position++
		}
		// Add closing enclosing quote
		chars[end] = '\"'
		writer.b = end + 1
	}

	fun onClose() {}

	fun cancelAll() {
		// Polling a LinkedList copy keeps the shared list untouched while it is drained. A null
		// entry makes requireNonNull throw before any later futures are cancelled.
		val pending = LinkedList(target as List<*>)
		while (!pending.isEmpty()) {
			val future = pending.poll() as p9.b_2<*>?
			Objects.requireNonNull(future)
			future!!.cancel(true)
		}
	}

	fun release() {}

	override fun toString(): String {
		// Only type 0 delegates to its callbacks; every other type uses the default object string.
		return when (requestType) {
			0 -> (target as i8.i).toString()
			else -> super.toString()
		}
	}

	override fun zza(): zztr {
		val builder = zzow()
		// isEnabled selects TYPE_THICK, otherwise TYPE_THIN, and target supplies the options.
		val type = if (isEnabled) zzot.TYPE_THICK else zzot.TYPE_THIN
		val options = target as zzou
		builder.zze(type)
		val details = zzru()
		details.zzb(options)
		builder.zzg(details.zzc())
		return zzuf.zzf(builder)
	}

	companion object {
		// True when the camera lists the zoom settings override (value 1) among its available overrides
		private fun supportsZoomOverride(characteristics: s.k_2): Boolean {
			// CONTROL_AVAILABLE_SETTINGS_OVERRIDES exists only from API 34, so older devices
			// always report false.
			if (Build.VERSION.SDK_INT >= 34) {
				val holder = characteristics.b
				val key = CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES
				val overrides = (holder.b as CameraCharacteristics).get(key)
				if (overrides != null) {
					for (mode in overrides) {
						if (mode == 1) {
							return true
						}
					}
				}
			}
			return false
		}
	}
}
