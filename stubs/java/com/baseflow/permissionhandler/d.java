// Stand-in for the Flutter permission_handler plugin (not served): its status callback, under
// the shrunk names that the app's code implements.
package com.baseflow.permissionhandler;

public final class d {
    private d() {
    }

    public interface a {
        void a(int status);
    }
}
