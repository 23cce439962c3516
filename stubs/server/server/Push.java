package server;

import static server.ApiServer.ok;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the backend's push service: the device tokens the app reports (the JPush
 * registration id, vendor tokens), each bound to its channel and the session's member. The push
 * gateway that would send to them is the log.
 */
final class Push {
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    Push(ApiServer s, Accounts accounts) {
        s.on("/mgw/api/v1/apppush/updateToken", r -> {
            String token = r.need("token"), source = r.need("tokenSource");
            Accounts.User u = accounts.session(r);
            String owner = u == null ? "no member" : u.mobile;
            tokens.put(source + ":" + token, owner);
            s.log("push token %s (%s) bound to %s", token, source, owner);
            return ok(null);
        });
    }
}
