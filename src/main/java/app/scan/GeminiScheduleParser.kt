/*
 * Sends a schedule photo to the remote parse-schedule operation and turns the reply into a
 * Schedule. The image is size-checked, Base64-encoded into a ParseRequest, serialized to a JSON
 * object and posted along with the operation id. The reply body is then decoded as ParseResponse,
 * and each of its per-day lists becomes ScheduleClass rows for the day at that position.
 */
package app.scan

import app.camera.ScheduleServices
import app.schedule.ApiException
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.jsonObject
import java.util.Base64

class GeminiScheduleParser(
    private val imageBytes: ByteArray,
    private val operationId: String,
    private val services: ScheduleServices,
) {
    suspend operator fun invoke(scope: CoroutineScope): Schedule {
        // Images over 8 MiB (8 * 1024 * 1024 = 8,388,608 bytes) fail with IllegalArgumentException
        // before any encoding or network work.
        require(imageBytes.size <= 8 * 1024 * 1024) { "La imagen es demasiado grande." }
        val encodedImage = Base64.getEncoder().encodeToString(imageBytes)
        val request = ParseRequest(
            operationId = operationId,
            imageBase64 = encodedImage,
        )
        val requestJson = services.json.encodeToJsonElement(
            ParseRequest.serializer(),
            request,
        ).jsonObject
        val rawResponse = services.apiClient.postOperation("parse-schedule", requestJson, operationId, 95000).body
        // A body that fails to decode is rethrown as ApiException(2, cause), so the original
        // parsing error stays attached as the cause.
        val response = runCatching { services.json.decodeFromString<ParseResponse>(rawResponse) }
            .getOrElse { cause -> throw ApiException(2, cause) }
        // A reply without a schedule fails with the server's message, or with a fixed Spanish
        // fallback when the message is also null.
        val schedule = response.schedule
            ?: throw ApiException(response.message ?: "Gemini devolvió un horario incompatible.", null)
        val classes = buildList {
            schedule.days.forEachIndexed { index, dayRows ->
                val day = AcademicDay.fromIndex(index) ?: return@forEachIndexed
                dayRows.forEach { classEntry ->
                    add(
                        ScheduleClass(
                            day = day,
                            start = classEntry.horaInicio,
                            end = classEntry.horaFin,
                            subject = classEntry.materiaNombre,
                            isBreak = classEntry.esReceso,
                            teacherName = classEntry.profesorNombre,
                        ),
                    )
                }
            }
        }
        return Schedule(
            name = "Horario importado",
            classes = classes,
        )
    }
}
