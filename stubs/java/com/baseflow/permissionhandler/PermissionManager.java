// Stand-in for the Flutter permission_handler plugin (not served): its permission-result
// callback, under the shrunk names that the app's code implements.
package com.baseflow.permissionhandler;

public final class PermissionManager {
    private PermissionManager() {
    }

    public interface c {
        void a(boolean granted);
    }
}
