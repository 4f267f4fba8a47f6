/*
 * A single-method contract that the containers and workers below implement and return.
 */
package rx.core.cancel;

/**
 * Handle that cancels a scheduled task or subscription.
 */
public interface Cancellable {

    void cancel();
}
