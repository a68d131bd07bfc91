/*
 * Plays one content item and adds per-user features: favorites, bookmarks, a parental-lock check,
 * side panels and playback event reports. Content details come from the launching Intent in
 * onCreate. When a parental check is required, initializePlayer first fetches the user's activity
 * for the content. The response sets the favorite, lock and bookmark state, then either asks for
 * the parental code or clears shouldCheckParental and calls initializePlayer again, which then
 * reaches the superclass. Each server request carries a numeric code through attachResponse, and
 * onResponse and onFailure use that code to pick the handler. The favorite and bookmark handlers
 * restore the icons they hid while their request was in flight.
 */
package com.privator.androidtv.fam.player.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddBookmarkOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveBookmarkOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.UserActivityOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ReportHandler;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.dialog.ASimpleDialog;
import com.privator.androidtv.fam.dialog.EnterParentalDialog;
import com.privator.androidtv.fam.dialog.ToggleParentalDialog;
import com.privator.androidtv.fam.helper.Forward;
import com.privator.androidtv.fam.player.helper.TrackSelectionDialog;
import com.privator.androidtv.fam.player.panels.BasePanelFragment;
import com.privator.androidtv.fam.player.panels.BookmarkPanelFragment;
import com.privator.androidtv.fam.player.panels.ContentDetailsPanelFragment;
import com.privator.androidtv.fam.player.panels.SharePanelFragment;
import com.privator.androidtv.fam.player.panels.SuggestionPanelFragment;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.CallbackWithId;
import com.privator.androidtv.fam.util.NumberTranslator;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Extends PanelActivity to add custom capabilities such as Like and Bookmarks
 */
public abstract class ContentPlayerActivity<T> extends PanelActivity implements
        CallbackWithId.ICallbackWithId<T>,
        EnterParentalDialog.OnParentalAction,
        ToggleParentalDialog.OnToggleParentalAction {

    /**
     * Shown whenever a favorite or bookmark request fails in transport or returns a non-successful
     * response.
     */
    private static final String CONNECTION_ERROR = "مشکلی در ارتباط با سرور پیش آمد. لطفا مجددا تلاش فرمایید.";
    private static final String WRONG_PARENTAL = "رمز نادرست می باشد.";
    // عنوان محتوا
    public static final String INTENT_CONTENT_NAME = "INTENT_CONTENT_NAME";
    // شماره شناسه محتوا
    public static final String INTENT_CONTENT_ID = "INTENT_CONTENT_ID";
    // قیمت محتوا
    public static final String INTENT_CONTENT_PRICE = "INTENT_CONTENT_PRICE";
    /**
     * Read in onCreate with a default of true, so a launch that omits it still gets the
     * user-activity check before playback.
     */
    public static final String INTENT_REQUIRE_PARENTAL_CHECK = "INTENT_REQUIRE_PARENTAL_CHECK";
    public static final String INTENT_IS_CONTENT_PROMOTION = "INTENT_IS_CONTENT_PROMOTION";
    public static final String INTENT_CONTENT_DESCRIPTION = "INTENT_CONTENT_DESCRIPTION";
    public static final String INTENT_CONTENT_COVER_THUMB_URL = "INTENT_CONTENT_COVER_THUMB_URL";
    public static final String INTENT_IS_FAVORITE = "INTENT_IS_FAVORITE";
    /**
     * The list read under this key is paired index by index with the list under
     * INTENT_SERIAL_NAMES; onCreate empties both if their sizes differ.
     */
    public static final String INTENT_SERIAL_LINKS = "INTENT_SERIAL_LINKS";
    public static final String INTENT_SERIAL_NAMES = "INTENT_SERIAL_NAMES";
    public static final String MENU_BOOKMARKS = "MENU_BOOKMARKS";


    /**
     * Held so a question dialog that is still showing can be dismissed before a new one replaces
     * it.
     */
    private AlertDialog alertQuestionDialog;
    /**
     * Held so a successful remove-bookmark response can also update the bookmark panel that is
     * currently open.
     */
    private BookmarkPanelFragment bookmarkPanelFragment;

    protected String contentCoverThumbUrl;
    protected String contentDescription;
    protected int contentId;
    protected String contentName;
    protected String contentPrice;
    protected boolean isContentPromotion;
    protected ArrayList<String> serialLinks;
    protected ArrayList<String> serialNames;
    protected boolean shouldCheckParental;
    // وضعیت قفل کردن محتوا
    private boolean isLocked = false;
    // وضعیت افزودن محتوا به علاقه مندی ها
    private boolean isFavorite = false;
    // بوکمارک تا به چه ثانیه ای
    protected long lastBookmark = 0;
    // لیست بوکمارک ها
    protected ArrayList<Long> bookmarks = new ArrayList<>();
    // شرط اولین سیک
    protected boolean shouldFirstSeekFlag = false;
    /**
     * Held so onCorrectParentalLock can dismiss the same dialog that handleUserActivityResponse
     * showed.
     */
    EnterParentalDialog enterParentalDialog = null;
    /**
     * Makes QuestionLastBookmark ask only once per activity, even though it runs on every ready
     * state reached without an ad.
     */
    boolean firstDialogShowed = false;
    // شرط آماده بودن ویدئو برای پخش
    boolean isReady = false;
    // شرط به پایان رسیدن پخش ویدیو
    boolean isFinished = false;

    /**
     * Updated on every ready state: true while an ad is playing, or when the ad check or the
     * player is unavailable.
     */
    protected boolean isPlayingAdForBookmark = false;

    /**
     * Commands match case-insensitively. A panel command builds a fresh panel with its own
     * argument keys and hands it to updatePanel, which also reports the panel opening.
     */
    @Override
    public void sendCommand(String senderTag, String commandName,
                            Object params) {
        // ارسال دستور فراخوانی پنل share
        if (commandName.equalsIgnoreCase("MENU_SHARE")) {
            // The share panel receives the id, the type from the subclass and the title under the
            // ARGUMENT_ prefixed keys.
            BasePanelFragment panel = new SharePanelFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("ARGUMENT_CONTENT_ID", getId());
            arguments.putString("ARGUMENT_CONTENT_TYPE", getContentType());
            arguments.putString("ARGUMENT_CONTENT_NAME", getName());
            panel.setArguments(arguments);

            updatePanel(panel);
        }
        // ارسال دستور فراخوانی پنل نمایش جزئیات
        else if (commandName.equalsIgnoreCase("MENU_CONTENT_DETAILS")) {
            BasePanelFragment panel = new ContentDetailsPanelFragment();

            Bundle arguments = new Bundle();
            arguments.putString("ARGUMENT_TITLE", getName());
            arguments.putString("ARGUMENT_DESCRIPTION", getDescription());
            arguments.putString("ARGUMENT_COVER_THUMB_LINK", getCoverThumbUrl());

            panel.setArguments(arguments);

            updatePanel(panel);
        }
        // ارسال دستور پنل پیشنهاد محتوا
        else if (commandName.equalsIgnoreCase("MENU_SUGGESTION")) {
            BasePanelFragment panel = new SuggestionPanelFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("CONTENT_ID", getId());
            arguments.putString("CONTENT_TYPE", getContentType());
            arguments.putString("CONTENT_GENRE", "");
            panel.setArguments(arguments);

            updatePanel(panel);
        } else if (commandName.equalsIgnoreCase(MENU_BOOKMARKS) &&
                isUserLoggedIn_showDialogIfNeeded()) {
            // The bookmarks panel opens only for a logged-in user. Otherwise this branch is
            // skipped, and the login check may show its own dialog.
            bookmarkPanelFragment = new BookmarkPanelFragment();
            Bundle arguments = new Bundle();
            // Bundle stores primitive long arrays, so the sorted ArrayList<Long> of seconds is
            // copied element by element, for example [45, 120] becomes long[]{45, 120}.
            long[] temp = new long[bookmarks.size()];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = bookmarks.get(i);
            }
            arguments.putLongArray("ARGUMENT_BOOKMARKS", temp);

            bookmarkPanelFragment.setArguments(arguments);

            updatePanel(bookmarkPanelFragment);
        } else if (commandName.equalsIgnoreCase("COMMAND_REMOVE_BOOKMARK")) {
            // params must be a Long holding the bookmark second. The local list changes only after
            // the server confirms the removal.
            callRemoveBookmark((Long) params);
        } else if (commandName.equalsIgnoreCase("MENU_CHANGE_VOICE")) {
            // Builds a dialog over the inherited audio track selection. Subtitles below reuse the
            // same dialog class with their own track selection.
            new TrackSelectionDialog(
                    this,
                    trackSelectionAudio,
                    "انتخاب صدا"
            ).show();
        } else if (commandName.equalsIgnoreCase("MENU_CHANGE_SUBTITLE")) {
            new TrackSelectionDialog(
                    this,
                    trackSelectionSubtitle,
                    "انتخاب زیرنویس"
            ).show();
        } else if (commandName.equalsIgnoreCase("COMMAND_SEEK_TO_POSITION")) {
            // params holds seconds, while the player seeks in milliseconds, so a value of 90 seeks
            // to 90000. The panel is hidden first.
            long second = (long) params;
            try {
                hidePanel();
                player.seekTo(second * 1000);
            } catch (Throwable e) {
                // A failed seek shows a toast that includes the target time in its full form
                // instead of crashing the activity.
                AppToast.makeText(
                        this,
                        "مشکلی در اجرا از " +
                                NumberTranslator.secondToFullTime_long(second)
                                + " رخ داده است",
                        AppToast.LENGTH_SHORT
                ).show();
            }
        }
    }

    public int getId() {
        return contentId;
    }

    public String getName() {
        return contentName;
    }

    public String getPrice() {
        return contentPrice;
    }

    public String getDescription() {
        return contentDescription;
    }

    public String getCoverThumbUrl() {
        return contentCoverThumbUrl;
    }

    public void setCoverThumbUrl(String coverUrl) {
        this.contentCoverThumbUrl = coverUrl;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setId(int contentId) {
        this.contentId = contentId;
    }

    public void setCoverUrl(String coverUrl) {
        this.contentCoverThumbUrl = coverUrl;
    }

    /**
     * Each subclass supplies the type string sent with every API call and report for this content.
     */
    public abstract String getContentType();

    // زمانی که اکتیویتی پلیر کال شود متغیر های مربوط به مشخصات محتوا
    // مشخص شود.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bookmark icon hidden below stays hidden until playback first reaches the ready
        // state, and then it is shown only for audio and video players.
        super.onCreate(savedInstanceState);
        //icon bookmark
        iconBookmark.setVisibility(View.GONE);

        // Missing string extras become empty strings and missing lists become empty lists, so
        // later code can read these fields without null checks.
        contentId = getIntent().getIntExtra(
                INTENT_CONTENT_ID, 0);
        contentName = getIntent().getStringExtra(
                INTENT_CONTENT_NAME) != null ? getIntent().getStringExtra(
                INTENT_CONTENT_NAME) : "";
        // The price arrives as an int and is stored as text for getUserActivityById, so a missing
        // extra becomes "0".
        contentPrice = String.valueOf(getIntent().getIntExtra(
                INTENT_CONTENT_PRICE, 0));
        shouldCheckParental = getIntent().getBooleanExtra(
                INTENT_REQUIRE_PARENTAL_CHECK, true);
        isContentPromotion = getIntent().getBooleanExtra(
                INTENT_IS_CONTENT_PROMOTION, false);
        contentDescription = getIntent().getStringExtra(
                INTENT_CONTENT_DESCRIPTION) != null ? getIntent()
                .getStringExtra(INTENT_CONTENT_DESCRIPTION) : "";
        contentCoverThumbUrl = getIntent().getStringExtra(
                INTENT_CONTENT_COVER_THUMB_URL) != null ? getIntent()
                .getStringExtra(INTENT_CONTENT_COVER_THUMB_URL) : "";
        serialLinks = this.getIntent().getStringArrayListExtra(
                INTENT_SERIAL_LINKS) != null ? this.getIntent()
                .getStringArrayListExtra(INTENT_SERIAL_LINKS) : new ArrayList<>();
        serialNames = getIntent().getStringArrayListExtra(
                INTENT_SERIAL_NAMES) != null ? this.getIntent()
                .getStringArrayListExtra(INTENT_SERIAL_NAMES) : new ArrayList<>();

        // Seeds the favorite flag directly, bypassing setContentFavorite, so the heart icon is not
        // updated here; the user-activity response may correct it later.
        isFavorite = getIntent().getBooleanExtra(INTENT_IS_FAVORITE, false);

        // Link and name lists must match in size. For example, three links with two names empties
        // both lists instead of pairing them wrongly.
        if (serialLinks.size() != serialNames.size()) {
            serialNames = new ArrayList<>();
            serialLinks = new ArrayList<>();
        }
    }

    public ArrayList<String> getSerialLinks() {
        return this.serialLinks;
    }

    public ArrayList<String> getSerialNames() {
        return this.serialNames;
    }

    // شماره درخواست 1
    private static final int REQUEST_USER_ACTIVITY_CODE = 1;

    // دریافت وضعیت کاربر برای محتوای مورد نظر
    // شماره درخواست 1
    protected void getUserActivity() {
        // The loading view stays visible until playback starts or the parental dialog is shown. A
        // failed response leaves it as it is.
        loading.setVisibility(View.VISIBLE);
        AppController.getEncryptedRestApiService()
                .getUserActivityById(
                        this.getId(),
                        getContentType(),
                        getPrice(),
                        this.<T>attachResponse(REQUEST_USER_ACTIVITY_CODE));
    }

    // قفل والدین وارد شده باشه یا نه
    protected boolean getRequireEnterParental() {
        // Storage.isParentalLockEntered is read statically, so once one correct code is entered,
        // later contents skip the dialog too.
        if (Storage.isParentalLockEntered) {
            return false;
        }
        return true;
    }

    // در صورت نیاز به بررسی قفل والدین، ابتدا وضعیت کاربر دریافت می شود
    // شماره درخواست 1
    @Override
    public void initializePlayer() {
        // First pass: with the check required, the user activity is fetched instead.
        // handleUserActivityResponse or onCorrectParentalLock clears the flag and calls back in,
        // and the second pass starts the player.
        if (!shouldCheckParental) {
            super.initializePlayer();
        } else {
            getUserActivity();
        }
    }

    /**
     * Relaunches this activity with the same Intent plus a new play link and closes the current
     * instance. The relaunch repeats onCreate and the parental flow driven by the same extras.
     */
    protected void changeContentLinkWithParentalCheck(String newContentLink) {
        Intent intent = getIntent();
        intent.putExtra("INTENT_PLAY_LINK", newContentLink);
        startActivity(intent);
        finish();
    }

    protected void changeContentLink(String newContentLink) {
        Intent intent = getIntent();
        intent.putExtra("INTENT_PLAY_LINK", newContentLink);
        startActivity(intent);
        finish();
    }

    /**
     * Handles request code 1. A transport error shows its text, a non-successful response shows a
     * short message, and a successful response is used only when its body is a UserActivityOutput.
     */
    public void handleUserActivityResponse(Call<T> call, Response<T> response,
                                           Throwable t) {
        // onFailure passes a null response together with t, so this branch must run before the
        // response is touched.
        if (t != null) {
            // در صوت بروز خطای حین برقراری ارتباط با سرور
            AppToast.makeText(this, t.toString(), AppToast.LENGTH_SHORT)
                    .show();
        } else {
            if (response.isSuccessful()) {
                if (response != null && response.body() != null
                        && response.body() instanceof UserActivityOutput) {
                    UserActivityOutput output = (UserActivityOutput) response
                            .body();
                    // وضعیت علاقه مندی و قفل کردن محتوا
                    setContentFavorite(output.getResponse().getUserActivity()
                            .isFavorite());
                    setContentLocked(output.getResponse().getUserActivity()
                            .isLocked());
                    // The server list replaces the local one and is sorted ascending in place, for
                    // example [300, 45, 120] becomes [45, 120, 300].
                    bookmarks = output.getResponse().getUserActivity()
                            .getBookmarks();
                    resortBookmarks(bookmarks);
                    // Stored in seconds. A value above zero lets QuestionLastBookmark offer to
                    // resume once the player is ready.
                    lastBookmark = output.getResponse().getUserActivity().getLastBookmarkUserSecond();
                    // در صوتی که قفل والد برای محتوا تعریف شده باشد
                    if (output.getResponse().getUserActivity()
                            .getParentalLock() == true) {
                        // در صورتی که قفل والدین وارد نشده باشد
                        if (getRequireEnterParental() == true) {
                            // The dialog cannot be cancelled, so playback waits for
                            // onCorrectParentalLock or onCancelEnterParentalDialog. The loading
                            // view is hidden so the dialog is visible.
                            enterParentalDialog = new EnterParentalDialog();
                            enterParentalDialog.setCancelable(false);
                            enterParentalDialog.show(
                                    getSupportFragmentManager(), "V");
                            loading.setVisibility(View.GONE);
                        } else {
                            // The flag must be cleared before initializePlayer, or the override
                            // would request the user activity again in a loop.
                            shouldCheckParental = false;
                            if (isPlayerInitialized() == false) {
                                initializePlayer();
                            }
                        }
                    } else {
                        shouldCheckParental = false;
                        if (isPlayerInitialized() == false) {
                            initializePlayer();
                        }
                    }
                }
            } else {
                AppToast.makeText(this, "No Success", AppToast.LENGTH_SHORT)
                        .show();
            }

        }

    }

    // پرسش برای ادامه پخش از آخرین بوکمارک، فقط برای ودو
    private void QuestionLastBookmark() {
        // Resume is offered only in the video subclass, only with a saved position, and only once.
        // The player is paused so nothing plays behind the dialog.
        if (this instanceof VodPlayerActivity &&
                lastBookmark > 0 && !firstDialogShowed) {
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            firstDialogShowed = true;
            if (alertQuestionDialog != null && alertQuestionDialog.isShowing()) {
                alertQuestionDialog.dismiss();
            }
            // Both buttons clear adUrl and restart playback. The negative button seeks to 0 and
            // zeroes lastBookmark, while the positive button seeks to lastBookmark times 1000, for
            // example 125 seconds becomes 125000 ms.
            alertQuestionDialog = new ASimpleDialog(this)
                    .setNegativeButton("از ابتدا", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            adUrl = "";
                            lastBookmark = 0;
                            if (player != null) {
                                player.seekTo(0);
                                player.setPlayWhenReady(true);
                            }
                        }
                    })
                    .setPositiveButton("ادامه", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            adUrl = "";
                            if (player != null) {
                                player.seekTo(lastBookmark * 1000);
                                player.setPlayWhenReady(true);
                            }
                        }
                    }).showThisDialog("",
                            "شما قبلا این محتوا را تا " +
                                    NumberTranslator.secondToFullTime_long(lastBookmark) +
                                    " مشاهده کرده اید. " +
                                    "آیا میخواهید ادامه دهید؟"
                    );
            // Back and outside taps cannot close the dialog, because the player stays paused until
            // a button is chosen.
            alertQuestionDialog.setCancelable(false);
            alertQuestionDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Sorts the given list in place, then stores that same list as the field, so the bookmark
     * panel and removals see ascending seconds.
     */
    private void resortBookmarks(ArrayList<Long> bookmarks) {
        Collections.sort(bookmarks);
        this.bookmarks = bookmarks;
    }

    // شماره درخواست 2
    private static final int REQUEST_ADD_FAVORITE_CODE = 2;

    // لایک کردن
    // شماره درخواست 2
    public void handleAddFavoriteResponse(Call<T> call, Response<T> response,
                                          Throwable t) {
        // Handles request code 2. The server's checked flag, not the request sent, decides the new
        // favorite state, and the server message is shown either way.
        if (t != null || response == null || !response.isSuccessful()) {
            AppToast.makeText(
                    this,
                    CONNECTION_ERROR,
                    AppToast.LENGTH_SHORT
            ).show();
        } else {
            if (response.body() instanceof AddFavoriteOutput) {
                if (((AddFavoriteOutput) response.body()).getCheckStatus().isChecked()) {
                    setContentFavorite(true);
                } else {
                    setContentFavorite(false);
                }
                AppToast.makeText(
                        this,
                        ((AddFavoriteOutput) response.body()).getMessage(), AppToast.LENGTH_SHORT
                ).show();
            }
        }

        // Runs after success and failure alike, undoing the spinner swap that onHeartClick made
        // before sending.
        iconHeart.setVisibility(View.VISIBLE);

        loadingHeart.setVisibility(View.GONE);

    }

    // شماره درخواست 3
    private static final int REQUEST_REMOVE_FAVORITE_CODE = 3;

    // حذف از علاقه مندی
    // شماره درخواست 3
    public void handleRemoveFavoriteResponse(Call<T> call,
                                             Response<T> response, Throwable t) {
        // Handles request code 3. This is the reverse of the add case: a checked status means the
        // item is no longer a favorite, and an unchecked one keeps it a favorite.
        if (t != null || response == null || !response.isSuccessful()) {
            // در صوت بروز خطای حین برقراری ارتباط با سرور
            AppToast.makeText(
                    this,
                    CONNECTION_ERROR,
                    AppToast.LENGTH_SHORT
            ).show();
        } else {
            if (response.body() instanceof RemoveFavoriteOutput) {
                if (((RemoveFavoriteOutput) response.body()).getCheckStatus()
                        .isChecked()) {
                    setContentFavorite(false);
                } else {
                    setContentFavorite(true);
                }
                AppToast.makeText(
                        this,
                        ((RemoveFavoriteOutput) response.body()).getMessage(), AppToast.LENGTH_SHORT
                ).show();
            }
        }

        iconHeart.setVisibility(View.VISIBLE);
        loadingHeart.setVisibility(View.GONE);
    }

    // شماره درخواست 4
    private static final int REQUEST_ADD_BOOKMARK_CODE = 4;

    // اضافه کردن بوکمارک
    // شماره درخواست 4
    public void handleAddBookmarkResponse(Call<T> call, Response<T> response,
                                          Throwable t) {
        // Handles request code 4. The short-circuit on t keeps the null response from onFailure
        // from being dereferenced.
        if (t != null || !response.isSuccessful()) {
            // در صوت بروز خطای حین برقراری ارتباط با سرور
            AppToast.makeText(this, CONNECTION_ERROR, AppToast.LENGTH_SHORT)
                    .show();
        } else {
            if (response != null && (response.body() instanceof AddBookmarkOutput)) {
                AppToast.makeText(this, ((AddBookmarkOutput) response.body()).getMessage(), AppToast.LENGTH_SHORT).show();
                // Only a confirmed bookmark is added, using the second the server returns, and the
                // list is sorted again so the panel shows it in time order.
                if (((AddBookmarkOutput) response.body()).getCheckBookmark().isChecked()) {
                    bookmarks.add(((AddBookmarkOutput) response.body()).getCheckBookmark().getSecond());
                    resortBookmarks(bookmarks);
                }
            }
        }
    }

    // شماره درخواست 5
    private static final int REQUEST_REMOVE_BOOKMARK_CODE = 5;

    // حذف بوکمارک
    // شماره درخواست 5
    public void handleRemoveBookmarkResponse(Call<T> call,
                                             Response<T> response, Throwable t) {
        // Handles request code 5, using the same failure test as the add handler.
        if (t != null || !response.isSuccessful()) {
            // در صوت بروز خطای حین برقراری ارتباط با سرور
            AppToast.makeText(this, CONNECTION_ERROR, AppToast.LENGTH_SHORT)
                    .show();
        } else {
            if (response != null
                    && response.body() instanceof RemoveBookmarkOutput) {
                AppToast.makeText(
                        this,
                        ((RemoveBookmarkOutput) response.body()).getMessage(),
                        AppToast.LENGTH_SHORT).show();
                // Wrapping the second in Long makes remove match the element by value rather than
                // treat the number as a list index.
                if (((RemoveBookmarkOutput) response.body()).getCheckBookmark()
                        .isChecked()) {
                    // The local list and the open bookmark panel are updated. This uses the second
                    // returned by the server.
                    bookmarks.remove(Long.valueOf(((RemoveBookmarkOutput) response.body()).getCheckBookmark().getSecond()));
                    bookmarkPanelFragment
                            .removeBookmark(((RemoveBookmarkOutput) response.body()).getCheckBookmark().getSecond());
                }
            }
        }
    }

    @Override
    public void onResponse(int requestCode, Call<T> call, Response<T> response) {
        // Codes 1 to 5 are the ones passed to attachResponse by this class. Any other code falls
        // through without action.
        switch (requestCode) {
            case REQUEST_USER_ACTIVITY_CODE:
                handleUserActivityResponse(call, response, null);
                break;
            case REQUEST_ADD_FAVORITE_CODE:
                handleAddFavoriteResponse(call, response, null);
                break;
            case REQUEST_REMOVE_FAVORITE_CODE:
                handleRemoveFavoriteResponse(call, response, null);
                break;
            case REQUEST_REMOVE_BOOKMARK_CODE:
                handleRemoveBookmarkResponse(call, response, null);
                break;
            case REQUEST_ADD_BOOKMARK_CODE:
                // The bookmark icon is restored before the handler runs, so the spinner shown in
                // onBookmarkClick clears on every outcome.
                bookmarkIsRequesting(false);
                handleAddBookmarkResponse(call, response, null);
                break;
        }

    }

    @Override
    public void onFailure(int requestCode, Call<T> call, Throwable t) {
        // Mirrors onResponse with a null response and the error, so each handler takes its own
        // failure branch.
        switch (requestCode) {
            case REQUEST_USER_ACTIVITY_CODE:
                handleUserActivityResponse(call, null, t);
                break;
            case REQUEST_ADD_FAVORITE_CODE:
                handleAddFavoriteResponse(call, null, t);
                break;
            case REQUEST_REMOVE_FAVORITE_CODE:
                handleRemoveFavoriteResponse(call, null, t);
                break;
            case REQUEST_REMOVE_BOOKMARK_CODE:
                handleRemoveBookmarkResponse(call, null, t);
                break;
            case REQUEST_ADD_BOOKMARK_CODE:
                bookmarkIsRequesting(false);
                handleAddBookmarkResponse(call, null, t);
                break;
        }
    }

    @Override
    public void onWrongParentalLock() {
        AppToast.makeText(this, WRONG_PARENTAL,
                AppToast.LENGTH_SHORT).show();
    }

    @Override
    public void onCorrectParentalLock() {
        // Cleared before initializePlayer so the override goes straight to the superclass instead
        // of fetching the user activity again.
        shouldCheckParental = false;
        if (isPlayerInitialized() == false) {
            initializePlayer();
        }
        if (enterParentalDialog != null) {
            enterParentalDialog.dismiss();
        }
        // Set after the dialog is handled, so getRequireEnterParental returns false for later
        // content.
        Storage.isParentalLockEntered = true;
    }

    @Override
    public void onCancelEnterParentalDialog() {
        // Declining the code leaves the player the same way the back key does.
        onBackPressed();
    }

    // اضافه کردن پارنتال
    @Override
    public void onParentalAdded(int contentId, String contentType) {
        setContentLocked(true);
    }

    // حذف پارنتال
    @Override
    public void onParentalRemoved(int contentId, String contentType) {
        setContentLocked(false);
    }

    // قفل والدین محتوا
    protected boolean isContentLocked() {
        return isLocked;
    }

    // قفل والدین محتوا
    protected void setContentLocked(boolean lock) {
        // The change hook runs only on a real change and before the field is updated, so an
        // override reading isContentLocked still sees the old value.
        if (isLocked != lock) {
            onContentLockedChanged(lock);
        }
        isLocked = lock;
    }

    /**
     * Empty hook for subclasses. It receives the new lock state whenever setContentLocked changes
     * it.
     */
    public void onContentLockedChanged(boolean isLocked) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        super.onPlayerError(error);
        loading.setVisibility(View.GONE);
        // Each report call is wrapped so that a failure in reporting can never interrupt playback
        // or the controls.
        try {
            ReportHandler.error(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    public boolean isContentFavorite() {
        return isFavorite;
    }

    // علاقه مندی ها
    protected void setContentFavorite(boolean newValue) {
        // Same order as setContentLocked: the icon hook runs before isFavorite takes the new
        // value.
        if (isFavorite != newValue) {
            onContentFavoriteChanged(newValue);
        }
        isFavorite = newValue;
    }

    /**
     * Swaps the heart drawable to match the new state. This is the only place in this class where
     * the icon image changes.
     */
    public void onContentFavoriteChanged(boolean newValue) {
        if (newValue) {

            iconHeart.setImageResource(R.drawable.ic_likeon);
        } else {

            iconHeart.setImageResource(R.drawable.ic_likeoff);
        }
    }

    @Override
    public void onBookmarkClick() {
        // The position is saved first, then the icon becomes a spinner, then callAddBookmark sends
        // the request. callAddBookmark restores the icon at once if the user is not logged in.
        saveUnkownPosition();
        bookmarkIsRequesting(true);
        callAddBookmark();
    }

    @Override
    public void onPlayClick() {
        super.onPlayClick();
        try {
            ReportHandler.play(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPauseClick() {
        super.onPauseClick();
        try {
            ReportHandler.pause(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onFastForwardClick() {
        super.onFastForwardClick();
        try {
            ReportHandler.ffwd(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onRewindClick() {
        super.onRewindClick();
        try {
            ReportHandler.rwd(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        // Both ready-state tasks depend on the ad check: the resume question is offered only while
        // no ad plays, and it is retried on later ready states until shown.
        if (playbackState == SimpleExoPlayer.STATE_READY) {
            if (isAdvertisementPlaying() || player == null || player.isPlayingAd()) {
                isPlayingAdForBookmark = true;
            } else {
                isPlayingAdForBookmark = false;
                QuestionLastBookmark();
            }
            // isReady makes the ready report and the bookmark icon setup happen only on the first
            // ready state of this activity.
            if (!isReady) {
                isReady = true;
                try {
                    ReportHandler.ready(getId(), getName(), getContentType());
                } catch (Throwable ignored) {
                }

                // Only the audio and video subclasses get a bookmark icon. Its click reports the
                // action and then follows the same path as the Forward event.
                if (this instanceof AodPlayerActivity || this instanceof VodPlayerActivity) {
                    iconBookmark.setVisibility(View.VISIBLE);
                    iconBookmark.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                ReportHandler.bookmark(getId(), getName(), getContentType());
                            } catch (Throwable ignored) {
                            }
                            onBookmarkClick();
                        }
                    });
                } else {
                    iconBookmark.setVisibility(View.GONE);
                }
            }
        }

        // isFinished limits the completion report to the first time the ended state is reached.
        if (playbackState == SimpleExoPlayer.STATE_ENDED && !isFinished) {
            isFinished = true;
            try {
                ReportHandler.complete(getId(), getName(), getContentType());
            } catch (Throwable ignored) {
            }
        }

    }

    /**
     * An EventBus Forward event is delivered on the main thread and starts the same add-bookmark
     * flow as the icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Forward forward) {
        onBookmarkClick();
    }

    protected void callAddBookmark() {
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            bookmarkIsRequesting(false);
            return;
        }
        // The position is in milliseconds and is sent in whole seconds, so 125400 ms becomes 125.
        CallbackWithId forCallback = this
                .<T>attachResponse(REQUEST_ADD_BOOKMARK_CODE);
        AppController
                .getEncryptedRestApiService()
                .addBookmark(
                        getId(),
                        getContentType(),
                        getUnknownResumePosition() / 1000,
                        forCallback);
    }

    /**
     * The second is sent as received. Nothing changes locally until handleRemoveBookmarkResponse
     * sees a confirmed removal.
     */
    protected void callRemoveBookmark(long second) {
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            return;
        }
        CallbackWithId forCallback = this
                .<T>attachResponse(REQUEST_REMOVE_BOOKMARK_CODE);
        AppController.getEncryptedRestApiService().removeBookmark(getId(),
                getContentType(), second, forCallback);
    }

    /**
     * Shows either the bookmark icon or its spinner, never both.
     */
    private void bookmarkIsRequesting(boolean isRequesting) {
        iconBookmark.setVisibility(isRequesting ? View.GONE : View.VISIBLE);
        loadingBookmark.setVisibility(isRequesting ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAspectRatioClick() {
        super.onAspectRatioClick();
        try {
            ReportHandler.change_aspect_ratio(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onChangeQualityClick() {
        super.onChangeQualityClick();
        try {
            ReportHandler.change_quality(getId(), getName(), getContentType());
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void updatePanel(BasePanelFragment panel) {
        super.updatePanel(panel);
        // Every panel opened through this method, including the bookmark panel, is reported after
        // the superclass shows it.
        try {
            ReportHandler.open_panel(getId(), getName(), getContentType(), panel);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onHeartClick() {
        // Needs a logged-in user and enabled D-pad input. Either check returning early leaves the
        // heart icon untouched.
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            return;
        }
        if (!allowDPad) {
            return;
        }
        super.onHeartClick();
        // The current flag picks the request: a favorite is removed, and anything else is added.
        // The response handler then sets the state the server confirms.
        if (isFavorite) {
            try {
                ReportHandler.dislike(getId(), getName(), getContentType());
            } catch (Throwable ignored) {
            }
            AppController
                    .getEncryptedRestApiService()
                    .removeFavorite(getId(), getContentType(),
                            this.<T>attachResponse(REQUEST_REMOVE_FAVORITE_CODE));
        } else {
            try {
                ReportHandler.like(getId(), getName(), getContentType());
            } catch (Throwable ignored) {
            }
            AppController
                    .getEncryptedRestApiService()
                    .addFavorite(getId(), getContentType(),
                            this.<T>attachResponse(REQUEST_ADD_FAVORITE_CODE));
        }
        // The heart stays hidden behind its spinner until handleAddFavoriteResponse or
        // handleRemoveFavoriteResponse restores it.
        iconHeart.setVisibility(View.GONE);

        loadingHeart.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean onRedButtonPressed() {
        // Returning true consumes the key even while D-pad input is blocked, so it is not passed
        // on.
        if (!allowDPad) {
            return true;
        }
        // The red key toggles the favorite only when the superclass does not handle it first.
        if (!super.onRedButtonPressed()) {
            onHeartClick();
        }
        return true;
    }

    @Override
    protected boolean onGreenButtonPressed() {
        if (!allowDPad) {
            return true;
        }
        // Same pattern as the red key, but it falls back to the quality chooser.
        if (!super.onGreenButtonPressed()) {
            onChangeQualityClick();
        }
        return true;
    }

    @Override
    protected boolean onBlueButtonPressed() {
        if (!allowDPad) {
            return true;
        }
        // The superclass result is ignored, and the key is always consumed.
        super.onBlueButtonPressed();
        return true;
    }

    @Override
    public void onQualityChooserReady() {
        super.onQualityChooserReady();

        // The quality icon is shown once the superclass reports that the quality chooser is ready.
        iconQuality.setVisibility(View.VISIBLE);
    }
}
