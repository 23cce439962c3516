package com.pelnotor.nicaifu.ui.webview;

/**
 * The answer handed to a page's storage/push callbacks: {"value", "errCode", "msg"}.
 */
public class CallbackEntity {
    private final Object value;
    private final int errCode;
    private final String msg;

    public CallbackEntity(Object value, int errCode, String msg) {
        this.value = value;
        this.errCode = errCode;
        this.msg = msg;
    }
}
