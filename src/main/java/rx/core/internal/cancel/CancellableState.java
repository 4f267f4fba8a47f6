/*
 * A one-value enum whose identity, not its empty cancel, marks a container as finished.
 */
package rx.core.internal.cancel;

import rx.core.cancel.Cancellable;

/**
 * Marker held by a container once it has been cancelled.
 */
public enum CancellableState implements Cancellable {
    DISPOSED;

    @Override
    public void cancel() {
    }
}
