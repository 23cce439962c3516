/*
 * Extends WebView with a JavaScript bridge to Java objects, kept in a name-to-object map.
 * addJavascriptInterface registers objects natively while canInjectNow is true. Otherwise it
 * rebuilds an injected script in which each exposed method becomes a JS function that sends a JSON
 * message through prompt(). handleJsPrompt parses such messages, and invokeInterfaceMethod calls
 * the matching method by reflection and confirms the prompt with its result. Script generation and
 * invocation share one filter: public, non-abstract methods annotated with JavascriptInterface.
 */
package com.pelnotor.nicaifu.framework.ui.webview.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppLogger;
import unnamed.ReflectUtil;

public class NcfWebView extends WebView implements ValueCallback<String> {

    /**
     * Keys of the JSON message that the injected script passes to prompt and handleJsPrompt reads
     * back; ARG_NAME prefixes the generated JS parameter names arg0, arg1 and so on.
     */
    public static final String ARGS_KEY = "args";
    public static final String OBJ_KEY = "obj";
    public static final String FUNC_KEY = "func";
    public static final String ARG_NAME = "arg";
    /**
     * Marks a prompt message as a bridge call; handleJsPrompt strips it before parsing the JSON.
     */
    public static final String JS_BRIDGE_PREFIX = "MyApp:";
    public static final boolean DEBUG_MODE = false;
    public static final String JAVASCRIPT_PREFIX = "javascript:";

    public final Map<String, String> headers = new HashMap<String, String>();

    /**
     * Both registration paths record objects here, and invokeInterfaceMethod resolves every prompt
     * call against this map by name.
     */
    public final Map<String, Object> javaInterfaces = Collections
            .synchronizedMap(new HashMap<String, Object>());
    /**
     * Cached injection script; the non-native branch of addJavascriptInterface clears it so that
     * injectInterfaces rebuilds it with the new entry.
     */
    public String injectedScript = null;

    /**
     * Shared by all instances; the soft reference lets the runtime drop the string under memory
     * pressure, after which getWebPageReadyScript rebuilds it.
     */
    public static SoftReference<String> cachedPageReadyScript = new SoftReference<String>(
            null);

    public final String TAG = NcfWebView.class.getSimpleName();
    public static final String RESERVED_METHOD_NAMES[] = new String[]{
            "getClass", "hashCode", "notify", "notifyAll", "equals", "toString",
            "wait", "getTaskHandler", "getContext", "runOnMainThread"};

    /**
     * The three-argument constructor calls this, and the other two constructors chain to it, so
     * every instance gets a fully transparent ARGB background and loses the default interfaces.
     */
    public final void initWebView() {
        setBackgroundColor(0x00000000);

        removeDefaultInterfaces();
    }

    public NcfWebView(Context context) {
        this(context, null);
    }

    public NcfWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NcfWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    /**
     * Returns false only when both the current URL and the original URL are null or empty.
     */
    public boolean hasUrl() {
        return !(TextUtils.isEmpty(getUrl()) && TextUtils
                .isEmpty(getOriginalUrl()));
    }

    /**
     * The script defines window.onWebPageReady only if the page has none, calls it unless
     * isPageReady is already set, then sets isPageReady, so a repeated run does not call the
     * handler again.
     */
    private final String getWebPageReadyScript() {
        if (!TextUtils.isEmpty(cachedPageReadyScript.get()))
            return cachedPageReadyScript.get();

        String script = ";if(typeof(window.onWebPageReady)!=='function'){"
                + "window.onWebPageReady=function(){window.isPageReady=true;console.log('window.onWebPageReady()');};"
                + "}if(!window.isPageReady){window.onWebPageReady();" + "}"
                + "window.isPageReady=true;" + ";";
        cachedPageReadyScript = new SoftReference<String>(script);
        return script;
    }

    /**
     * Registers the interface natively when injection is allowed now, otherwise
     * injects a prompt-based bridge script for it.
     */
    @Override
    public void addJavascriptInterface(Object object, String name) {
        try {
            // Empty names, null objects and bare Object instances are ignored, because a plain
            // Object has no annotated methods to expose.
            if (TextUtils.isEmpty(name) || object == null
                    || object.getClass() == Object.class)
                return;

            if (canInjectNow()) {
                // If an equal object is already registered under this name, it is not added again;
                // the page-ready script runs instead.
                if (!isInterfaceRegistered(name, object)) {
                    super.addJavascriptInterface(object, name);
                    javaInterfaces.put(name, object);
                } else {
                    String script = getWebPageReadyScript();
                    // The ready script begins with ';', so the prefix is always prepended here.
                    if (!script.startsWith(JAVASCRIPT_PREFIX))
                        script = JAVASCRIPT_PREFIX + script;

                    evaluateScript(script);

                    AppLogger
                            .debugWithTag(TAG, name + "接口注入完成！");
                }
            } else {
                injectedScript = null;
                javaInterfaces.put(name, object);
                injectInterfaces();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isInterfaceRegistered(String name, Object interfaze) {
        return javaInterfaces.containsKey(name)
                && interfaze.equals(javaInterfaces.get(name));
    }

    /**
     * Returns true in every case, so addJavascriptInterface takes the native branch unless a
     * subclass overrides this.
     */
    public boolean canInjectNow() {
        return true;
    }

    public void injectInterfaces() {
        if (!TextUtils.isEmpty(injectedScript))
            evaluateScript(injectedScript);
        else {
            injectedScript = buildInjectionScript();
            evaluateScript(injectedScript);
        }
    }

    public final String buildInjectionScript() {
        // With no interfaces this returns a no-op; injectInterfaces stores that string and re-runs
        // it until injectedScript is cleared again.
        if (javaInterfaces.size() == 0) {
            injectedScript = null;
            return "void(0);";
        }

        Set<Entry<String, Object>> entries = javaInterfaces.entrySet();
        Iterator<Entry<String, Object>> iter = entries.iterator();

        StringBuilder webViewScript = new StringBuilder();
        // All definitions sit inside one immediately invoked function, and the page-ready script
        // is appended last, so the ready hook fires after every interface object exists.
        webViewScript
                .append("javascript:(function JsAddJavascriptInterface_(){");
        try {
            Entry<String, Object> entry;
            String name;
            Object object;
            while (iter.hasNext()) {
                entry = iter.next();
                name = entry.getKey();
                object = entry.getValue();

                appendInterfaceScript(name, object, webViewScript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        webViewScript.append(";").append(getWebPageReadyScript())
                .append("})();");

        // Collapses runs of spaces to a single space, e.g. "    window." becomes " window.";
        // spaces inside names are collapsed too.
        String scriptAll = webViewScript.toString().replaceAll(" +", " ");

        return scriptAll;
    }

    /**
     * Handles a prompt sent by the injected bridge script and invokes the
     * matching Java interface method.
     */
    public boolean handleJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
        // Prompts without the bridge prefix return false and are left unhandled here.
        boolean goOn = message.startsWith(JS_BRIDGE_PREFIX);
        if (!goOn)
            return false;
        message = message.substring(JS_BRIDGE_PREFIX.length());

        try {
            JSONObject jsonObject = new JSONObject(message);
            String objName = jsonObject.getString(OBJ_KEY);
            String funcName = jsonObject.getString(FUNC_KEY);
            JSONArray argsArr = jsonObject.getJSONArray(ARGS_KEY);

            Object[] args;
            // An empty args array becomes null; invokeInterfaceMethod treats null as zero
            // arguments, and Method.invoke accepts it for a method with no parameters.
            if (argsArr != null && argsArr.length() > 0) {
                int length = argsArr.length();
                args = new Object[length];
                for (int i = 0; i < length; i++) {
                    args[i] = argsArr.get(i);
                }
            } else
                args = null;

            invokeInterfaceMethod(result, objName, funcName, args);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Malformed JSON or missing keys end here: the prompt is cancelled but still reported as
        // handled.
        result.cancel();
        return true;
    }

    public final boolean invokeInterfaceMethod(JsPromptResult result,
                                          String interfaceName, String functionName, Object[] args) {
        boolean flag = false;
        Object obj = javaInterfaces.get(interfaceName);
        // An unknown interface name is also removed from the platform registry before the prompt
        // is cancelled.
        if (obj == null) {
            removeJavascriptInterface(interfaceName);
            result.cancel();
            return flag;
        }

        try {
            int argSize = args != null ? args.length : 0;
            // Parameter types come from ReflectUtil.getArgumentType for each argument value, and
            // getMethod needs an exact match; a mismatch throws NoSuchMethodException, which the
            // catch below turns into a cancel.
            Class<?>[] argsTypes = new Class[argSize];
            for (int i = 0; i < argSize; i++) {
                argsTypes[i] = ReflectUtil.getArgumentType(args[i]);
            }

            Method method = obj.getClass().getMethod(functionName, argsTypes);
            // The same filter as appendInterfaceScript, so JS can call only the methods the script
            // exposes. A skipped method cancels the prompt and returns false.
            if (!shouldSkipMethod(method)) {
                Object returnValue = method.invoke(obj, args);
                boolean isVoid = isVoidResult(returnValue);

                // Null and Void results confirm with an empty string and other values confirm with
                // toString, so an Integer 5 reaches the JS caller as "5".
                result.confirm(resultToString(returnValue, isVoid));
                flag = true;

                return flag;
            }
            result.cancel();
            return false;
        } catch (Exception e) {
            // Reflection failures and exceptions thrown by the called method (wrapped by invoke)
            // all cancel the prompt.
            e.printStackTrace();
            result.cancel();
            return false;
        }
    }

    public final boolean isVoidResult(Object result) {
        return result == null || result.getClass() == Void.TYPE
                || result.getClass() == Void.class;
    }

    public final String resultToString(Object result, boolean isVoid) {
        return isVoid ? "" : result.toString();
    }

    /**
     * For interface app with a method String getName(String), this emits, after space collapsing:
     * window.app=window.app||{ getName:function(arg0) { return
     * prompt('MyApp:'+JSON.stringify({obj:'app',func:'getName',args:[arg0]})); }, }; If window.app
     * already exists, it is kept and these functions are not attached.
     */
    public final void appendInterfaceScript(String interfaceName, Object interfaze,
                                       StringBuilder webViewScript) {
        if (TextUtils.isEmpty(interfaceName) || interfaze == null
                || webViewScript == null)
            return;
        Class<?> objClass = interfaze.getClass();
        // getMethods includes inherited public methods, so the methods of Object reach the loop
        // and are dropped by shouldSkipMethod.
        Method[] objMethods = objClass.getMethods();

        webViewScript.append("    window.").append(interfaceName).append("=")
                .append("window.").append(interfaceName).append("||")
                .append("{");

        String methodName;
        Class<?>[] methodParamsType;
        int methodParamsSize;
        for (Method method : objMethods) {
            methodName = method.getName();
            if (shouldSkipMethod(method))
                continue;

            webViewScript.append("        ").append(methodName).append(":")
                    .append("function(");

            methodParamsType = method.getParameterTypes();
            methodParamsSize = methodParamsType.length;
            // Builds arg0 to argN-1 with commas between them, e.g. three parameters give
            // arg0,arg1,arg2; the same names fill the args array below.
            if (methodParamsSize > 0) {
                for (int i = 0; i < methodParamsSize - 1; i++) {
                    webViewScript.append(ARG_NAME).append(i).append(",");
                }
                webViewScript.append(ARG_NAME).append(methodParamsSize - 1);
            }

            webViewScript.append(") {");

            // Only non-void methods return the prompt value to the JS caller, and prompt yields a
            // string or null, so results always arrive as text.
            if (method.getReturnType() != Void.TYPE) {
                webViewScript.append("            return ").append(
                        "prompt('").append(JS_BRIDGE_PREFIX).append("'+");
            } else {
                webViewScript.append("            prompt('")
                        .append(JS_BRIDGE_PREFIX).append("'+");
            }

            webViewScript.append("JSON.stringify({")
                    // object name
                    .append(OBJ_KEY).append(":'").append(interfaceName)
                    .append("',")
                    // function name
                    .append(FUNC_KEY).append(":'").append(methodName)
                    .append("',")
                    // arguments
                    .append(ARGS_KEY).append(":[");

            if (methodParamsSize > 0) {
                for (int j = 0; j < methodParamsSize - 1; j++) {
                    webViewScript.append(ARG_NAME).append(j).append(",");
                }
                webViewScript.append(ARG_NAME).append(methodParamsSize - 1);
            }

            webViewScript.append("]})");

            // Every function ends with a trailing comma, which JS object literals accept.
            webViewScript.append(");").append("        }, ");
        }

        webViewScript.append("    };");
    }

    public final boolean shouldSkipMethod(Method method) {
        if (method == null)
            return true;

        // only public, non-abstract methods
        if (!Modifier.isPublic(method.getModifiers())
                || Modifier.isAbstract(method.getModifiers()))
            return true;

        // only methods annotated with android.webkit.JavascriptInterface are exposed
        return method.getAnnotation(JavascriptInterface.class) == null;
    }

    /**
     * Removes the name from the map only; the platform registry is left untouched.
     */
    public final void unregisterInterface(String name) {
        if (javaInterfaces.containsKey(name))
            javaInterfaces.remove(name);
    }

    @Override
    public void removeJavascriptInterface(String name) {
        if (TextUtils.isEmpty(name))
            return;

        // Removes the name from the platform first and then from the map, so both registries drop
        // it.
        super.removeJavascriptInterface(name);

        unregisterInterface(name);
    }

    /**
     * @description 移除与该应用无关的javascript接口
     */
    public final boolean removeDefaultInterfaces() {
        // These names are removed at construction even if they were never added.
        final String names[] = {"searchBoxJavaBridge_", "accessibilityTraversal",
                "accessibility"};
        for (String name : names) {
            removeJavascriptInterface(name);
        }

        return false;
    }

    /**
     * Empty or whitespace-only scripts are skipped; results arrive in onReceiveValue because this
     * view is passed as the callback.
     */
    public final void evaluateScript(String jsString) {

        try {
            if (TextUtils.isEmpty(jsString) || TextUtils.isEmpty(jsString.trim()))
                return;
            evaluateJavascript(jsString, this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * do what need be do after used
     */
    @Override
    public void destroy() {
        // JavaScript is disabled and form data and history are cleared while the view is still
        // live; super.destroy runs last, after releaseView has stopped loading and detached the
        // view.
        getSettings().setJavaScriptEnabled(false);
        clearFormData();
        clearHistory();
        releaseView();
        super.destroy();
    }

    public final void releaseView() {
        stopLoading();
        removeAllViews();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void loadHtml(String html) {
        // A null encoding means the data is not treated as base64; the charset is carried in the
        // MIME type.
        loadData(html, "text/html;charset=utf-8", null);
    }

    @Override
    public void onReceiveValue(String value) {
        // Receives the result of every script run through evaluateScript and only logs it.
        AppLogger.info(NcfWebView.class.getSimpleName(), "---->javascript callback :" + value);

    }

    @Override
    public final void loadUrl(String url) {
        super.loadUrl(url);
    }

    @Override
    public final void reload() {
        super.reload();
    }

    @Override
    public final void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Replaces every stored header with the entries of map, which must not be null.
     */
    public void setHeaders(Map<String, String> map) {
        headers.clear();
        headers.putAll(map);
    }
}
