package unnamed;

import android.content.Context;

/**
 * Deactivation's requests: whether the account may be written off, and writing it off with the
 * SMS code. Answers go to the view tagged with the request's path.
 */
public class UnsubscribePresenter extends BaseRequester {
    public final AccountView view;

    public UnsubscribePresenter(AccountView view) {
        this.view = view;
    }

    public void checkUnsubscribe(Context context, String mobile, String identityNo) {
        CommonRequestParams params = new CommonRequestParams();
        params.put("mobileNo", mobile).put("identityNo", identityNo);
        SmsPresenter.request(context, ApiService2.getApi().unsubscribePrecheck(ApiService2.json(params.build())),
                "/mgw/api/v1/unsubscribe/precheck", view);
    }

    public void unsubscribe(Context context, String requestId, String mobile, String verifyType, String code, String identityNo) {
        CommonRequestParams params = new CommonRequestParams();
        params.put("requestId", requestId).put("mobileNo", mobile).put("verifyType", verifyType).put("smsCode", code)
                .put("identityNo", identityNo);
        SmsPresenter.request(context, ApiService2.getApi().unsubscribeWrittenOff(ApiService2.json(params.build())),
                "/mgw/api/v1/unsubscribe/writtenOff", view);
    }
}
