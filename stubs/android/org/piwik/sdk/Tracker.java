// Stand-in for the Piwik SDK's Tracker: records what it is given and sends nothing.
package org.piwik.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final List<Map<String, String>> tracked = Collections.synchronizedList(new ArrayList<>());

    /**
     * Nothing is sent, so the server and site are not kept.
     */
    public Tracker(String apiUrl, int siteId) {
    }

    /**
     * Each item maps "type" (screen, search, exception, event) to its values, e.g. "path", or
     * "category", "action" and "name".
     */
    public void track(Map<String, String> item) {
        tracked.add(item);
    }

    /**
     * Stand-in getter: everything tracked so far, oldest first.
     */
    public List<Map<String, String>> getTracked() {
        return tracked;
    }
}
