package app.schedule

import app.data.dao.DatabaseSession
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class ScheduleApiClient(
    private val client: DatabaseSession,
) {
    private val authTokenProvider = TokenProvider.AUTH_TOKEN
    private val appCheckTokenProvider = TokenProvider.APP_CHECK_TOKEN
    private val requestSender = HttpSender
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
    private val connectTimeoutMillis = 20_000
    private val readTimeoutMillis = 20_000
    private val baseUrl = "https://backend.example".trimEnd('/')

    /**
     * runCatching turns a malformed URI into false, so a bad base URL fails construction with the
     * HTTPS message instead of a URISyntaxException.
     */
    init {
        require(runCatching { URI(baseUrl).scheme == "https" }.getOrDefault(false)) {
            "El servicio remoto debe usar HTTPS."
        }
    }

    suspend fun execute(
        method: String,
        path: String,
        query: String?,
        body: String?,
        readTimeoutMs: Int,
        forceRefresh: Boolean,
    ): HttpResponse {
        client.ensureReady()

        // A blank token counts as signed out. Cancellation and AppException pass through
        // unchanged; any other failure goes through mapUnexpected.
        val authToken = try {
            authTokenProvider.fetchToken(forceRefresh).takeIf(String::isNotBlank) ?: throw UnauthenticatedException()
        } catch (error: CancellationException) {
            throw error
        } catch (error: AppException) {
            throw error
        } catch (error: Exception) {
            mapUnexpected(error)
        }

        // A blank App Check token is reported as SyncApiException, the same type a 401 or 403
        // carrying an app_check code maps to.
        val appCheckToken = try {
            appCheckTokenProvider.fetchToken(forceRefresh).takeIf(String::isNotBlank) ?: throw SyncApiException()
        } catch (error: CancellationException) {
            throw error
        } catch (error: AppException) {
            throw error
        } catch (error: Exception) {
            mapUnexpected(error)
        }

        val targetUrl = buildString {
            append(baseUrl)
            append('/')
            append(path.trimStart('/'))
            if (query != null) {
                append('?')
                append(query)
            }
        }

        val request = HttpRequest(
            method = method,
            url = targetUrl,
            headers = mapOf(
                "Accept" to "application/json",
                "Content-Type" to "application/json",
                "Authorization" to "Bearer $authToken",
                "X-Firebase-AppCheck" to appCheckToken,
            ),
            body = body,
            connectTimeoutMillis = connectTimeoutMillis,
            readTimeoutMillis = readTimeoutMs,
        )

        val response = try {
            withContext(Dispatchers.IO) {
                requestSender.invoke(request)
            }
        } catch (error: SocketTimeoutException) {
            throw ApiException(
                "La solicitud tardó demasiado. Inténtalo nuevamente.",
                error,
            )
        } catch (error: IOException) {
            if (!client.hasAuthenticatedUser()) {
                throw NetworkUnavailableException()
            }
            throw ApiException(
                "No pudimos comunicarnos con el servicio. Revisa tu conexión.",
                error,
            )
        }

        // For a 2xx status, a body that fails to parse, is not an object, or lacks ok = true all
        // raise InvalidResponseException.
        if (response.statusCode in 200..299) {
            // A successful status is only accepted with an "ok": true envelope.
            val hasOperationalEnvelope = runCatching {
                (json.decodeFromString(JsonElement.serializer(), response.body) as? JsonObject)
                    ?.get("ok")?.jsonPrimitive?.contentOrNull == "true"
            }.getOrDefault(false)

            if (!hasOperationalEnvelope) {
                throw InvalidResponseException(null)
            }

            return response
        }

        // Retry once with freshly issued tokens.
        if (
            !forceRefresh &&
            (response.statusCode == 401 || response.statusCode == 403)
        ) {
            // The nested call has forceRefresh = true, so a second 401 or 403 falls through to the
            // mapping below instead of recursing again.
            return execute(
                method = method,
                path = path,
                query = query,
                body = body,
                readTimeoutMs = readTimeoutMs,
                forceRefresh = true,
            )
        }

        // An unparsable or non-object error body leaves every field null, so each branch uses its
        // default message.
        val errorElement = runCatching {
            json.decodeFromString(
                JsonElement.serializer(),
                response.body,
            ) as? JsonObject
        }.getOrNull()

        fun stringField(name: String): String? {
            return errorElement?.get(name)?.jsonPrimitive?.contentOrNull
        }

        val code = stringField("code")
        // Blank server messages are ignored and long ones are capped at 240 characters.
        val safeMessage = stringField("message")?.takeIf {
            it.isNotBlank()
        }?.take(240)
        val isAppCheckError = code?.contains("app_check") == true

        // A 401 or 403 reaches this point only after the forced-refresh retry.
        throw when (response.statusCode) {
            400, 405 -> if (code == "recent_authentication_required") {
                ApiException(
                    "Vuelve a iniciar sesión antes de completar esta acción.",
                )
            } else {
                WrappedException(
                    safeMessage ?: "La solicitud no es válida.",
                )
            }

            401 -> {
                if (isAppCheckError) {
                    SyncApiException()
                } else {
                    UnauthenticatedException()
                }
            }

            403 -> {
                if (isAppCheckError) {
                    SyncApiException()
                } else {
                    PermissionDeniedException()
                }
            }

            404 -> ResourceGoneException()

            409 -> ApiException(
                safeMessage
                    ?: "La información cambió. Actualiza e inténtalo nuevamente.",
            )

            412 -> ApiException(
                safeMessage
                    ?: "La operación requiere actualizar la información primero.",
            )

            413 -> ApiException("El archivo es demasiado grande.")

            422 -> if (code == "gemini_not_schedule") {
                ApiException(
                    safeMessage ?: "Gemini no reconoció un horario compatible.",
                )
            } else {
                WrappedException(
                    safeMessage ?: "No se pudo procesar la información.",
                )
            }

            429 -> ApiException(retryMessage(response.headers))
            in 500..599 -> if (code == "gemini_rejected_request") {
                WrappedException(
                    safeMessage ?: "Gemini rechazó la solicitud del servicio.",
                )
            } else {
                ServiceUnavailableException(null)
            }

            else -> WrappedException(
                safeMessage ?: "No se pudo completar la operación.",
            )
        }
    }

    /**
     * operationId overwrites any key of that name in payload. A null timeout uses the 20 000 ms
     * default.
     */
    suspend fun postOperation(
        path: String,
        payload: JsonObject,
        operationId: String,
        timeoutMs: Int?,
    ): HttpResponse {
        val body = JsonObject(
            payload.toMutableMap().apply {
                put("operationId", JsonPrimitive(operationId))
            },
        ).toString()

        return execute(
            method = "POST",
            path = path,
            query = null,
            body = body,
            readTimeoutMs = timeoutMs ?: readTimeoutMillis,
            forceRefresh = false,
        )
    }

    private fun DatabaseSession.hasAuthenticatedUser(): Boolean {
        return isOnline.value
    }

    private fun mapUnexpected(error: Exception): Nothing {
        if (!client.hasAuthenticatedUser()) {
            throw NetworkUnavailableException()
        }
        throw ServiceUnavailableException(error)
    }

    /**
     * The header name is matched case-insensitively and only whole-second values parse, so "120"
     * gives "... en 120 segundos." An HTTP-date value falls back to the generic message.
     */
    private fun retryMessage(headers: Map<String, List<String>>): String {
        val retryAfterSeconds = headers.entries.firstOrNull { (name, _) ->
            name.equals("Retry-After", ignoreCase = true)
        }?.value?.firstOrNull()?.toLongOrNull()

        return if (retryAfterSeconds == null) {
            "Agotaste los intentos disponibles por ahora."
        } else {
            "Agotaste los intentos disponibles. Inténtalo en " +
                "$retryAfterSeconds segundos."
        }
    }

}
