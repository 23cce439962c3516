package server;

import static server.ApiServer.envelope;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import server.ApiServer.ApiError;
import server.ApiServer.Req;

/**
 * Stand-in for the backend's account service, SMS gateway and captcha service: users (seeded from
 * data/users.json, registered ones added), sessions keyed by the NCFTCK/SessTCK cookies, SMS codes
 * issued per mobile and request id, captchas, verification tokens, login and trade passwords (RSA
 * key pair in data/keys.json; encrypted passwords are decrypted with it).
 */
final class Accounts {
    static final class User {
        String mobile, memberId, name, identityNo, pwd, payPwd;
        LocalDate registered = LocalDate.now();
        int cards, push;
        JsonObject holdings = new JsonObject(), counts = new JsonObject();
        final Set<String> read = ConcurrentHashMap.newKeySet();
    }

    private static final class Code {
        String mobile, type, code;
        long sent;
        int tries;
    }

    final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Set<String> ended = ConcurrentHashMap.newKeySet();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, List<Long>> sends = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();
    private final ApiServer s;
    private final String publicKey;
    private final PrivateKey privateKey;
    private int nextMember = 100001;

    Accounts(ApiServer s) {
        this.s = s;
        JsonObject keys = s.data("keys.json").getAsJsonObject();
        publicKey = str(keys, "publicKey");
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(str(keys, "privateKey"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : s.data("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User u = add(str(o, "mobile"));
            u.name = str(o, "name");
            u.identityNo = str(o, "identityNo");
            u.pwd = str(o, "password") == null ? null : hash(u, str(o, "password"));
            u.payPwd = str(o, "payPassword") == null ? null : hash(u, str(o, "payPassword"));
            u.registered = LocalDate.parse(str(o, "registered"));
            u.cards = o.has("bankCards") ? o.get("bankCards").getAsInt() : 0;
            u.holdings = o.has("holdings") ? o.getAsJsonObject("holdings") : u.holdings;
            u.counts = o.has("counts") ? o.getAsJsonObject("counts") : u.counts;
        }

        s.on("/mgw/api/v1/userInfo/userRegOrNot", r -> ok(obj("mobileReg", users.containsKey(mobile(r)))));
        s.on("/mgw/api/v1/userInfo/userCertificationOrNot", r -> ok(obj("idCard", user(mobile(r)).identityNo != null)));
        s.on("/mgw/api/v1/userInfo/mobileAndIdentityNoMatch", r -> {
            String m = mobile(r);
            boolean match = sameId(user(m), r.need("identityNo"));
            return ok(obj("match", match, "token", match ? token("IDCARD", m) : ""));
        });
        s.on("/mgw/api/v1/reg/captchaImage", r -> {
            String answer = String.format("%04d", rnd.nextInt(10000)), uuid = UUID.randomUUID().toString();
            captchas.put(uuid, answer);
            // A real captcha service never reveals its answer, but here the answer goes to the log
            // and stdout.
            s.log("captcha %s issued, answer %s", uuid, answer);
            String img = Base64.getEncoder().encodeToString(ApiServer.digits(answer, rnd));
            return ok(obj("uuid", uuid, "img", img, "code", ""));
        });
        s.on("/mgw/api/v1/smsCode/sendSmsCode", this::sendSmsCode);
        s.on("/mgw/api/v1/smsCode/verifySmsCode", r -> {
            String m = mobile(r), type = r.need("verifyType");
            check(r, m, type);
            return ok(obj("result", true, "token", token(type, m)));
        });
        s.on("/mgw/api/v1/login/login", r -> {
            User u = user(mobile(r));
            check(r, u.mobile, "LOGIN_PWD");
            return ok(open(r, u));
        });
        s.on("/mgw/api/v1/reg/register", r -> {
            JsonObject cred = JsonParser.parseString(r.need("passwordAuthToken")).getAsJsonObject();
            String m = str(cred, "username");
            use(r.need("verifiedToken"), "REGISTER", m);
            if (users.containsKey(m)) {
                throw new ApiError("101005", "该手机号已注册");
            }
            User u = add(m);
            u.pwd = password(u, str(cred, "password"));
            s.log("user %s registered as member %s", m, u.memberId);
            return ok(open(r, u));
        });
        s.on("/mgw/api/v1/login/loginOut", r -> {
            for (String t : new String[]{r.cookies.get("NCFTCK"), r.cookies.get("SessTCK")}) {
                if (t != null && sessions.remove(t) != null) {
                    ended.add(t);
                }
            }
            r.setCookie("NCFLG", "0", false);
            r.setCookie("NCFTCK", "", true);
            r.setCookie("SessTCK", "", true);
            JsonObject o = ok(null);
            o.addProperty("NCFTCK", "nologin");
            return o;
        });
        s.on("/mgw/api/v1/userInfo/setPwd", r -> {
            User u = login(r);
            if (u.pwd != null) {
                throw new ApiError("101009", "已设置登录密码，请使用修改密码");
            }
            u.pwd = password(u, r.need("password"));
            return ok(true);
        });
        s.on("/mgw/api/v1/userInfo/resetPwd", r -> {
            User u = login(r);
            if (u.pwd == null || !u.pwd.equals(hash(u, decrypt(r.need("oldPassword"))))) {
                throw new ApiError("101010", "原密码错误");
            }
            if (u.identityNo != null && r.get("identityNo") != null && !sameId(u, r.get("identityNo"))) {
                throw new ApiError("101011", "身份证号不匹配");
            }
            u.pwd = password(u, r.need("password"));
            return ok(true);
        });
        s.on("/mgw/api/v1/userInfo/forgetPwd", r -> {
            User u = user(mobile(r));
            use(r.need("verifiedToken"), "LOGIN_PWD_FROGET", u.mobile);
            if (u.identityNo != null) {
                if (!sameId(u, r.need("identityNo"))) {
                    throw new ApiError("101011", "身份证号不匹配");
                }
                use(r.need("idCardToken"), "IDCARD", u.mobile);
            }
            u.pwd = password(u, r.need("password"));
            return ok(obj("result", true));
        });
        s.on("/mobileGateway/V1/member/sendChangePayPasswordSms", r -> {
            User u = login(r);
            return ok(send(u.mobile, "PAY_PWD", "PAY_PWD:" + u.mobile, false));
        });
        s.on("/mobileGateway/V1/fundAccountService/getEncryptPublicKey", r -> ok(obj("encryptKey",
                "-----BEGIN PUBLIC KEY-----\n" + publicKey + "\n-----END PUBLIC KEY-----")));
        s.on("/mobileGateway/V1/member/changePayPassword", r -> {
            User u = login(r);
            if (u.identityNo == null) {
                throw new ApiError("101015", "请先完成实名认证");
            }
            check(r, u.mobile, "PAY_PWD");
            String pay = decrypt(r.need("payPassword"));
            if (!pay.matches("\\d{6}")) {
                throw new ApiError("101012", "交易密码需为6位数字");
            }
            u.payPwd = hash(u, pay);
            return ok(null);
        });
        s.on("/mobileGateway/V1/member/idCardCheck", this::idCardCheck);
        s.on("/mobile/ucenter/valididcard", this::idCardCheck);
        s.on("/mgw/api/v1/unsubscribe/precheck", r -> ok(total(owner(r)) == 0));
        s.on("/mgw/api/v1/unsubscribe/writtenOff", r -> {
            User u = owner(r);
            check(r, u.mobile, "UNSUBSCRIBE");
            if (total(u) != 0) {
                throw new ApiError("101014", "账户尚有资产，暂不可注销");
            }
            users.remove(u.mobile);
            sessions.entrySet().removeIf(e -> e.getValue().equals(u.mobile) && ended.add(e.getKey()));
            r.setCookie("NCFLG", "0", false);
            r.setCookie("NCFTCK", "", true);
            s.log("user %s written off", u.mobile);
            return envelope("000000", "注销成功", true);
        });
        s.on("/mobileGateway/V1/member/memberCenterInfo", r -> {
            User u = login(r);
            return ok(obj("userName", display(u), "hasPwd", u.pwd == null ? 0 : 1, "hasPayPwd", u.payPwd == null ? 0 : 1,
                    "allCards", u.cards, "firstBindCard", u.cards == 0 ? 1 : 0, "isRealNameAuth", u.identityNo != null,
                    "memberType", "PERSONAL"));
        });
        s.on("/mobileGateway/V1/memberOtherInfo/queryMemberOtherInfo", r -> ok(obj("individuationPush", login(r).push)));
        s.on("/mobileGateway/V1/memberOtherInfo/saveOrUpdateMemberOtherInfo", r -> {
            User u = login(r);
            String push = r.need("individuationPush");
            if (!push.matches("[01]")) {
                throw new ApiError("100003", "参数错误");
            }
            u.push = Integer.parseInt(push);
            s.log("member %s personalised push %s", u.memberId, u.push == 0 ? "on" : "off");
            return ok(null);
        });
        s.on("/mgw/api/v1/session/getUserByMGW", r -> {
            User u = session(r);
            return ok(u == null ? null : profile(u));
        });
    }

    /** The user of the request's session, or null. */
    User session(Req r) {
        for (String t : new String[]{r.cookies.get("NCFTCK"), r.cookies.get("SessTCK"), r.header("NCFRCK")}) {
            String m = t == null ? null : sessions.get(t);
            if (m != null && users.containsKey(m)) {
                return users.get(m);
            }
        }
        return null;
    }

    /** The session's user; 102017 (forced logout) for an ended session, else 102003. */
    User login(Req r) {
        User u = session(r);
        if (u != null) {
            return u;
        }
        boolean gone = false;
        for (String t : new String[]{r.cookies.get("NCFTCK"), r.header("NCFRCK")}) {
            gone |= t != null && ended.contains(t);
        }
        throw gone ? new ApiError("102017", "您的账号已退出登录，请重新登录") : new ApiError("102003", "登录已失效，请重新登录");
    }

    static String display(User u) {
        return u.name != null ? u.name : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
    }

    static double total(User u) {
        return u.holdings.entrySet().stream().mapToDouble(e -> e.getValue().getAsDouble()).sum();
    }

    private JsonElement sendSmsCode(Req r) {
        String m = mobile(r), type = r.need("verifyType");
        boolean voice = "VOICE".equals(r.get("codeType"));
        boolean known = users.containsKey(m);
        if ("REGISTER".equals(type) == known) {
            JsonObject st = status("FAIL", m + "/" + type);
            throw known ? new ApiError("101005", "该手机号已注册", st) : new ApiError("101004", "该手机号未注册", st);
        }
        if ("REGISTER".equals(type) && !voice) {
            String uuid = r.get("uuid"), answer = uuid == null ? null : captchas.remove(uuid);
            if (answer == null || !answer.equals(r.get("code"))) {
                throw new ApiError("101006", "图形验证码错误", status("CAPTCHA", m + "/" + type));
            }
        }
        return ok(send(m, type, r.need("requestId"), voice));
    }

    /** Issues a code for the mobile and hands it to the gateway, at most once a minute per mobile and use. */
    private JsonObject send(String m, String type, String id, boolean voice) {
        long now = System.currentTimeMillis();
        List<Long> times = sends.computeIfAbsent(m + "/" + type, k -> new ArrayList<>());
        synchronized (times) {
            times.removeIf(t -> now - t > Duration.ofHours(1).toMillis());
            if (!times.isEmpty() && now - times.get(times.size() - 1) < 60_000) {
                throw new ApiError("101003", "发送过于频繁，请稍后再试", status("RATELIMIT", m + "/" + type));
            }
            times.add(now);
        }
        Code c = new Code();
        c.mobile = m;
        c.type = type;
        c.code = String.format("%06d", rnd.nextInt(1_000_000));
        c.sent = now;
        codes.put(id, c);
        // No code reaches the phone: unlike a real SMS or voice gateway, this only writes the code
        // to the log and stdout.
        s.log("%s to %s: your verification code is %s (%s), valid for 5 minutes", voice ? "VOICE" : "SMS", m, c.code, type);
        return status("SUCCESS", m + "/" + type);
    }

    /** Asks for a slide after three sends within the hour, suggests voice after two within ten minutes. */
    private JsonObject status(String status, String key) {
        List<Long> times = sends.getOrDefault(key, List.of());
        long now = System.currentTimeMillis();
        synchronized (times) {
            long recent = times.stream().filter(t -> now - t < 600_000).count();
            return obj("status", status, "slideCode", times.size() >= 3 ? "Y" : "N", "suggestType", recent >= 2 ? "VOICE" : "SMS");
        }
    }

    /** Checks the code given for the request id (or the latest of that type), five tries, five minutes. */
    private void check(Req r, String m, String type) {
        String given = r.need("smsCode");
        String id = r.get("requestId");
        if (id == null) {
            id = type + ":" + m;
        }
        Code c = codes.get(id);
        if (c == null || !c.mobile.equals(m) || !c.type.equals(type) || c.tries >= 5
                || System.currentTimeMillis() - c.sent > 300_000) {
            throw new ApiError("101002", "验证码已失效，请重新获取");
        }
        if (!c.code.equals(given)) {
            c.tries++;
            throw new ApiError("101000", "验证码错误");
        }
        codes.remove(id);
    }

    private String token(String purpose, String m) {
        String t = hex();
        tokens.put(t, purpose + ":" + m);
        return t;
    }

    private String hex() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private void use(String token, String purpose, String m) {
        if (!(purpose + ":" + m).equals(tokens.remove(token))) {
            throw new ApiError("101007", "校验信息已失效，请重新验证");
        }
    }

    /** Opens a session and sets the cookies the app's cookie jar reads. */
    private JsonObject open(Req r, User u) {
        String tck = hex(), sess = hex();
        sessions.put(tck, u.mobile);
        sessions.put(sess, u.mobile);
        r.setCookie("NCFLG", "1", false);
        r.setCookie("NCFTCK", tck, false);
        r.setCookie("NCFPH", u.mobile, false);
        r.setCookie("SessTCK", sess, false);
        JsonObject o = profile(u);
        o.addProperty("ncftck", tck);
        o.addProperty("sessionToken", sess);
        o.addProperty("returnUrl", "");
        o.add("relation", new JsonArray());
        o.addProperty("loginPasswordExpired", false);
        return o;
    }

    private JsonObject profile(User u) {
        return obj("mobile", u.mobile, "memberId", u.memberId, "userName", display(u), "hasIdCard", u.identityNo == null ? 0 : 1,
                "bankCard", u.cards, "bankCardVerify", u.cards > 0 ? "Y" : "N", "hasPwd", u.pwd == null ? 0 : 1,
                "hasPayPwd", u.payPwd == null ? 0 : 1);
    }

    private JsonElement idCardCheck(Req r) {
        User u = login(r);
        if (!sameId(u, r.need("idCardNum"))) {
            throw new ApiError("101011", "身份证号与账户不一致");
        }
        return ok(obj("idCardCheckResult", "Y", "phoneNumber", u.mobile));
    }

    /** The session's user, who must own the mobile given and, if verified, the identity number. */
    private User owner(Req r) {
        User u = login(r);
        if (!u.mobile.equals(mobile(r))) {
            throw new ApiError("101013", "手机号与登录账号不一致");
        }
        if (u.identityNo != null && !sameId(u, r.need("identityNo"))) {
            throw new ApiError("101011", "身份证号不匹配");
        }
        return u;
    }

    private User add(String mobile) {
        User u = new User();
        u.mobile = mobile;
        synchronized (this) {
            u.memberId = String.valueOf(nextMember++);
        }
        users.put(mobile, u);
        return u;
    }

    private User user(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            throw new ApiError("101004", "该手机号未注册");
        }
        return u;
    }

    private static String mobile(Req r) {
        String m = r.need("mobileNo").replace(" ", "");
        if (!m.matches("1\\d{10}")) {
            throw new ApiError("100002", "手机号格式不正确");
        }
        return m;
    }

    private static boolean sameId(User u, String id) {
        return u.identityNo != null && u.identityNo.equalsIgnoreCase(id.trim());
    }

    private String password(User u, String given) {
        String p = decrypt(given);
        if (p.length() < 6 || p.length() > 20) {
            throw new ApiError("101008", "密码需为6-20位");
        }
        return hash(u, p);
    }

    /** The text the app encrypted with the public key, or the value itself when it is not such a cipher text. */
    private String decrypt(String v) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, privateKey);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(v)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return v;
        }
    }

    private static String hash(User u, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((u.mobile + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
