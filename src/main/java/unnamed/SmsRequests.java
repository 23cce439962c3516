/*
 * Builds parameter maps for verification-code requests and posts the change-pay-password SMS
 * request. That request reports success to an ApiCallback along with its endpoint path, and shows
 * the server's retMsg through showResultMessage.
 */
package unnamed;

import android.content.Context;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.models.CodeModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SmsRequests {

    public static final String RECORD_TYPE = "rec";

    public interface CodeCallback {
        public void onSuccess(CodeModel codeResult);

        public void onError(CodeModel codeResult);
    }

    /**
     * type is always put and must be non-null. Each optional value is added only when it is
     * non-null and non-empty, so a mobile of "" leaves no mobile key. For type "rec", the stored
     * phone number is also added as rec_mobile.
     */
    public static CommonRequestParams buildVerificationParams(String type, String mobile, String payToken,
                                                              String isVoice, String imgCode, String idCard) {
        CommonRequestParams requestParams = new CommonRequestParams();
        requestParams.put("type", type);
        if (mobile != null && mobile.length() > 0) {
            requestParams.put("mobile", mobile);
        }
        if (payToken != null && payToken.length() > 0) {
            requestParams.put("pay_token", payToken);
        }
        if (isVoice != null && isVoice.length() > 0) {
            requestParams.put("is_voice", isVoice);
        }

        if (imgCode != null && imgCode.length() > 0) {
            requestParams.put("img_code", imgCode);
        }
        if (idCard != null && idCard.length() > 0) {
            requestParams.put("idcard", idCard);
        }

        // Compares against the literal "rec", which is the same value as RECORD_TYPE.
        if (type.equals("rec")) {
            requestParams.put("rec_mobile", AccountPrefs.getPhoneNumber());
        }

        return requestParams;
    }

    public static void sendChangePayPasswordSms(final Context context, final ApiCallback callback) {
        // Posts the fixed body {} as UTF-8 JSON to the sendChangePayPasswordSms call of a service
        // built for the current server URL.
        String json = "{}";
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RequestHandler<BaseApiModel> mRequestHandler = new RequestHandler();
        mRequestHandler.request(ApiService2.create(ApiClient.getServerUrl())
                .sendChangePayPasswordSms(body), new SHNCFResponse<BaseApiModel>(context) {

            @Override
            public void onSuccessData(BaseApiModel baseApiModel) {
                callback.onApiSuccess(baseApiModel, "mobileGateway/V1/member/sendChangePayPasswordSms");
            }

            // Overrides the base handling without calling super, so the only feedback here is a
            // toast showing retMsg.
            @Override
            public void showResultMessage(BaseApiModel baseApiModel) {
                ToastUtils3.show(context, baseApiModel.getRetMsg());
            }
        });
    }
}
