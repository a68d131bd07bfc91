/*
 * Offers Play, Record or Cancel for one EPG programme, showing its summary text and catch-up
 * image. Play either hands the programme to an IPlayListener or, without one, opens the player
 * itself using channelId and the cached channel list in Storage. Record sends an encrypted REST
 * request, and this dialog is its Retrofit callback, which restores the button and reports the
 * result by toast. show() refuses to open when a BaseActivity host reports the user is not logged
 * in.
 */
package com.privator.androidtv.fam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.activity.TvOpenerActivity;
import com.privator.androidtv.fam.util.AppToast;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class PlayOrRecordDialog extends Dialog implements View.OnClickListener, retrofit2.Callback<CheckedOutput> {

  Epg epg;
  View btnPlay;
  View btnRecord;
  View btnCancel;
  View loading;

  /**
   * Only one of iPlayListener and channelId is set, depending on the constructor; a null listener
   * selects the built-in playback path in onClick, which relies on channelId.
   */
  IPlayListener iPlayListener = null;
  int channelId;

  public PlayOrRecordDialog(Context context, Epg epg, int channelId) {
    super(context);
    this.channelId = channelId;
    this.epg = epg;
  }

  public PlayOrRecordDialog(Context context, Epg epg, IPlayListener iPlayListener) {
    super(context);
    this.iPlayListener = iPlayListener;
    this.epg = epg;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_custom_play_or_record);
    getWindow().getDecorView().setPadding(0, 0, 0, 0);

    btnPlay = findViewById(R.id.btn_play);
    btnRecord = findViewById(R.id.btn_record);
    btnCancel = findViewById(R.id.btn_cancel);
    loading = findViewById(R.id.loading);

    // Play is offered only when the programme has a catch-up recording or is currently playing;
    // otherwise only Record and Cancel remain.
    if (!epg.isCatchup() && !epg.isPlaying()) {
      btnPlay.setVisibility(View.GONE);
    }

    TextView textView = (TextView) findViewById(R.id.txt);
    textView.setText(epg.getDescriptionSummary());
    ImageManager.downloadImage(getContext(), epg.getCatchupImageLink(), (ImageView) findViewById(R.id.img), false, false, false, false);

    btnPlay.setOnClickListener(this);
    btnRecord.setOnClickListener(this);
    btnCancel.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        dismiss();
        break;
      case R.id.btn_play:
        dismiss();
        // Without a listener the dialog plays the programme itself; with one, the listener decides
        // how to play it.
        if (iPlayListener == null) {
          // A programme that is not currently playing is opened as catch-up through the EPG player
          // for channelId.
          if (!epg.isPlaying())
            ExoPlayerOpenHelper.openTvEpg(getContext(), epg, channelId);
          else {
            boolean isChannelFound = false;
            // Playing: reuse the cached channel with the programme's catch-up link as its stream
            // link, and put the channel's own link back once the player's intent holds it.
            for (Channel channel : Storage.channels) {
              if (channel.getId() == channelId) {
                String liveLink = channel.getHls();
                channel.setHls(epg.getCatchupLink());
                ExoPlayerOpenHelper.openTv(getContext(), channel);
                channel.setHls(liveLink);
                isChannelFound = true;
                break;
              }
            }
            // When the channel is not cached, TvOpenerActivity is started with just the channel id
            // under CONTENT_ID.
            if (!isChannelFound) {
              Intent intent = new Intent(getContext(), TvOpenerActivity.class);
              intent.putExtra("CONTENT_ID", channelId);
              getContext().startActivity(intent);
            }
          }
        } else {
          iPlayListener.onPlayEpg(epg);
        }
        break;
      case R.id.btn_record:
        // The record button is swapped for the spinner while the request runs, and both callbacks
        // swap them back, so Record stays hidden until a reply or failure arrives.
        btnRecord.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // This dialog is passed as the Retrofit callback, so onResponse or onFailure below
        // receives the result.
        AppController.getEncryptedRestApiService().addUserRecord(epg.getProgramId(), this);
        break;
    }
  }


  @Override
  public void onResponse(Call<CheckedOutput> call, Response<CheckedOutput> response) {
    btnRecord.setVisibility(View.VISIBLE);
    loading.setVisibility(View.GONE);
    // On success the server's message is toasted and the dialog closes; on an error the dialog
    // stays open so Record can be tried again.
    if (response.isSuccessful()) {
      AppToast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
      dismiss();
    } else {
      // The error body is parsed as BaseOutput to show the server's own message; any exception
      // while reading or parsing falls back to the generic request_not_successful text.
      try {
        BaseOutput baseOutput = new Gson().fromJson(response.errorBody().charStream(), BaseOutput.class);
        AppToast.makeText(getContext(), baseOutput.getMessage(), Toast.LENGTH_SHORT).show();
      } catch (Throwable t) {
        AppToast.makeText(getContext(), getContext().getString(R.string.request_not_successful), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onFailure(Call<CheckedOutput> call, Throwable t) {
    btnRecord.setVisibility(View.VISIBLE);
    loading.setVisibility(View.GONE);
    // A transport failure shows a generic message and leaves the dialog open.
    AppToast.makeText(getContext(), getContext().getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
  }

  public interface IPlayOrRecordDialog {
    void onPlayButtonClicked();

    void onRecordButtonClicked();

    void onCancelButtonClicked();
  }

  public interface IPlayListener {
    void onPlayEpg(Epg epg);
  }


  @Override
  public void show() {
    // Only a BaseActivity context can block showing, when the user is not logged in. Any other
    // context shows unconditionally. getContext() is the dialog's theme wrapper around it.
    Context context = ((ContextWrapper) getContext()).getBaseContext();
    if (context != null && context instanceof BaseActivity) {
      // When the activity reports the user is not logged in, show returns without displaying this
      // dialog.
      if (!((BaseActivity) context).isUserLoggedIn_showDialogIfNeeded()) {
        return;
      }
    }
    super.show();
  }
}
