package rx.core;

import io.reactivex.annotations.NonNull;

/**
 * Callback contract for a value source: receives the cancel handle for the subscription, each
 * item, an error, or completion.
 */
public interface ValueObserver<T> {

    /**
     * Receives the handle with which the subscription can be cancelled.
     *
     * @param d the Cancellable of this subscription
     */
    void onSubscribe(@NonNull rx.core.cancel.Cancellable d);

    /**
     * Receives a new item.
     *
     * @param t the item
     */
    void onNext(@NonNull T t);

    /**
     * Receives an error.
     *
     * @param e the error
     */
    void onError(@NonNull Throwable e);

    /**
     * Called when the source has completed.
     */
    void onComplete();
}
