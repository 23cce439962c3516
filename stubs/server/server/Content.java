/*
 * Registers every handler with the ApiServer in the constructor, and each handler fetches its JSON
 * through s.data whenever it runs. Handlers that need a user call accounts.login; those that also
 * serve guests call accounts.session and branch on a null user. The per-user state (likes,
 * collections, follows, briefing order and acknowledged tips) sits in concurrent maps keyed by the
 * user's mobile, and search history is keyed by deviceId. Read messages are kept in the user's own
 * read set. Page nodes pass through nodes, then briefingOrder and fill, so the HOME cards from
 * refreshPart match those from queryCmsPage.
 */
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
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

/**
 * Stand-in for the backend's config, CMS and user-centre services: bottom tabs (data/tabs.json),
 * switches, page-channel texts, about info and the web-host whitelist (data/config.json), screen
 * ads (data/ads.json), app versions (data/versions.json), CMS pages (data/pages.json), the user
 * centre (data/ucenter.json), the message centre (data/messages.json), the star community
 * (data/star.json: page template, lives, experts, firm offers, posts, columns) and product search
 * (data/products.json), the coupon tips (data/notices.json), each answer computed from the request
 * and the session's user. Likes, collections, follows, briefing-card order, read messages,
 * acknowledged tips and search history live in memory.
 */
final class Content {
    private final ApiServer s;
    private final Accounts accounts;
    private final Map<String, Set<String>> likes = new ConcurrentHashMap<>(), collections = new ConcurrentHashMap<>(),
            follows = new ConcurrentHashMap<>(), history = new ConcurrentHashMap<>();
    private final Map<String, List<String>> briefing = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> acknowledged = new ConcurrentHashMap<>();

    Content(ApiServer s, Accounts accounts) {
        this.s = s;
        this.accounts = accounts;
        s.on("/mobileGateway/V1/cmsService/queryAppBottomList", r -> tabs());
        s.on("/mgw/api/v1/biz/info", r -> ok(config().get("switches")));
        s.on("/mobileGateway/V1/cmsService/aboutUsInfo", r -> ok(config().get("about")));
        s.on("/flutter/host_white_list.json", r -> { // and the server's own host, where the app puts pages built on its address
            JsonArray hosts = config().getAsJsonArray("hostWhiteList");
            hosts.add(java.net.URI.create(s.url()).getHost());
            return obj("host_white_list", hosts);
        });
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
        s.on("/mv2/qnotice/index", this::notice);
        s.on("/memberMgw/interestsQuery/api/v1/message/getUnreadCount", r -> {
            Accounts.User u = accounts.login(r);
            return ok(messagesFor(u, null).stream().filter(m -> !u.read.contains(str(m, "id"))).count());
        });
        s.on("/mgw/api/v1/messageCenter/readMessageOne", r -> read(r, m -> r.need("msgId").equals(str(m, "id"))));
        s.on("/mgw/api/v1/messageCenter/readMessageAll", r -> read(r, m -> r.get("templateType") == null
                || r.get("templateType").equals(str(m, "templateType"))));
        s.on("/mgw/api/v2/CmsServiceApi/refreshPart", this::refreshPart);
        s.on("/mgw/api/v2/CmsBriefingCardServiceApi/sortBriefingCard", r -> briefing(r, false));
        s.on("/mgw/api/v2/CmsBriefingCardServiceApi/updateBriefingCard", r -> briefing(r, true));
        s.on("/mobileGateway/V1/cmsService/showNewCmsConfTemplate", r -> {
            JsonElement t = star().getAsJsonObject("templates").get(r.need("pageCode"));
            if (t == null) {
                throw new ApiError("103001", "页面不存在");
            }
            return ok(obj("template", t));
        });
        s.on("/mobileGateway/V1/liveBroadcast/queryLiveList", r -> lives());
        s.on("/mobileGateway/V1/liveBroadcast/queryEndLiveList", this::endLives);
        s.on("/memberMgw/interestsQuery/api/v1/graphicMessage/columnistTabList", r -> {
            JsonArray data = new JsonArray();
            posts().stream().filter(p -> p.has("column")).forEach(p -> data.add(post(p, null, false)));
            return ok(List.of(obj("data", data)));
        });
        s.on("/memberMgw/interestsQuery/api/v1/shipanShow/shipanFrontispiece", r -> {
            JsonObject o = array(star().get("offers")).get(0).getAsJsonObject();
            return ok(obj("shipanShowId", str(o, "shipanShowId"), "showTitle", str(o, "showTitle"), "fundPoolName", str(o, "fundPoolName"),
                    "totalHoldAmt", o.get("totalHoldAmt"), "totalIncome", o.get("totalIncome"), "tradeCount", o.get("tradeCount"),
                    "yearIncomeRate", o.get("yearIncomeRate"), "tradeDate", str(o, "tradeDate"), "createDate", str(o, "tradeDate"),
                    "clickTo", "https://mini.urlscheme/pages/firmoffer/index?authorId=" + str(o, "shipanShowId")));
        });
        s.on("/memberMgw/interestsQuery/api/v1/community/getHomeCounselorList", r -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : array(star().get("counselors"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonArray selects = new JsonArray();
                posts().stream().filter(p -> str(c, "memberId").equals(str(p, "authorId"))).forEach(p -> selects.add(obj("id", str(p, "id"),
                        "type", 1, "counselorId", str(c, "memberId"), "graphicMessageInfoEntity", post(p, null, false))));
                c.add("selectList", selects);
                records.add(c);
            }
            return ok(obj("records", records));
        });
        s.on("/memberMgw/interestsQuery/api/v1/shipanShow/shipanShowFundPoolList", r -> {
            Accounts.User u = accounts.session(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : array(star().get("offers"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("isRegard", u != null && mine(follows, u).contains(str(o, "counselorNo")));
                list.add(o);
            }
            return ok(obj("shipanShowFundPoolList", list));
        });
        s.on("/memberMgw/interestsQuery/api/v1/community/getPlazaGraphicMessageListV2", this::plaza);
        s.on("/memberMgw/interestsQuery/api/v1/community/RecommendColumns", r -> ok(star().get("columns")));
        s.on("/memberMgw/interestsQuery/api/v1/graphicMessage/getPerformance", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement code : array(r.in.get("fundCodes"))) {
                JsonObject f = fund(code.getAsString());
                out.add(obj("fundCode", code.getAsString(), "dailyIncrease", f.get("dailyIncrease"), "tradeDate", LocalDate.now().toString()));
            }
            return ok(out);
        });
        s.on("/memberMgw/fund-community/api/v1/collection/collection", r -> ok(toggle(collections, accounts.login(r), r.need("sourceId"))));
        s.on("/memberMgw/fund-community/api/v1/likeSource/likeAndUnLike", r -> ok(toggle(likes, accounts.login(r), r.need("sourceId"))));
        s.on("/memberMgw/fund-community/api/v1/counselor/saveUserCounselorRelation", r -> {
            Set<String> mine = mine(follows, accounts.login(r));
            boolean regard = !"false".equals(r.get("isRegard"));
            if (regard) {
                mine.add(r.need("counselorId"));
            } else {
                mine.remove(r.need("counselorId"));
            }
            return ok(regard);
        });
        s.on("/mobileGateway/V1/productQuery/hotSearchList", r -> {
            JsonArray hot = new JsonArray();
            for (JsonElement k : array(products().get("hot"))) {
                hot.add(obj("isHot", hot.size() < 2 ? 1 : 0, "keyword", k.getAsString()));
            }
            List<String> h = new ArrayList<>(history.getOrDefault(r.need("deviceId"), Set.of()));
            java.util.Collections.reverse(h);
            return ok(obj("hotSearchList", hot, "historySearch", h));
        });
        s.on("/mobileGateway/V1/productQuery/queryProduct", this::search);
        s.on("/mobileGateway/V1/productQuery/queryFundByStock", this::fundsByStock);
        s.on("/mobileGateway/V1/productQuery/saveSearchKeyword", r -> {
            Set<String> h = history.computeIfAbsent(r.need("deviceId"), k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
            String k = r.need("keyword");
            h.remove(k);
            h.add(k);
            return ok(true);
        });
        s.on("/mobileGateway/V1/productQuery/deleteSearchHistory", r -> ok(history.remove(r.need("deviceId")) != null));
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
            fill(str(n, "type"), config, u);
            out.add(obj("id", id, "order", out.size() + 1, "parentId", parent, "type", str(n, "type") == null ? "" : str(n, "type"),
                    "config", config.toString(), "componentInfos", nodes(briefingOrder(config, n.getAsJsonArray("componentInfos"), u), id, u),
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
        JsonObject result = obj("header", header, "footer", t.get("footer"), "pendant", t.get("pendant"));
        if (u != null) {
            for (JsonElement e : t.getAsJsonArray("assets")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                double v = u.holdings.has(str(a, "title")) ? u.holdings.get(str(a, "title")).getAsDouble() : 0;
                a.addProperty("asset", String.format(Locale.ROOT, "%.2f", v));
                a.addProperty("numberTitle", money.format(v));
                assets.add(a);
            }
            result.add("assetList", assets);
            result.add("totalAsset", obj("totalAmountTitle", "总资产(元)", "totalAmount", String.format(Locale.ROOT, "%.2f", Accounts.total(u))));
        }
        return ok(result);
    }

    /** The user's messages, newest first, paged; red dots and noclickCount (the page's unread) from what the user has read. */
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
        long unread = page.asList().stream().filter(o -> "1".equals(str(o.getAsJsonObject(), "isHaveRedDot"))).count();
        return ok(obj("messageCenterModelList", page, "noclickCount", unread, "totalCount", all.size()));
    }

    /**
     * The old envelope's data: the first coupon tip for the session's user not yet acknowledged
     * (none for a guest); with type_token, the acknowledgement of the user's tip of that token.
     */
    private JsonElement notice(Req r) {
        JsonObject out = ok(null);
        if (r.cookies.getOrDefault("NCFTCK", "").isEmpty() && r.cookies.getOrDefault("SessTCK", "").isEmpty()) {
            return out;
        }
        Accounts.User u = accounts.login(r);
        Set<String> seen = mine(acknowledged, u);
        String ack = r.get("type_token");
        for (JsonElement e : array(s.data("notices.json"))) {
            JsonObject n = e.getAsJsonObject();
            String to = str(n, "to"), token = str(n, "typeToken");
            if (to != null && !to.equals(u.mobile) || seen.contains(token)) {
                continue;
            }
            if (ack == null) {
                out.add("data", obj("title", str(n, "title"), "type", str(n, "type"), "type_token", token, "url", str(n, "url")));
                return out;
            }
            if (ack.equals(token)) {
                seen.add(token);
                s.log("coupon tip %s acknowledged by %s", token, u.mobile);
                return out;
            }
        }
        if (ack != null) {
            throw new ApiError("103008", "卡券提示不存在");
        }
        return out;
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

    /** Briefing cards carry the user's newest messages (NEWS) or the traced fund's figures (FUND_TRACE_DETAIL). */
    private void fill(String type, JsonObject config, Accounts.User u) {
        if ("NEWS".equals(type) && config.has("messageCenterModelList") && u != null) {
            JsonArray list = new JsonArray();
            for (JsonObject m : messagesFor(u, null).subList(0, Math.min(2, messagesFor(u, null).size()))) {
                JsonObject o = m.deepCopy();
                o.remove("to");
                o.addProperty("isHaveRedDot", u.read.contains(str(m, "id")) ? "0" : "1");
                list.add(o);
            }
            config.add("messageCenterModelList", list);
        } else if ("FUND_TRACE_DETAIL".equals(type)) {
            JsonObject f = fund(str(config, "fundCode"));
            for (String[] k : new String[][]{{"fundName", "name"}, {"riskTag", "risk"}, {"oneYearRate", "oneYearRate"},
                    {"yesterdayRate", "yesterdayRate"}, {"establishRate", "establishRate"}}) {
                config.addProperty(k[0], str(f, k[1]));
            }
        }
    }

    /** The briefing card's fund cards in the user's order, without the ones the user removed. */
    private JsonArray briefingOrder(JsonObject config, JsonArray components, Accounts.User u) {
        List<String> order = u == null ? null : briefing.get(u.mobile);
        if (order == null || !"简报卡片".equals(str(config, "name"))) {
            return components;
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : components) {
            String code = fundCode(e);
            if (code == null || order.contains(code)) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparingInt(e -> fundCode(e) == null ? -1 : order.indexOf(fundCode(e))));
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        return a;
    }

    private static String fundCode(JsonElement component) {
        JsonObject c = component.getAsJsonObject();
        return "FUND_TRACE_DETAIL".equals(str(c, "type")) ? str(c.getAsJsonObject("config"), "fundCode") : null;
    }

    /** Moves (opsFlag 1 up, 2 down, 3 top) or, for an update, removes the fund card param of the user's briefing. */
    private JsonElement briefing(Req r, boolean remove) {
        Accounts.User u = accounts.login(r);
        String code = r.need("param"), flag = r.need("opsFlag");
        List<String> order = briefing.computeIfAbsent(u.mobile, k -> {
            List<String> codes = new ArrayList<>();
            for (JsonElement e : array(s.data("pages.json").getAsJsonObject().getAsJsonObject("HOME").get("cardInfos"))) {
                if ("简报卡片".equals(str(e.getAsJsonObject().getAsJsonObject("config"), "name"))) {
                    array(e.getAsJsonObject().get("componentInfos")).forEach(c -> {
                        if (fundCode(c) != null) {
                            codes.add(fundCode(c));
                        }
                    });
                }
            }
            return java.util.Collections.synchronizedList(codes);
        });
        int i = order.indexOf(code);
        if (i < 0) {
            throw new ApiError("103004", "卡片不存在");
        }
        order.remove(i);
        if (!remove) {
            order.add("3".equals(flag) ? 0 : "1".equals(flag) ? Math.max(0, i - 1) : Math.min(order.size(), i + 1), code);
        }
        return ok(true);
    }

    /** The HOME page's cards of the given ids, as the user sees them now. */
    private JsonElement refreshPart(Req r) {
        Accounts.User u = accounts.session(r);
        JsonArray cards = new JsonArray();
        List<String> ids = new ArrayList<>();
        array(r.in.get("cardIds")).forEach(e -> ids.add(e.getAsString()));
        for (JsonElement e : nodes(s.data("pages.json").getAsJsonObject().getAsJsonObject("HOME").getAsJsonArray("cardInfos"), "", u)) {
            if (ids.contains(str(e.getAsJsonObject(), "id"))) {
                cards.add(e);
            }
        }
        return ok(obj("loginFlag", u == null ? 0 : 1, "pageInfo", obj("cardInfos", cards, "code", "HOME")));
    }

    /** Marks the user's messages that pass the test as read. */
    private JsonElement read(Req r, Predicate<JsonObject> which) {
        Accounts.User u = accounts.login(r);
        long n = messagesFor(u, null).stream().filter(which).peek(m -> u.read.add(str(m, "id"))).count();
        if (n == 0) {
            throw new ApiError("103005", "消息不存在");
        }
        return ok(true);
    }

    private JsonObject star() {
        return s.data("star.json").getAsJsonObject();
    }

    private JsonObject products() {
        return s.data("products.json").getAsJsonObject();
    }

    private JsonObject fund(String code) {
        for (JsonElement e : array(products().get("funds"))) {
            if (str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError("103006", "基金不存在");
    }

    private static Set<String> mine(Map<String, Set<String>> sets, Accounts.User u) {
        return sets.computeIfAbsent(u.mobile, k -> ConcurrentHashMap.newKeySet());
    }

    /** Adds the id to the user's set, or takes it out if it was there; true when it is in now. */
    private static boolean toggle(Map<String, Set<String>> sets, Accounts.User u, String id) {
        Set<String> mine = mine(sets, u);
        return mine.add(id) || !mine.remove(id);
    }

    private static long millis(String time) {
        return LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** What is live now, what starts next (soonest first) and the replays (latest first). */
    private JsonElement lives() {
        long now = System.currentTimeMillis();
        JsonArray living = new JsonArray(), pre = new JsonArray(), ended = new JsonArray();
        List<JsonObject> all = livesBy(o -> true);
        for (JsonObject l : all) {
            long start = millis(str(l, "start")), end = millis(str(l, "end"));
            (end <= now ? ended : start > now ? pre : living).add(live(l, end <= now ? "END" : start > now ? "PRE_START" : "LIVING"));
        }
        JsonArray soonest = new JsonArray();
        for (int i = pre.size() - 1; i >= 0; i--) {
            soonest.add(pre.get(i));
        }
        return ok(obj("livingDatas", living, "preLiveData", soonest, "endData", obj("dataList", ended)));
    }

    /** One page of a column's replays, latest first. */
    private JsonElement endLives(Req r) {
        String type = r.need("liveSpecialEnum");
        int no = Integer.parseInt(r.get("pageNo") == null ? "1" : r.get("pageNo")), size = Integer.parseInt(r.get("pageSize") == null ? "10" : r.get("pageSize"));
        long now = System.currentTimeMillis();
        List<JsonObject> ended = livesBy(l -> type.equals(str(l, "liveSpecialEnum")) && millis(str(l, "end")) <= now);
        JsonArray page = new JsonArray();
        ended.subList(Math.min((no - 1) * size, ended.size()), Math.min(no * size, ended.size())).forEach(l -> page.add(live(l, "END")));
        return ok(obj("dataList", page));
    }

    /** The lives that pass the test, latest start first. */
    private List<JsonObject> livesBy(Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        array(star().get("lives")).forEach(e -> {
            if (which.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        });
        out.sort(Comparator.comparingLong((JsonObject l) -> millis(str(l, "start"))).reversed());
        return out;
    }

    private static JsonObject live(JsonObject l, String status) {
        return obj("id", str(l, "id"), "liveTitle", str(l, "liveTitle"), "liveSpecialEnum", str(l, "liveSpecialEnum"),
                "liveStartTime", String.valueOf(millis(str(l, "start"))), "liveAddress", str(l, "liveAddress"), "liveStatu", status, "type", 1,
                "miniProgramPic", str(l, "cover"), "liveCoverLineImage", str(l, "cover"));
    }

    private List<JsonObject> posts() {
        List<JsonObject> out = new ArrayList<>();
        array(star().get("posts")).forEach(e -> out.add(e.getAsJsonObject()));
        out.sort(Comparator.comparingLong((JsonObject p) -> millis(str(p, "deploy"))).reversed());
        return out;
    }

    /** A post as the feed shows it: its author, like count, the user's like and collection, and the quoted fund. */
    private JsonObject post(JsonObject p, Accounts.User u, boolean feed) {
        JsonObject o = obj("id", str(p, "id"), "title", str(p, "title"), "contentFragment", str(p, "contentFragment"),
                "deployTime", millis(str(p, "deploy")));
        if (feed) {
            for (JsonElement e : array(star().get("counselors"))) {
                if (str(e.getAsJsonObject(), "memberId").equals(str(p, "authorId"))) {
                    o.addProperty("authorMemberName", str(e.getAsJsonObject(), "nickName"));
                    o.addProperty("avatarUrl", str(e.getAsJsonObject(), "avatarUrl"));
                }
            }
            o.addProperty("authorId", str(p, "authorId"));
            o.addProperty("keywords", str(p, "keywords"));
            o.addProperty("likeCount", likes.values().stream().filter(set -> set.contains(str(p, "id"))).count());
            o.addProperty("like", u != null && mine(likes, u).contains(str(p, "id")));
            o.addProperty("ifCollection", u != null && mine(collections, u).contains(str(p, "id")) ? 1 : 0);
            if (p.has("fundCode")) {
                JsonObject f = fund(str(p, "fundCode"));
                o.addProperty("contentExt", obj("fundDetail", obj("code", str(f, "code"), "name", str(f, "name"),
                        "dailyIncrease", f.get("dailyIncrease"))).toString());
            }
        }
        return o;
    }

    /** One page (pageNo, pageSize) of the plaza's posts, newest first. */
    private JsonElement plaza(Req r) {
        Accounts.User u = accounts.session(r);
        int no = Integer.parseInt(r.get("pageNo") == null ? "1" : r.get("pageNo")), size = Integer.parseInt(r.get("pageSize") == null ? "5" : r.get("pageSize"));
        List<JsonObject> all = posts();
        JsonArray records = new JsonArray();
        all.subList(Math.min((no - 1) * size, all.size()), Math.min(no * size, all.size())).forEach(p -> records.add(post(p, u, true)));
        return ok(obj("current", no, "size", size, "total", all.size(), "pages", (all.size() + size - 1) / size, "records", records));
    }

    /** Funds, stocks and portfolios whose name or code holds each word of the keyword ("code name" of a history tag), from start to end. */
    private JsonElement search(Req r) {
        String[] words = r.need("keyword").toLowerCase().trim().split("\\s+");
        int start = Integer.parseInt(r.get("start") == null ? "0" : r.get("start")), end = Integer.parseInt(r.get("end") == null ? "100" : r.get("end"));
        List<JsonObject> hits = new ArrayList<>();
        for (String type : new String[]{"fund", "stock", "portfolio"}) {
            for (JsonElement e : array(products().get(type + "s"))) {
                JsonObject p = e.getAsJsonObject();
                if (java.util.Arrays.stream(words).allMatch(w -> str(p, "name").toLowerCase().contains(w) || str(p, "code").toLowerCase().contains(w))) {
                    hits.add(obj("productCode", str(p, "code"), "productName", str(p, "name"), "productType", type,
                            "investCode", str(p, "investCode") == null ? "" : str(p, "investCode"), "productUrl", ""));
                }
            }
        }
        return ok(hits.subList(Math.min(start, hits.size()), Math.min(end, hits.size())));
    }

    /** One page of the funds holding the stock, the largest share first; F00004 past the last page. */
    private JsonElement fundsByStock(Req r) {
        String code = r.need("stockCode");
        int no = Integer.parseInt(r.get("pageNo") == null ? "1" : r.get("pageNo")), size = Integer.parseInt(r.get("pageSize") == null ? "20" : r.get("pageSize"));
        JsonObject stock = null;
        for (JsonElement e : array(products().get("stocks"))) {
            stock = str(e.getAsJsonObject(), "code").equals(code) ? e.getAsJsonObject() : stock;
        }
        if (stock == null) {
            throw new ApiError("103007", "股票不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> h : stock.getAsJsonObject("holders").entrySet()) {
            JsonObject f = fund(h.getKey());
            rows.add(obj("fundCode", h.getKey(), "fundName", str(f, "name"), "fundType", str(f, "type"), "fundTypeStr", str(f, "typeStr"),
                    "stockCode", code, "stockName", str(stock, "name"), "percent", h.getValue().getAsString(), "fundUrl", ""));
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> Double.parseDouble(str(o, "percent"))).reversed());
        if ((no - 1) * size >= rows.size() && no > 1) {
            throw new ApiError("F00004", "没有更多了");
        }
        return ok(obj("total", rows.size(), "dataList", rows.subList((no - 1) * size, Math.min(no * size, rows.size()))));
    }
}
