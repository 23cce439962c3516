package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, which can't be had: the API gateway (mgw, mobileGateway,
 * memberMgw), the account service with its SMS gateway and captcha, the CMS, the push service and
 * the download host of the web-host whitelist and the update APKs (data/download), all served by
 * one HTTP server on 127.0.0.1. The app reaches it only through its own server setting. What a
 * real backend would hold is read from stubs/server/data (property server.data); users, sessions
 * and codes live in memory. The SMS gateway's deliveries are written to the log (property
 * server.log, default target/api-server.log) and stdout.
 */
public final class ApiServer {
    static final Gson GSON = new Gson();
    final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    final HttpServer http;
    final String url;
    final Path data = Path.of(System.getProperty("server.data", "stubs/server/data"));
    final Path log = Path.of(System.getProperty("server.log", "target/api-server.log"));

    /** Starts a server on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException {
        return new ApiServer(0);
    }

    /** Runs the server until the process ends; the first argument is the port (default 8080). */
    public static void main(String[] args) throws Exception {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server at " + server.url());
        Thread.currentThread().join();
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Accounts accounts = new Accounts(this);
        new Content(this, accounts);
        new Shares(this, accounts);
        new Push(this, accounts);
        new Platform(this, accounts);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** The base URL to give the app's server setting, ending in "/". */
    public String url() {
        return url;
    }

    /** The log the SMS gateway writes each message to. */
    public Path log() {
        return log;
    }

    public void stop() {
        http.stop(0);
    }

    void on(String path, Function<Req, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** A data file, with "{server}" standing for this server's address. */
    JsonElement data(String file) {
        try {
            String text = Files.readString(data.resolve(file));
            return JsonParser.parseString(text.replace("{server}/", url));
        } catch (IOException e) {
            throw new IllegalStateException("data file " + file, e);
        }
    }

    synchronized void log(String format, Object... args) {
        String line = LocalDateTime.now().withNano(0) + " " + String.format(format, args);
        System.out.println("[api-server] " + line);
        try {
            Files.createDirectories(log.toAbsolutePath().getParent());
            Files.writeString(log, line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        if (path.matches("/(img|cms)/.*\\.(png|jpg)")) {
            out = placeholder(path);
            type = "image/png";
        } else if (path.matches("/download/[\\w.-]+\\.apk") && Files.isRegularFile(data.resolve(path.substring(1)))) {
            out = Files.readAllBytes(data.resolve(path.substring(1)));
            type = "application/vnd.android.package-archive";
        } else {
            Function<Req, JsonElement> handler = routes.get(path);
            JsonElement res;
            if (handler == null) {
                status = 404;
                res = envelope("404", "no such path " + path, null);
            } else {
                try {
                    res = handler.apply(new Req(ex));
                } catch (ApiError e) {
                    res = envelope(e.code, e.getMessage(), e.result);
                } catch (RuntimeException e) {
                    log("%s failed: %s", path, e);
                    res = envelope("100003", "参数错误", null);
                }
            }
            out = res.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The envelope BaseApiModel reads (retCode, retState, retMsg, apiResult) and BaseDataModel's errno. */
    static JsonObject envelope(String code, String msg, Object result) {
        JsonObject o = new JsonObject();
        boolean ok = "000000".equals(code);
        o.addProperty("retCode", code);
        o.addProperty("retState", ok ? "SUCCESS" : "FAIL");
        o.addProperty("retMsg", msg);
        o.addProperty("errno", ok ? 0 : code.matches("\\d+") ? Integer.parseInt(code) : -1);
        if (!ok) {
            o.addProperty("errmsg", msg);
        }
        if (result != null) {
            o.add("apiResult", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        }
        return o;
    }

    static JsonObject ok(Object result) {
        return envelope("000000", "操作成功", result);
    }

    /** A JSON object of the given name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An error answer: retCode is the code, retMsg the message, apiResult the optional result. */
    static final class ApiError extends RuntimeException {
        final String code;
        final JsonElement result;

        ApiError(String code, String msg) {
            this(code, msg, null);
        }

        ApiError(String code, String msg, JsonElement result) {
            super(msg);
            this.code = code;
            this.result = result;
        }
    }

    /** One request: query, JSON or form body fields merged, its cookies, and the cookies to set. */
    static final class Req {
        final HttpExchange ex;
        final JsonObject in = new JsonObject();
        final Map<String, String> cookies = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> in.add(e.getKey(), e.getValue()));
            } else {
                form(body);
            }
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            for (String c : cookie == null ? new String[0] : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                cookies.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }

        private void form(String s) {
            for (String p : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
                String[] kv = p.split("=", 2);
                in.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        /** The first non-empty field of the given names. */
        String get(String... names) {
            for (String n : names) {
                String v = str(in, n);
                if (v != null && !v.trim().isEmpty()) {
                    return v.trim();
                }
            }
            return null;
        }

        String need(String... names) {
            String v = get(names);
            if (v == null) {
                throw new ApiError("100001", "缺少参数" + names[0]);
            }
            return v;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        void setCookie(String name, String value, boolean expire) {
            ex.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/" + (expire ? "; Max-Age=0" : ""));
        }
    }

    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    /** A PNG of the digits in blocky 3x5 glyphs, jittered, with noise. */
    static byte[] digits(String text, Random rnd) {
        int k = 6;
        BufferedImage img = new BufferedImage((text.length() * 4 + 1) * k, 8 * k, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, rnd.nextInt(12) == 0 ? 0x8899AA : 0xF2F4F7);
            }
        }
        for (int i = 0; i < text.length(); i++) {
            String g = GLYPHS[text.charAt(i) - '0'];
            int dy = rnd.nextInt(3) * k / 2;
            for (int b = 0; b < 15; b++) {
                if (g.charAt(b) == '1') {
                    int x0 = (i * 4 + 1 + b % 3) * k, y0 = (b / 3 + 1) * k + dy;
                    for (int x = x0; x < x0 + k; x++) {
                        for (int y = y0; y < y0 + k; y++) {
                            img.setRGB(x, y, 0x1F3A5F);
                        }
                    }
                }
            }
        }
        return png(img);
    }

    /** A plain one-colour picture for an image path, its colour taken from the name; a CMS backdrop is pale, for the texts on it. */
    static byte[] placeholder(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        boolean backdrop = path.startsWith("/cms/");
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xFFFF) / 65536f, backdrop ? 0.04f : 0.45f, backdrop ? 0.98f : 0.85f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return png(img);
    }

    private static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JsonArray array(JsonElement e) {
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }
}
