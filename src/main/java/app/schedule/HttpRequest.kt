/*
 * Holds one outgoing HTTP call's method, URL, headers, optional body and timeouts.
 */
package app.schedule

internal data class HttpRequest(
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val body: String?,
    val connectTimeoutMillis: Int,
    val readTimeoutMillis: Int,
)
