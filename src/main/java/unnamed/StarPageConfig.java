package unnamed;

import com.pelnotor.nicaifu.ui.home.HomeModel;

import rx.Observable;

/** The star page's CMS template (banner and every sub-page's modules), as StarFragment asks for it. */
public final class StarPageConfig {
    private StarPageConfig() {
    }

    public static Observable<HomeModel> request() {
        RequestParamsSource body = new RequestParamsSource()
                .put("appNameEnum", "NCF").put("pageCode", "NCF_ANDROID_STAR_4").put("platForm", "ANDROID");
        return ApiService2.getApi().queryPageConfig(body.build());
    }
}
