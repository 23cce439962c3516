package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs an API call on an I/O thread and delivers its result to the subscriber on the main thread.
 * The type parameter only documents the result type at the caller.
 */
public class RequestHandler<T> {

    public <R> Subscription request(Observable<R> observable, Subscriber<? super R> subscriber) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public <R> Subscription execute(Observable<R> observable, Subscriber<? super R> subscriber) {
        return request(observable, subscriber);
    }

    public <R> Subscription subscribe(Observable<R> observable, Subscriber<? super R> subscriber) {
        return request(observable, subscriber);
    }

    /**
     * Fire and forget: the result is dropped and a failure only logged.
     */
    public Subscription execute(Observable<?> observable) {
        return observable.subscribeOn(Schedulers.io())
                .subscribe(result -> { }, e -> AppLogger.error("RequestHandler", "" + e.getMessage()));
    }

    /**
     * The same threading as a composable step: work on an I/O thread, results on the main thread.
     */
    public static class Transformer<R> implements Observable.Transformer<R, R> {
        @Override
        public Observable<R> call(Observable<R> observable) {
            return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
