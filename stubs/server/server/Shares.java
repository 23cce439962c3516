package server;

import static server.ApiServer.ok;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the backend's share-report service: a finished share of a page (its business code
 * and type, the channel it went to, and the session's member if known) is recorded in the server
 * log.
 */
final class Shares {
    private static final List<String> TARGETS = Arrays.asList("WEICHAT", "WEIBO", "QQ", "SHORTMESSAGE", "ALL");

    Shares(ApiServer s, Accounts accounts) {
        s.on("/mobileGateway/V1/springFestival/share", r -> {
            Accounts.User u = accounts.session(r);
            String code = r.need("shareBizCode"), type = r.need("shareBizType"), target = r.need("actShareTarget");
            if (!TARGETS.contains(target)) {
                throw new ApiServer.ApiError("100003", "未知的分享渠道" + target);
            }
            s.log("share report: member %s shared %s/%s to %s", u == null ? "-" : u.memberId, type, code, target);
            return ok(true);
        });
    }
}
