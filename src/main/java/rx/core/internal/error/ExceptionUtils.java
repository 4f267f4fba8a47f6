/*
 * Turns any Throwable into something a caller can throw unchecked: an Error is thrown right here,
 * a RuntimeException is returned unchanged, and anything else becomes the cause of a new
 * RuntimeException.
 */
package rx.core.internal.error;

/**
 * Rethrows Errors as they are and wraps checked exceptions in a RuntimeException.
 */
public final class ExceptionUtils {

    private ExceptionUtils() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
