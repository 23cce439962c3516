/*
 * Adapts the permission manager's boolean callback to a Flutter method-channel reply, sending the
 * granted flag as the success value.
 */
package unnamed;

import com.baseflow.permissionhandler.PermissionManager;

import io.flutter.plugin.common.MethodChannel;

public final class PermissionResultCallback implements PermissionManager.c {

    public final MethodChannel.Result result;

    public PermissionResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void a(boolean granted) {
        this.result.success(granted);
    }
}
