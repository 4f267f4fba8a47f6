/*
 * A TaskScheduler.Worker backed by one ScheduledExecutorService. schedule returns a lambda that
 * cancels its ScheduledFuture without interrupting a running task. cancel shuts the whole executor
 * down and sets the flag that makes later schedule calls refuse work.
 */
package rx.core.internal.worker;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import rx.core.TaskScheduler;
import rx.core.cancel.Cancellable;
import rx.core.internal.cancel.EmptyCancellable;

/**
 * Worker that runs its tasks on its own scheduled executor; cancelling the worker shuts the
 * executor down.
 */
public class ExecutorWorker extends TaskScheduler.Worker {

    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Cancellable schedule(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyCancellable.INSTANCE;
        }
        // A negative delay is clamped to zero, so a delay of -5 ms runs as soon as the executor
        // can.
        final ScheduledFuture<?> future = executor.schedule(run, Math.max(delay, 0L), unit);
        return () -> future.cancel(false);
    }

    @Override
    public void cancel() {
        // disposed is set before shutdownNow, so a schedule call that reads the flag afterwards
        // returns EmptyCancellable instead of submitting to the executor.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }
}
