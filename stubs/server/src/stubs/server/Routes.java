// Stand-in for the REST server's routes: each API path the app calls, answered from the Catalog and the users' state.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;

import java.io.StringReader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static stubs.server.Catalog.key;
import static stubs.server.Catalog.str;

/**
 * Part of the REST server stand-in (see FamServer): the route table of the app's RestApi and the
 * handlers that compute each answer. Callers hold the server's lock.
 */
final class Routes {

    /** Who may call a route: anyone, a signed caller (guest or user), a signed user, or (start-over) unsigned too. */
    static final int OPEN = 0, SIGNED = 1, USER = 2, SIGNED_OR_BARE = 3;

    static final String[] PROFILE_KEYS = {"melliCode", "sex", "age", "birthDate", "degree", "job", "mobile", "name",
            "fullname", "email", "signature", "address", "city", "state", "phone", "adslService", "adslSpeed",
            "allowSendNews", "allowSendEmail", "allowSendSMS", "serviceType", "image", "info", "parentalCode"};

    interface Handler {
        Reply run(Req r);
    }

    record Route(String method, String[] tpl, int auth, Handler handler) {
    }

    record Reply(int status, JsonElement body) {
    }

    /** One API call: decoded path segments, query, form and, once checked, the caller. */
    static final class Req {
        final String method, ip;
        final String[] seg;
        final Map<String, String> q, form, p = new HashMap<>();
        FamServer.User user;

        Req(HttpExchange ex, String rawPath, Map<String, String> form) {
            method = ex.getRequestMethod().toUpperCase();
            ip = ex.getRemoteAddress().getAddress().getHostAddress();
            seg = rawPath.split("/", -1);
            // '+' is literal in a path (Base64 PINs), so only percent escapes are decoded
            for (int i = 0; i < seg.length; i++)
                seg[i] = URLDecoder.decode(seg[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            q = FamServer.parseForm(ex.getRequestURI().getRawQuery());
            this.form = form;
        }

        String p(String k) {
            return p.get(k);
        }

        int pi(String k) {
            try {
                return Integer.parseInt(p.get(k));
            } catch (NumberFormatException e) {
                throw new FamServer.Fail(400, 123, k + " must be a number");
            }
        }

        int qi(String k, int def) {
            try {
                return q.containsKey(k) ? Math.max(1, Integer.parseInt(q.get(k))) : def;
            } catch (NumberFormatException e) {
                throw new FamServer.Fail(400, 123, k + " must be a number");
            }
        }

        /** The JSON the app sends in the form field params (hand-built by some callers, so read leniently). */
        JsonObject params() {
            try {
                JsonReader reader = new JsonReader(new StringReader(form.getOrDefault("params", "")));
                reader.setLenient(true);
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new FamServer.Fail(400, 123, "params is not valid JSON");
            }
        }
    }

    private final FamServer s;
    private final Catalog c;
    private final List<Route> table = new ArrayList<>();

    Routes(FamServer server) {
        s = server;
        c = server.catalog;

        // token, registration and password recovery
        on("POST", "token", OPEN, this::login);
        on("POST", "profile/registerUser", OPEN, this::register);
        on("POST", "profile/validateEnterCode", OPEN, this::validateCode);
        on("POST", "profile/resendCode", OPEN, this::resendCode);
        on("POST", "profile/forgetPassword", OPEN, this::forgotPassword);
        on("POST", "profile/forgetPasswordChange", OPEN, this::forgotPasswordChange);
        on("POST", "profile/changePassword", USER, this::changePassword);

        // profile, subscriptions, feedback
        on("GET", "profile/getUserProfile", USER, r -> ok("", "responseItems", profile(r.user)));
        on("GET", "profile/get", USER, r -> ok("", "responseItems", profile(r.user)));
        on("POST", "profile/editUserProfile", USER, r -> editProfile(r.user, r.params()));
        on("POST", "profile/set", USER, r -> editProfile(r.user, tree(r.form)));
        on("POST", "profile/contact", SIGNED, this::feedback);
        on("GET", "subscription/getSubscription", SIGNED, this::subscription);

        // startup and misc
        on("GET", "time/getTime", OPEN, r -> ok("", "responseItems", serverTime()));
        on("GET", "firmware/getUpdate", OPEN, this::update);
        on("GET", "welcome/getWelcome", SIGNED, this::welcome);
        on("GET", "category/getCategory", SIGNED, r -> ok("", "responseItems", c.data.get("categories")));
        on("GET", "weather/getWeather", SIGNED, r -> weather(null, null));
        on("GET", "weather/get/{location}", SIGNED, r -> weather(r.p("location"), null));
        on("GET", "weather/get/{location}/{unit}", SIGNED, r -> weather(r.p("location"), r.p("unit")));
        on("GET", "search/getSearch/{query}", SIGNED, this::search);

        // promotions: every element of responseItems is one slide
        on("GET", "promotion/getPROMOTION", SIGNED, r -> slides(r, c.top("promotion")));
        on("GET", "promotion/getPROMOTIONbycatId/{cat_id}", SIGNED, r -> slides(r, node(r, "promotion")));
        on("GET", "promotion/getPROMOTIONslideshow/stb/{place}/{cat_id}", SIGNED, r -> slides(r, node(r, "promotion")));

        // live channels and EPG
        on("GET", "channel/getLive", SIGNED, r -> mainList(r, "live"));
        on("GET", "channel/getLiveBycatId/{cat_id}", SIGNED,
                r -> ok("", "items", array(views(c.inCategory("live", node(r, "live")), "live"))));
        on("GET", "channel/getChannels", SIGNED, r -> ok("", "responseItems", obj("items", views(c.list("live"), "live"))));
        on("GET", "channel/getChannelsById/{content_id}", SIGNED, this::channelById);
        on("GET", "channel/startover/{channel_id}", SIGNED_OR_BARE, this::startOver);
        on("GET", "epg/getEPGbyChannelId/{channel_id}", SIGNED, r -> epg(r, 0));
        on("GET", "epg/getEPGbyChannelIdAgoDays/{channel_id}/{days_ago}", SIGNED, r -> epg(r, r.pi("days_ago")));

        // VOD and series
        on("GET", "vod/getMain", SIGNED, r -> mainList(r, "vod"));
        on("GET", "vod/getVODbycatId/{cat_id}", SIGNED, r -> ok("", "responseItems", array(block(r, node(r, "vod"), "vod"))));
        on("GET", "vod/getAllVODbycatId", SIGNED, r -> ok("", "responseItems", array(block(r, c.top("vod"), "vod"))));
        on("GET", "vod/getAllVODbycatId/{cat_id}", SIGNED, this::allVod);
        on("GET", "vod/getFirstPageContents", SIGNED, this::firstPage);
        on("GET", "vod/getFirstPageMoreContents/{cat_id}", SIGNED, this::firstPageMore);
        on("GET", "vod/getVodById/{vod_id}", SIGNED, r -> details(r, "vod", r.p("vod_id")));
        on("GET", "vod/getSeriesData/{series_id}", SIGNED, this::seriesData);
        on("GET", "vod/getSuggest/{content_id}", SIGNED, r -> ok("", "responseItems", obj("suggest", suggest("vod", item("vod", r.p("content_id"))))));

        // AOD
        on("GET", "aod/getMain", SIGNED, r -> mainList(r, "aod"));
        on("GET", "aod/getAODbycatId/{cat_id}", SIGNED, r -> ok("", "responseItems", array(block(r, node(r, "aod"), "aod"))));
        on("GET", "aod/getAllAOD", SIGNED, r -> ok("", "responseItems", array(block(r, c.top("aod"), "aod"))));
        on("GET", "aod/getAllAOD/{type}", SIGNED, r -> ok("", "responseItems", array(block(r, c.top("aod"), "aod"))));
        on("GET", "aod/getAllAODbycatId/{cat_id}", SIGNED, r -> ok("", "responseItems", array(block(r, node(r, "aod"), "aod"))));
        on("GET", "aod/getAodById/{content_id}", SIGNED, r -> details(r, "aod", r.p("content_id")));
        on("GET", "aod/getSuggest/{content_id}", SIGNED, r -> ok("", "responseItems", obj("suggest", suggest("aod", item("aod", r.p("content_id"))))));

        // VAS
        on("GET", "vas/getVAS", SIGNED, r -> mainList(r, "vas"));
        on("GET", "vas/getVASbyId/{content_id}", SIGNED, r -> details(r, "vas", r.p("content_id")));
        on("GET", "vas/getVasbycatId/{cat_id}", SIGNED, r -> ok("", "responseItems", array(block(r, node(r, "vas"), "vas"))));

        // news: the by-category and by-id answers have no responseItems level
        on("GET", "news/getNEWS", SIGNED, r -> mainList(r, "news"));
        on("GET", "news/getNEWSbycatId/{cat_id}", SIGNED, this::newsByCat);
        on("GET", "news/getNEWSbyId/{content_id}", SIGNED, this::newsById);

        // notifications
        on("GET", "user/notification", USER, this::notificationList);
        on("GET", "user/getNotification/{notification_id}", USER, this::notification);
        on("POST", "user/deleteNotification/{notification_id}", USER, this::deleteNotification);

        // favourites, bookmarks, rates, activity
        on("GET", "user/getFavoriteList", USER, this::favoriteList);
        on("POST", "user/favorite/{content_id}/{content_type}/true", USER, r -> favorite(r, true));
        on("POST", "user/favorite/{content_id}/{content_type}/false", USER, r -> favorite(r, false));
        on("GET", "user/getFavoriteListById/{content_id}", USER, r -> ok("", "items", json(anyKey(r.user.favorites, r.p("content_id")))));
        on("POST", "user/bookmark/{content_id}/{content_type}/{second}/true", USER, r -> bookmark(r, true));
        on("POST", "user/bookmark/{content_id}/{content_type}/{second}/false", USER, r -> bookmark(r, false));
        on("POST", "user/lastBookmark/{content_id}/{content_type}/{sec}", USER, this::lastBookmark);
        on("GET", "user/rate/{content_id}/{content_type}", SIGNED, this::contentRate);
        on("POST", "user/addRate/{content_id}/{content_type}/{rate}", USER, this::addRate);
        on("POST", "user/getRateById/{content_id}", USER, this::userRate);
        on("GET", "user/activity/{content_id}/{content_type}/{price}", SIGNED, this::activity);

        // parental lock
        on("POST", "user/parentalLock/{content_id}/{content_type}/{code}/true", USER, r -> parental(r, true));
        on("POST", "user/parentalLock/{content_id}/{content_type}/{code}/false", USER, r -> parental(r, false));
        on("POST", "user/checkParentalLock/{code}", USER, r -> {
            boolean ok = pinOk(r.user, r.p("code"));
            return ok(ok ? "Parental code is correct" : "Parental code is not correct", "responseItems", obj("checked", "" + ok));
        });

        // recordings
        on("GET", "user/getRecorderList", USER, this::recordList);
        on("POST", "user/recorder/{content_id}/true", USER, this::addRecord);
        on("POST", "user/recorder/{content_id}/false", USER, this::removeRecord);

        // play links
        on("POST", "link/getLink", SIGNED, this::link);
    }

    private void on(String method, String template, int auth, Handler h) {
        table.add(new Route(method, template.split("/", -1), auth, h));
    }

    Reply dispatch(Req r) {
        boolean pathKnown = false;
        for (Route route : table) {
            Map<String, String> params = match(route.tpl, r.seg);
            if (params == null) continue;
            if (!route.method.equals(r.method)) {
                pathKnown = true;
                continue;
            }
            r.p.putAll(params);
            r.q.putIfAbsent("limit", String.valueOf(s.pageSize));
            authorize(route.auth, r);
            return route.handler.run(r);
        }
        throw pathKnown ? new FamServer.Fail(405, 119, "Method not allowed") : new FamServer.Fail(404, 122, "Not found");
    }

    private static Map<String, String> match(String[] tpl, String[] seg) {
        if (tpl.length != seg.length) return null;
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < tpl.length; i++) {
            if (tpl[i].startsWith("{")) m.put(tpl[i].substring(1, tpl[i].length() - 1), seg[i]);
            else if (!tpl[i].equals(seg[i])) return null;
        }
        return m;
    }

    /** Checks the signed triple in the documented order and sets the caller. */
    private void authorize(int auth, Req r) {
        if (auth == OPEN) return;
        String time = r.q.get("time"), sig = r.q.get("signature"), token = r.q.getOrDefault("token", "");
        if (auth == SIGNED_OR_BARE && time == null && sig == null && !r.q.containsKey("token")) return;
        if (time == null || time.isEmpty()) throw new FamServer.Fail(401, 116, "Time is empty");
        if (sig == null || sig.isEmpty()) throw new FamServer.Fail(401, 115, "Signature is empty");
        long t;
        try {
            t = Long.parseLong(time);
        } catch (NumberFormatException e) {
            throw new FamServer.Fail(401, 113, "Signature expired");
        }
        if (Math.abs(t - FamServer.now()) > 300) throw new FamServer.Fail(401, 113, "Signature expired");
        FamServer.Session session = token.isEmpty() ? null : s.sessions.get(token);
        if (!token.isEmpty() && session == null) throw new FamServer.Fail(401, 118, "Token not valid");
        if (!FamServer.md5(token + time + (session == null ? "" : session.secret)).equals(sig))
            throw new FamServer.Fail(401, 114, "Signature not valid");
        r.user = session == null ? null : session.user;
        if (auth == USER && r.user == null) throw new FamServer.Fail(401, 1010, "Please log in first");
    }

    /* ------------------------------------------------ JSON helpers ------------------------------------------------ */

    static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", String.valueOf(code));
        o.addProperty("responseMessage", message);
        return o;
    }

    static Reply ok(String message, String key, JsonElement value) {
        return answer(200, message, key, value);
    }

    /** An HTTP 200 answer whose body carries the given code. */
    static Reply answer(int code, String message, String key, JsonElement value) {
        JsonObject o = envelope(code, message);
        if (key != null) o.add(key, value);
        return new Reply(200, o);
    }

    static JsonElement json(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof List<?> l) {
            JsonArray a = new JsonArray();
            l.forEach(x -> a.add(json(x)));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray array(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject tree(Map<String, String> form) {
        JsonObject o = new JsonObject();
        form.forEach(o::addProperty);
        return o;
    }

    /** ResponseStatus block of the CRM-style answers. */
    static JsonObject crm(int code, String message) {
        return obj("ResponseStatus", obj("ErrorCode", String.valueOf(code), "Message", message));
    }

    /** The pagination block plus one page of items under itemsKey; page, limit and order come from the query. */
    static JsonObject page(Req r, List<? extends JsonElement> all, String itemsKey) {
        int page = r.qi("page", 1), limit = r.qi("limit", 10);
        boolean desc = "DESC".equalsIgnoreCase(r.q.get("order"));
        List<JsonElement> l = new ArrayList<>(all);
        if (desc) Collections.reverse(l);
        int pages = (l.size() + limit - 1) / limit;
        List<JsonElement> slice = l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit));
        JsonObject o = new JsonObject();
        o.add("pagination", obj("all_rows", String.valueOf(l.size()), "all_pages", pages, "current_page", String.valueOf(page),
                "view_per_page", String.valueOf(limit), "order_page", desc ? "DESC" : "ASC"));
        o.add(itemsKey, array(slice));
        return o;
    }

    /* ------------------------------------------------ content helpers ------------------------------------------------ */

    private JsonObject item(String kind, String id) {
        JsonObject o = c.find(kind, id);
        if (o == null) throw new FamServer.Fail(404, 122, "Content not found");
        return o;
    }

    /** The category named by the path's cat_id; it must belong to the kind. */
    private JsonObject node(Req r, String kind) {
        JsonObject n = c.category(r.p("cat_id"));
        if (n == null || !c.isOfKind(n, kind)) throw new FamServer.Fail(404, 122, "Category not found");
        return n;
    }

    private List<JsonElement> views(List<JsonObject> items, String kind) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject o : items) l.add(kind.equals("live") ? c.channel(o) : o);
        return l;
    }

    /** One category block: {category, pagination, items}. */
    private JsonObject block(Req r, JsonObject node, String kind) {
        JsonObject b = page(r, views(c.inCategory(kind, node), kind), "items");
        b.add("category", Catalog.inside(node, kind));
        return b;
    }

    /** The home rows of a kind: one block per leaf category. */
    private Reply mainList(Req r, String kind) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject leaf : Catalog.leaves(c.top(kind))) l.add(block(r, leaf, kind));
        return ok("", "responseItems", array(l));
    }

    private JsonArray suggest(String kind, JsonObject item) {
        return array(c.suggestions(kind, item));
    }

    private Reply details(Req r, String kind, String id) {
        JsonObject o = item(kind, id).deepCopy();
        if (!kind.equals("vas")) o.add("userActivity", userActivity(r.user, kind, id, o, "0"));
        return ok("", "responseItems", obj("items", o, "suggest", suggest(kind, item(kind, id))));
    }

    /** Card of the home rows (FirstPageContent.Content). */
    private static JsonObject card(JsonObject vod) {
        JsonObject series = vod.getAsJsonObject("series");
        return obj("id", str(vod, "id"), "title", str(vod, "title"), "posterLink", str(vod, "posterLink"),
                "backgroundLink", str(vod, "backgroundLink"), "is_series", series.get("is_series"),
                "is_season", series.get("is_season"), "series", series, "price", str(vod, "price"), "discPrice", str(vod, "discPrice"));
    }

    /* ------------------------------------------------ auth and profile ------------------------------------------------ */

    private Reply login(Req r) {
        JsonObject t = FamServer.decodeLoginToken(r.form.getOrDefault("token", ""));
        if (t == null || !t.has("username") || !t.has("password")) throw new FamServer.Fail(401, 118, "Login token not valid");
        if (!t.has("time") || Math.abs(t.get("time").getAsLong() - FamServer.now()) > 300)
            throw new FamServer.Fail(401, 113, "Login token expired");
        FamServer.User u = s.users.get(str(t, "username"));
        if (u == null) throw new FamServer.Fail(401, 1020, "User not found");
        if (!u.password.equals(str(t, "password"))) throw new FamServer.Fail(401, 1034, "Password is not correct");
        if (!u.active) throw new FamServer.Fail(403, 1030, "User is not active");
        String device = str(t, "deviceId");
        // the same device logging in again replaces its own session
        s.sessions.values().removeIf(x -> x.user == u && x.deviceId.equals(device));
        if (s.sessions.values().stream().filter(x -> x.user == u).count() >= u.maxDevices)
            throw new FamServer.Fail(403, 1027, "Too many devices are connected");
        FamServer.Session session = new FamServer.Session();
        session.user = u;
        session.secret = s.randomHex(16);
        session.deviceId = device;
        session.ip = r.ip;
        String token = s.randomHex(16);
        s.sessions.put(token, session);
        JsonArray devices = new JsonArray();
        for (FamServer.Session x : s.sessions.values())
            if (x.user == u) devices.add(obj("deviceModel", x.deviceId, "macAddress", "", "osName", "Android", "ip", x.ip,
                    "osVersion", "", "resolution", ""));
        return ok("Login successful", "responseItems", obj("accessToken", token, "signature", session.secret,
                "userId", u.userId, "name", str(u.profile, "fullname"), "pic", u.pic, "devices", devices));
    }

    private Reply register(Req r) {
        JsonObject p = r.params();
        String mobile = str(p, "username"), password = str(p, "password");
        if (!mobile.matches("09\\d{9}")) return answer(123, "Mobile number is not valid", "responseItems", crm(123, "Mobile number is not valid"));
        if (password.isEmpty()) return answer(123, "Password is empty", "responseItems", crm(123, "Password is empty"));
        FamServer.User u = s.users.get(mobile);
        if (u != null && u.active) return answer(123, "This mobile is already registered", "responseItems", crm(123, "This mobile is already registered"));
        if (u == null) {
            u = new FamServer.User();
            u.mobile = mobile;
            u.userId = String.valueOf(s.nextUserId++);
            u.pic = "";
            u.maxDevices = 2;
            u.registered = true;
            u.profile = obj("fullname", "", "allowSendNews", "1", "allowSendEmail", "1", "allowSendSMS", "1", "serviceType", "ott");
            s.users.put(mobile, u);
        }
        u.password = password;
        s.sendCode(mobile, "register");
        JsonObject items = crm(0, "Verification code sent");
        items.addProperty("ContactId", Integer.parseInt(u.userId));
        items.addProperty("MinutesToWait", 2);
        items.addProperty("OrderId", 0);
        items.addProperty("SentCount", 1);
        return ok("Verification code sent", "responseItems", items);
    }

    private Reply validateCode(Req r) {
        JsonObject p = r.params();
        String mobile = str(p, "username");
        String[] code = s.codes.get(mobile);
        if (code == null || !code[0].equals(str(p, "code").trim())) return answer(123, "Verification code is not correct", null, null);
        // a checked recovery code lets forgetPasswordChange set the mobile's new password once
        if (code[1].equals("register")) {
            s.users.get(mobile).active = true;
            s.codes.remove(mobile);
        } else code[1] = "checked";
        return ok("Verification code confirmed", null, null);
    }

    private Reply resendCode(Req r) {
        String mobile = str(r.params(), "username");
        FamServer.User u = s.users.get(mobile);
        if (u == null) return answer(1028, "User does not exist", null, null);
        String[] code = s.codes.get(mobile);
        s.sendCode(mobile, code != null ? code[1] : u.active ? "forgot" : "register");
        return ok("Verification code sent again", null, null);
    }

    private Reply forgotPassword(Req r) {
        String mobile = str(r.params(), "username");
        if (!s.users.containsKey(mobile)) return answer(1028, "User does not exist", "responseItems", crm(1028, "User does not exist"));
        s.sendCode(mobile, "forgot");
        return ok("Verification code sent", "responseItems", crm(0, "Verification code sent"));
    }

    /** The app sends the mobile whose recovery code was checked under "username". */
    private Reply forgotPasswordChange(Req r) {
        JsonObject p = r.params();
        String mobile = str(p, "username").trim(), password = str(p, "password");
        String[] code = s.codes.get(mobile);
        if (code == null || !code[1].equals("checked") || password.isEmpty())
            return answer(123, "Verification code is not checked", null, null);
        s.users.get(mobile).password = password;
        s.codes.remove(mobile);
        return ok("Password changed", null, null);
    }

    private Reply changePassword(Req r) {
        JsonObject p = r.params();
        if (!r.user.password.equals(str(p, "oldPassword")))
            return answer(1034, "Old password is not correct", "responseItems", crm(1034, "Old password is not correct"));
        if (str(p, "newPassword").isEmpty()) return answer(123, "New password is empty", "responseItems", crm(123, "New password is empty"));
        r.user.password = str(p, "newPassword");
        return ok("Password changed", "responseItems", crm(0, "Password changed"));
    }

    private static JsonObject profile(FamServer.User u) {
        JsonObject o = new JsonObject();
        for (String k : PROFILE_KEYS) o.addProperty(k, str(u.profile, k));
        o.addProperty("mobile", u.mobile);
        o.addProperty("name", u.mobile);
        if (str(o, "image").isEmpty()) o.addProperty("image", u.pic);
        return o;
    }

    /** Stores every field sent; when a key repeats (state, city) the parser keeps the last one. */
    private static Reply editProfile(FamServer.User u, JsonObject fields) {
        if (fields.size() == 0) throw new FamServer.Fail(400, 123, "Nothing to change");
        for (Map.Entry<String, JsonElement> e : fields.entrySet())
            if (!e.getKey().equals("mobile") && !e.getKey().equals("name") && e.getValue().isJsonPrimitive())
                u.profile.addProperty(e.getKey(), e.getValue().getAsString());
        return ok("Profile saved", null, null);
    }

    private Reply feedback(Req r) {
        JsonObject p = r.params();
        if (str(p, "content").isEmpty()) throw new FamServer.Fail(400, 123, "Message is empty");
        JsonObject f = p.deepCopy();
        f.addProperty("user", r.user == null ? "" : r.user.mobile);
        s.feedback.add(f);
        return ok("", "responseItems", new JsonPrimitive("true"));
    }

    private Reply subscription(Req r) {
        JsonArray orders = r.user == null ? new JsonArray() : r.user.orders;
        return ok("", "responseItems", obj("currentService", obj("Order", orders),
                "services", c.data.getAsJsonObject("subscription").get("services")));
    }

    /* ------------------------------------------------ startup and misc ------------------------------------------------ */

    private static JsonObject serverTime() {
        return obj("dateTime", Catalog.fmt(ZonedDateTime.now()), "time", String.valueOf(FamServer.now()));
    }

    private Reply update(Req r) {
        String device = r.q.get("device");
        if (device == null || !r.q.containsKey("version")) throw new FamServer.Fail(400, 123, "device and version are required");
        return ok("", "responseItems", c.release(device));
    }

    private Reply welcome(Req r) {
        JsonObject w = c.data.getAsJsonObject("welcome").deepCopy();
        w.add("notification", notifications(r.user, null));
        return ok("", "responseItems", w);
    }

    private Reply weather(String location, String unit) {
        JsonObject w = c.data.getAsJsonObject("weather").deepCopy();
        if (location != null) w.addProperty("city", location);
        if (unit != null) w.addProperty("unit", unit);
        if ("f".equalsIgnoreCase(unit)) {
            JsonObject y = w.getAsJsonObject("yahooApi");
            Function<String, String> f = x -> String.valueOf(Math.round(Catalog.parse(x) * 9 / 5.0 + 32));
            y.getAsJsonObject("condition").addProperty("temp", f.apply(str(y.getAsJsonObject("condition"), "temp")));
            for (JsonElement e : y.getAsJsonArray("forecast")) {
                e.getAsJsonObject().addProperty("low", f.apply(str(e.getAsJsonObject(), "low")));
                e.getAsJsonObject().addProperty("high", f.apply(str(e.getAsJsonObject(), "high")));
            }
        }
        return ok("", "responseItems", w);
    }

    private Reply search(Req r) {
        String query = r.p("query").trim().toLowerCase();
        List<JsonElement> groups = new ArrayList<>();
        String[][] kinds = {{"vod", "vod", "فیلم"}, {"aod", "aod", "صوت"}, {"live", "channel", "شبکه"}};
        for (String[] k : kinds) {
            List<JsonElement> hits = new ArrayList<>();
            for (JsonObject o : c.list(k[0]))
                if (!query.isEmpty() && Catalog.title(o).toLowerCase().contains(query)) {
                    String poster = o.has("posterLink") ? str(o, "posterLink") : str(o, "icon");
                    String duration = str(o, "duration");
                    hits.add(obj("id", str(o, "id"), "title", Catalog.title(o), "description", str(o, "description"),
                            "posterLink", poster, "posterLink_ratio", "", "posterThumbs", o.has("posterThumbs") ? str(o, "posterThumbs") : poster,
                            "posterThumbs_ratio", "", "duration", duration.length() > 8 ? duration.substring(0, 8) : duration));
                }
            if (hits.isEmpty()) continue;
            JsonObject g = page(r, hits, "items");
            g.add("category", obj("categoryName", k[2], "categoryType", k[1]));
            groups.add(g);
        }
        return ok("", "responseItems", array(groups));
    }

    private Reply slides(Req r, JsonObject node) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject slide : c.inCategory("slides", node)) {
            l.add(obj("category", slide, "pagination", obj("all_rows", "0", "all_pages", 0, "current_page", "1",
                    "view_per_page", "10", "order_page", "ASC"), "items", new JsonArray()));
        }
        JsonObject paged = page(r, l, "items");
        return ok("", "responseItems", paged.get("items"));
    }

    /* ------------------------------------------------ live and EPG ------------------------------------------------ */

    private JsonObject channelOf(Req r, String param) {
        return item("live", String.valueOf(r.pi(param)));
    }

    private Reply channelById(Req r) {
        JsonObject ch = channelOf(r, "content_id");
        JsonObject b = page(r, List.of(c.channel(ch)), "items");
        b.add("category", Catalog.inside(c.category(ch.getAsJsonArray("_cat").get(0).getAsString()), "live"));
        return ok("", "responseItems", b);
    }

    private Reply startOver(Req r) {
        JsonObject now = c.current(channelOf(r, "channel_id"));
        if (now == null) throw new FamServer.Fail(404, 122, "Nothing on air");
        long started = ZonedDateTime.parse(str(now, "start_time"), Catalog.TIME.withZone(java.time.ZoneId.systemDefault())).toEpochSecond();
        return ok("", "responseItems", obj("name", str(now, "programName"), "second", String.valueOf(FamServer.now() - started)));
    }

    private Reply epg(Req r, int daysAgo) {
        JsonObject ch = channelOf(r, "channel_id");
        return ok("", "responseItems", obj("time", serverTime().get("dateTime"), "items", array(c.epg(ch, daysAgo))));
    }

    /* ------------------------------------------------ VOD ------------------------------------------------ */

    /** A numeric segment is a category id (AllVodCategoryOutput: one object); any other is a type (an array). */
    private Reply allVod(Req r) {
        JsonObject n = c.category(r.p("cat_id"));
        if (r.p("cat_id").matches("\\d+")) {
            if (n == null || !c.isOfKind(n, "vod")) throw new FamServer.Fail(404, 122, "Category not found");
            return ok("", "responseItems", block(r, n, "vod"));
        }
        return ok("", "responseItems", array(block(r, c.top("vod"), "vod")));
    }

    private Reply firstPage(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement id : c.data.getAsJsonArray("firstPage")) {
            JsonObject n = c.category(id.getAsString());
            List<JsonElement> cards = new ArrayList<>();
            for (JsonObject v : c.inCategory("vod", n)) cards.add(card(v));
            // The app shows a row's last item as its "more" tile.
            cards.add(obj("id", str(n, "id"), "title", str(n, "name"), "posterLink", str(n, "icon"), "is_series", false, "is_season", false));
            rows.add(obj("categoryId", str(n, "id"), "categoryName", str(n, "name"), "contents", array(cards)));
        }
        return ok("", "responseItems", array(rows));
    }

    private Reply firstPageMore(Req r) {
        JsonObject n = node(r, "vod");
        List<JsonElement> cards = new ArrayList<>();
        for (JsonObject v : c.inCategory("vod", n)) cards.add(card(v));
        JsonObject b = page(r, cards, "items");
        b.addProperty("categoryName", str(n, "name"));
        return ok("", "responseItems", b);
    }

    /** Seasons of the series a Vod is or belongs to, each with its episodes. */
    private Reply seriesData(Req r) {
        JsonObject vod = item("vod", r.p("series_id"));
        JsonObject info = vod.getAsJsonObject("series");
        JsonObject series = info.get("is_series").getAsBoolean() ? vod : c.find("vod", str(info, "seriesId"));
        List<JsonElement> seasons = new ArrayList<>();
        if (series != null && series.has("_seasons"))
            for (JsonElement e : series.getAsJsonArray("_seasons")) {
                JsonObject season = e.getAsJsonObject();
                List<JsonElement> episodes = new ArrayList<>();
                for (JsonElement id : season.getAsJsonArray("_episodes")) {
                    JsonObject ep = item("vod", id.getAsString());
                    episodes.add(seasonEntry(ep, str(ep, "id"), str(ep, "title"), str(ep, "description"), str(ep, "posterLink")));
                }
                JsonObject s = seasonEntry(series, str(season, "contentId"), str(season, "title"), str(season, "series_desc"), str(season, "posterLink"));
                s.add("episodes", array(episodes));
                seasons.add(s);
            }
        return ok("", "responseItems", array(seasons));
    }

    private static JsonObject seasonEntry(JsonObject vod, String id, String title, String desc, String poster) {
        return obj("contentId", id, "posterLink", poster, "posterLink_ratio", "", "posterMedium", poster, "posterMedium_ratio", "",
                "posterThumbs", poster, "posterThumbs_ratio", "", "backgroundLink", str(vod, "backgroundLink"),
                "imagesLink", poster, "title", title, "date", str(vod, "date"), "series_status", "", "series_desc", desc);
    }

    /* ------------------------------------------------ news ------------------------------------------------ */

    private Reply newsByCat(Req r) {
        JsonObject o = envelope(200, "");
        page(r, views(c.inCategory("news", node(r, "news")), "news"), "items").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return new Reply(200, o);
    }

    private Reply newsById(Req r) {
        JsonObject n = item("news", r.p("content_id"));
        JsonObject o = envelope(200, "");
        o.add("items", n);
        o.add("suggest", suggest("news", n));
        return new Reply(200, o);
    }

    /* ------------------------------------------------ notifications ------------------------------------------------ */

    private List<JsonElement> notificationItems(FamServer.User u) {
        List<JsonElement> l = new ArrayList<>();
        if (u == null) return l;
        for (JsonObject n : c.list("notifications")) {
            int id = Integer.parseInt(str(n, "id"));
            if (u.deleted.contains(id)) continue;
            JsonObject o = n.deepCopy();
            // "Y-M-D H:M:S", the form the notification view splits and shows as "Y/M/D"
            o.addProperty("date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                    .format(ZonedDateTime.now().minusMinutes(n.get("_minutesAgo").getAsLong())));
            o.addProperty("read", String.valueOf(u.read.contains(id)));
            l.add(o);
        }
        return l;
    }

    /** NotificationContainer: counts over all of the user's notifications, items of the page (or all). */
    private JsonObject notifications(FamServer.User u, Req r) {
        List<JsonElement> all = notificationItems(u);
        int read = 0;
        for (JsonElement e : all) if (str(e.getAsJsonObject(), "read").equals("true")) read++;
        JsonObject o = obj("all", String.valueOf(all.size()), "unread", String.valueOf(all.size() - read), "read", String.valueOf(read));
        o.add("items", r == null ? array(all) : page(r, all, "items").get("items"));
        return o;
    }

    private Reply notificationList(Req r) {
        JsonObject b = new JsonObject();
        b.add("category", Catalog.inside(obj("id", "0", "name", "پیام ها"), "notification"));
        b.add("pagination", page(r, notificationItems(r.user), "items").get("pagination"));
        b.add("notification", notifications(r.user, r));
        return ok("", "responseItems", b);
    }

    private JsonObject ownNotification(Req r) {
        int id = r.pi("notification_id");
        for (JsonElement e : notificationItems(r.user))
            if (str(e.getAsJsonObject(), "id").equals(String.valueOf(id))) return e.getAsJsonObject();
        throw new FamServer.Fail(404, 122, "Notification not found");
    }

    /** Viewing a notification marks it read. */
    private Reply notification(Req r) {
        JsonObject n = ownNotification(r);
        r.user.read.add(Integer.parseInt(str(n, "id")));
        n.addProperty("read", "true");
        return ok("", "responseItems", obj("notification", n));
    }

    private Reply deleteNotification(Req r) {
        r.user.deleted.add(Integer.parseInt(str(ownNotification(r), "id")));
        return ok("Notification deleted", "responseItems", obj("checked", "true"));
    }

    /* ------------------------------------------------ favourites, bookmarks, rates ------------------------------------------------ */

    private static String anyKey(Iterable<String> keys, String id) {
        for (String k : keys) if (k.endsWith(":" + id)) return "true";
        return "false";
    }

    private JsonObject content(Req r) {
        JsonObject o = c.content(r.p("content_type"), r.p("content_id"));
        if (o == null) throw new FamServer.Fail(404, 122, "Content not found");
        return o;
    }

    private Reply favoriteList(Req r) {
        Map<String, List<JsonElement>> groups = new LinkedHashMap<>();
        for (String t : new String[]{"vod", "aod", "channel"}) groups.put(t, new ArrayList<>());
        for (String k : r.user.favorites) {
            String type = k.substring(0, k.indexOf(':')), id = k.substring(k.indexOf(':') + 1);
            JsonObject o = c.content(type, id);
            if (o == null) continue;
            String image = o.has("posterLink") ? str(o, "posterLink") : str(o, "icon");
            groups.computeIfAbsent(type, x -> new ArrayList<>()).add(obj("id", id, "name", Catalog.title(o), "image", image,
                    "imageThumb", o.has("posterThumbs") ? str(o, "posterThumbs") : image));
        }
        List<JsonElement> l = new ArrayList<>();
        groups.forEach((type, items) -> {
            if (items.isEmpty()) return;
            JsonObject b = page(r, items, "items");
            b.add("category", Catalog.inside(obj("id", "0", "name", type), type));
            l.add(b);
        });
        return ok("", "responseItems", array(l));
    }

    /** An empty type (the deprecated remove) removes the id under every type. */
    private Reply favorite(Req r, boolean add) {
        String id = r.p("content_id"), k;
        if (add) {
            content(r);
            k = key(r.p("content_type"), id);
            if (!r.user.favorites.contains(k)) r.user.favorites.add(k);
            return ok("Added to favourites", "responseItems", obj("checked", "true"));
        }
        boolean removed = r.p("content_type").isEmpty()
                ? r.user.favorites.removeIf(x -> x.endsWith(":" + id))
                : r.user.favorites.remove(key(r.p("content_type"), id));
        return ok(removed ? "Removed from favourites" : "Not in favourites", "responseItems", obj("checked", "" + removed));
    }

    private Reply bookmark(Req r, boolean add) {
        long second = r.pi("second");
        List<Long> l = r.user.bookmarks.computeIfAbsent(key(r.p("content_type"), r.p("content_id")), x -> new ArrayList<>());
        boolean changed = add ? !l.contains(second) && l.add(second) : l.remove(second);
        return ok(!changed ? "Bookmark unchanged" : add ? "Bookmark saved" : "Bookmark removed", "responseItems", obj("checked", "" + changed, "second", "" + second));
    }

    private Reply lastBookmark(Req r) {
        long second = r.pi("sec");
        r.user.lastBookmark.put(key(r.p("content_type"), r.p("content_id")), second);
        return ok("", "responseItems", obj("checked", "true", "second", "" + second));
    }

    private Reply contentRate(Req r) {
        Map<String, Integer> v = s.votes.getOrDefault(key(r.p("content_type"), r.p("content_id")), Map.of());
        int sum = v.values().stream().mapToInt(Integer::intValue).sum();
        String avg = v.isEmpty() ? "0" : String.valueOf(Math.round(sum * 100.0 / v.size()) / 100.0);
        return ok("", "responseItems", obj("rate", obj("total", "" + v.size(), "totalString", "" + v.size(), "rate", avg, "sumTotal", "" + sum)));
    }

    private Reply addRate(Req r) {
        int rate = r.pi("rate");
        if (rate < 1 || rate > 10) throw new FamServer.Fail(400, 123, "Rate must be 1 to 10");
        content(r);
        s.votes.computeIfAbsent(key(r.p("content_type"), r.p("content_id")), x -> new HashMap<>()).put(r.user.mobile, rate);
        return ok("Rate saved", null, null);
    }

    private Reply userRate(Req r) {
        for (Map.Entry<String, Map<String, Integer>> e : s.votes.entrySet())
            if (e.getKey().endsWith(":" + r.p("content_id")) && e.getValue().containsKey(r.user.mobile))
                return ok("", "items", new JsonPrimitive(String.valueOf(e.getValue().get(r.user.mobile))));
        return ok("", "items", new JsonPrimitive("0"));
    }

    private Reply activity(Req r) {
        String type = r.p("content_type"), id = r.p("content_id");
        return ok("", "responseItems", obj("userActivity", userActivity(r.user, type, id, c.content(type, id), r.p("price"))));
    }

    /** The user's state on a content; a guest gets the defaults. Priced content counts as bought only after markBought. */
    private JsonObject userActivity(FamServer.User u, String type, String id, JsonObject content, String pathPrice) {
        String k = key(type, id);
        int price = content != null ? Catalog.price(content) : Catalog.parse(pathPrice);
        boolean bought = price == 0 || u != null && u.bought.contains(k);
        List<JsonElement> marks = new ArrayList<>();
        boolean recorded = false;
        if (u != null) {
            for (long m : u.bookmarks.getOrDefault(k, List.of())) marks.add(new JsonPrimitive(String.valueOf(m)));
            for (JsonObject rec : u.records) recorded |= k.equals(key("channel", str(rec, "channelId")));
        }
        Integer vote = u == null ? null : s.votes.getOrDefault(k, Map.of()).get(u.mobile);
        JsonObject buy = obj("Balance", "0", "ExpirationDate", "", "InvoiceId", "", "HasCredit", String.valueOf(bought),
                "redirectUrl", c.data.getAsJsonObject("buy").get("redirectUrl"));
        return obj("favorite", String.valueOf(u != null && u.favorites.contains(k)), "reminder", "false",
                "recorder", String.valueOf(recorded), "rate", String.valueOf(vote == null ? 0 : vote),
                "parentalLock", String.valueOf(u != null && u.locks.contains(k)), "bookmark", array(marks),
                "lastBookmark", String.valueOf(u == null ? 0 : u.lastBookmark.getOrDefault(k, 0L)), "buy", buy);
    }

    /* ------------------------------------------------ parental lock ------------------------------------------------ */

    /** The PIN travels as standard Base64 of the plain PIN the profile stores. */
    private static boolean pinOk(FamServer.User u, String code) {
        try {
            String pin = new String(Base64.getDecoder().decode(code.trim()), StandardCharsets.UTF_8);
            return !pin.isEmpty() && pin.equals(str(u.profile, "parentalCode"));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private Reply parental(Req r, boolean add) {
        boolean correct = pinOk(r.user, r.p("code"));
        String k = key(r.p("content_type"), r.p("content_id"));
        if (correct) {
            if (add) r.user.locks.add(k);
            else r.user.locks.remove(k);
        }
        String msg = !correct ? "Parental code is not correct" : add ? "Parental lock added" : "Parental lock removed";
        return ok(msg, "responseItems", obj("checked", "" + correct, "correct", "" + correct));
    }

    /* ------------------------------------------------ recordings ------------------------------------------------ */

    private Reply recordList(Req r) {
        JsonObject b = page(r, r.user.records, "items");
        b.add("category", Catalog.inside(obj("id", "0", "name", "ضبط ها"), "record"));
        JsonObject storage = c.data.getAsJsonObject("storage");
        b.add("storage", obj("all_space", str(storage, "all_space"), "used_space", "" + s.usedSpace(r.user), "npvr_unit", str(storage, "npvr_unit")));
        return ok("", "responseItems", b);
    }

    private Reply addRecord(Req r) {
        int programId = r.pi("content_id");
        JsonObject p = c.programme(programId);
        if (p == null) throw new FamServer.Fail(404, 122, "Programme not found");
        for (JsonObject rec : r.user.records)
            if (rec.get("_program").getAsInt() == programId) return ok("Already recorded", "responseItems", obj("checked", "true"));
        JsonObject rec = Catalog.record(s.nextRecordId, p);
        int all = Catalog.parse(str(c.data.getAsJsonObject("storage"), "all_space"));
        if (s.usedSpace(r.user) + rec.get("filesize").getAsInt() > all) throw new FamServer.Fail(403, 121, "Not enough storage space");
        s.nextRecordId++;
        r.user.records.add(rec);
        return ok("Recording saved", "responseItems", obj("checked", "true"));
    }

    private Reply removeRecord(Req r) {
        String id = String.valueOf(r.pi("content_id"));
        if (!r.user.records.removeIf(rec -> str(rec, "id").equals(id))) throw new FamServer.Fail(404, 122, "Recording not found");
        return ok("Recording deleted", "responseItems", obj("checked", "true"));
    }

    /* ------------------------------------------------ play links ------------------------------------------------ */

    private static JsonObject link(String title, String url, boolean trailer, String duration) {
        return obj("title", title, "link", url, "isTrailer", trailer, "duration", duration);
    }

    /** Failures answer HTTP 200 with the code in the body, which the callers toast. */
    private Reply link(Req r) {
        JsonObject p = r.params();
        String type = str(p, "contentType"), id = str(p, "contentId");
        boolean catchup = type.equalsIgnoreCase("catchup") || type.equalsIgnoreCase("epg");
        JsonObject programme = catchup ? c.programme(Catalog.parse(id)) : null;
        JsonObject content = catchup ? (programme == null ? null : c.find("live", str(programme, "channelId"))) : c.content(type, id);
        if (content == null) return answer(122, "Content not found", null, null);
        String kind = catchup ? "channel" : Catalog.canon(type);
        int price = Catalog.price(content);
        boolean bought = price == 0 || r.user != null && r.user.bought.contains(key(kind, str(content, "id")));
        JsonObject model = obj("isSubscriber", bought, "isFree", price == 0, "isLogin", r.user != null);
        JsonArray links = new JsonArray();
        model.add("links", links);
        if (!bought) return answer(129, "Please buy this content first", "responseItems", model);
        String title = Catalog.title(content);
        if (catchup) {
            if (!programme.get("isCatchup").getAsBoolean()) return answer(122, "Catch-up is not available for this programme", "responseItems", model);
            links.add(link(str(programme, "programName"), str(programme, "catchupLink"), false, str(programme, "Length_min")));
        } else if (kind.equals("channel")) {
            links.add(link(title, str(content, "hls"), false, ""));
        } else if (str(content, "serial").equals("true")) {
            for (JsonElement e : content.getAsJsonArray("serialItems"))
                links.add(link(str(e.getAsJsonObject(), "track"), str(e.getAsJsonObject(), "_link"), false, str(e.getAsJsonObject(), "duration")));
        } else if (kind.equals("vas")) {
            links.add(link(title, str(content, "webLink"), false, ""));
        } else {
            if (!str(content, "trailer").isEmpty()) links.add(link(title, str(content, "trailer"), true, ""));
            links.add(link(title, str(content, "vlink"), false, str(content, "duration")));
        }
        return ok("", "responseItems", model);
    }
}
