/*
 * Concrete AppException that passes the message and optional cause straight through. The
 * one-argument form leaves cause null.
 */
package app.schedule;

public final class WrappedException extends AppException {
    public WrappedException(final String message) {
        super(message, null);
    }

    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
