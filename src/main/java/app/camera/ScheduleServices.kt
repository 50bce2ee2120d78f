package app.camera

import app.schedule.ScheduleApiClient
import kotlinx.serialization.json.Json

/**
 * The backend side of the photo import: the API client that posts the image and the JSON that reads
 * the answer (unknown keys ignored, absent optional fields left at their defaults).
 */
class ScheduleServices(val apiClient: ScheduleApiClient) {
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
