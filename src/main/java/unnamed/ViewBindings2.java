/*
 * Factory for RxJava observers that push values into a view: TextObserver sets text and
 * EnabledObserver sets the enabled state. Both ignore completion and log error messages with
 * AppLogger under "Properties".
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import rx.Observer;

public final class ViewBindings2 {

    public static EnabledObserver bindEnabled(View v) {
        return new EnabledObserver(v);
    }

    public static TextObserver bindText(View v) {
        return new TextObserver(v);
    }

    public static class TextObserver implements Observer<String> {
        public final View view;

        public TextObserver(View view) {
            this.view = view;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors that are null or carry no message are dropped without logging.
            if (e != null && e.getMessage() != null) {
                AppLogger.error("Properties", e.getMessage());
            }

        }

        /**
         * The view is cast to TextView here, so a view of another type throws ClassCastException
         * on the first value.
         */
        @Override
        public void onNext(String s) {
            ((TextView) this.view).setText(s);
        }
    }

    public static class EnabledObserver implements Observer<Boolean> {
        public final View view;

        public EnabledObserver(View view) {
            this.view = view;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (e != null && e.getMessage() != null) {
                AppLogger.error("Properties", e.getMessage());
            }

        }

        @Override
        public void onNext(Boolean enabled) {
            // Unboxes the value, so a null Boolean throws NullPointerException.
            this.view.setEnabled(enabled);
        }
    }


}
