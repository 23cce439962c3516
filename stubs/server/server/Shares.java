package server;

import static server.ApiServer.ok;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the backend's share-report service: a logged-in user's finished share of a page
 * (its business code and type, and the channel it went to) is recorded in the server log.
 */
final class Shares {
    private static final List<String> TARGETS = Arrays.asList("WEICHAT", "WEIBO", "QQ", "SHORTMESSAGE", "ALL");

    Shares(ApiServer s, Accounts accounts) {
        s.on("/mobileGateway/V1/springFestival/share", r -> {
            Accounts.User u = accounts.login(r);
            String code = r.need("shareBizCode"), type = r.need("shareBizType"), target = r.need("actShareTarget");
            if (!TARGETS.contains(target)) {
                throw new ApiServer.ApiError("100003", "未知的分享渠道" + target);
            }
            s.log("share report: user %s shared %s/%s to %s", u.memberId, type, code, target);
            return ok(true);
        });
    }
}
