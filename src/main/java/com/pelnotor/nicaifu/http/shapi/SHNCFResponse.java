/*
 * Rx Subscriber for API calls that turns failures into toasts and routes each decoded response by
 * its status. onNext casts the value to BaseApiModel, calling onSuccessData when retCode is
 * "000000" or retState is SUCCESS, and showResultMessage otherwise. onError maps connection,
 * timeout and HTTP errors to toasts and logs the message. Subclasses override onSuccessData and,
 * if needed, showResultMessage or onCompleted.
 */
package com.pelnotor.nicaifu.http.shapi;

import android.content.Context;

import com.pelnotor.nicaifu.R;
import com.pelnotor.nicaifu.framework.NcfApplication;
import com.pelnotor.nicaifu.ui.base.BaseActivity;
import com.google.gson.Gson;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import unnamed.AccountPrefs;
import unnamed.AppUtil;
import unnamed.AppLogger;
import unnamed.ToastUtils3;

/**
 * 这个是返回请求类的回调
 */
public class SHNCFResponse<T> extends Subscriber<T> {
	public Context context;

	/**
	 * Only gates the HTTP-error toast and the retMsg toast; no-network and timeout toasts always
	 * show.
	 */
	public boolean showErrorToast = true;

	public SHNCFResponse(Context context) {
		this.context = context;
	}

	@Override
	public void onCompleted() {
	}

	@Override
	public void onError(Throwable e) {
		// Runs completion logic on error as well, before the null checks.
		this.onCompleted();
		if (e == null)
			return;
		if (context == null)
			return;
		// Failures while showing toasts are swallowed; the finally block still logs the original
		// error.
		try {
			if (context instanceof BaseActivity) {
				((BaseActivity) context).onLockCleared();
			}
			// Other Throwable types get no toast, only the log below.
			if ((e instanceof ConnectException) || (e instanceof UnknownHostException)){
				// 无网络
				ToastUtils3.showToast(context, context.getString(R.string.error_network));
			} else if (e instanceof SocketTimeoutException) {
				// 超时
				ToastUtils3.showToast(context, AppUtil.getStringRes(R.string.error_network_timeout));
			} else if (e instanceof HttpException) {
				// 有网络，网络层返回错误
				if (showErrorToast) {
					ToastUtils3.showToast(NcfApplication.getApplication(), context.getString(
		              R.string.error_network_error));
				}
			}
		} catch (Exception ee) {
			// 异常信息在 finally 中输出
		} finally {
			if (e.getMessage() != null) {
				AppLogger.error("exception", "" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onNext(T baseModel) {
		// While guideEnabled is false, every response is dropped with no callback.
		if (!AccountPrefs.guideEnabled) {
			return;
		}
		if(context == null){
			return;
		}

		if (baseModel == null) {
			ToastUtils3.showToast(context, context.getString(R.string.error_data_error));
			onCompleted();
			return;
		}

		AppLogger.debugWithTag("response_msg", new Gson().toJson(baseModel));

		//获取返回信息,如果是成功则在onSuccessData中提供回调
		BaseApiModel model = (BaseApiModel) baseModel;
		// Either test is enough, so retCode "000000" with any retState still succeeds; a T that is
		// not a BaseApiModel throws ClassCastException at the cast above.
		if ("000000".equals(model.getRetCode())
		  || BaseApiModel.RET_STATE_SUCCESS.equals(model.getRetState())) {
			onSuccessData(baseModel);
		} else {
			showResultMessage(baseModel);
		}
	}

	/**
	 * Default does nothing, so successful responses are ignored unless overridden.
	 */
	public void onSuccessData(T baseModel){};

	/**
	 * 这里是统一显示操作结构的的提示信息,你也可以选择不显示
	 *
	 * @param baseModel ，返回的对象继承BaseApiModel的实体类
	 */
	public void showResultMessage(T baseModel) {
		BaseApiModel response = (BaseApiModel) baseModel;
		// Empty or null messages show nothing.
		if (response.getRetMsg() != null && response.getRetMsg().length() > 0 && showErrorToast){
			ToastUtils3.showToast(context, response.getRetMsg());
		}
	}

	public SHNCFResponse(Context context, boolean showErrorToast) {
		this.context = context;
		this.showErrorToast = showErrorToast;
	}
}
