package unnamed;

import android.view.View;

import rx.Observable;

/**
 * Clicks on a view as an observable; subscribing sets the view's click listener and
 * unsubscribing clears it.
 */
public class ViewClicks {

    public static Observable<Void> clicks(View view) {
        return Observable.create(subscriber -> {
            view.setOnClickListener(v -> {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            });
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> view.setOnClickListener(null)));
        });
    }
}
