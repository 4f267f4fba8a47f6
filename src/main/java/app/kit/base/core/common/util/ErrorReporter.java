/*
 * Logs a throwable at error level under a fixed tag. The class has no instances and no other
 * effect.
 */
package app.kit.base.core.common.util;

import android.util.Log;

/**
 * Reports an error that has no other place to go (a failed scheduled task).
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void reportError(Throwable error) {
        Log.e("ErrorReporter", "undeliverable error", error);
    }
}
