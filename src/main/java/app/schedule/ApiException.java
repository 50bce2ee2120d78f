/*
 * AppException with fixed Spanish user messages chosen by code. The code-only form maps 1 to a
 * sign-in prompt, 11 to a no-connection message and any other code to an unauthorized-version
 * message. The form with a cause maps 8 to service-unavailable and anything else to
 * invalid-response. The String forms use the message as given.
 */
package app.schedule;

public final class ApiException extends AppException {
    public ApiException(final int code) {
        super(code == 1
                ? "Inicia sesión para continuar."
                : code == 11
                ? "Necesitas conexión a Internet para completar esta acción."
                : "Esta versión de NOVALEARN no está autorizada.", null);
    }

    public ApiException(final int code, final Throwable cause) {
        super(code == 8
                ? "El servicio no está disponible en este momento. Inténtalo nuevamente."
                : "El servicio devolvió una respuesta inválida.", cause);
    }

    public ApiException(final String message) {
        super(message, null);
    }

    public ApiException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
