/*
 * Base checked exception that keeps its message in a public final field as well as in Exception.
 */
package app.schedule;

public abstract class AppException extends Exception {
    public final String message;
    
    public AppException(final String message, final Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
