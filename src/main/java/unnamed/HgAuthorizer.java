package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets a one-time authorization code for the logged-in user (see LoginFlow) for a partner page;
 * a failure is shown as a toast.
 */
public class HgAuthorizer {

    public final Context context;
    public final Function1<String, Unit> onCode;

    public HgAuthorizer(Context context, Function1<String, Unit> onCode) {
        this.context = context;
        this.onCode = onCode;
    }

    public void start(Object extra) {
        new LoginFlow(context, msg -> {
            ToastUtils3.show(context, msg);
            return Unit.INSTANCE;
        }).execute(onCode);
    }
}
