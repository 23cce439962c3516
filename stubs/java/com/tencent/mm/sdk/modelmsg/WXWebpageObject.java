// Stand-in for the old WeChat SDK package (not served): the served open SDK's WXWebpageObject.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject extends com.tencent.mm.opensdk.modelmsg.WXWebpageObject {
    public WXWebpageObject(String url) {
        super(url);
    }
}
