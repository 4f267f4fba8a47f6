/*
 * A shared no-op Cancellable, so a caller gets a non-null handle even when nothing was scheduled.
 */
package rx.core.internal.cancel;

import rx.core.cancel.Cancellable;

/**
 * Returned by a worker that refused the work: there is nothing to cancel.
 */
public enum EmptyCancellable implements Cancellable {
    INSTANCE;

    @Override
    public void cancel() {
    }
}
