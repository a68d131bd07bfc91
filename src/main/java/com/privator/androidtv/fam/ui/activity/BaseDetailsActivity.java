/*
 * Runs an Android TV details screen for one content item: it loads the item, offers play or buy,
 * toggles favorite and collects a rating from 1 to 10. onCreate shows a loader and either takes
 * the item from the CONTENT extra or asks the subclass to fetch it by id. contentReady then picks
 * play or buy, lets the subclass fill the views, chains D-pad focus, and starts the user activity
 * and rate requests. The activity is itself the Retrofit callback for those requests and for the
 * favorite and rate requests, through unchecked casts, and onResponse routes each reply by the
 * runtime class of its body. Link requests for playback use their own anonymous callbacks instead.
 */
package com.privator.androidtv.fam.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.CheckFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RateOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.UserActivityOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.SendRateOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.SerialItem;
import com.privator.androidtv.fam.api.model.structure.UserActivity;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.VodResponseItem;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.helper.EpisodesHelper;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.custom.view.VerticalMarqueeTextView;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.AppToast;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseDetailsActivity<T> extends BaseUiActivity implements Callback<T>,
        View.OnClickListener {
    /**
     * onActivityResult checks this request code and calls reCheck for any result that carries it,
     * whatever the resultCode, so the screen reloads the user's state.
     */
    private static final int REQUEST_CODE_BUY_RESULT = 10;
    //UI
    protected ImageView imgCover, slideShowIcon, trailerIcon, isFavoriteIcon, rateIcon, star, imgBackground;
    protected VerticalMarqueeTextView txtDescription;
    protected TextView txtTitle, txtGenre, txtDuration, buyIcon, playIcon, txtQuality, txtStarRateCount;
    protected RecyclerView rv, rvSerialItems;
    protected View container, loading, btnTrailer, starsContainer, starsLoading, btnFavorite, btnRate, btnSlideShow, btnBuy, btnPlay;
    protected NestedScrollView scroll;
    //Data
    protected Vod vod;
    protected ArrayList<VodResponseItem> seriesitems;
    protected Integer seriesId;
    /**
     * Set from the user activity reply and flipped by the add and remove favorite replies; onClick
     * reads it to choose between adding and removing.
     */
    protected boolean isFavorite;
    protected BaseContent content;
    protected UserActivity userActivity;
    protected Handler handler;
    AlertDialog dialogRate;
    /**
     * True while an add or remove favorite request is in flight; both methods return early while
     * it is set, so repeated presses send a single request.
     */
    private boolean lockFavAction = false;
    /**
     * Starts true, so pause and stop act on the marquee until the posted measurement in
     * startMarqueeIfNeeded finds that the text fits.
     */
    private boolean doesNeedMarquee = true;
    /**
     * Counts retries of unsuccessful HTTP responses across every request this activity answers,
     * and nothing resets it, so all those requests share the limit of 20 in onResponse.
     */
    private int numberOfRetryDownloaded = 0;
    /**
     * -1 means there is no id, and requestData then sends nothing.
     */
    int contentId = -1;
    /**
     * The user's own rating; it is 5 until the user activity reply replaces it, and buildRateView
     * focuses the matching button.
     */
    int rateValue = 5;


    /**
     * Sent with the content id on every API call in this class.
     */
    public abstract String getContentType();


    /**
     * Passed to setContentView; the layout must hold every id that findViews looks up, because
     * findViews sets click listeners on several of those views without null checks.
     */
    public abstract int requestContentViewId();

    /**
     * Called by requestData with an id other than -1, both from onCreate when there is no CONTENT
     * extra and on every onResume; in this class only contentReady reveals content.
     */
    public abstract void requestGetContentById(int contentId);


    /**
     * Receives the links from getLinkFromServer, and only when the body's own status code is 200.
     */
    abstract void playContent(ArrayList<Link> links);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews, which looks up its views and wires their
        // listeners.
        setContentView(requestContentViewId());
        findViews();

        final GuideHandler guideHandler = new GuideHandler(this, getSupportFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("حرکت بین گزینه ها", R.drawable.button_updown, true);
        guideHandler.setGuide2("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide3("بازگشت", R.drawable.button_back, true);


        // The content stays hidden behind the loader until the UserActivityOutput branch of
        // onResponse swaps the two.
        container.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);

        // A full content object in the CONTENT extra skips the fetch; otherwise only CONTENT_ID is
        // read, and it defaults to -1.
        Serializable serializable = getIntent().getSerializableExtra("CONTENT");
        if (serializable != null) {
            content = (BaseContent) serializable;
            this.contentId = content.getId();
            contentReady(content);
        } else {
            this.contentId = getIntent().getIntExtra("CONTENT_ID", -1);
            requestData();
        }
    }

    private void requestData() {
        if (contentId != -1) {
            requestGetContentById(contentId);
        }
    }

    protected void findViews() {
        loading = findViewById(R.id.loading);
        container = findViewById(R.id.container);

        isFavoriteIcon = (ImageView) findViewById(R.id.img_favorite);
        // buyIcon and btnBuy are the same view, looked up twice by id, and so are playIcon and
        // btnPlay.
        buyIcon = (TextView) findViewById(R.id.btn_buy);
        playIcon = (TextView) findViewById(R.id.btn_play);
        slideShowIcon = (ImageView) findViewById(R.id.img_slideshow);
        trailerIcon = (ImageView) findViewById(R.id.img_trailer);


        rateIcon = (ImageView) findViewById(R.id.img_rate);
        star = (ImageView) findViewById(R.id.img_star_1);
        btnFavorite = findViewById(R.id.btn_favorite);
        btnBuy = findViewById(R.id.btn_buy);
        btnPlay = findViewById(R.id.btn_play);
        btnSlideShow = findViewById(R.id.btn_slideshow);
        btnTrailer = findViewById(R.id.btn_trailer);
        btnRate = findViewById(R.id.btn_rate);

        imgBackground = (ImageView) findViewById(R.id.img_detail_background);
        imgCover = (ImageView) findViewById(R.id.img_detail_cover);
        //scrollView
        scroll = (NestedScrollView) findViewById(R.id.scoll);
        txtTitle = (TextView) findViewById(R.id.txt_title);
        txtGenre = (TextView) findViewById(R.id.txt_genre);
        txtDescription = (VerticalMarqueeTextView) findViewById(R.id.txt_description);
        txtQuality = (TextView) findViewById(R.id.txt_quality);
        txtDuration = (TextView) findViewById(R.id.txt_duration);
        starsContainer = findViewById(R.id.stars_container);

        rv = (RecyclerView) findViewById(R.id.rv);

        starsContainer.setOnClickListener(this);
        txtStarRateCount = (TextView) findViewById(R.id.txt_star_rate_count);
        starsLoading = findViewById(R.id.stars_loading);

        btnFavorite.setOnClickListener(this);
        btnRate.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        btnSlideShow.setOnClickListener(this);
        btnTrailer.setOnClickListener(this);
        // The buy listener goes on buyIcon, which is also btnBuy.
        buyIcon.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    protected void getUserActivity() {
        // Generics are erased at runtime, so this activity can be passed as a Callback of any
        // output type; onResponse tells the replies apart by the class of the body. content must
        // already be set.
        AppController.getEncryptedRestApiService().getUserActivityById(content.getId(),
                getContentType(), (Callback<UserActivityOutput>) this);
    }

    @SuppressWarnings("unchecked")
    protected void refreshRate() {
        // The loader stands in for the star and the count until setStars, run from the RateOutput
        // branch, shows them again.
        starsLoading.setVisibility(View.VISIBLE);
        txtStarRateCount.setVisibility(View.INVISIBLE);
        star.setVisibility(View.INVISIBLE);
        AppController.getEncryptedRestApiService().getContentRate(content.getId(), getContentType(),
                (Callback<RateOutput>) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Only an HTTP success is dispatched by body type; any other response goes to the retry
        // branch below.
        if (response.isSuccessful()) {
            if (response.body() instanceof CheckFavoriteOutput) {
                if (((CheckFavoriteOutput) response.body()).isFavorite()) {
                    isFavoriteIcon.setImageResource(R.drawable.ic_like_red);
                } else {
                    isFavoriteIcon.setImageResource(R.drawable.ic_like);
                }
                isFavoriteIcon.setVisibility(View.VISIBLE);
            } else if (response.body() instanceof UserActivityOutput) {
                UserActivityOutput userActivityOutput = (UserActivityOutput) response.body();
                // Only this branch reveals the container, so the screen stays on the loader until
                // the user activity arrives.
                userActivity = userActivityOutput.getResponse().getUserActivity();
                if (userActivity.isFavorite()) {
                    isFavoriteIcon.setImageResource(R.drawable.ic_like_red);
                } else {
                    isFavoriteIcon.setImageResource(R.drawable.ic_like);
                }

                isFavoriteIcon.setVisibility(View.VISIBLE);
                this.isFavorite = userActivity.isFavorite();
                this.rateValue = userActivity.getRate();
                // A rate of 0 or less leaves the rate icon as it is, but rateValue still takes
                // that value, and 0 makes the rating dialog focus button 10.
                if (rateValue > 0) {
                    rateIcon.setImageResource(R.drawable.star_full_icon_yellow);
                }
                rateIcon.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
            } else if (response.body() instanceof AddFavoriteOutput) {
                // Clearing the lock lets the next favorite press send a request again.
                isFavorite = true;
                lockFavAction = false;
                isFavoriteIcon.setImageResource(R.drawable.ic_like_red);
                isFavoriteIcon.setVisibility(View.VISIBLE);
            } else if (response.body() instanceof RemoveFavoriteOutput) {
                RemoveFavoriteOutput removeFavoriteOutput = (RemoveFavoriteOutput) response.body();
                // The favorite state, the lock and the icon change only when the returned status
                // is checked.
                if (removeFavoriteOutput.getCheckStatus().isChecked()) {
                    isFavorite = false;
                    lockFavAction = false;
                    isFavoriteIcon.setImageResource(R.drawable.ic_like);
                    isFavoriteIcon.setVisibility(View.VISIBLE);
                }
            } else if (response.body() instanceof RateOutput) {
                RateOutput rateOutput = (RateOutput) response.body();
                // Passes the average rate and the participant count to setStars for display.
                setStars(rateOutput.getResponse().getRate().getRate(),
                        rateOutput.getResponse().getRate().getTotalParticipators());
            } else if (response.body() instanceof SendRateOutput) {
                AppToast.makeText(this, "امتیاز شما با موفقیت ثبت شد.", Toast.LENGTH_SHORT).show();
                // Fetches the new average, while the rate icon turns yellow at once to show that
                // the user has rated.
                refreshRate();
                rateIcon.setImageResource(R.drawable.star_full_icon_yellow);
            }
        } else {
            // An unsuccessful response is retried after 3 seconds while the shared counter is
            // below 20. After 20 retries have run the counter is 20, so the next unsuccessful
            // response shows an error and closes the screen.
            if (numberOfRetryDownloaded < 20) {
                getHandler().postDelayed(new CustomRunnable2(call, this) {

                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The counter is raised when the retry runs, not when it is
                                // scheduled. clone is needed because a Retrofit Call can be
                                // executed only once, and run casts arg1 and arg2 back to the call
                                // and this callback.
                                numberOfRetryDownloaded++;
                                ((Call<T>) arg1).clone().enqueue((Callback<T>) arg2);
                            }
                        });
                    }
                }, 3000);
            } else {
                AppToast.makeText(this, getString(R.string.error_loadDetailFromServer), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    protected void contentReady(final BaseContent content) {
        this.content = content;
        final View firstFocus;
        // Bought content shows Play and unbought content shows Buy; the visible button takes focus
        // and starts the focus chain.
        if (checkBoughtState(content)) {
            buyIcon.setVisibility(View.GONE);
            playIcon.setVisibility(View.VISIBLE);
            playIcon.requestFocus();
            firstFocus = playIcon;
        } else {
            playIcon.setVisibility(View.GONE);
            buyIcon.setVisibility(View.VISIBLE);
            buyIcon.requestFocus();
            firstFocus = buyIcon;
        }
        // fillView runs before the chain is built, so the chain sees the trailer button's enabled
        // state as fillView leaves it.
        fillView(content);

        View nextFocus;
        if (btnTrailer.isEnabled()) {
            nextFocus = btnTrailer;
        } else {
            nextFocus = btnFavorite;
        }

        // Links D-pad up and down between the first button and the trailer button, or the favorite
        // button when the trailer is disabled.
        nextFocus.setNextFocusUpId(firstFocus.getId());
        firstFocus.setNextFocusDownId(nextFocus.getId());

        startMarqueeIfNeeded();

        // Both replies come back through onResponse; the user activity reply reveals the
        // container.
        getUserActivity();
        refreshRate();
    }

    public abstract void fillView(BaseContent content);

    /**
     * Puts the screen back on the loader and reloads the user activity, whose reply shows the
     * content again; onActivityResult calls this after a buy result.
     */
    protected void reCheck() {
        container.setVisibility(View.INVISIBLE);
        loading.setVisibility(View.VISIBLE);
        getUserActivity();
    }

    @SuppressWarnings("unchecked")
    public void addToFavorite() {
        // When isUserLoggedIn_showDialogIfNeeded returns false, nothing is sent and the lock is
        // left as it was.
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            return;
        }
        if (lockFavAction) {
            return;
        }
        lockFavAction = true;
        // The icon is hidden while the request is in flight, and the AddFavoriteOutput branch
        // shows it again.
        isFavoriteIcon.setVisibility(View.GONE);
        AppController.getEncryptedRestApiService().addFavorite(content.getId(), getContentType(),
                (Callback<AddFavoriteOutput>) this);
    }

    @SuppressWarnings("unchecked")
    public void removeFromFavorite() {
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            return;
        }
        if (lockFavAction) {
            return;
        }
        lockFavAction = true;
        // The RemoveFavoriteOutput branch shows the icon again and clears the lock, but only when
        // the status is checked.
        isFavoriteIcon.setVisibility(View.GONE);
        AppController.getEncryptedRestApiService().removeFavorite(content.getId(), getContentType(),
                (Callback<RemoveFavoriteOutput>) this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A network failure is retried every 3 seconds on a clone of the call; this path neither
        // reads nor changes numberOfRetryDownloaded.
        getHandler().postDelayed(new CustomRunnable2(call, this) {

            @Override
            public void run() {
                ((Call<T>) arg1).clone().enqueue((Callback<T>) arg2);
            }
        }, 3000);
    }


    protected void startMarqueeIfNeeded() {
        // ScrollingMovementMethod lets the description text scroll inside its bounds.
        txtDescription.setMovementMethod(new ScrollingMovementMethod());
        // Posted so the check runs after layout, when getLineCount reflects the measured text.
        txtDescription.post(new Runnable() {
            @Override
            public void run() {
                // For example, 8 lines with a maximum of 5 keeps the marquee running, while 3
                // lines stops it.
                if (txtDescription.getLineCount() > txtDescription.getMaxLines()) {
                    doesNeedMarquee = true;
                } else {
                    doesNeedMarquee = false;
                    txtDescription.stopMarquee();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        // The marquee is resumed only if it was paused and the text still needs it.
        if (txtDescription != null && txtDescription.isPaused()) {
            if (doesNeedMarquee) {
                txtDescription.resumeMarquee();
            }
        }
        // This runs on every resume, including the first one after onCreate, so the content is
        // requested by id again whenever contentId is set.
        requestData();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (txtDescription != null) {
            if (doesNeedMarquee) {
                txtDescription.pauseMarquee();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (txtDescription != null & doesNeedMarquee) {
            txtDescription.stopMarquee();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BUY_RESULT) {
            reCheck();
        }
    }

    private void getLinkFromServer() {

        // When isContentReadyForGetLink returns false, no loader is shown and no request is sent.
        if (!isContentReadyForGetLink(content)) {
            return;
        }

        showLoading();

        // The request sends the content id as a string, the content type and an empty string as
        // its third argument.
        AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
            @Override
            public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                // The loader is dismissed first on every outcome.
                dismissLoading();
                if (response.isSuccessful()) {
                    // The body carries its own status code; an HTTP success with any other code
                    // shows the body's message instead of playing.
                    if (response.body().getStatusCode() == 200) {
                        playContent(response.body().getResponse().getLinks());
                    } else {
                        showError(response.body().getMessage());
                    }
                } else {
                    showError(response.message());
                }
            }

            private void showError(String message) {
                Toast.makeText(BaseDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                dismissLoading();
                showError("لطفاً از اتصال با اینترنت مطمئن شوید");
            }
        }, String.valueOf(content.getId()), getContentType(), "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_buy:
                showSubscriptionsActivity();
                break;
            case R.id.btn_favorite:
                // isFavorite picks the action, and both methods ignore the press while a favorite
                // request is in flight.
                if (isFavorite) {
                    removeFromFavorite();
                } else {
                    addToFavorite();
                }
                break;
            case R.id.btn_play:
                // Only the vod screens set vod. Series content scrolls to the episode list and
                // posts an event instead of fetching a link.
                if (vod != null && vod.getSeries().getSeries()) {
                    // Posting defers the scroll to a later pass of the UI thread. It puts the top
                    // of rv at the top of the scroll view, then EventBus delivers an
                    // EpisodesHelper event to its subscribers.
                    scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            scroll.fling(0);
                            scroll.scrollTo(0, rv.getTop());
                            EventBus.getDefault().post(new EpisodesHelper());
                        }
                    });
                } else {
                    getLinkFromServer();
                }
                break;
            case R.id.btn_rate:
                showRating();
                break;
            // The rate1 to rate10 buttons exist only in the dialog view from buildRateView, which
            // makes this activity their click listener.
            case R.id.rate1:
                sendRate(1);
                break;
            case R.id.rate2:
                sendRate(2);
                break;
            case R.id.rate3:
                sendRate(3);
                break;
            case R.id.rate4:
                sendRate(4);
                break;
            case R.id.rate5:
                sendRate(5);
                break;
            case R.id.rate6:
                sendRate(6);
                break;
            case R.id.rate7:
                sendRate(7);
                break;
            case R.id.rate8:
                sendRate(8);
                break;
            case R.id.rate9:
                sendRate(9);
                break;
            case R.id.rate10:
                sendRate(10);
                break;
        }
    }

    public void showRating() {
        if (!isUserLoggedIn_showDialogIfNeeded()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        dialogRate = builder.setTitle("رای دهید")
                .setView(buildRateView(builder.getContext()))
                .setCancelable(true)
                .create();
        dialogRate.show();
    }

    private View buildRateView(Context context) {
        // Inflated with no parent, because the view is handed to the dialog through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.section_get_rate_star, null, false);

        view.findViewById(R.id.rate1).setOnClickListener(this);
        view.findViewById(R.id.rate2).setOnClickListener(this);
        view.findViewById(R.id.rate3).setOnClickListener(this);
        view.findViewById(R.id.rate4).setOnClickListener(this);
        view.findViewById(R.id.rate5).setOnClickListener(this);
        view.findViewById(R.id.rate6).setOnClickListener(this);
        view.findViewById(R.id.rate7).setOnClickListener(this);
        view.findViewById(R.id.rate8).setOnClickListener(this);
        view.findViewById(R.id.rate9).setOnClickListener(this);
        view.findViewById(R.id.rate10).setOnClickListener(this);
        // Focus starts on the user's current rating: rateValue 7 focuses rate7, 0 focuses rate10,
        // and any value outside 0 to 10 leaves focus to the dialog.
        switch (rateValue) {
            case 1:
                view.findViewById(R.id.rate1).requestFocus();
                break;
            case 2:
                view.findViewById(R.id.rate2).requestFocus();
                break;
            case 3:
                view.findViewById(R.id.rate3).requestFocus();
                break;
            case 4:
                view.findViewById(R.id.rate4).requestFocus();
                break;
            case 5:
                view.findViewById(R.id.rate5).requestFocus();
                break;
            case 6:
                view.findViewById(R.id.rate6).requestFocus();
                break;
            case 7:
                view.findViewById(R.id.rate7).requestFocus();
                break;
            case 8:
                view.findViewById(R.id.rate8).requestFocus();
                break;
            case 9:
                view.findViewById(R.id.rate9).requestFocus();
                break;
            case 0:
            case 10:
                view.findViewById(R.id.rate10).requestFocus();
                break;
        }

        return view;
    }


    @SuppressWarnings("unchecked")
    protected void sendRate(int rate) {
        if (!isUserLoggedIn_showDialogIfNeeded())
            return;
        // rateValue changes before the dialog check, so the next dialog opens on this value even
        // if nothing is sent.
        rateValue = rate;
        // The request goes out only while dialogRate is showing. showRating sets dialogRate, and
        // the rate buttons exist only in that dialog. The dialog is cancelled before the request
        // is sent.
        if (dialogRate.isShowing()) {
            dialogRate.cancel();
            AppController.getEncryptedRestApiService().sendUserRate(content.getId(),
                    getContentType(), rate, (Callback<SendRateOutput>) this);
        }
    }

    public void setStars(float numberofStars, int totalPeople) {
        double number = numberofStars;
        // Rounds to two decimals, for example 7.456 × 100 = 745.6, which rounds to 746, and 746 /
        // 100 gives 7.46, shown as "7.46/10" followed by the count.
        float roundedNumber = (float) (Math.round(number
                * Math.pow(10, 2)) / Math.pow(10, 2));
        // Zero participants shows a no-votes label instead of the average.
        if (totalPeople == 0) {
            txtStarRateCount.setText("بدون رای");
        } else {
            txtStarRateCount.setText(roundedNumber + "/10 (" + String.valueOf(totalPeople) + " نفر)");
        }

        // Undoes the hiding done by refreshRate.
        starsLoading.setVisibility(View.GONE);
        star.setVisibility(View.VISIBLE);
        txtStarRateCount.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Up is consumed while the first serial item has focus, so focus cannot leave the list
        // upward.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // rvSerialItems is never assigned in this class, so this check acts only where a
            // subclass sets it; every other key goes to super.
            if (this.rvSerialItems != null &&
                    rvSerialItems.getVisibility() == View.VISIBLE &&
                    rvSerialItems.getChildCount() > 0 &&
                    rvSerialItems.getChildAt(0).hasFocus())
                return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Only Aod content is handled, and any other type does nothing. An item with a non-empty play
     * link opens the player directly; otherwise links for all items are fetched first.
     */
    public void openSerial(BaseContent contentt, SerialItem serialItem) {
        if (contentt instanceof Aod) {
            if (serialItem.getPlayLink().length() > 0) {
                ExoPlayerOpenHelper.openAodSerial(this, (Aod) content, serialItem);
            } else {
                getLinkFromServerForAodSerialItem(serialItem);
            }
        }
    }

    private void getLinkFromServerForAodSerialItem(final SerialItem serialItem) {
        // Fetches the links for the whole Aod content, copies them into its serial items by
        // position, then opens the player on the chosen item.
        showLoading();

        AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
            @Override
            public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                dismissLoading();
                if (response.isSuccessful()) {
                    try {
                        // Link i goes to serial item i, so the server's order must match the order
                        // of the items. Any exception here, such as more links than items or a
                        // missing body, shows a playlist error instead of opening the player.
                        ArrayList<Link> items = response.body().getResponse().getLinks();
                        for (int i = 0; i < items.size(); i++) {
                            ((Aod) content).getSerialItems().get(i).setPlayLink(items.get(i).getLink());
                        }
                        ExoPlayerOpenHelper.openAodSerial(BaseDetailsActivity.this, (Aod) content, serialItem);
                    } catch (Exception e) {
                        showError("خطا در دریافت اطلاعات لیست پخش");
                    }
                } else {
                    // An unsuccessful HTTP response shows its status message and opens nothing.
                    showError(response.message());
                }
            }

            private void showError(String message) {
                Toast.makeText(BaseDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                dismissLoading();
                showError("لطفاً از اتصال با اینترنت مطمئن شوید");
            }
        }, String.valueOf(content.getId()), getContentType(), "");
    }
}
