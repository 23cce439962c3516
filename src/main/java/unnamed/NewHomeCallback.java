/*
 * Forwards a home-page CMS response to a two-argument callback. onSuccessData passes "Success"
 * with the non-null entity, and onCompleted passes "Completed" with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.ui.newhome.data.NewHomeResponseDataEntity;

import kotlin.jvm.functions.Function2;

public final class NewHomeCallback extends SHNCFResponse<NewHomeResponseDataEntity> {
    public final Function2<String, NewHomeResponseDataEntity, Unit> callback;

    public NewHomeCallback(Function2<? super String, ? super NewHomeResponseDataEntity, Unit> callback, Context context) {
        super(context);
        this.callback = (Function2<String, NewHomeResponseDataEntity, Unit>) callback;
    }

    @Override
    public void onSuccessData(NewHomeResponseDataEntity t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke("Success", t);
    }

    @Override
    public void onCompleted() {
        // The second argument is always null here, so callbacks must null-check it before use.
        this.callback.invoke("Completed", null);
    }
}
