/*
 * Base activity for the app's ExoPlayer screens. onCreate reads an optional ad URL and skip value
 * from the intent, installs a process-wide cookie manager, binds the controller views and ties a
 * volume SeekBar to the system music stream. Subclasses supply the layout through
 * requestContentView; player and trackSelector are read here but assigned nowhere in this class.
 * buildMediaSource picks a DASH, SmoothStreaming, HLS or extractor source from the URI or an
 * override extension, and wraps it in an IMA ads source when an ad URL is present. Player
 * callbacks drive the loading spinner, a one-time switch to fill mode, error toasts and the
 * controller, while keys and clicks feed showController, the volume helpers and a four-step aspect
 * ratio cycle.
 */
package com.privator.androidtv.fam.player.activity;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.Backward;
import com.privator.androidtv.fam.player.custom.CustomPlaybackControlView;
import com.privator.androidtv.fam.player.custom.CustomSimpleExoPlayerView;
import com.privator.androidtv.fam.player.helper.EventLogger;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.util.AppToast;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the player's event listener, the controller's visibility and action listener, and the
 * click listener for the optional controller icons.
 */
@SuppressWarnings("all")
public abstract class BasePlayerActivity extends BaseUiActivity implements View.OnClickListener, ExoPlayer.EventListener,
        CustomPlaybackControlView.VisibilityListener, CustomPlaybackControlView.ActionListener {

    /**
     * Intent extra key for the ad tag URL; a non-empty value makes buildMediaSource wrap content
     * in an AdsMediaSource whenever its caller passes showAd true.
     */
    public static final String Intent_bundleAdUrl = "adUrl";
    /**
     * Key for an int extra read into adsSkip with a default of -1; this class stores the value but
     * does not read it afterwards.
     */
    public static final String Intent_bundleAdsSkip = "adsSkip";
    /**
     * Auto-hide delay that showController sets on every call, undoing the -1 that
     * showControllerInfinite may have left behind.
     */
    private static final int CONTROLLER_SHOW_TIMEOUT_MS = 5000;
    /**
     * One meter shared by all instances and handed only to data source factories built with
     * useBandwidthMeter true.
     */
    protected static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Held statically so onCreate can compare it by reference with CookieHandler.getDefault and
     * install it at most once per process while it stays the default.
     */
    protected static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Set in onTimelineChanged: true only when the timeline is non-empty and its last window is
     * not dynamic.
     */
    protected boolean isTimelineStatic;
    protected int adsSkip = -1;
    /**
     * Set to true by onPlayerError; nothing in this class clears it.
     */
    public boolean playerNeedsSource;
    public SimpleExoPlayer player;
    protected String adUrl;
    protected SeekBar seekVolume;
    protected View loading;
    protected ImageView imgOverlay;
    protected View overlay;
    protected View iconPlay, iconPause, iconFastForward, iconRewind, iconBack;
    protected ImageView iconHeart;
    protected ImageView iconQuality, iconBookmark, iconAspectRatio, iconVolume;
    protected View loadingHeart, loadingBookmark;
    protected boolean shouldAutoPlay;
    protected Handler mainHandler;
    protected DataSource.Factory mediaDataSourceFactory;
    protected DefaultTrackSelector trackSelector;
    /**
     * Scratch window reused by onTimelineChanged so each timeline event fills an existing object
     * instead of allocating one.
     */
    protected Timeline.Window window;
    protected boolean isAdMode = false; // used to prevent showController while adPlaying
    /**
     * Stays null unless a subclass assigns it; buildMediaSource passes it as the event listener of
     * every source it creates.
     */
    protected EventLogger eventLogger = null;
    protected CustomSimpleExoPlayerView simpleExoPlayerView;
    /**
     * Maximum STREAM_MUSIC index, read once in onCreate; it becomes the SeekBar maximum and the
     * upper clamp in setVolume.
     */
    private int maxVolumeMusic;
    /**
     * Stream volume captured just before each setVolume change; unMute restores it, or half the
     * maximum when it is 0.
     */
    private int preVolumeMusic = 0;
    private AudioManager audioManager;
    /**
     * Cached from onVisibilityChange so toggleController does not have to query the view; starts
     * false.
     */
    private boolean controllerVisibility = false;
    private AspectRatioFrameLayout aspectRatioFrameLayout;
    private ImaAdsLoader imaAdsLoader;
    /**
     * False until the first buffering state after creation or after resetAspectRatioWatcher;
     * onPlayerStateChanged flips it.
     */
    boolean hasFirstFullSize = false;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies set by the server that sent them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public boolean isControllerVisible() {
        return controllerVisibility;
    }

    /**
     * The returned layout must contain player_view and exo_volume, because onCreate uses both
     * views directly; the other controller views may be absent.
     */
    protected abstract int requestContentView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setWindowFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(requestContentView());
        // A failure while reading the extras leaves adUrl null and adsSkip at -1, so playback
        // continues without ads.
        try {
            adUrl = getIntent().getStringExtra(Intent_bundleAdUrl);
            adsSkip = getIntent().getIntExtra(Intent_bundleAdsSkip, -1);
        } catch (Exception ignore) {
        }

        mainHandler = new Handler();
        shouldAutoPlay = true;
        // This shared factory carries the bandwidth meter and loads media chunks and segments;
        // DASH and SmoothStreaming manifests are fetched through separate factories built without
        // the meter.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        window = new Timeline.Window();


        // install the default cookie manager if it is not already set
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Compared by identity, so the JVM-wide default is replaced only when some other handler,
        // or none, is installed.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        // simpleExoPlayerView
        this.simpleExoPlayerView = findViewById(R.id.player_view);
        this.simpleExoPlayerView.setFocusable(false);
        this.simpleExoPlayerView.setControllerVisibilityListener(this);
        this.simpleExoPlayerView.setControllerActionListener(this);

        // controller icons
        this.iconPlay = findViewById(R.id.exo_play);
        this.iconPause = findViewById(R.id.exo_pause);
        this.iconFastForward = findViewById(R.id.exo_ffwd);
        this.iconRewind = findViewById(R.id.exo_rew);

        // favorite icon
        View heart = findViewById(R.id.exo_heart);
        if (heart != null) {
            this.iconHeart = (ImageView) heart;
            iconHeart.setOnClickListener(this);
        }
        this.loadingHeart = findViewById(R.id.exo_heart_loading);
        if (loadingHeart != null) {
            loadingHeart.setOnClickListener(this);
        }

        // bookmark loading
        this.loadingBookmark = findViewById(R.id.exo_bookmark_loading);
        // A detached View stands in when the layout has no bookmark spinner, so the field is never
        // null after onCreate.
        if (loadingBookmark == null) loadingBookmark = new View(this);
        loadingBookmark.setVisibility(View.GONE);

        // quality selector icon
        View quality = findViewById(R.id.exo_quality_selector);
        if (quality != null) {
            this.iconQuality = (ImageView) quality;
            iconQuality.setOnClickListener(this);
            // The quality icon starts hidden and gets a click listener even while hidden.
            iconQuality.setVisibility(View.GONE);
        }

        // bookmark icon
        View bookmark = findViewById(R.id.exo_aspect_bookmark);
        if (bookmark != null) {
            this.iconBookmark = (ImageView) bookmark;
        }

        // aspect ratio icon
        View asp = findViewById(R.id.exo_aspect_ratio);
        if (asp != null) {
            this.iconAspectRatio = (ImageView) asp;
            iconAspectRatio.setOnClickListener(this);
        }
        // volume
        View vol = findViewById(R.id.exo_volume);
        if (vol != null) {
            this.seekVolume = (SeekBar) vol;
        }
        this.iconVolume = findViewById(R.id.exo_volume_icon);
        if (iconVolume != null) {
            iconVolume.setOnClickListener(this);
        }
        overlay = findViewById(R.id.exo_overlay);
        loading = findViewById(R.id.loading);
        imgOverlay = findViewById(R.id.exo_img_overlay);
        aspectRatioFrameLayout = findViewById(R.id.exo_content_frame);

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // SeekBar progress maps one-to-one onto the STREAM_MUSIC index, from 0 up to the stream's
        // maximum.
        maxVolumeMusic = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int curent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekVolume.setMax(maxVolumeMusic);
        // Every progress change, whether from a drag or from setProgress in mute, unMute or the
        // volume keys, reaches the system only through setVolume.
        seekVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                setVolume(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // When the current volume is nonzero, moving progress from 0 fires the listener, which
        // calls setVolume with that same value. When it is 0 the progress does not change and the
        // listener stays silent, so the next line sets the mute icon directly.
        seekVolume.setProgress(curent);
        if (curent == 0)
            iconVolume.setImageResource(R.drawable.ic_mute);
    }


    /**
     * Each controller action callback only logs here; subclasses override them to act.
     */
    @Override
    public void onPlayClick() {
        Log.d("Controller", "Play");
    }

    @Override
    public void onPauseClick() {
        Log.d("Controller", "Pause");
    }

    @Override
    public void onSeekTo(long position) {
        Log.d("Controller", "SeekTo: " + String.valueOf(position));
    }

    @Override
    public void onSeekToBySeekBar(long position) {
        Log.d("Controller", "onSeekToBySeekBar: " + String.valueOf(position));
    }

    @Override
    public void onFastForwardClick() {
        Log.d("Controller", "FastForward");
    }

    @Override
    public void onRewindClick() {
        Log.d("Controller", "Rewind");
    }

    @Override
    public void onPreviousClick() {
        Log.d("Controller", "Previous");
    }

    @Override
    public void onNextClick() {
        Log.d("Controller", "Next");
    }

    /**
     * Hook for subclasses; no icon in this class is wired to call it.
     */
    public void onBookmarkClick() {
    }

    /**
     * Only keeps the controller on screen; subclasses extend it to open quality selection.
     */
    public void onChangeQualityClick() {
        showController();
    }

    public void onHeartClick() {
        showController();
    }

    /**
     * The toggle decides from the actual stream volume, not from the SeekBar position.
     */
    public void onVolumeClick() {
        showController();
        if (isMute()) {
            unMute();
        } else {
            mute();
        }
    }

    /**
     * Progress 0 fires the listener and reaches setVolume(0), which stores the level it is
     * replacing in preVolumeMusic.
     */
    public void mute() {
        seekVolume.setProgress(0);
    }

    /**
     * Example: the volume is 8, mute stores 8 and unMute sets 8 again; with nothing stored and a
     * maximum of 15, it sets 15 / 2 = 7.
     */
    public void unMute() {
        if (preVolumeMusic != 0) {
            seekVolume.setProgress(preVolumeMusic);
        } else {
            seekVolume.setProgress(maxVolumeMusic / 2);
        }
    }

    public boolean isMute() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    /**
     * SeekBar clamps progress to its range, so at the maximum the value does not change and the
     * listener does not fire.
     */
    public void increaseVolume() {
        seekVolume.setProgress(seekVolume.getProgress() + 1);
    }

    public void decreseVolume() {
        seekVolume.setProgress(seekVolume.getProgress() - 1);
    }

    /**
     * Clamps the index to 0 through maxVolumeMusic and refreshes the volume icon; no show-UI flag
     * is passed, so the system volume panel is not shown.
     */
    public void setVolume(int index) {
        if (index > maxVolumeMusic) index = maxVolumeMusic;
        if (index < 0) index = 0;
        // This holds the level before the latest change, not the last nonzero level: calling
        // setVolume(0) again while muted stores 0, and unMute then falls back to half the maximum.
        preVolumeMusic = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        if (index == 0) {
            iconVolume.setImageResource(R.drawable.ic_mute);
        } else {
            iconVolume.setImageResource(R.drawable.ic_volume);
        }
    }

    /**
     * Each call advances changeAspectRatio by one mode and keeps the controller visible.
     */
    public void onAspectRatioClick() {
        showController();
        changeAspectRatio();
    }

    /**
     * The overlay image is optional in the layout, so both show and hide check it for null.
     */
    public void showOverlayImage() {
        if (imgOverlay != null)
            imgOverlay.setVisibility(View.VISIBLE);
    }

    public void hideOverlayImage() {
        if (imgOverlay != null)
            imgOverlay.setVisibility(View.GONE);
    }

    public ImageView getOverlayImage() {
        return imgOverlay;
    }

    /**
     * *************  change size of video
     *
     */
    int aspectRatioMode = 0;

    /**
     * An EventBus Backward event, delivered on the main thread, has the same effect as clicking
     * the aspect ratio icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("UnusedParameters")
    public void onMessageEvent(Backward e){
        onAspectRatioClick();
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. The bookmark icon is bound but never given this listener, so
        // it has no case here.
        switch (v.getId()) {
            case R.id.exo_heart:
                onHeartClick();
                break;
            case R.id.exo_quality_selector:
                onChangeQualityClick();
                break;
            case R.id.exo_aspect_ratio:
                onAspectRatioClick();
                break;
            case R.id.exo_volume_icon:
                onVolumeClick();
                break;
        }
    }

    /**
     * Relies on controllerVisibility, which is only as current as the last onVisibilityChange
     * callback.
     */
    public void toggleController() {
        if (isControllerVisible()) {
            hideController();
        } else {
            showController();
        }
    }

    /**
     * Each key press brings up the controller unless an ad is flagged or playing; player must be
     * non-null for this step. Volume up and down are consumed here to move the SeekBar, so the
     * system never handles them. Key releases and other keys pass to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!isAdMode && player != null && !player.isPlayingAd()) {
                showController();
            }
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                increaseVolume();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                decreseVolume();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    // CustomPlaybackControlView.VisibilityListener implementation

    @Override
    public void onVisibilityChange(int visibility) {
        // Any visibility other than VISIBLE, such as GONE or INVISIBLE, counts as hidden.
        controllerVisibility = (visibility == View.VISIBLE);
    }

    /**********************************************************************************************/
    /***************************************** Media Source ***************************************/
    /**********************************************************************************************/

    protected MediaSource buildMediaSource(Uri uri, boolean showAd, String overrideExtension) {
        // BaseMediaSource is the common base of the four source types, so the ads branch can wrap
        // whichever one the switch built.
        BaseMediaSource mediaSource = null;
        // The override extension gets a leading dot so inferContentType reads it like a file name;
        // for example, "m3u8" becomes ".m3u8" and maps to TYPE_HLS.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri)
                : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case Util.TYPE_DASH:
                // The manifest is loaded through a factory without the bandwidth meter, while
                // chunks use the shared metered factory.
                mediaSource = new DashMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), mainHandler, eventLogger);
                break;
            case Util.TYPE_SS:
                mediaSource = new SsMediaSource(uri, buildDataSourceFactory(false),
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), mainHandler, eventLogger);
                break;
            case Util.TYPE_HLS:
                mediaSource = new HlsMediaSource(uri, mediaDataSourceFactory, mainHandler, eventLogger);
                break;
            case Util.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                        mainHandler, eventLogger);
                break;
            default:
                break;
        }
        // Any type outside the four cases leaves mediaSource null and throws.
        if (mediaSource == null) {
            throw new IllegalStateException("Unsupported type: " + type);
        }

        // check ads
        if (!TextUtils.isEmpty(adUrl) && showAd) {
            if (imaAdsLoader != null) {
                imaAdsLoader.release();
            }
            imaAdsLoader = new ImaAdsLoader(this, Uri.parse(adUrl));
            return new AdsMediaSource(mediaSource, buildDataSourceFactory(false), imaAdsLoader,
                    simpleExoPlayerView.getOverlayFrameLayout());
        }

        return mediaSource;
    }

    /**********************************************************************************************/
    /**************************************** DataSource Factory **********************************/
    /**********************************************************************************************/

    /**
     * Returns a new DataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
     *                          DataSource factory.
     * @return A new DataSource factory.
     */
    protected DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Delegates to the application object, which must be an AppController or the cast throws;
        // passing null gives a factory without a bandwidth listener.
        return ((AppController) getApplication()).buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Returns a new HttpDataSource factory.
     *
     * @param useBandwidthMeter Whether to set {@link #BANDWIDTH_METER} as a listener to the new
     *                          DataSource factory.
     * @return A new HttpDataSource factory.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter) {
        return ((AppController) getApplication())
                .buildHttpDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }


    /**********************************************************************************************/
    /*********************************** AspectRatioFrameLayout ***********************************/
    /**********************************************************************************************/

    protected void resetAspectRatioWatcher() {
        // reset flag
        this.hasFirstFullSize = false;
    }

    /**
     * Releases the ads loader before the superclass tears down the activity, and nulls it so it
     * cannot be released twice.
     */
    @Override
    protected void onDestroy() {
        if (imaAdsLoader != null) {
            imaAdsLoader.release();
            imaAdsLoader = null;
        }
        super.onDestroy();
    }

    /**********************************************************************************************/
    /***************************************** Player Listener ***************************************/
    /**********************************************************************************************/

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // switch to fill mode on the first buffering state
        if (!hasFirstFullSize) {
            // The first buffering after a reset forces FILL and sets aspectRatioMode to match.
            if (playbackState == ExoPlayer.STATE_BUFFERING) {
                // Because aspectRatioMode becomes 1 (FILL), the next aspect ratio click moves to
                // mode 2, FIXED_HEIGHT, instead of FILL.
                hasFirstFullSize = true;
                aspectRatioMode = 1;
                aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            }
        }

        // loading
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            // The spinner shows on BUFFERING and hides on READY; IDLE and ENDED leave it as it
            // was.
            if (loading != null)
                loading.setVisibility(View.VISIBLE);
        } else if (playbackState == ExoPlayer.STATE_READY) {
            if (loading != null)
                loading.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        //do nothing
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        //do nothing
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        //do nothing
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        //do nothing
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        //do nothing
    }

    @Override
    public void onSeekProcessed() {
        //do nothing
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Only the last window is checked; an empty timeline counts as not static.
        isTimelineStatic = !timeline.isEmpty()
                && !timeline.getWindow(timeline.getWindowCount() - 1, window).isDynamic;
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        String errorString = null;
        // Only renderer errors caused by decoder initialization produce a message; every error
        // still marks the source as needed and shows the controller.
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                // A null decoder name means no decoder was created for the format, so the message
                // depends on why: a failed decoder query, a missing secure decoder, or no decoder
                // for the MIME type.
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.decoderName);
                }
            }
        }
        if (errorString != null) {
            this.showToast(errorString);
        }
        // Set for every error type, even when no toast was shown.
        this.playerNeedsSource = true;
        this.showController();
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // trackSelector must be assigned before tracks change. A toast is shown for video and for
        // audio separately when the renderers of that type cannot play any of the tracks offered.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if (mappedTrackInfo != null) {
            if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                this.showToast(R.string.error_unsupported_video);
            }
            if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                this.showToast(R.string.error_unsupported_audio);
            }
        }
    }

    /**********************************************************************************************/
    /*********************************** AspectRatioFrameLayout ***********************************/
    /**********************************************************************************************/

    protected void changeAspectRatio() {
        // Cycles 0 → 1 → 2 → 3 → 0, mapped to FIT, FILL, FIXED_HEIGHT and FIXED_WIDTH, with a
        // short toast for each. From the initial 0 the first click gives FILL; after the
        // first-buffering switch to 1 it gives FIXED_HEIGHT.
        aspectRatioMode++;
        if (aspectRatioMode == 4) {
            aspectRatioMode = 0;
        }
        switch (aspectRatioMode) {
            case 0:
                AppToast.makeText(getBaseContext(), "متناسب با طول و عرض تصویر", Toast.LENGTH_SHORT).show();
                aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
            case 1:
                AppToast.makeText(getBaseContext(), "تمام صفحه", Toast.LENGTH_SHORT).show();
                aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            case 2:
                AppToast.makeText(getBaseContext(), "متناسب با عرض تصویر", Toast.LENGTH_SHORT).show();
                aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                break;
            case 3:
                AppToast.makeText(getBaseContext(), "متناسب با طول تصویر", Toast.LENGTH_SHORT).show();
                aspectRatioFrameLayout.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                break;
        }
    }


    /**********************************************************************************************/
    /***************************************** Controller stuff ***************************************/
    /**********************************************************************************************/

    protected void showController() {
        // The timeout is set again on every call, so a controller left permanent by
        // showControllerInfinite returns to auto-hiding after 5 seconds.
        simpleExoPlayerView.setControllerShowTimeoutMs(CONTROLLER_SHOW_TIMEOUT_MS);
        simpleExoPlayerView.showController();
    }

    /**
     * Focus goes to whichever of play or pause is visible, play first; if neither is visible,
     * focus stays where it is.
     */
    protected void setPlayPauseFocus() {
        if (iconPlay.getVisibility() == View.VISIBLE) {
            iconPlay.requestFocus();
        } else if (iconPause.getVisibility() == View.VISIBLE) {
            iconPause.requestFocus();
        }
    }

    protected void showControllerInfinite() {
        // A negative timeout keeps the controller visible until hideController or a later
        // showController call.
        simpleExoPlayerView.setControllerShowTimeoutMs(-1);
        simpleExoPlayerView.showController();
    }

    protected void hideController() {
        simpleExoPlayerView.hideController();
    }

    /**********************************************************************************************/
    /*********************************************** Toast ****************************************/
    /**********************************************************************************************/

    private void showToast(int messageId) {
        // Resolves the string resource and shows it through the String overload.
        showToast(getString(messageId));
    }

    private void showToast(String message) {
        // Uses the application context and a long duration, unlike the short aspect ratio toasts,
        // which use the base context.
        AppToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

}
