/*
 * Serializable parse reply: a success flag, an optional schedule read from the "horario" key, and
 * an optional message.
 */
package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmelix.data.scan.ParseResponse")
data class ParseResponse(val ok: Boolean, @SerialName("horario") val schedule: ScheduleData? = null, val message: String? = null)
