/*
 * Shows one channel's programme guide for today or one of the thirteen previous days, using the
 * channel id passed in the intent. onCreate builds a right-to-left 24-hour time line and calls
 * getEpg(0). getEpg sends a request whose callback, made by newEpgCallback, passes only the newest
 * response to onResponse. onResponse rebuilds the programme views through AdapterSingleEpg,
 * focuses the playing item, places the time indicator and fills the details fragment and preview
 * image. Focus changes come back from the adapter through sendCommand, which refreshes the same
 * details and preview, and the blue key or floating button opens a date dialog whose entries call
 * getEpg.
 */
package com.privator.androidtv.fam.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.EpgSingleChannelOutput;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.api.security.UnixTimeCalculator;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.adapter.AdapterSingleEpg;
import com.privator.androidtv.fam.ui.fragment.FragmentEpgDetails;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.SolarCalendar;
import com.google.gson.Gson;
import com.rey.material.widget.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own Retrofit callback, as the Communicator the adapter reports to, and as the
 * click listener for the floating button, the preview and every entry of the date dialog.
 */
public class EpgActivity extends BaseUiActivity implements retrofit2.Callback<EpgSingleChannelOutput>, Communicator, View.OnClickListener {

    /**
     * Command the adapter sends to sendCommand, with the index of the programme whose details
     * should show.
     */
    public static final String COMMAND_SHOW_DETAILS = "COMMAND_SHOW_DETAILS";
    HorizontalScrollView timesScrollview;
    View timeIndicator;
    RelativeLayout epgItemsContainer;
    /**
     * Pixel width of the whole 24-hour time line: 200 dp per hour times the display density.
     */
    int mTimeLineWidth;
    float mDeviceDensity;
    /**
     * Unscrolled x position, in pixels, of the indicator's centre. setTimeIndicatorPos sets it and
     * updateTimeLineIndicatorPos offsets it by the scroll.
     */
    int mTimeLineIndicatorPosPx;
    int mTimeLineIndicatorWidth;
    int channelId;
    Handler handler;
    ViewGroup detailsPlaceHolder;
    FloatingActionButton floatingActionButton;
    ArrayList<Epg> epgs;
    /**
     * Index of the programme last reported through sendCommand. Each getEpg call resets it to 0,
     * and a click on the preview image reads it.
     */
    int lastIndex = 0;
    AdapterSingleEpg adapterEpg;
    /**
     * Day offset from the latest getEpg call, used for the date label in getDetailsForFragment.
     */
    int lastDaysAgo;
    ImageView imgPreview;
    /**
     * True when the guide shown is today's; it decides whether the time indicator is visible.
     */
    boolean isToday;
    AlertDialog dialogSelectDate;
    View container;
    View loading;
    /**
     * Counter naming the newest guide request. Callbacks built for older ids drop their results
     * and their retries.
     */
    int epgRequestId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg);

        findViews();

        // Right-to-left direction puts hour 0 at the right end, which is why setTimeIndicatorPos
        // measures from the right as 24 minus the hour.
        ViewCompat.setLayoutDirection(timesScrollview, ViewCompat.LAYOUT_DIRECTION_RTL);

        initializeTimeLine();
        // Starts the indicator at 0:00 until a response supplies the current time.
        setTimeIndicatorPos(0, 0);

        GuideHandler gh = new GuideHandler(this, getSupportFragmentManager());
        gh.handle(R.id.footer);
        gh.setGuide1("جا به جایی بین برنامه های", R.drawable.button_rightleft, true);
        gh.setGuide2("انتخاب", R.drawable.button_ok, true);
        gh.setGuide3("تغییر روز", R.drawable.button_blue, true);

        // The id is -1 when the intent carries none, and it is still sent in the request.
        channelId = getIntent().getIntExtra("KEY_ID", -1);
        handler = getHandler();

        getEpg(0);
    }

    // Runs the adapter's focus-dwell check every second while the screen shows.
    private final Runnable dwellCheck = new Runnable() {
        @Override
        public void run() {
            if (adapterEpg != null) adapterEpg.run();
            // Posting itself again keeps this running every second until onPause removes it. A
            // null adapter, as after an empty guide, just skips the check.
            handler.postDelayed(this, 1000L);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause, so the loop does not run while the activity is
        // paused.
        handler.post(dwellCheck);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(dwellCheck);
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the key is still passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads the guide for daysAgo days before today. 0 uses the today endpoint, 1 to 13 use the
     * days-ago endpoint, and any other value only shows a toast and sends nothing. lastIndex and
     * lastDaysAgo are set before the range check, and both request paths hide the content behind
     * the loading view until onResponse.
     */
    private void getEpg(int daysAgo) {
        lastIndex = 0;
        lastDaysAgo = daysAgo;
        if (daysAgo == 0) {
            isToday = true;
            loading.setVisibility(View.VISIBLE);
            container.setVisibility(View.INVISIBLE);
            AppController.getEncryptedRestApiService().getEpgByChannelId(channelId, newEpgCallback());
        } else {
            if (daysAgo > 0 && daysAgo < 14) {
                isToday = false;
                loading.setVisibility(View.VISIBLE);
                container.setVisibility(View.INVISIBLE);
                AppController.getEncryptedRestApiService().getEpgByChannelIdByDaysAgo(channelId, daysAgo, newEpgCallback());
            } else {
                AppToast.makeText(this, "در زمان مشخص شده برنامه زمانی موجود نمی باشد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each call increments epgRequestId and captures the new value. If a day-3 request is sent as
     * id 4 and the user then picks day 5 as id 5, the late day-3 response sees 4 != 5 and is
     * dropped.
     */
    private retrofit2.Callback<EpgSingleChannelOutput> newEpgCallback() {
        final int id = ++epgRequestId;
        return new retrofit2.Callback<EpgSingleChannelOutput>() {
            @Override
            public void onResponse(Call<EpgSingleChannelOutput> call, Response<EpgSingleChannelOutput> response) {
                // Only the newest request reaches the activity's onResponse.
                if (id == epgRequestId) EpgActivity.this.onResponse(call, response);
            }

            @Override
            public void onFailure(final Call<EpgSingleChannelOutput> call, Throwable t) {
                if (id != epgRequestId) return;
                // The retry reuses this callback, so it keeps its id and is dropped once a newer
                // request starts.
                final retrofit2.Callback<EpgSingleChannelOutput> self = this;
                // retry the same request after a delay
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A Retrofit Call can be enqueued only once, so the retry enqueues a
                        // clone. The id is checked again because another request may have started
                        // during the 3 s wait.
                        if (id == epgRequestId) call.clone().enqueue(self);
                    }
                }, 3000L);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // A request still in flight is ignored, so its failure posts no new retry.
        epgRequestId++;
        super.onDestroy();
    }

    void findViews() {
        timesScrollview = (HorizontalScrollView) findViewById(R.id.times);
        timeIndicator = findViewById(R.id.time_indicator);
        epgItemsContainer = (RelativeLayout) findViewById(R.id.epg_items_container);
        detailsPlaceHolder = (ViewGroup) findViewById(R.id.details_placeholder);
        imgPreview = (ImageView) findViewById(R.id.img_preview);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        floatingActionButton.setOnClickListener(this);
        imgPreview.setOnClickListener(this);
        loading = findViewById(R.id.loading);
        container = findViewById(R.id.activity_epg);
    }


    /**
     * Time indicator
     */
    void initializeTimeLine() {
        // With density 2, the time line is 200 * 24 * 2 = 9600 px wide and the indicator is 4 px
        // wide.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDeviceDensity = metrics.density;
        mTimeLineWidth = (int) (200 * 24 * mDeviceDensity); // 200dp per hour
        mTimeLineIndicatorWidth = (int) (2 * mDeviceDensity);  // indicator width is 2dp
        // When the time line scrolls, the indicator shifts by the same scroll so it stays over the
        // same time.
        timesScrollview.getViewTreeObserver().addOnScrollChangedListener(
                new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        int scrollX = timesScrollview.getScrollX();
                        updateTimeLineIndicatorPos(scrollX);
                    }
                });
        // A layout pass resets the indicator's bounds from its layout params, undoing setLeft and
        // setRight, so each global layout applies the scroll offset again. It also shows the
        // indicator again for today's guide.
        timeIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                initCalculateTimePos();
                if (isToday) timeIndicator.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets the indicator to the specified hour and minute time on the EPG time line.
     */
    void setTimeIndicatorPos(int hour, int minute) {
        // <minute> should in [0-60)
        if (hour < 0) hour = 0;
        if (minute < 0) minute = 0;
        // Minutes over 59 carry into the hour and hours over 23 wrap, so hour 2 minute 75 becomes
        // 3:15. With a 9600 px line (400 px per hour), 10:30 gives 400 * 14 - 200 = 5400 px, and
        // 0:00 gives the full 9600 px at the right end.
        if (minute > 59) {
            hour += minute / 60;
            minute = minute % 60;
        }
        // <hour> should in [0-24)
        if (hour > 23)
            hour = hour % 24;

        // (1) set the <left> property of the indicator
        // mTimeLineWidth covers 24 hours, laid out right to left
        mTimeLineIndicatorPosPx = mTimeLineWidth / 24 * (24 - hour)
                - (int) (mTimeLineWidth / 24.f / 60 * minute);
    }

    /**
     * Applies the stored position against the current scroll; it runs after each layout.
     */
    void initCalculateTimePos() {
        updateTimeLineIndicatorPos(timesScrollview.getScrollX());
    }

    void updateTimeLineIndicatorPos() {
        updateTimeLineIndicatorPos(timesScrollview.getScrollX());
    }

    void updateTimeLineIndicatorPos(int scrollX) {
        // (2) offset the calculated position by <scrollX>
        int left = mTimeLineIndicatorPosPx - scrollX - mTimeLineIndicatorWidth / 2;
        // The bounds sit half the indicator width on each side of the stored centre, shifted by
        // the scroll. For example, position 5400, scroll 5000 and width 4 give bounds 398 to 402.
        int right = mTimeLineIndicatorPosPx - scrollX + mTimeLineIndicatorWidth / 2;
        timeIndicator.setLeft(left);
        timeIndicator.setRight(right);
    }

    /**
     * Takes the newest guide response, which arrives through newEpgCallback. On success it swaps
     * the loading view for the content and rebuilds the guide. On an HTTP error it shows the
     * server's message if the error body parses as BaseOutput, and a generic failure string if
     * not.
     */
    @Override
    public void onResponse(Call<EpgSingleChannelOutput> call, Response<EpgSingleChannelOutput> response) {
        if (response.isSuccessful()) {
            loading.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);

            EpgSingleChannelOutput epgsOutput = response.body();
            epgs = epgsOutput.getResult().getEpgs();

            if (epgsOutput.getResult().getEpgs().size() == 0) {
                // An empty guide clears the old views and drops the adapter. Details for position
                // 0 then get empty strings because the list has no element 0.
                epgItemsContainer.removeAllViews();
                adapterEpg = null;
                replaceFragmentDetails(0);
                AppToast.makeText(this, "No EPG Available", Toast.LENGTH_SHORT).show();
            } else {
                epgItemsContainer.removeAllViews();
                try {
                    adapterEpg = new AdapterSingleEpg(epgsOutput, channelId, mDeviceDensity, this, this);
                    // Views are added in adapter order, so child i of the container is programme
                    // i; the focus call below relies on this.
                    for (int i = 0; i < adapterEpg.getCount(); i++) {
                        epgItemsContainer.addView(adapterEpg.getView(i, null, epgItemsContainer));
                    }
                    int playingIndex = 0;
                    int hour = 0;
                    int minute = 0;
                    // For a past day the playing index and time stay 0. Focus then goes to the
                    // first programme and the hidden indicator goes to the right end.
                    if (isToday) {
                        playingIndex = adapterEpg.getPlayingItemIndex();
                        // The current time comes from the response, not from the device clock.
                        hour = epgsOutput.getResult().getCurrentTimeCalendar().get(Calendar.HOUR_OF_DAY);
                        minute = epgsOutput.getResult().getCurrentTimeCalendar().get(Calendar.MINUTE);
                        timeIndicator.setVisibility(View.VISIBLE);
                    } else {
                        timeIndicator.setVisibility(View.GONE);
                    }

                    setTimeIndicatorPos(hour, minute);

                    epgItemsContainer.getChildAt(playingIndex).requestFocus();

                    replaceFragmentDetails(playingIndex);
                    imgPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageManager.downloadImage(this, epgs.get(playingIndex).getCatchupImageLink(), imgPreview, false, false, false, false, true);

                } catch (Exception e) {
                    // Any exception while building views or reading the result ends here with the
                    // same message as an empty guide.
                    AppToast.makeText(this, "No EPG Available", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            try {
                Gson gson = new Gson();
                // Gson parses the error body as BaseOutput to show the server's own message. A
                // missing body or unparsable JSON falls to the catch.
                BaseOutput responseFailure = gson.fromJson(response.errorBody().charStream(), BaseOutput.class);
                AppToast.makeText(this, responseFailure.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Throwable t) {
                AppToast.makeText(this,getString(R.string.request_failed),Toast.LENGTH_SHORT).show();
            }
            loading.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retries the failed call after 3 s. The run method casts arg1 and arg2 back to the call and
     * callback given to CustomRunnable2 and enqueues a clone, since a Call runs only once.
     */
    @Override
    public void onFailure(Call<EpgSingleChannelOutput> call, Throwable t) {
        // retry the same request after a delay
        handler.postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                ((Call) arg1).clone().enqueue((retrofit2.Callback) arg2);
            }
        }, 3000L);
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        // Only COMMAND_SHOW_DETAILS from AdapterSingleEpg is handled, and data must be the Integer
        // index of the programme to show.
        if (sender.equalsIgnoreCase(AdapterSingleEpg.class.getSimpleName())) {
            if (command.equalsIgnoreCase(COMMAND_SHOW_DETAILS)) {
                if (data != null && data instanceof Integer) {
                    try {
                        // Stored for the preview click handler.
                        lastIndex = (int) data;
                        // A failure while replacing the fragment is ignored so the preview image
                        // still updates. Any other throw, such as an index outside epgs, is
                        // swallowed by the outer catch.
                        try {
                            replaceFragmentDetails((int) data);
                        } catch (Exception e) {
                        }
                        imgPreview.setScaleType(ImageView.ScaleType.FIT_XY);
                        ImageManager.downloadImage(this, epgs.get((int) data).getCatchupImageLink(), imgPreview, false, false, false, false, true);
                    } catch (Throwable t) {
                    }
                }
            }
        }
    }


    /**
     * Replaces the fragment in the details placeholder with a new one built from the programme at
     * pos. commitAllowingStateLoss lets this run from a network callback after the activity has
     * saved its state, where commit would throw.
     */
    private void replaceFragmentDetails(int pos) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        FragmentEpgDetails f = new FragmentEpgDetails();
        f.setArguments(getDetailsForFragment(pos));
        fragmentTransaction.replace(R.id.details_placeholder, f, FragmentEpgDetails.class.getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Builds the details arguments for one programme and, as a side effect, writes the day label
     * for lastDaysAgo into the date view. Offsets 0, 1 and 2 use fixed labels, larger ones use the
     * number followed by a suffix, and negative ones get an empty label.
     */
    private Bundle getDetailsForFragment(int position) {
        String date = "";
        Bundle bundle = new Bundle();
        switch (lastDaysAgo) {
            case 0:
                date = "امروز";
                break;
            case 1:
                date = "دیروز";
                break;
            case 2:
                date = "پریروز";
                break;
            default:
                date = lastDaysAgo < 0 ? "" : lastDaysAgo + " روز پیش";
                break;
        }
        ((TextView) findViewById(R.id.date)).setText(date);

        // A position past the end, including any position on an empty list, gives empty strings
        // for every key, so the fragment shows blanks.
        if (epgs.size() > position) {
            Epg epgDetails;
            epgDetails = epgs.get(position);
            bundle.putString("TITLE", epgDetails.getProgramName());
            bundle.putString("ARG_DESCRIPTION", epgDetails.getDescriptionFull());
            bundle.putString("ARG_START_TIME", epgDetails.getStartTimeFormated());
            bundle.putString("ARG_END_TIME", epgDetails.getEndTimeFormated());
            // Duration goes in as text; 45 minutes becomes "45".
            bundle.putString("ARG_DURATION", String.valueOf(epgDetails.getLengthMinute()));
        } else {
            bundle.putString("TITLE", "");
            bundle.putString("ARG_DESCRIPTION", "");
            bundle.putString("ARG_START_TIME", "");
            bundle.putString("ARG_END_TIME", "");
            bundle.putString("ARG_DURATION", "");
        }
        return bundle;
    }

    @Override
    public void onClick(View v) {
        // Day entries exist only inside the date dialog, so dialogSelectDate is set whenever one
        // is clicked. Each entry cancels the dialog and loads the guide that many days back.
        switch (v.getId()) {
            case R.id.floatingActionButton:
                showDateSelection();
                break;
            case R.id.img_preview:
                // Uses the last index reported by sendCommand, and only warns when that programme
                // has an empty catch-up image link.
                int index = lastIndex;
                if (epgs != null && epgs.size() > index) {
                    if (epgs.get(index).getCatchupImageLink().length() <= 0) {
                        AppToast.makeText(this, "متاسفانه این برنامه موجود نمی باشد", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.day0:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(0);
                }
                break;

            case R.id.day1:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(1);
                }
                break;
            case R.id.day2:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(2);
                }
                break;
            case R.id.day3:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(3);
                }
                break;
            case R.id.day4:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(4);
                }
                break;
            case R.id.day5:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(5);
                }
                break;
            case R.id.day6:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(6);
                }
                break;
            case R.id.day7:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(7);
                }
                break;
            case R.id.day8:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(8);
                }
                break;
            case R.id.day9:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(9);
                }
                break;
            case R.id.day10:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(10);
                }
                break;
            case R.id.day11:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(11);
                }
                break;
            case R.id.day12:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(12);
                }
                break;
            case R.id.day13:
                if (dialogSelectDate.isShowing()) {
                    dialogSelectDate.cancel();
                    getEpg(13);
                }
                break;
        }
    }

    @Override
    protected boolean onBlueButtonPressed() {
        // Opens the date dialog unless one is already showing.
        if (dialogSelectDate != null) {
            if (!dialogSelectDate.isShowing())
                showDateSelection();
        } else {
            showDateSelection();
        }
        return false;
    }

    /**
     * Builds a new dialog on each call, replacing the previous reference, with the day list from
     * buildView.
     */
    public void
    showDateSelection() {
        //Creating the instance of AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));

        dialogSelectDate = builder.setTitle("یک روز را انتخاب کنید")
                .setView(buildView(builder.getContext()))
                .setCancelable(true)
                .create();

        dialogSelectDate.show();
    }

    /**
     * Returns false for every key without calling super, so key-up events are reported as
     * unhandled.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Inflates the 14-entry day list, which matches the 0 to 13 range getEpg accepts; entry k
     * leads to getEpg(k) through onClick. Entries 0 and 1 get fixed labels, and the rest get the
     * long solar date k days before local time, so entry 5 shows the date five days back.
     */
    private View buildView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.section_epg_select_date, null, false);
        TextView[] days;
        days = new TextView[]{
                view.findViewById(R.id.day0),
                view.findViewById(R.id.day1),
                view.findViewById(R.id.day2),
                view.findViewById(R.id.day3),
                view.findViewById(R.id.day4),
                view.findViewById(R.id.day5),
                view.findViewById(R.id.day6),
                view.findViewById(R.id.day7),
                view.findViewById(R.id.day8),
                view.findViewById(R.id.day9),
                view.findViewById(R.id.day10),
                view.findViewById(R.id.day11),
                view.findViewById(R.id.day12),
                view.findViewById(R.id.day13)
        };

        for (int k = 0; k < 14; k++) {
            days[k].setOnClickListener(this);
            if (k == 0) {
                days[k].setText("امروز");
            } else if (k == 1) {
                days[k].setText("دیروز");
            } else {
                // A new calendar is built for each entry from the current local time, so each
                // subtraction starts from today.
                SolarCalendar cal = new SolarCalendar(UnixTimeCalculator.getLocalTime());
                cal.addDays(k * -1);
                days[k].setText(cal.toLongDate());
            }

        }

        return view;
    }
}
