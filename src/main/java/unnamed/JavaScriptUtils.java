/*
 * Appends the bridge script's utility variable name, then stringToAppend, to the given builder and
 * returns that same builder for chaining.
 */
package unnamed;

import com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js.JavaScriptBridgeJS;

public abstract class JavaScriptUtils {
    public static StringBuilder appendUtilVarName(final StringBuilder stringBuilder, String stringToAppend) {
        stringBuilder.append(JavaScriptBridgeJS.JAVASCRIPT_UTIL_VAR_NAME()).append(stringToAppend);
        return stringBuilder;
    }
}
