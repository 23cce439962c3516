package server;

import static server.ApiServer.array;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

/**
 * Stand-in for the backend's config, CMS and user-centre services: bottom tabs (data/tabs.json),
 * switches, page-channel texts, about info and the web-host whitelist (data/config.json), screen
 * ads (data/ads.json), app versions (data/versions.json), CMS pages (data/pages.json), the user
 * centre (data/ucenter.json) and the message centre (data/messages.json), each answer computed
 * from the request and the session's user.
 */
final class Content {
    private final ApiServer s;
    private final Accounts accounts;

    Content(ApiServer s, Accounts accounts) {
        this.s = s;
        this.accounts = accounts;
        s.on("/mobileGateway/V1/cmsService/queryAppBottomList", r -> tabs());
        s.on("/mgw/api/v1/biz/info", r -> ok(config().get("switches")));
        s.on("/mobileGateway/V1/cmsService/aboutUsInfo", r -> ok(config().get("about")));
        s.on("/flutter/host_white_list.json", r -> obj("host_white_list", config().get("hostWhiteList")));
        s.on("/mobileGateway/V1/channel/getPageChannelInfo", this::channel);
        s.on("/mobileGateway/V1/cmsService/showOpenScreen", this::ads);
        s.on("/mobileGateway/V1/cmsService/optimizeShowToastWidget4App", this::ads);
        s.on("/mobileGateway/version/v359/optimizeShowLatestAppVersion", this::version);
        s.on("/mgw/api/v2/CmsServiceApi/queryCmsPage", this::cmsPage);
        for (String p : new String[]{"queryUCenterPageInfo", "queryNcfUCenterPageInfo", "queryNewNcfUCenterPageInfo",
                "queryNewNcfUCenterPageInfoRevision"}) {
            s.on("/mgw/api/v1/ucenter/" + p, this::userCentre);
        }
        s.on("/mgw/api/v1/webMessage/queryMessageCenter", this::messages);
        s.on("/memberMgw/interestsQuery/api/v1/message/getUnreadCount", r -> {
            Accounts.User u = accounts.login(r);
            return ok(messagesFor(u, null).stream().filter(m -> !u.read.contains(str(m, "id"))).count());
        });
    }

    private JsonObject config() {
        return s.data("config.json").getAsJsonObject();
    }

    /** The enabled tabs in their order; only the first one marked defaultStart keeps the mark. */
    private JsonElement tabs() {
        List<JsonObject> tabs = new ArrayList<>();
        array(s.data("tabs.json")).forEach(e -> {
            if (!"false".equals(str(e.getAsJsonObject(), "enabled"))) {
                tabs.add(e.getAsJsonObject());
            }
        });
        tabs.sort(Comparator.comparingInt(t -> t.get("sort").getAsInt()));
        boolean start = false;
        for (JsonObject t : tabs) {
            boolean mark = !start && "true".equals(str(t, "defaultStart"));
            t.addProperty("defaultStart", mark);
            start |= mark;
        }
        return ok(tabs);
    }

    private JsonElement channel(Req r) {
        JsonElement texts = config().getAsJsonObject("channels").get(r.need("channelCode"));
        if (texts == null) {
            throw new ApiError("103002", "渠道配置不存在");
        }
        JsonArray groups = new JsonArray();
        texts.getAsJsonArray().forEach(t -> groups.add(obj("descJson", t.toString())));
        return ok(obj("groupVoList", groups));
    }

    /** The ads placed on the page for the platform today; a toast the client last showed (UUID) is left out. */
    private JsonElement ads(Req r) {
        String page = r.need("pageCode"), platform = r.get("platForm", "platform"), shown = r.get("UUID");
        String today = LocalDate.now().toString();
        JsonObject out = obj("WIDGET", new JsonArray(), "OPENSCREEN", new JsonArray(), "TOAST", new JsonArray());
        for (JsonElement e : array(s.data("ads.json"))) {
            JsonObject ad = e.getAsJsonObject();
            String type = str(ad, "type"), uuid = type + "-" + str(ad, "id");
            if (page.equals(str(ad, "pageCode")) && (platform == null || platform.equals(str(ad, "platform")))
                    && today.compareTo(str(ad, "start")) >= 0 && today.compareTo(str(ad, "end")) <= 0
                    && !("TOAST".equals(type) && uuid.equals(shown))) {
                out.getAsJsonArray(type).add(obj("id", str(ad, "id"), "contentName", str(ad, "contentName"),
                        "clickTo", str(ad, "clickTo"), "imgSrc", str(ad, "imgSrc"), "uuid", uuid));
            }
        }
        return ok(out);
    }

    /** The latest version newer than the client's, forced below the minimum or past a forced one; none when current. */
    private JsonElement version(Req r) {
        String app = r.need("app"), category = r.need("category"), client = r.need("versionNo");
        JsonObject line = s.data("versions.json").getAsJsonObject().getAsJsonObject(app);
        line = line == null ? null : line.getAsJsonObject(category);
        if (line == null) {
            throw new ApiError("103003", "应用不存在");
        }
        JsonObject latest = null;
        boolean force = compare(client, str(line, "minVersionNo")) < 0;
        for (JsonElement e : line.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (compare(str(v, "versionNo"), client) > 0) {
                force |= "1".equals(str(v, "isForce"));
                latest = latest == null || compare(str(v, "versionNo"), str(latest, "versionNo")) > 0 ? v : latest;
            }
        }
        if (latest == null) {
            return ok(null);
        }
        latest.addProperty("isForce", force ? "1" : "0");
        latest.addProperty("category", category);
        latest.addProperty("appName", app);
        return ok(latest);
    }

    /** Version numbers without dots, compared after padding the shorter with zeros. */
    private static int compare(String a, String b) {
        a = a.replaceAll("\\D", "");
        b = b.replaceAll("\\D", "");
        int n = Math.max(a.length(), b.length());
        return new BigInteger("0" + a + "0".repeat(n - a.length())).compareTo(new BigInteger("0" + b + "0".repeat(n - b.length())));
    }

    private JsonElement cmsPage(Req r) {
        String code = r.need("pageCode");
        JsonObject page = s.data("pages.json").getAsJsonObject().getAsJsonObject(code);
        if (page == null) {
            throw new ApiError("103001", "页面不存在");
        }
        Accounts.User u = accounts.session(r);
        JsonObject info = obj("cardInfos", nodes(page.getAsJsonArray("cardInfos"), "", u), "code", code,
                "id", str(page, "id"), "version", str(page, "version"));
        return ok(obj("loginFlag", u == null ? 0 : 1, "pageInfo", info));
    }

    /**
     * The page's nodes for this audience ("guest" or "login"), numbered under their parent, their
     * config sent as a JSON string with registerDays filled in.
     */
    private JsonArray nodes(JsonArray in, String parent, Accounts.User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : array(in)) {
            JsonObject n = e.getAsJsonObject();
            String audience = str(n, "audience");
            if (audience != null && !audience.equals(u == null ? "guest" : "login")) {
                continue;
            }
            String id = parent.isEmpty() ? String.valueOf(out.size() + 1) : parent + "-" + (out.size() + 1);
            JsonObject config = n.has("config") ? n.getAsJsonObject("config").deepCopy() : new JsonObject();
            if (config.has("registerDays")) {
                config.addProperty("registerDays", u == null ? 0 : ChronoUnit.DAYS.between(u.registered, LocalDate.now()));
            }
            out.add(obj("id", id, "order", out.size() + 1, "parentId", parent, "type", str(n, "type") == null ? "" : str(n, "type"),
                    "config", config.toString(), "componentInfos", nodes(n.getAsJsonArray("componentInfos"), id, u),
                    "cardInfos", nodes(n.getAsJsonArray("cardInfos"), id, u)));
        }
        return out;
    }

    /** The user centre: the template of data/ucenter.json with the session user's name, holdings and counts. */
    private JsonElement userCentre(Req r) {
        Accounts.User u = accounts.session(r);
        JsonObject t = s.data("ucenter.json").getAsJsonObject();
        DecimalFormat money = new DecimalFormat("#,##0.00");
        JsonArray acts = new JsonArray(), assets = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("actAssets")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (u != null) {
                a.addProperty("numberTitle", (u.counts.has(str(a, "key")) ? u.counts.get(str(a, "key")).getAsInt() : 0) + str(a, "unit"));
            }
            acts.add(a);
        }
        JsonObject header = obj("name", u == null ? str(t, "guestName") : Accounts.display(u), "namePic", str(t, "namePic"),
                "url", u == null ? "" : str(t, "profileUrl"), "notice", t.get("notice"), "actAssetList", acts);
        JsonObject result = obj("header", header, "footer", t.get("footer"));
        if (u != null) {
            for (JsonElement e : t.getAsJsonArray("assets")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                double v = u.holdings.has(str(a, "title")) ? u.holdings.get(str(a, "title")).getAsDouble() : 0;
                a.addProperty("asset", money.format(v));
                a.addProperty("numberTitle", money.format(v));
                assets.add(a);
            }
            result.add("assetList", assets);
            result.add("totalAsset", obj("totalAmountTitle", "总资产(元)", "totalAmount", money.format(Accounts.total(u))));
        }
        return ok(result);
    }

    /** The user's messages, newest first, paged; red dots and noclickCount from what the user has read. */
    private JsonElement messages(Req r) {
        Accounts.User u = accounts.login(r);
        List<JsonObject> all = messagesFor(u, r.get("templateType", "msgType"));
        int size = Integer.parseInt(r.get("pageSize") == null ? "10" : r.get("pageSize"));
        int from = (Integer.parseInt(r.get("pageIndex") == null ? "1" : r.get("pageIndex")) - 1) * size;
        JsonArray page = new JsonArray();
        for (JsonObject m : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            JsonObject o = m.deepCopy();
            o.remove("to");
            o.addProperty("isHaveRedDot", u.read.contains(str(m, "id")) ? "0" : "1");
            page.add(o);
        }
        long unread = all.stream().filter(m -> !u.read.contains(str(m, "id"))).count();
        return ok(obj("messageCenterModelList", page, "noclickCount", unread, "totalCount", all.size()));
    }

    /** Messages sent to everyone or to the user's mobile, optionally of one type. */
    private List<JsonObject> messagesFor(Accounts.User u, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s.data("messages.json"))) {
            JsonObject m = e.getAsJsonObject();
            String to = str(m, "to");
            if ((to == null || to.equals(u.mobile)) && (type == null || type.equals(str(m, "templateType")))) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        return out;
    }
}
