/*
 * Answers a Flutter method-channel call by passing the integer status given to a() to
 * result.success, boxed as an Integer.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class PermissionResultForwarder implements com.baseflow.permissionhandler.d.a {
    public final MethodChannel.Result result;
    public PermissionResultForwarder(MethodChannel.Result r) {
        result = r;
    }
    @Override
    public final void a(int status) {
        result.success(Integer.valueOf(status));
    }
}
