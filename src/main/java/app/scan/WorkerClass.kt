/*
 * Serializable class entry: start and end time, subject name, break flag and an optional teacher
 * name.
 */
package app.scan

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.belmelix.data.scan.WorkerClass")
data class WorkerClass(
    val horaInicio: String,
    val horaFin: String,
    val materiaNombre: String,
    val esReceso: Boolean,
    val profesorNombre: String? = null
)
