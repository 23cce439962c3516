/*
 * Adapts a boolean-result API response to a one-argument string callback. It passes "Success" for
 * any delivered entity and "Completed" when the base class calls onCompleted.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.newhome.data.ApiResultBooleanDataEntity;

import kotlin.jvm.functions.Function1;

public final class BooleanResultCallback extends SHNCFResponse<ApiResultBooleanDataEntity> {
    public final Function1<String, Unit> callback;

    public BooleanResultCallback(Function1<? super String, Unit> callback, Context context) {
        super(context);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public void onSuccessData(ApiResultBooleanDataEntity t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // The entity's apiResult is not read, so a false result still reports "Success".
        this.callback.invoke("Success");
    }

    @Override
    public void onCompleted() {
        this.callback.invoke("Completed");
    }
}
