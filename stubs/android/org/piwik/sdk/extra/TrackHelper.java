// Stand-in for the Piwik SDK's TrackHelper: builds the tracked item and hands it to the Tracker.
package org.piwik.sdk.extra;

import org.piwik.sdk.Tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public BaseEvent screen(String path) {
        return new BaseEvent("screen").put("path", path);
    }

    public BaseEvent search(String keyword) {
        return new BaseEvent("search").put("keyword", keyword);
    }

    public BaseEvent exception(Throwable throwable) {
        // Piwik's SDK tracks an exception as an event in category Exception, but this stub gives
        // it its own type.
        return new BaseEvent("exception").put("description", String.valueOf(throwable));
    }

    public EventBuilder event(String category, String action) {
        EventBuilder event = new EventBuilder();
        event.put("category", category).put("action", action);
        return event;
    }

    public static class BaseEvent {

        private final Map<String, String> item = new LinkedHashMap<>();

        BaseEvent(String type) {
            item.put("type", type);
        }

        BaseEvent put(String key, String value) {
            item.put(key, value);
            return this;
        }

        public void with(Tracker tracker) {
            tracker.track(item);
        }
    }

    public static class EventBuilder extends BaseEvent {

        EventBuilder() {
            super("event");
        }

        public EventBuilder name(String name) {
            put("name", name);
            return this;
        }
    }
}
