// Stand-in for the old WeChat SDK package (not served): the served open SDK's WXImageObject.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

public class WXImageObject extends com.tencent.mm.opensdk.modelmsg.WXImageObject {
    public WXImageObject(Bitmap bitmap) {
        super(bitmap);
    }
}
