package app.schedule

/**
 * A backend answer as received: headers keep every value under their name as sent.
 */
class HttpResponse(
    val statusCode: Int,
    val body: String,
    val headers: Map<String, List<String>>,
)
