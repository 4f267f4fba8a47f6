package rx.core;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.kit.base.core.common.util.ErrorReporter;
import rx.core.internal.cancel.SequentialCancellable;
import rx.core.internal.error.ExceptionUtils;

public abstract class TaskScheduler {

    /**
     * Clock jump, in nanoseconds, beyond which a periodic task rebases its schedule. It is read in
     * minutes from the system property, default 15.
     */
    public static final long DRIFT_TOLERANCE = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));

    @NonNull
    public abstract Worker createWorker();


    @NonNull
    public rx.core.cancel.Cancellable schedule(@NonNull Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }


    @NonNull
    public rx.core.cancel.Cancellable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
        // Each call gets its own worker. The task cancels that worker after its single run, or
        // when the returned handle is cancelled.
        final Worker w = createWorker();

        final Runnable decoratedRun = Objects.requireNonNull(run, "run is null");

        RunnableTask task = new RunnableTask(decoratedRun, w);

        w.schedule(task, delay, unit);

        return task;
    }

    /**
     * Schedules a periodic execution of the given task with the given initial delay and period
     * on a newly created worker.
     *
     * @param run          the Runnable instance
     * @param initialDelay the initial delay
     * @param period       the period
     * @param unit         the time unit
     * @return the Cancellable that cancels this task, or {@code EmptyCancellable.INSTANCE}
     * if the worker returned it
     */
    @NonNull
    public rx.core.cancel.Cancellable schedulePeriodically(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit  unit) {
        // A fresh worker per call; cancelling the returned task cancels that worker and every
        // repeat on it.
        final Worker w = createWorker();

        final Runnable decoratedRun = run;

        DelayedTask task = new DelayedTask(decoratedRun, w);

        rx.core.cancel.Cancellable d = w.schedule(task, initialDelay, period, unit);
        // If the worker refused the work and returned the empty handle, that handle is passed back
        // instead of the task.
        if (d == rx.core.internal.cancel.EmptyCancellable.INSTANCE) {
            return d;
        }

        return task;
    }


    public static abstract class Worker implements rx.core.cancel.Cancellable {

        /**
         * Schedules a Runnable for execution after the given delay.
         *
         * @param run   the Runnable instance to schedule
         * @param delay the time to delay the execution
         * @param unit  the time unit.
         * @return the Cancellable that cancels this particular task.
         */

        @NonNull
        public abstract rx.core.cancel.Cancellable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit);


        @NonNull
        public rx.core.cancel.Cancellable schedule(@NonNull Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules a periodic execution of the given task with the given initial delay and period.
         * <p>
         * The execution repeats at a fixed rate; the start point is rebased when the clock
         * moves by more than {@link TaskScheduler#DRIFT_TOLERANCE}.
         *
         * @param run          the Runnable instance
         * @param initialDelay the initial delay
         * @param period       the period
         * @param unit         the time unit
         * @return the Cancellable that cancels this particular task.
         * @see TaskScheduler#schedulePeriodically(Runnable, long, long, TimeUnit)
         */

        @NonNull
        public rx.core.cancel.Cancellable schedule(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit unit) {
            // first holds the handle of the initial run, and sd starts out holding first. Each
            // later run replaces what sd holds, so cancelling sd stops whichever run is pending.
            SequentialCancellable first = new SequentialCancellable();
            final SequentialCancellable sd = new SequentialCancellable(first);

            final Runnable decoratedRun = run;

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Absolute start point that the fixed-rate ticks are counted from.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask task = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);

            rx.core.cancel.Cancellable d = schedule(task, initialDelay, unit);
            if (d == rx.core.internal.cancel.EmptyCancellable.INSTANCE) {
                return d;
            }
            first.replace(d);

            return sd;
        }


        /**
         * Wall-clock time at millisecond precision, so nanosecond results are multiples of
         * 1,000,000. A change to the system clock shows up here as drift.
         */
        public long now(@NonNull TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public final class PeriodicTask implements Runnable {
            @NonNull
            public final Runnable runnable;
            @NonNull
            public final SequentialCancellable sequential;
            public final long periodInNanoseconds;
            public long lastNowNanoseconds;
            public long startInNanoseconds;
            public long count;

            public PeriodicTask(long firstStartInNanoseconds, @NonNull Runnable runnable, long firstNowNanoseconds,
                                @NonNull SequentialCancellable sequential, long periodInNanoseconds) {
                this.runnable = runnable;
                this.sequential = sequential;
                this.periodInNanoseconds = periodInNanoseconds;
                lastNowNanoseconds = firstNowNanoseconds;
                startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                // The runnable runs first. If it throws, the exception leaves run() and nothing is
                // rescheduled.
                runnable.run();

                // A cancel during or before this run stops the reschedule.
                if (sequential.get() != rx.core.internal.cancel.CancellableState.DISPOSED) {

                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + DRIFT_TOLERANCE < lastNowNanoseconds
                            || nowNanoseconds >= lastNowNanoseconds + periodInNanoseconds + DRIFT_TOLERANCE) {
                        nextTick = nowNanoseconds + periodInNanoseconds;
                        /*
                         * Shift the start point back by the drift as if the whole thing
                         * started count periods ago.
                         */
                        startInNanoseconds = nextTick - (periodInNanoseconds * (++count));
                    } else {
                        // Fixed rate: with start 1000 and period 100, the third repeat targets
                        // 1300 however long the runs took.
                        nextTick = startInNanoseconds + (++count * periodInNanoseconds);
                    }
                    lastNowNanoseconds = nowNanoseconds;

                    // Negative when a run overran its slot.
                    long delay = nextTick - nowNanoseconds;
                    sequential.replace(schedule(this, delay, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    public static final class RunnableTask implements rx.core.cancel.Cancellable, Runnable {

        @NonNull
        public final Runnable task;
        @NonNull
        public final Worker worker;
        @Nullable
        public Thread runner;

        public RunnableTask(@NonNull Runnable task, @NonNull Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Recorded so cancel() can tell that it is being called from inside this task's own
            // run.
            runner = Thread.currentThread();

            try {
                task.run();
            } finally {
                // After its single run the task always releases its worker, even if the runnable
                // threw.
                cancel();
                runner = null;
            }
        }

        @Override
        public void cancel() {
            if (runner == Thread.currentThread()
                    && worker instanceof rx.core.internal.worker.ExecutorWorker) {

                // Cancelled from inside the running task: shut the executor down once
                // instead of cancelling the worker.
                rx.core.internal.worker.ExecutorWorker executorWorker = (rx.core.internal.worker.ExecutorWorker) worker;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
                return;
            }
            worker.cancel();
        }
    }


    public static final class DelayedTask implements rx.core.cancel.Cancellable, Runnable {
        @NonNull
        public final Runnable runnable;
        @NonNull
        public final Worker worker;

        /**
         * Volatile because cancel may happen on a different thread from the one running the task.
         */
        public volatile boolean disposed;

        public DelayedTask(@NonNull Runnable runnable, @NonNull Worker worker) {
            this.runnable = runnable;
            this.worker = worker;
        }

        @Override
        public void run() {
            // A cancel before the slot fires skips the run.
            if (!disposed) {
                try {
                    runnable.run();
                } catch (Throwable ex) {
                    // A failure is reported and cancels the worker, so no further repeats run;
                    // then it is rethrown through wrapOrThrow.
                    ErrorReporter.reportError(ex);
                    worker.cancel();
                    throw ExceptionUtils.wrapOrThrow(ex);
                }
            }
        }

        @Override
        public void cancel() {
            // Cancelling the task cancels its whole worker, which was created for this task alone.
            disposed = true;
            worker.cancel();
        }
    }
}
