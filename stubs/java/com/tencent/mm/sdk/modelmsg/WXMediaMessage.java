// Stand-in for the old WeChat SDK package (not served): a message to share, handed on to the
// served open SDK (com.tencent.mm.opensdk) when sent.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject mediaObject;

    public void setThumbImage(Bitmap bitmap) {
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage message = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage();
        message.setThumbImage(bitmap);
        thumbData = message.thumbData;
    }
}
