/*
 * Splits a permission result into granted and denied lists by pairing each permission name with
 * the grant code at the same index, then reports to every receiver in turn. Receivers that
 * implement PermissionCallbacks get the lists through their callbacks. Any receiver, callback or
 * not, has its matching annotated methods run by reflection, but only when at least one permission
 * was granted and none was denied.
 */
package com.pelnotor.nicaifu.framework.permission;

import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the result of a runtime permission request to the screens that asked: the granted and
 * the denied permissions each to their callback, and when all were granted, the methods marked
 * {@link AfterPermissionGranted} with that request code.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);

        void onPermissionRequestCancelled(int requestCode);

        default void onPermissionsRetry(int requestCode) {
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Stops at the shorter array, so a name without a code, or a code without a name, is
        // dropped. With both lists empty, callback receivers hear onPermissionRequestCancelled
        // instead.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                if (!granted.isEmpty()) {
                    callbacks.onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    callbacks.onPermissionsDenied(requestCode, denied);
                }
                if (granted.isEmpty() && denied.isEmpty()) {
                    callbacks.onPermissionRequestCancelled(requestCode);
                }
            }
            // For example, [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED] calls
            // onPermissionsGranted with [CAMERA] and onPermissionsDenied with [RECORD_AUDIO], and
            // runs no annotated method.
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        // Walks from the receiver's class up through its superclasses, stopping before Object, so
        // methods declared in a base screen are found too. Only no-argument methods whose
        // annotation value equals the request code are invoked.
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann != null && ann.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        // Any failure is rethrown unchecked, including an exception thrown by the
                        // invoked method itself, which arrives wrapped as an
                        // InvocationTargetException.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
