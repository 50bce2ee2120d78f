package b5

import e3.v_2
import java.net.HttpURLConnection

/**
 * The library branches merged into RequestFunction: Credential Manager's error-type map (kind 0),
 * HttpURLConnection.setRequestProperty as a reference (kind 1), a Compose text-layout reference
 * (kind 2) and kotlinx.serialization's JsonElementMarker (every other kind); the libraries' own
 * code is what runs.
 */
internal fun RequestFunction.libraryKinds(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val type = first as String?
                val message = second as String?
                // Maps a credential error type to its exception.
                when (type) {
                    "GET_NO_CREDENTIALS" -> return v4.b_2(message, 5)
                    "GET_INTERRUPTED" -> return v4.b_2(message, 1)
                    "GET_CANCELED_TAG" -> return v4.a_2(message)
                }
                // Any other type, including null, gives v4.b_2 with code 3.
                return v4.b_2(message, 3)
            }
            1 -> {
                (receiver as HttpURLConnection).setRequestProperty(first as String?, second as String?)
                return Unit
            }
            2 -> {
                return v_2.d(receiver as v_2, first as j2.b_2, second as k2.d_2?)
            }
            else -> {
                val descriptor = first as le.e_2
                // toInt truncates a non-integer number.
                val index = (second as Number).toInt()
                val marker = receiver as pe.j_2
                val unmarkedNull = !descriptor.j(index) && descriptor.i(index).g()
                // The flag is stored in marker.b as well as returned.
                marker.b = unmarkedNull
                return unmarkedNull
            }
        }
}
