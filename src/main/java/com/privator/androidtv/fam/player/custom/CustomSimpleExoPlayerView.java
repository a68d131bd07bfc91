/*
 * Inflates the chosen player layout, then puts a controller where the placeholder view was, so the
 * layout decides where the controls sit. The player passed in is shared with the controller, and
 * each controller setting passes straight through to it. Media keys reach the controller only
 * after a player has been set.
 */
package com.privator.androidtv.fam.player.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.privator.androidtv.fam.R;

/**
 * The player's view: the layout given as player_layout_id (video frame, subtitles, overlay), with
 * a CustomPlaybackControlView of controller_layout_id in place of exo_controller_placeholder.
 */
public class CustomSimpleExoPlayerView extends FrameLayout {

    private final FrameLayout overlayFrameLayout;
    private final CustomPlaybackControlView controller;
    private SimpleExoPlayer player;

    public CustomSimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSimpleExoPlayerView);
        // Without these attributes, the default player and controller layouts are used.
        int playerLayoutId = a.getResourceId(R.styleable.CustomSimpleExoPlayerView_player_layout_id, R.layout.player_view_simple_player);
        int controllerLayoutId = a.getResourceId(R.styleable.CustomSimpleExoPlayerView_controller_layout_id, R.layout.player_section_simple_control);
        // Recycled after both ids are read; the TypedArray must not be used after this.
        a.recycle();

        LayoutInflater.from(context).inflate(playerLayoutId, this);
        overlayFrameLayout = findViewById(R.id.exo_overlay);
        controller = new CustomPlaybackControlView(context, controllerLayoutId);
        // The player layout must contain exo_controller_placeholder inside a ViewGroup.
        View placeholder = findViewById(R.id.exo_controller_placeholder);
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        // Reusing the index and layout params gives the controller the placeholder's size and
        // place in the drawing order.
        int index = parent.indexOfChild(placeholder);
        controller.setLayoutParams(placeholder.getLayoutParams());
        parent.removeView(placeholder);
        parent.addView(controller, index);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        // This also registers the controller as a listener of this player.
        controller.setPlayer(player);
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        controller.setShowTimeoutMs(controllerShowTimeoutMs);
    }

    public void setControllerVisibilityListener(CustomPlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void setControllerActionListener(CustomPlaybackControlView.ActionListener listener) {
        controller.setActionListener(listener);
    }

    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        // Returns false while no player is set, so the activity handles the key.
        return player != null && controller.dispatchMediaKeyEvent(event);
    }
}
