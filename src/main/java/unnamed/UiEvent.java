/*
 * Event object carrying a source, an int code, a payload and a Bundle of extras, with code
 * constants and tag strings for screen interactions. The static post builds an event and sends it
 * through the default EventBus only when that bus reports subscribers.
 */
package unnamed;

import android.os.Bundle;

import com.pelnotor.nicaifu.ui.newhome.ui.NewHomeFragment;

public class UiEvent {
    public static final int CODE_NONE = 0;//其他事件

    public static final int CODE_TAB_ELEVEN = 11;

    public static final int CODE_TAB_TWELVE = 12;

    public static final int CODE_HUNDRED = 100;

    public static final int CODE_NEGATIVE_HUNDRED = -100;
    //cancel事件
    public static final String TAG_CANCEL = "CANCEL";
    //关闭事件
    public static final String TAG_EXIT = "EXIT";
    //底部tab
    public static final String TAG_BOTTOM_TAB_LAYOUT = "NCFBottomTabLayout";
    //注销事件
    public static final String EVENT_TAG_USER_LOGOUT = "event_tag_user_logout";
    //首页交互事件
    public static final String HOME_FRAGMENT_TAG = NewHomeFragment.class.getSimpleName();

    public static final String TAG_NEW_MINE_FRAGMENT = "NewMineFragment";

    public Object source;
    public Bundle extras;
    public int code;
    public Object payload;

    public UiEvent() {
        // Both constructors call initialize, so extras is never null after construction and code
        // starts at CODE_NONE.
        initialize();
    }

    public UiEvent(Object source) {
        this.source = source;
        initialize();
    }

    /**
     * Declared final so a subclass cannot override it while the constructor is still running.
     */
    public final void initialize() {
        extras = new Bundle();
        code = CODE_NONE;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Object getSource() {
        return source;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public static void post(int code, Object source, Object payload) {
        // With no subscribers nothing is built or posted, and the call quietly does nothing.
        if (EventBus.getDefault().hasSubscribers()) {
            UiEvent event = new UiEvent(source);
            event.setPayload(payload);
            event.setCode(code);
            EventBus.getDefault().post(event);
        }
    }
}
