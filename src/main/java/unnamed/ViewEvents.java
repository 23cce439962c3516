/*
 * Turns a text view's edits into an Rx observable. Each subscription installs its own TextWatcher,
 * whose afterTextChanged pushes the full text. It also registers a teardown that removes that
 * watcher, and then emits the view's current text once.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;

/**
 * A text view's text as an observable: the current text on subscribing, then every change;
 * unsubscribing removes the watcher.
 */
public class ViewEvents {

    public static Observable<String> text(TextView view) {
        return Observable.create(subscriber -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is dropped once the subscriber has unsubscribed, so nothing is
                    // delivered past that point.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(s.toString());
                    }
                }
            };
            view.addTextChangedListener(watcher);
            // Removal is tied to this subscription, so unsubscribing detaches exactly this watcher
            // and leaves other listeners on the view in place.
            subscriber.add(rx.subscriptions.Subscriptions.create(() -> view.removeTextChangedListener(watcher)));
            // The first value is sent only after the watcher is attached, so an edit made right
            // after the snapshot is still emitted.
            subscriber.onNext(view.getText().toString());
        });
    }
}
