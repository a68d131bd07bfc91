/*
 * Detail screen for a video-on-demand item, built on a shared details activity that calls the
 * hooks overridden here. requestGetContentById fetches the item with this activity as callback,
 * onResponse unwraps a details payload into content and passes it to contentReady, and fillView
 * populates the views from a Vod. playContent starts playback from a list of links, onClick adds
 * gallery and trailer actions, and sendCommand opens an episode chosen in the serial adapter once
 * the purchase check passes. The vod field, set in fillView, is what the gallery and command
 * handlers use, while content, set in onResponse, is what playback and the trailer use.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.structure.SerialItem;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.VodSeriesDataModel;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.adapter.AdapterSerialItems;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VodDetailsActivity extends BaseDetailsActivity implements Communicator {

    /**
     * Read from the launching intent in fillView; 0 and false are used when the extras are absent.
     */
    private Integer seasonId;
    boolean isSerialActivated = false;
    private boolean series=false;

    /**
     * Passes this activity as the callback, so the result arrives in onResponse below.
     */
    @Override
    public void requestGetContentById(int contentId) {
        AppController.getEncryptedRestApiService().getVodById(contentId, this);
    }

    @Override
    public void fillView(BaseContent content) {

        String metaData = "";
        // Any other content type leaves the views untouched.
        if (content instanceof Vod) {
            this.vod = (Vod) content;

            Intent data=getIntent();
            this.seasonId=data.getIntExtra("KEY_SEASON_ID",0);
            this.series = data.getBooleanExtra("type",false);
            // Each line is added only when the first extra-metadata entry exists and the field is
            // non-empty, formed as a label, the value and CRLF; for example, genre Drama with
            // every other field empty yields a single genre line.
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getGenre().length() > 0)
                metaData += "ژانر: " + vod.getExtraMetadata().get(0).getGenre() + "\r\n";
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getDirectors().length() > 0)
                metaData += "کارگردان: " + vod.getExtraMetadata().get(0).getDirectors() + "\r\n";
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getActors().length() > 0)
                metaData += "بازیگران: " + vod.getExtraMetadata().get(0).getActors() + "\r\n";
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getCountry().length() > 0)
                metaData += "ساخت کشور: " + vod.getExtraMetadata().get(0).getCountry() + "\r\n";
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getReleaseDate().length() > 0)
                metaData += "محصول سال: " + vod.getExtraMetadata().get(0).getReleaseDate() + "\r\n";
            if (vod.getExtraMetadata().size() > 0 && vod.getExtraMetadata().get(0).getAge().length() > 0) {
                String age = vod.getExtraMetadata().get(0).getAge();
                // The value all, in any case, is replaced by a fixed phrase; any other age value
                // is shown as given.
                if (age.equalsIgnoreCase("all"))
                    age = "مناسب برای تمام سنین";
                metaData += age + "\r\n";

            }

            // Button Play
            playIcon.setText("پخش");

            // The description follows the metadata lines in the same text block.
            if (vod.getDescription().length() > 0)
                metaData += vod.getDescription() + "\r\n";
            // The title is only set when the metadata string is non-empty.
            if (vod.getMetaData().length() > 0) {
                if (vod.getPrice() == 0) {
                    txtTitle.setText(vod.getTitle());
                } else {
                    txtTitle.setText(vod.getTitle());

                }
            }

                txtDescription.setText(metaData);
            txtDuration.setText(vod.getDurationFormated());
                // Genre and quality come from the first extra-metadata entry only; with no entries
                // these views keep their previous text.
                if (vod.getExtraMetadata().size() > 0) {

                    txtGenre.setText(vod.getExtraMetadata().get(0).getGenre());
                    txtQuality.setText(vod.getExtraMetadata().get(0).getQuality());

                }

                // Actions without data are disabled: no trailer link disables the trailer button,
                // and no images disables the slideshow button.
                if (vod.getTrailerPlayLink().length() == 0)
                    btnTrailer.setEnabled(false);
                if (vod.getImagesLink().length == 0)
                    btnSlideShow.setEnabled(false);
            ImageManager.downloadImageCenterCrop(this, vod.getBackgroundLink(), imgBackground);

            if(!vod.getIsSerial())
                ImageManager.downloadImage(this, vod.getPosterLink(), imgCover, false, false, false, false);
            else {
                ImageManager.downloadImage(this, vod.getPosterLink(), imgCover, false, false, false, false);
            }
            if (vod.getIsSerial()) {
                activeSelectSerial();
                }
        }
    }

    @Override
    public String getContentType() {
        return "vod";
    }

    @Override
    public int requestContentViewId() {
        return R.layout.activity_details;
    }



    /**
     * Loads series data into seriesitems; season and episode both query by seriesId, and any other
     * value queries by the current vod's id. callFor must not be null, and a failed call leaves
     * seriesitems unchanged.
     */
    private void callSeriesDataApi(String callFor){

        if(callFor.equals("season")){
            AppController.getEncryptedRestApiService().getSeriesData(seriesId, new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()){
                        seriesitems = response.body().getResponseItems();
                    }
                }

                @Override
                public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                }
            });
        }else if (callFor.equals("episode")){
            AppController.getEncryptedRestApiService().getSeriesData(seriesId, new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()){
                        seriesitems = response.body().getResponseItems();
                    }
                }

                @Override
                public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                }
            });
        }else{
            AppController.getEncryptedRestApiService().getSeriesData(vod.getId(), new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()){
                        seriesitems = response.body().getResponseItems();
                    }
                }

                @Override
                public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                }
            });
        }

    }


    @Override
    public void onResponse(Call call, Response response) {

        // The base class handles the response first; only a successful VodDetailsOutput body is
        // unwrapped here and passed to contentReady.
        super.onResponse(call, response);

        if (response.isSuccessful()) {
            if (response.body() instanceof VodDetailsOutput) {
                // Fill model with received data
                content = ((VodDetailsOutput) response.body()).getResponse().getDetails();
                contentReady(content);
            }
        }
    }

    /**
     * Uses the last non-trailer link, since the loop does not stop at the first match; for links
     * [movie A, trailer, movie B] it plays B. The chosen URL is written into the content before
     * the player opens it. A null or empty list, or one with only trailers, shows an error toast.
     */
    @Override
    void playContent(ArrayList links) {
        if (links != null && links.size() > 0){
            Link playLink = null;
            for (Link link: (ArrayList<Link>) links){
                if (!link.getIsTrailer()){
                    playLink = link;
                }
            }
            if (playLink != null){
                ((Vod)content).setPlayLink(playLink.getLink());
                ExoPlayerOpenHelper.openVod(this, (Vod) content);
            }else {
                Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {

        // Common buttons are handled by the base class first; the cases below only add the gallery
        // and the trailer.
        super.onClick(view);

        switch (view.getId()) {

            case R.id.btn_slideshow:
                Intent intent = new Intent(this, ActivityGallery.class);
                // Passes the whole image link array to the gallery under the extra name images.
                intent.putExtra("images", vod.getImagesLink());
                startActivity(intent);
                break;

            case R.id.btn_trailer:
                // The trailer is opened from content, not from vod.
                ExoPlayerOpenHelper.openVodTrailer(this, (Vod) content);
                break;


        }
    }

    void activeSelectSerial() {
    }

    /**
     * Clears isSerialActivated, restores focusability of the six action buttons and moves focus to
     * Play.
     */
    void deactivateSelectSerial() {
        isSerialActivated = false;
        btnRate.setFocusable(true);
        btnRate.setFocusableInTouchMode(true);
        btnTrailer.setFocusable(true);
        btnTrailer.setFocusableInTouchMode(true);
        btnSlideShow.setFocusable(true);
        btnSlideShow.setFocusableInTouchMode(true);
        btnBuy.setFocusable(true);
        btnBuy.setFocusableInTouchMode(true);
        btnFavorite.setFocusable(true);
        btnFavorite.setFocusableInTouchMode(true);
        btnPlay.setFocusable(true);
        btnPlay.setFocusableInTouchMode(true);
        btnPlay.requestFocus();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void sendCommand(String sender, String command, Object parameters) {
        // Reacts only to the serial-selection command from AdapterSerialItems, both compared
        // case-insensitively; the parameter must be a SerialItem and
        // checkBoughtStateWithShowDialog must return true before openSerial runs.
        if (sender.equalsIgnoreCase(AdapterSerialItems.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_SERIAL_SELECTED")) {
                SerialItem serialItem = null;
                if (parameters instanceof SerialItem)
                    serialItem = (SerialItem) parameters;
                if (serialItem != null)
                    if (parameters instanceof SerialItem)
                        if (checkBoughtStateWithShowDialog(vod))
                            openSerial(vod, (SerialItem)parameters);
            }
        }
    }
}
