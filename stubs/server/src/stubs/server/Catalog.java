// Stand-in for the REST server's content: categories, channels, EPG, VOD/AOD and releases read from data.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the REST server stand-in (see FamServer): the content of data.json and what is derived
 * from it, such as category pages, EPG days, records and releases.
 */
final class Catalog {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm:ss");
    /** Catch-up and the EPG reach this many days back. */
    static final int EPG_DAYS = 13;

    final JsonObject data;

    Catalog(JsonObject data) {
        this.data = data;
    }

    /** State key of a content; the player's live/epg/radio kinds all name a channel. */
    static String key(String type, String id) {
        return canon(type) + ":" + id;
    }

    static String canon(String type) {
        String t = type.toLowerCase();
        return t.equals("live") || t.equals("tv") || t.equals("radio") || t.equals("epg") ? "channel" : t;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String fmt(ZonedDateTime t) {
        return TIME.format(t);
    }

    /* ------------------------------------------------ items ------------------------------------------------ */

    List<JsonObject> list(String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String kind, String id) {
        for (JsonObject o : list(kind)) if (str(o, "id").equals(id)) return o;
        return null;
    }

    /** The content a (type, id) pair names, or null; a promotion is played as its vod or aod. */
    JsonObject content(String type, String id) {
        switch (canon(type)) {
            case "vod": case "aod": case "vas": case "news":
                return find(canon(type), id);
            case "channel":
                return find("live", id);
            case "promotion":
                JsonObject v = find("vod", id);
                return v != null ? v : find("aod", id);
            default:
                return null;
        }
    }

    static int price(JsonObject item) {
        return item == null ? 0 : parse(str(item, "price"));
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String title(JsonObject item) {
        return item.has("title") ? str(item, "title") : str(item, "name");
    }

    /* ------------------------------------------------ categories ------------------------------------------------ */

    JsonObject category(String id) {
        return findCategory(data.getAsJsonArray("categories"), id);
    }

    private static JsonObject findCategory(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "id").equals(id)) return c;
            JsonObject sub = findCategory(c.getAsJsonArray("subcat"), id);
            if (sub != null) return sub;
        }
        return null;
    }

    /** The top category of a kind (its alt_name: live, vod, aod, vas, news or promotion). */
    JsonObject top(String altName) {
        for (JsonElement e : data.getAsJsonArray("categories"))
            if (str(e.getAsJsonObject(), "alt_name").equals(altName)) return e.getAsJsonObject();
        throw new IllegalStateException("no top category " + altName);
    }

    /** Whether a category lies under the top category of a kind. */
    boolean isOfKind(JsonObject node, String altName) {
        return ids(top(altName)).contains(str(node, "id"));
    }

    static List<JsonObject> leaves(JsonObject node) {
        List<JsonObject> l = new ArrayList<>();
        JsonArray sub = node.getAsJsonArray("subcat");
        if (sub.size() == 0) l.add(node);
        for (JsonElement e : sub) l.addAll(leaves(e.getAsJsonObject()));
        return l;
    }

    static Set<String> ids(JsonObject node) {
        Set<String> s = new LinkedHashSet<>();
        s.add(str(node, "id"));
        for (JsonElement e : node.getAsJsonArray("subcat")) s.addAll(ids(e.getAsJsonObject()));
        return s;
    }

    /** Items of a kind filed under the category or any category below it, in data order. */
    List<JsonObject> inCategory(String kind, JsonObject node) {
        Set<String> ids = ids(node);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(kind))
            for (JsonElement c : o.getAsJsonArray("_cat"))
                if (ids.contains(c.getAsString())) {
                    l.add(o);
                    break;
                }
        return l;
    }

    /** The CategoryInside the app reads in every category block. */
    static JsonObject inside(JsonObject node, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(node, "id"));
        o.addProperty("name", str(node, "name"));
        o.addProperty("image", str(node, "catImg"));
        o.addProperty("backgroundImage", str(node, "backImg"));
        o.addProperty("color_start", str(node, "color_start"));
        o.addProperty("color_end", str(node, "color_end"));
        o.addProperty("orderId", str(node, "id"));
        o.addProperty("type", type);
        o.addProperty("isCategory", false);
        o.addProperty("content_id", "");
        o.addProperty("content_type", "");
        return o;
    }

    /** Items that share a category with the given one, itself excluded. */
    List<JsonObject> suggestions(String kind, JsonObject item) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(kind)) {
            if (o == item) continue;
            for (JsonElement c : o.getAsJsonArray("_cat"))
                if (item.getAsJsonArray("_cat").contains(c)) {
                    l.add(o);
                    break;
                }
        }
        return l;
    }

    /* ------------------------------------------------ EPG ------------------------------------------------ */

    /**
     * Programmes of a channel on a day (0 = today), built from its template; a programme id packs
     * channel, day and slot so that record and catch-up requests can find it again.
     */
    List<JsonObject> epg(JsonObject channel, int daysAgo) {
        List<JsonObject> l = new ArrayList<>();
        if (daysAgo < 0 || daysAgo > EPG_DAYS) return l;
        ZoneId zone = ZoneId.systemDefault();
        ZonedDateTime day = LocalDate.now(zone).minusDays(daysAgo).atStartOfDay(zone);
        ZonedDateTime now = ZonedDateTime.now(zone);
        JsonArray templates = data.getAsJsonObject("epgTemplates").getAsJsonArray(str(channel, "_epg"));
        int channelId = parse(str(channel, "id"));
        for (int slot = 0; slot < templates.size(); slot++) {
            JsonObject t = templates.get(slot).getAsJsonObject();
            String[] hm = str(t, "start").split(":");
            ZonedDateTime start = day.plusMinutes(Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1]));
            int minutes = t.get("minutes").getAsInt();
            ZonedDateTime end = start.plusMinutes(minutes);
            int programId = channelId * 100000 + daysAgo * 100 + slot;
            boolean catchup = t.get("catchup").getAsBoolean() && !end.isAfter(now);
            JsonObject p = new JsonObject();
            p.addProperty("programName", str(t, "name"));
            p.addProperty("programId", String.valueOf(programId));
            p.addProperty("start_time", fmt(start));
            p.addProperty("end_time", fmt(end));
            p.addProperty("Length_min", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
            p.addProperty("Logo", str(channel, "icon"));
            p.addProperty("LogoUrl", str(channel, "icon"));
            p.addProperty("desc_full", str(t, "desc"));
            p.addProperty("desc_summary", str(t, "name") + ": " + str(t, "desc"));
            p.addProperty("catchupLink", catchup ? "/media/video.mp4?catchup=" + programId : "");
            p.addProperty("isCatchup", catchup);
            p.addProperty("catchupImage", str(t, "image"));
            p.addProperty("catchupImageThumbs", str(t, "image"));
            p.addProperty("channelId", str(channel, "id"));
            p.addProperty("channelName", str(channel, "name"));
            p.addProperty("live", String.valueOf(!start.isAfter(now) && end.isAfter(now)));
            l.add(p);
        }
        return l;
    }

    JsonObject programme(int programId) {
        JsonObject channel = find("live", String.valueOf(programId / 100000));
        if (channel == null) return null;
        List<JsonObject> day = epg(channel, programId % 100000 / 100);
        int slot = programId % 100;
        return slot < day.size() ? day.get(slot) : null;
    }

    /** The programme on air now, or null when the template leaves a gap. */
    JsonObject current(JsonObject channel) {
        for (JsonObject p : epg(channel, 0)) if (str(p, "live").equals("true")) return p;
        return null;
    }

    /** A channel as the app reads it, with the programme on air. */
    JsonObject channel(JsonObject channel) {
        JsonObject c = channel.deepCopy();
        JsonObject now = current(channel);
        c.add("currentProgram", now != null ? now : new JsonObject());
        c.add("epg", new JsonArray());
        return c;
    }

    /** A recording of a programme; its size is its length in minutes, the unit the app counts the quota in. */
    static JsonObject record(int id, JsonObject p) {
        long minutes = Long.parseLong(str(p, "Length_min").substring(0, 2)) * 60 + Long.parseLong(str(p, "Length_min").substring(3, 5));
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(id));
        r.addProperty("channelId", str(p, "channelId"));
        r.addProperty("name", str(p, "programName"));
        r.addProperty("desc_full", str(p, "desc_full"));
        r.addProperty("desc_summary", str(p, "desc_summary"));
        r.addProperty("start_time", str(p, "start_time"));
        r.addProperty("end_time", str(p, "end_time"));
        r.addProperty("Length", str(p, "Length_min"));
        r.addProperty("Length_min", String.valueOf(minutes));
        r.addProperty("filesize", String.valueOf(minutes));
        r.addProperty("link", "/media/video.mp4?record=" + id);
        r.addProperty("image", str(p, "catchupImage"));
        r.addProperty("imageThumb", str(p, "catchupImageThumbs"));
        r.addProperty("_program", Integer.parseInt(str(p, "programId")));
        return r;
    }

    /* ------------------------------------------------ releases ------------------------------------------------ */

    /** The newest release for a device, or a version-0 entry when the data has none. */
    JsonObject release(String device) {
        JsonObject best = null;
        for (JsonObject r : list("releases"))
            if (str(r, "_device").equals(device) && (best == null || r.get("version").getAsInt() > best.get("version").getAsInt()))
                best = r;
        if (best != null) return best;
        JsonObject none = new JsonObject();
        none.addProperty("title", "");
        none.addProperty("version", 0);
        none.addProperty("force", "false");
        none.addProperty("message", "");
        none.addProperty("messageId", "");
        none.add("downloadUrl", new JsonArray());
        return none;
    }

    void publishRelease(int version, boolean force, boolean directLink) {
        JsonObject r = release("com_privator_androidtv_fam").deepCopy();
        r.addProperty("_device", "com_privator_androidtv_fam");
        r.addProperty("version", version);
        r.addProperty("force", String.valueOf(force));
        r.addProperty("title", "Version " + version);
        r.addProperty("message", "A new version (" + version + ") is available.");
        r.addProperty("messageId", String.valueOf(version));
        JsonObject link = new JsonObject();
        link.addProperty("titleFA", directLink ? "دانلود" : "سایت");
        link.addProperty("titleEN", directLink ? "stb" : "site");
        link.addProperty("link", directLink ? "/media/app.apk" : "/media/page.html");
        JsonArray links = new JsonArray();
        links.add(link);
        r.add("downloadUrl", links);
        data.getAsJsonArray("releases").add(r);
    }
}
