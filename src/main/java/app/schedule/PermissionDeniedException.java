/*
 * AppException with a fixed Spanish no-permission message and no cause.
 */
package app.schedule;

public final class PermissionDeniedException extends AppException {
    public PermissionDeniedException() {
        super("No tienes permiso para completar esta acción.", null);
    }
}
