// Stand-in for the old WeChat SDK package (not served): the served open SDK's WXTextObject.
package com.tencent.mm.sdk.modelmsg;

public class WXTextObject extends com.tencent.mm.opensdk.modelmsg.WXTextObject {
    public WXTextObject(String text) {
        super(text);
    }
}
