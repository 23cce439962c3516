// Stand-in for the Flutter inappwebview plugin (not served): the names of its JavaScript bridge.
package com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js;

public final class JavaScriptBridgeJS {
    public static final String JAVASCRIPT_BRIDGE_NAME = "flutter_inappwebview";

    private JavaScriptBridgeJS() {
    }

    public static String JAVASCRIPT_UTIL_VAR_NAME() {
        return "window." + JAVASCRIPT_BRIDGE_NAME + "._Util";
    }
}
