/*
 * Gson-mapped base for API responses, carrying a code, a message and a state string, each starting
 * as "" so fields missing from the JSON read as empty rather than null.
 */
package com.pelnotor.nicaifu.http.shapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 所有返回实体对象继承的基类
 */
public class BaseApiModel implements Serializable {
	/**
	 * Compared against retState in SHNCFResponse.onNext; a retCode of "000000" also counts as
	 * success there.
	 */
	public static final String RET_STATE_SUCCESS = "SUCCESS";
	/**
	 * 返回错误码
	 */
	@SerializedName("retCode")
	protected String retCode = "";
	/**
	 * 返回提示消息
	 */
	@SerializedName("retMsg")
	protected String retMsg = "";
	/**
	 * 返回状态
	 */
	@SerializedName("retState")
	protected String retState = "";


	public String getRetCode() {
		return retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}

	public String getRetState() {
		return retState;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public void setRetState(String retState) {
		this.retState = retState;
	}
}
