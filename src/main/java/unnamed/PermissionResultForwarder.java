package unnamed;

public final class PermissionResultForwarder implements com.baseflow.permissionhandler.d.a {
    public final MethodCallChannel.ResultReply result;
    public PermissionResultForwarder(MethodCallChannel.ResultReply r) {
        result = r;
    }
    @Override
    public final void a(int requestCode) {
        // Forwards the received int to the channel as a success result, boxed as Integer.
        result.success(Integer.valueOf(requestCode));
    }
}
