package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs work off the main thread and hands its result to a callback on the main thread. A failure
 * of the work is logged and the callback is not called.
 */
public final class AsyncHelper {

    public static final AsyncHelper INSTANCE = new AsyncHelper();

    public static <T> void runAsync(Function0<? extends T> work, Function1<? super T, Unit> onResult) {
        Observable.fromCallable(work::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult::invoke, e -> AppLogger.errorWithThrowable("AsyncHelper", "work failed", e));
    }

    public static <T> void execute(Function0<? extends T> work, Function1<? super T, Unit> onResult) {
        runAsync(work, onResult);
    }
}
