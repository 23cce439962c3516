// Stand-in for the old WeChat SDK package (not served): a share request.
package com.tencent.mm.sdk.modelmsg;

public final class SendMessageToWX {
    private SendMessageToWX() {
    }

    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
