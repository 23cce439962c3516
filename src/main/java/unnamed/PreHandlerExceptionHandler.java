/*
 * Coroutine exception handler, registered under ExceptionHandler.KEY, that on Android API 26 and
 * 27 passes each exception it receives to the handler returned by
 * Thread.getUncaughtExceptionPreHandler, found by reflection. The method is looked up once and
 * cached in preHandler. handleException invokes it statically and uses the result only if it is an
 * UncaughtExceptionHandler.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    // Holds this instance until the lookup has run, then the found method or null
    @Nullable
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.KEY);
    }

    public final Method findPreHandler() {
        Object preHandler = this.preHandler;
        // Any value other than the sentinel means the lookup has finished, including null when no
        // method was found, so a failed lookup is never retried.
        if (preHandler != PreHandlerExceptionHandler.this) {
            return (Method) preHandler;
        }
        Method method;
        try {
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            boolean isPublic = Modifier.isPublic(declaredMethod.getModifiers());
            // Only a public static method is accepted, because it is later invoked with a null
            // receiver.
            if (isPublic && Modifier.isStatic(declaredMethod.getModifiers())) {
                method = declaredMethod;
            } else {
                method = null;
            }
        } catch (Throwable t) {
            method = null;
        }
        this.preHandler = method;
        return method;
    }

    @Override
    public void handleException(
            @NotNull CoroutineContext context,
            @NotNull Throwable exception
    ) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // The pre-handler is only used on API levels 26 and 27
        boolean inRange = true;
        if (26 > sdkInt || sdkInt >= 28) {
            inRange = false;
        }
        if (!inRange) {
            return;
        }
        Method preHandlerMethod = findPreHandler();
        Object handlerObject = null;
        // A null method and a result that is not an UncaughtExceptionHandler both end in a silent
        // return below.
        Object invoke = preHandlerMethod != null ? preHandlerMethod.invoke((Object) null, (Object[]) null) : null;
        if (invoke instanceof Thread.UncaughtExceptionHandler) {
            handlerObject = invoke;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) handlerObject;
        if (uncaughtExceptionHandler == null) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
    }
}
