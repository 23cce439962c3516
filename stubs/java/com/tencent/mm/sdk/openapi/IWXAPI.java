// Stand-in for the old WeChat SDK package (not served): the WeChat API entry.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {
    boolean sendReq(SendMessageToWX.Req req);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();
}
