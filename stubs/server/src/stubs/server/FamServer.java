// Stand-in for the app's REST server: serves its routes and media from the data in /server/ on a local port.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST server (prefix /api/v2.1.1/), built on the JDK's HttpServer and
 * Gson. Every answer is computed from /server/data.json on the class path and from the state that
 * calls change; media named in the data (paths under /media/) are served from /server/media/.
 *
 * <p>Protocol agreed with the app's Authenticator and SignitureGenerator: POST token carries form
 * field token = Base64(JSON {"username","password","deviceId","time"}); signed calls carry query
 * token, signature = md5hex(token + time + session) and time (unix seconds); a guest sends token "".
 *
 * <p>API for tests:
 * <pre>
 * static FamServer start(int port)            0 = a free port
 * int port()
 * String baseUrl()                             http://localhost:PORT/api/v2.1.1/
 * String url(String path)                      absolute URL of a media path such as /media/poster1.png
 * void stop()
 * String smsCode(String mobile)                last SMS code sent to the mobile, or null
 * void markBought(String mobile, String contentType, int contentId)
 * void publishRelease(int version, boolean force, boolean directLink)
 * void setWelcomeVideo(String path)            "" = no welcome video
 * void setPageSize(int size)                   items per page when the app asks for no limit (default 10)
 * List&lt;String&gt; favorites(mobile)                "type:id", oldest first
 * List&lt;Long&gt; bookmarks(mobile, type, id); long lastBookmark(mobile, type, id)
 * int rate(mobile, type, id)                   the user's vote, 0 = none
 * Set&lt;String&gt; parentalLocks(mobile)           "type:id"
 * String parentalPin(mobile); String password(mobile); String profileField(mobile, key)
 * List&lt;Integer&gt; recordedPrograms(mobile); int usedStorage(mobile)
 * Set&lt;Integer&gt; deletedNotifications(mobile); Set&lt;Integer&gt; readNotifications(mobile)
 * List&lt;JsonObject&gt; feedback()                   copies of the messages sent to profile/contact
 * List&lt;String&gt; registeredUsers(); boolean isActive(mobile)
 * </pre>
 * Types are stored as the app sends them, except that live, tv, radio and epg count as channel.
 */
public final class FamServer {

    public static final String PREFIX = "/api/v2.1.1/";

    /** One account; the lists hold "type:id" keys. */
    static final class User {
        String mobile, password, userId, pic;
        boolean active, registered;
        int maxDevices;
        JsonObject profile = new JsonObject();
        JsonArray orders = new JsonArray();
        final List<String> favorites = new ArrayList<>();
        final Map<String, List<Long>> bookmarks = new HashMap<>();
        final Map<String, Long> lastBookmark = new HashMap<>();
        final Set<String> locks = new LinkedHashSet<>();
        final Set<String> bought = new LinkedHashSet<>();
        final List<JsonObject> records = new ArrayList<>();
        final Set<Integer> deleted = new LinkedHashSet<>();
        final Set<Integer> read = new LinkedHashSet<>();
    }

    static final class Session {
        User user;
        String secret, deviceId, ip;
    }

    /** Refusal carried up to the dispatcher, which answers it as the app's error envelope. */
    static final class Fail extends RuntimeException {
        final int status, code;

        Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final Catalog catalog;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** mobile → {code, purpose}; purpose is "register", "forgot" or "checked" (a recovery code validated). */
    final Map<String, String[]> codes = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** "type:id" → voter → vote. */
    final Map<String, Map<String, Integer>> votes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    int nextUserId = 1000, nextRecordId = 1;
    /** Items per page of the paged answers when the app sends no limit. */
    int pageSize = 10;
    private final Routes routes;
    private HttpServer http;
    private ExecutorService pool;

    private FamServer(JsonObject data) {
        catalog = new Catalog(data);
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = new User();
            user.mobile = u.get("mobile").getAsString();
            user.password = u.get("password").getAsString();
            user.userId = u.get("userId").getAsString();
            user.pic = u.get("pic").getAsString();
            user.active = u.get("active").getAsBoolean();
            user.maxDevices = u.get("maxDevices").getAsInt();
            user.profile = u.getAsJsonObject("profile").deepCopy();
            if (u.has("orders")) user.orders = u.getAsJsonArray("orders").deepCopy();
            if (u.has("favorites"))
                for (JsonElement f : u.getAsJsonArray("favorites")) user.favorites.add(f.getAsString());
            if (u.has("locks"))
                for (JsonElement f : u.getAsJsonArray("locks")) user.locks.add(f.getAsString());
            if (u.has("readNotifications"))
                for (JsonElement f : u.getAsJsonArray("readNotifications")) user.read.add(f.getAsInt());
            users.put(user.mobile, user);
            if (u.has("records"))
                for (JsonElement r : u.getAsJsonArray("records")) {
                    JsonObject p = catalog.programme(r.getAsInt());
                    if (p != null) user.records.add(catalog.record(nextRecordId++, p));
                }
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("votes").entrySet()) {
            Map<String, Integer> v = new HashMap<>();
            int i = 0;
            for (JsonElement x : e.getValue().getAsJsonArray()) v.put("seed" + i++, x.getAsInt());
            votes.put(e.getKey(), v);
        }
        routes = new Routes(this);
    }

    public static FamServer start(int port) {
        try (InputStream in = FamServer.class.getResourceAsStream("/server/data.json")) {
            if (in == null) throw new IllegalStateException("/server/data.json is not on the class path");
            FamServer s = new FamServer(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            s.http = HttpServer.create(new InetSocketAddress(port), 0);
            s.http.createContext("/", s::handle);
            s.pool = Executors.newFixedThreadPool(8);
            s.http.setExecutor(s.pool);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        FamServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + PREFIX;
    }

    public String url(String path) {
        return "http://localhost:" + port() + path;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /* ------------------------------------------------ test API ------------------------------------------------ */

    public synchronized String smsCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[0];
    }

    public synchronized void markBought(String mobile, String contentType, int contentId) {
        user(mobile).bought.add(Catalog.key(contentType, String.valueOf(contentId)));
    }

    /** Adds a release for the app's device; a direct link is the APK, the other a web page. */
    public synchronized void publishRelease(int version, boolean force, boolean directLink) {
        catalog.publishRelease(version, force, directLink);
    }

    public synchronized void setWelcomeVideo(String path) {
        catalog.data.getAsJsonObject("welcome").addProperty("video", path);
    }

    public synchronized void setPageSize(int size) {
        pageSize = size;
    }

    public synchronized List<String> favorites(String mobile) {
        return new ArrayList<>(user(mobile).favorites);
    }

    public synchronized List<Long> bookmarks(String mobile, String type, int id) {
        return new ArrayList<>(user(mobile).bookmarks.getOrDefault(Catalog.key(type, "" + id), List.of()));
    }

    public synchronized long lastBookmark(String mobile, String type, int id) {
        return user(mobile).lastBookmark.getOrDefault(Catalog.key(type, "" + id), 0L);
    }

    public synchronized int rate(String mobile, String type, int id) {
        return votes.getOrDefault(Catalog.key(type, "" + id), Map.of()).getOrDefault(mobile, 0);
    }

    public synchronized Set<String> parentalLocks(String mobile) {
        return new LinkedHashSet<>(user(mobile).locks);
    }

    public synchronized String parentalPin(String mobile) {
        return profileField(mobile, "parentalCode");
    }

    public synchronized String password(String mobile) {
        return user(mobile).password;
    }

    public synchronized String profileField(String mobile, String key) {
        JsonElement v = user(mobile).profile.get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    public synchronized List<Integer> recordedPrograms(String mobile) {
        List<Integer> l = new ArrayList<>();
        for (JsonObject r : user(mobile).records) l.add(r.get("_program").getAsInt());
        return l;
    }

    public synchronized int usedStorage(String mobile) {
        return usedSpace(user(mobile));
    }

    public synchronized Set<Integer> deletedNotifications(String mobile) {
        return new LinkedHashSet<>(user(mobile).deleted);
    }

    public synchronized Set<Integer> readNotifications(String mobile) {
        return new LinkedHashSet<>(user(mobile).read);
    }

    public synchronized List<JsonObject> feedback() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : feedback) l.add(f.deepCopy());
        return l;
    }

    public synchronized List<String> registeredUsers() {
        List<String> l = new ArrayList<>();
        for (User u : users.values()) if (u.registered) l.add(u.mobile);
        return l;
    }

    public synchronized boolean isActive(String mobile) {
        return user(mobile).active;
    }

    private User user(String mobile) {
        User u = users.get(mobile);
        if (u == null) throw new IllegalArgumentException("no user " + mobile);
        return u;
    }

    /* ------------------------------------------------ helpers ------------------------------------------------ */

    int usedSpace(User u) {
        int used = 0;
        for (JsonObject r : u.records) used += r.get("filesize").getAsInt();
        return used;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    /** Sends a fresh code the way an SMS gateway would deliver it. */
    String sendCode(String mobile, String purpose) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(mobile, new String[]{code, purpose});
        System.out.println("SMS to " + mobile + ": code " + code);
        return code;
    }

    static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /* ------------------------------------------------ HTTP ------------------------------------------------ */

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                serveMedia(ex, path);
            } else if (path.startsWith(PREFIX)) {
                Routes.Req req = new Routes.Req(ex, path.substring(PREFIX.length()), readBody(ex));
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host != null ? host : "localhost:" + port());
                Routes.Reply reply;
                byte[] body;
                synchronized (this) {
                    try {
                        reply = routes.dispatch(req);
                    } catch (Fail f) {
                        reply = new Routes.Reply(f.status, Routes.envelope(f.code, f.getMessage()));
                    }
                    body = new Gson().toJson(finish(reply.body(), base)).getBytes(StandardCharsets.UTF_8);
                }
                send(ex, reply.status(), "application/json; charset=utf-8", body);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", new Gson().toJson(Routes.envelope(124, "Internal error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/media/".length());
        InputStream in = name.contains("..") ? null : FamServer.class.getResourceAsStream("/server/media/" + name);
        if (in == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".srt") ? "application/x-subrip" : name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "application/octet-stream";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ex.getRequestBody().transferTo(b);
        return parseForm(b.toString(StandardCharsets.UTF_8));
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Copies the reply without server-only keys (leading "_") and with media paths made absolute. */
    static JsonElement finish(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return e;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), finish(en.getValue(), base));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(finish(x, base));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isString() && p.getAsString().startsWith("/media/") ? new JsonPrimitive(base + p.getAsString()) : p;
    }

    /** Decodes the login token the app's Authenticator builds. */
    static JsonObject decodeLoginToken(String token) {
        try {
            return JsonParser.parseString(new String(Base64.getDecoder().decode(token.trim()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
