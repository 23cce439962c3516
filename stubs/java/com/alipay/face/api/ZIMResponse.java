// Stand-in for the Alipay face-verification SDK (not served): a verify result.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
    public byte[] bitmap;
}
