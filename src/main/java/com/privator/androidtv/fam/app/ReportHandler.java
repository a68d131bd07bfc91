/*
 * Sends analytics hits to the Piwik tracker held by AppController: screen views, site searches,
 * exceptions, and events for player controls and player panels. Every public method is static,
 * fetches the tracker again from AppController.getInstance(), builds one hit with
 * TrackHelper.track() and dispatches it through with(tracker). Player and player-ui events share
 * one shape: a category, a fixed action string, and a name that formatName builds from the
 * content's type, id and title. No state is kept between calls, so the methods can be called in
 * any order once AppController has a tracker.
 */
package com.privator.androidtv.fam.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.player.panels.BasePanelFragment;

import org.piwik.sdk.Tracker;
import org.piwik.sdk.extra.TrackHelper;

public class ReportHandler {

    /**
     * Separates the parts of an event name.
     */
    private static final String NAME_SEPARATOR = "::";

    /**
     * Event categories: "player" groups playback state changes, "player-ui" groups actions taken
     * on player controls and panels, and "exception" carries free-text errors from
     * exception(String).
     */
    private static final String EVENT_CATEGORY_PLAYER = "player";
    private static final String EVENT_CATEGORY_PLAYER_UI = "player-ui";
    private static final String EVENT_CATEGORY_EXCEPTION = "exception";

    /**
     * Action strings for the player-ui category; each is sent as the event action, while the
     * content details go in the event name.
     */
    private static final String EVENT_OPEN_PANEL = "open_panel";
    private static final String EVENT_ADD_FAVORITE = "add_favorite";
    private static final String EVENT_REMOVE_FAVORITE = "remove_favorite";
    private static final String EVENT_ADD_BOOKMARK = "add_bookmark";
    private static final String EVENT_CHANGE_QUALITY = "change_quality";
    private static final String EVENT_CHANGE_ASPECT_RATIO = "change_aspect_ratio";

    /**
     * Action strings for the player category, one for each playback method below.
     */
    private static final String EVENT_PLAY = "play";
    private static final String EVENT_PAUSE = "pause";
    private static final String EVENT_FAST_FORWARD = "ffwd";
    private static final String EVENT_REWIND = "rwd";
    private static final String EVENT_READY = "ready";
    private static final String EVENT_COMPLETE = "complete";
    private static final String EVENT_ERROR = "error";


    /**
     * Records a screen view named after the activity's title, so two activities with the same
     * title are counted as one screen.
     */
    public static void viewPage(Activity activity) {

        // A null activity is ignored and nothing is sent.
        if(activity == null) return;

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .screen(activity.getTitle().toString())
                .with(tracker);
    }

    /**
     * Records a screen view named by the fragment's simple class name rather than a title; unlike
     * viewPage there is no null check, so fragment must not be null.
     */
    public static void viewPage_homeFragments(Fragment fragment) {

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .screen(fragment.getClass().getSimpleName())
                .with(tracker);
    }

    /**
     * Sends the term as a site search hit; no result count or category is attached.
     */
    public static void search(String searchTerm) {

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .search(searchTerm)
                .with(tracker);

    }

    public static void signUp(Context context, String method, boolean success, String mobileNumber) {
    }

    /**
     * Passes the Throwable to the tracker's exception hit, which carries the exception itself
     * rather than a formatted event name.
     */
    public static void exception(Throwable throwable) {

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .exception(throwable)
                .with(tracker);
    }

    /**
     * Logs a text-only error as an event with category "exception" and the message as its action,
     * with no name set.
     */
    public static void exception(String message) {

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_EXCEPTION, message)
                .with(tracker);
    }

    /**
     * Sends an open_panel event whose name is the usual type::id::title string extended with the
     * panel fragment's class, so the report shows which panel was opened for which content.
     */
    public static void open_panel(int id, String title, String type, BasePanelFragment fragment) {

        // For id 42, title "News" and type "vod" the name becomes "vod::42::News::" followed by
        // the fragment's simple class name; fragment must not be null.
        String name = formatName(id, title, type) + NAME_SEPARATOR + fragment.getClass().getSimpleName();

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_OPEN_PANEL)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_OPEN_PANEL, id, title, type);
    }

    /**
     * Despite its name, like reports the add_favorite action; dislike below reports
     * remove_favorite.
     */
    public static void like(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_ADD_FAVORITE)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_ADD_FAVORITE, id, title, type);
    }

    public static void bookmark(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_ADD_BOOKMARK)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_ADD_BOOKMARK, id, title, type);
    }

    public static void dislike(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_REMOVE_FAVORITE)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_REMOVE_FAVORITE, id, title, type);
    }

    public static void change_quality(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_CHANGE_QUALITY)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_CHANGE_QUALITY, id, title, type);
    }

    public static void change_aspect_ratio(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER_UI, EVENT_CHANGE_ASPECT_RATIO)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER_UI, EVENT_CHANGE_ASPECT_RATIO, id, title, type);
    }

    /**
     * The playback methods from play to error differ only in the action constant; each sends
     * category "player" and the name from formatName.
     */
    public static void play(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_PLAY)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_PLAY, id, title, type);
    }

    public static void pause(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_PAUSE)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_PAUSE, id, title, type);
    }

    public static void ffwd(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_FAST_FORWARD)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_FAST_FORWARD, id, title, type);
    }

    public static void rwd(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_REWIND)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_REWIND, id, title, type);
    }

    public static void ready(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_READY)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_READY, id, title, type);
    }

    public static void complete(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_COMPLETE)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_COMPLETE, id, title, type);
    }


    /**
     * Reports a playback error for a specific item as a player event, separate from the exception
     * category used by the exception methods.
     */
    public static void error(int id, String title, String type) {

        String name = formatName(id, title, type);

        Tracker tracker = AppController.getInstance().getTracker();
        TrackHelper.track()
                .event(EVENT_CATEGORY_PLAYER, EVENT_ERROR)
                .name(name)
                .with(tracker);

        fabricCustomEvent(EVENT_CATEGORY_PLAYER, EVENT_ERROR, id, title, type);
    }

    /**
     * Builds the event name shared by every content event, in the order type, id, title, with "::"
     * between each part.
     */
    private static String formatName(int id, String title, String type) {
        // For id 7, title "Intro" and type "aod" this gives "aod::7::Intro"; a null type or title
        // appears as the text "null", because string concatenation converts null that way.
        return type + NAME_SEPARATOR + id + NAME_SEPARATOR + title;
    }

    private static void fabricCustomEvent(String category, String event, int id, String title, String type) {
    }
}
