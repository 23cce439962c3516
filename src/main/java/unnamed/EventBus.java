package unnamed;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus (UiEvent and the like): one subject that every screen may post to and
 * subscribe to.
 */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public static EventBus getInstance() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public boolean hasSubscribers() {
        return bus.hasObservers();
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
