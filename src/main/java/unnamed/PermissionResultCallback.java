package unnamed;

import com.baseflow.permissionhandler.PermissionManager;

/**
 * Passes the boolean from a straight to the result channel as a success value.
 */
public final class PermissionResultCallback implements PermissionManager.c {

    public final ResultChannel.Result result;

    public PermissionResultCallback(ResultChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void a(boolean granted) {
        this.result.success(granted);
    }
}
