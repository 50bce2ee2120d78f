/*
 * AppException with a fixed Spanish resource-gone message and no cause.
 */
package app.schedule;

public final class ResourceGoneException extends AppException {
    public ResourceGoneException() {
        super("El recurso solicitado ya no está disponible.", null);
    }
}
