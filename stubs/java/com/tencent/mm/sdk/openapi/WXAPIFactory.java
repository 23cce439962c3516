// Stand-in for the old WeChat SDK package (not served): an IWXAPI that hands each call on to the
// served open SDK (com.tencent.mm.opensdk).
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Only these three calls are handed on; the old SDK's IWXAPI also offers registerApp and
 * handleIntent.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId);
        return new IWXAPI() {
            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req out = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
                out.transaction = req.transaction;
                out.scene = req.scene;
                out.message = new WXMediaMessage(req.message.mediaObject);
                out.message.title = req.message.title;
                out.message.description = req.message.description;
                out.message.thumbData = req.message.thumbData;
                return api.sendReq(out);
            }

            @Override
            public boolean isWXAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return api.getWXAppSupportAPI() > 0;
            }
        };
    }
}
