/*
 * A lock-free single slot for a Cancellable, built on one AtomicReference whose final value is
 * CancellableState.DISPOSED; once that value is stored it never changes.
 */
package rx.core.internal.cancel;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.cancel.Cancellable;

/**
 * Holds one Cancellable at a time. replace() swaps the held one without cancelling it; cancel()
 * cancels the held one and makes every later replace() cancel its argument at once.
 */
public final class SequentialCancellable implements Cancellable {

    private final AtomicReference<Cancellable> current = new AtomicReference<>();

    public SequentialCancellable() {
    }

    public SequentialCancellable(Cancellable initial) {
        current.lazySet(initial);
    }

    public Cancellable get() {
        return current.get();
    }

    /**
     * Retries the compare-and-set until it wins against concurrent writers. Once DISPOSED is seen,
     * the new value is cancelled and false is returned, so nothing can stay uncancelled in a slot
     * that was already cancelled.
     */
    public boolean replace(Cancellable next) {
        for (;;) {
            Cancellable held = current.get();
            if (held == CancellableState.DISPOSED) {
                if (next != null) {
                    next.cancel();
                }
                return false;
            }
            if (current.compareAndSet(held, next)) {
                return true;
            }
        }
    }

    @Override
    public void cancel() {
        // getAndSet stores DISPOSED and reads the old value in one step, so a second cancel sees
        // DISPOSED and cancels nothing twice.
        Cancellable held = current.getAndSet(CancellableState.DISPOSED);
        if (held != null && held != CancellableState.DISPOSED) {
            held.cancel();
        }
    }
}
