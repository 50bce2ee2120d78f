package app.schedule

import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends one request and reads the whole answer. An error status comes back as a response, not as
 * an exception; only a failed connection throws (IOException).
 */
internal object HttpSender {
    operator fun invoke(request: HttpRequest): HttpResponse {
        val connection = URL(request.url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = request.method
            connection.connectTimeout = request.connectTimeoutMillis
            connection.readTimeout = request.readTimeoutMillis
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (request.body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(request.body.toByteArray(Charsets.UTF_8)) }
            }
            val statusCode = connection.responseCode
            val stream = if (statusCode >= 400) connection.errorStream else connection.inputStream
            val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
            // The status line comes under a null name; only named headers are kept.
            val headers = connection.headerFields.filterKeys { it != null }
            return HttpResponse(statusCode, body, headers)
        } finally {
            connection.disconnect()
        }
    }
}
