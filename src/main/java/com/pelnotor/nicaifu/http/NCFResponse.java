/*
 * Base RxJava subscriber that turns each server response into UI behaviour according to its error
 * number. onNext drops the response while AccountPrefs.guideEnabled is false and otherwise casts
 * it to BaseDataModel: 0 goes to handleSuccess, 102017 opens a forced-logout dialog, 102003
 * refreshes user info and then starts the login flow, and anything else goes to
 * handleErrorMessage. onError maps network exception types to toasts and logs the message. The
 * static dialogShowing flag is shared by every instance, and AccountPrefs.pendingLogout stops
 * repeated login starts. Subclasses override handleSuccess, handleErrorMessage, getLoginCallback
 * and onCompleted.
 */
package com.pelnotor.nicaifu.http;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.framework.ui.base.NcfActivity;
import com.pelnotor.nicaifu.http.shapi.SHNCFResponse;
import com.pelnotor.nicaifu.models.BaseDataModel;
import com.pelnotor.nicaifu.ui.base.MainActivity;
import com.pelnotor.nicaifu.ui.setting.model.LogoutModel;
import com.pelnotor.nicaifu.ui.view.dialog.TitleOkDialog;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import unnamed.AccountPrefs;
import unnamed.ActivityResultListener;
import unnamed.ApiClient;
import unnamed.ApiService2;
import unnamed.CommonRequestParams;
import unnamed.LockPatternHelper;
import unnamed.AppLogger;
import unnamed.RequestHandler;
import unnamed.ToastUtils3;
import unnamed.UserActionManager;
import unnamed.UserInfoManager;
import unnamed.AppUtil;

public class NCFResponse<T> extends Subscriber<T> {

    //弹出对话框
    public static boolean dialogShowing = false;

    /**
     * Hook a subclass supplies through getLoginCallback to learn that the login screen returned
     * result -1.
     */
    public interface LoginCallback {
        void onLoginCancelled();
    }

    public Context context;
    public NCFResponse(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when the context is an NcfActivity that is not resumed, or while another such
     * dialog is open. On OK it sends a logout request with authSubject; when that request
     * completes it clears the account, re-enables guideEnabled and opens MainActivity.
     */
    public static void showForceLogoutDialog(final Context context, final String message){
        //当前为活动状态才弹出对话框
        boolean activityShowing = true;
        if (context instanceof NcfActivity){
            activityShowing = ((NcfActivity)context).isResumed();
        }
        if (!activityShowing){
            return;
        }
        if (dialogShowing){
            //如果对话框已存在，直接返回.
            return;
        }
        // Set before show() so a second caller in the same flow returns at the check above.
        dialogShowing = true;
        TitleOkDialog tDialog = new TitleOkDialog(context, message);
        // Not cancelable, so OK is the only way to close it, and it always sends the logout.
        tDialog.setCancelable(false);
        tDialog.setListener(new TitleOkDialog.OkListener() {
            @Override
            public void onOk() {
                CommonRequestParams params = new CommonRequestParams();
                params.put("authSubject", "NICAIFU");
                new RequestHandler<LogoutModel>().execute(ApiService2.create(ApiClient.getServerUrl()).logout(params.build()), new SHNCFResponse<LogoutModel>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        AccountPrefs.logout();
                        // onNext ignores every response while this is false; setting it here lets
                        // later responses through again.
                        AccountPrefs.guideEnabled = true;
                        Intent intent = NcfActivity.buildIntent(NcfApplication.getApplication(), MainActivity.class);
                        context.startActivity(intent);
                        AppLogger.debugWithTag("SettingsActivity", "用户退出！");
                    }
                });
            }
        });
        tDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogShowing = false;
            }
        });
        tDialog.show();
    }
    /**
     * The default null makes onLoginResult skip the cancel notification.
     */
    public LoginCallback getLoginCallback() {
        return null;
    }

    /**
     * Handles only request code 1106, which startLogin uses: result 0 opens MainActivity on tab
     * 10, result -1 calls the login callback if one exists, and any other result is ignored.
     */
    public final void onLoginResult(int requestCode, int resultCode, Bundle data) {
        // 1106: login request code
        if (requestCode == 1106) {
            if (resultCode == 0) {
                MainActivity.startWithTab(context, 10);
            } else if (resultCode == -1) {
                if (getLoginCallback() != null) getLoginCallback().onLoginCancelled();
            }
        }
    }

    /**
     * The code passed here must stay 1106, because onLoginResult filters on that value.
     */
    public final void startLogin() {
        UserActionManager.getInstance().start(context, 1106,
                2,
                new ActivityResultListener() {
                    @Override
                    public void onUserActionResult(int requestCode, int resultCode, Bundle data) {
                        onLoginResult(requestCode, resultCode, data);
                    }
                });
    }

    @Override
    public void onCompleted() {

    }

    public void handleSuccess(T response){
        //需要子类实现.
    }

    /**
     * The cast means T must be a BaseDataModel type. A null or empty message shows no toast.
     */
    public void handleErrorMessage(T response){
        BaseDataModel res = (BaseDataModel) response;
        if (res.getErrorMessage() != null && res.getErrorMessage().length() > 0){
            ToastUtils3.show(context, res.getErrorMessage());
        }
    }

    /**
     * 因为绝大部分的请求结果的成功标志都是errorNo为0，而且需要统一处理.
     * 所以这里对于apiResponse做了处理,判断errorNo为102017则强制用户重新登录.
     * 如果errorNo为其它数值，且errorMessage长度大于0,则提示该条错误消息.
     * 如果errorNo为0，则调用handleSuccess方法.
     * @param response
     */
    @Override
    public void onNext(T response) {

        // While the flag is false the response is discarded with no handler call and no
        // onCompleted.
        if (!AccountPrefs.guideEnabled){
            return;
        }

        // A null response gets a generic error toast, and onCompleted is called directly because
        // no handler will run.
        if (response == null){
            ToastUtils3.show(context, context.getString(R.string.error_data_error));
            onCompleted();
            return;
        }
        // Serialises the whole response to JSON for the debug log.
        AppLogger.debugWithTag("response_msg", new Gson().toJson(response));
        BaseDataModel res = (BaseDataModel) response;

        if (res.getErrorNo() == 0){
            //调用子类处理.
            handleSuccess(response);
        }else if (res.getErrorNo() == 102017) {
            //强制用户重新登录
            showForceLogoutDialog(context, res.getErrorMessage());
        } else if (res.getErrorNo() == 102003) {
            // pendingLogout keeps several 102003 responses from each starting a login, and nothing
            // is started while the lock pattern is on screen. This class sets the flag but never
            // clears it.
            if (!AccountPrefs.pendingLogout && !LockPatternHelper.isPatternShowing()) {
                AccountPrefs.pendingLogout = true;
                UserInfoManager.refreshUserInfo(context, new UserInfoManager.UserInfoCallback() {
                    @Override
                    public void onFinished() {
                        startLogin();
                    }
                });
            }
        } else {
            //errorNo不为0，而且errorMessage的长度大于0
            //需要情况下可由子类继承后重写该方法.
            handleErrorMessage(response);
        }
    }

    @Override
    public void onError(Throwable e) {

        // Runs before the null checks, so subclass cleanup happens even when the error or context
        // is null.
        onCompleted();

        if (e == null || context == null) {
            return;
        }

        try{
            // Only these three exception families produce a toast; any other throwable is just
            // logged below.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                ToastUtils3.show(context, context.getString(R.string.error_network));

            } else if (e instanceof SocketTimeoutException) {
                ToastUtils3.show(context, AppUtil.getStringRes(R.string.error_network_timeout));
            } else if (e instanceof HttpException) {
                ToastUtils3.show(context, context.getString(R.string.error_network_error));
            }
        }catch (Exception ex) {
            // failures while showing the toast are ignored; the error is logged below
        }
        finally {
            // The log entry and the stack trace are both written only when the exception has a
            // message.
            if (e.getMessage() != null) {
                AppLogger.error("exception", "" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
