/*
 * Adapts a boolean-result API response to a one-argument string callback. The callback receives
 * "Success" only when the entity's apiResult is true, and receives "Completed" whenever the base
 * class calls onCompleted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.newhome.data.ApiResultBooleanDataEntity;

import kotlin.jvm.functions.Function1;

public final class ApiResultCallback extends SHNCFResponse<ApiResultBooleanDataEntity> {
    public final Function1<String, Unit> callback;

    public ApiResultCallback(Function1<? super String, Unit> callback, Context context) {
        super(context);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public void onSuccessData(ApiResultBooleanDataEntity t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A false apiResult produces no call here, so the callback sees it only as "Completed"
        // with no "Success" before it.
        if (t.getApiResult()) {
            this.callback.invoke("Success");
        }
    }

    @Override
    public void onCompleted() {
        this.callback.invoke("Completed");
    }
}
