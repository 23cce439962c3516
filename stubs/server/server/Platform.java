package server;

import static server.ApiServer.array;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Stand-in for the backend's data-point collector, whose store is the log (one line an event), and
 * its OAuth service, which hands the session's member a one-time code for the Flutter pages, and
 * the face-verification service's start, which opens a certify id for the device's meta info.
 */
final class Platform {

    Platform(ApiServer s, Accounts accounts) {
        s.on("/datapointMgw/api/v1/dataLog/log", r -> {
            if (r.need("request_no").length() != 32 || !"ANDROID".equals(r.need("source"))) {
                throw new ApiServer.ApiError("100003", "参数错误");
            }
            String head = r.need("biz_group") + " " + r.need("app_id") + " " + r.need("app_version")
                    + " device " + r.need("device_id") + " " + r.need("os") + " " + r.need("os_version");
            if (array(r.in.get("events")).isEmpty()) {
                throw new ApiServer.ApiError("100001", "缺少参数events");
            }
            for (JsonElement e : array(r.in.get("events"))) {
                JsonObject ev = e.getAsJsonObject();
                Long.parseLong(str(ev, "time"));
                s.log("data point %s %s from %s", ev.get("type").getAsString(), ev.getAsJsonObject("properties").toString(), head);
            }
            return ok(null);
        });
        s.on("/mobileGateway/V1/irs/initFaceVerify", r -> {
            String mobile = accounts.login(r).mobile, meta = r.need("metaInfo");
            if (!meta.startsWith("{")) {
                throw new ApiServer.ApiError("100003", "参数错误");
            }
            String certifyId = UUID.randomUUID().toString().replace("-", ""), orderNo = "FV" + System.currentTimeMillis();
            s.log("face verify %s order %s for %s on %s", certifyId, orderNo, mobile, meta);
            return ok(obj("certifyId", certifyId, "orderNo", orderNo));
        });
        s.on("/uLoginService/api/v1/login/getOAuthCode", r -> {
            String code = UUID.randomUUID().toString().replace("-", "");
            s.log("oauth code %s for %s", code, accounts.login(r).mobile);
            return ok(code);
        });
    }
}
