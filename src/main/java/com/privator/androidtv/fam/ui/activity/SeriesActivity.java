/*
 * Shows the detail page of one video item and plays it. The item is requested by id with this
 * activity as callback; onResponse takes the details out of the reply and hands them to
 * contentReady, and fillView then fills the screen from the Vod. The description is built line by
 * line from the first extra-metadata entry and the item's own text. For a series, a second request
 * loads the series data into a vertical list whose adapter is registered on EventBus until
 * onDestroy. playContent picks the link to open in the player. sendCommand opens a serial item
 * chosen in the list after a purchase check.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.structure.ExtraMetadata;
import com.privator.androidtv.fam.api.model.structure.SerialItem;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.VodSeriesDataModel;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.adapter.AdapterSerialItems;
import com.privator.androidtv.fam.ui.util.Communicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesActivity extends BaseDetailsActivity<VodDetailsOutput> implements Communicator {

    /**
     * Set back to false by deactivateSelectSerial when the action buttons regain focus.
     */
    boolean isSerialActivated = false;
    /**
     * Read from the launching intent in fillView; 0 when the extra is absent.
     */
    private Integer seasonId;
    /**
     * Taken from the "type" intent extra, false when absent.
     */
    private boolean series = false;
    /**
     * Created only when series data arrives; stays null otherwise, which onDestroy checks before
     * unregistering.
     */
    private AdapterSeriesHorizontal adapterSeries;


    @Override
    public int requestContentViewId() {
        return R.layout.activity_series;
    }

    @Override
    public void requestGetContentById(int id) {
        // This activity is passed as the callback, so the reply arrives in onResponse below.
        AppController.getEncryptedRestApiService().getVodById(id, this);
    }

    @Override
    public String getContentType() {
        return "vod";
    }

    @Override
    public void fillView(BaseContent baseContent) {

        // Content of any other type is ignored and leaves the view untouched.
        if (baseContent instanceof Vod) {
            vod = (Vod) baseContent;
            Intent i = getIntent();
            seasonId = i.getIntExtra("KEY_SEASON_ID", 0);
            series = i.getBooleanExtra("type", false);
            // Lines are added only for non-empty fields, each ending in CRLF; for example, genre
            // "Drama" with empty directors yields just the genre line before the next checks run.
            String description = "";
            // Every block reads only the first extra-metadata entry and first checks that the list
            // is not empty.
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getGenre().length() > 0) {
                    description += "ژانر: " + vod.getExtraMetadata().get(0).getGenre() + "\r\n";

                }
            }
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getDirectors().length() > 0) {
                    description += "کارگردان: " + vod.getExtraMetadata().get(0).getDirectors() + "\r\n";
                }
            }
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getActors().length() > 0) {
                    description += "بازیگران: " + vod.getExtraMetadata().get(0).getActors() + "\r\n";
                }
            }
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getCountry().length() > 0) {
                    description += "ساخت کشور: " + vod.getExtraMetadata().get(0).getCountry() + "\r\n";
                }
            }
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getReleaseDate().length() > 0) {
                    description += "محصول سال: " + vod.getExtraMetadata().get(0).getReleaseDate() + "\r\n";
                }
            }
            if (vod.getExtraMetadata().size() > 0) {
                if (vod.getExtraMetadata().get(0).getAge().length() > 0) {
                    String age = vod.getExtraMetadata().get(0).getAge();
                    // An age of "all", in any letter case, is replaced by fixed text; any other
                    // value is shown as it is.
                    if (age.equalsIgnoreCase("all")) {
                        description += "مناسب برای تمام سنین" + "\r\n";
                    } else {
                        description += age + "\r\n";
                    }
                }
            }

            // The request runs asynchronously, so the episode list appears after fillView returns,
            // and a failed request leaves it empty.
            if (vod.getSeries().getSeries()) {
                playIcon.setText("قسمت ها");
                AppController.getEncryptedRestApiService().getSeriesData(vod.getId(), new Callback<VodSeriesDataModel>() {
                    @Override
                    public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                        if (response.isSuccessful()) {

                            // The list is laid out vertically, not reversed.
                            rv.setLayoutManager(new LinearLayoutManager(
                                    SeriesActivity.this, LinearLayoutManager.VERTICAL, false));
                            adapterSeries = new AdapterSeriesHorizontal(response.body(),
                                    SeriesActivity.this);
                            // Receives the Play button's episodes event.
                            EventBus.getDefault().register(adapterSeries);
                            rv.setAdapter(adapterSeries);
                        }
                    }

                    @Override
                    public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                    }
                });


            }
            // The item's own description is appended after all metadata lines, so it is the last
            // block shown.
            if (vod.getDescription().length() > 0) {
                description += vod.getDescription() + "\r\n";
            }
            // The title is set only when the metadata string is non-empty, with the same text for
            // any price.
            if (vod.getMetaData().length() > 0) {
                if (vod.getPrice() == 0) {
                    txtTitle.setText(vod.getTitle());
                } else {
                    txtTitle.setText(vod.getTitle());
                }
            }

            txtDescription.setText(description);
            txtDuration.setText(vod.getDurationFormated());
            // Genre and quality keep their previous text when there is no metadata entry.
            if (vod.getExtraMetadata().size() > 0) {
                txtGenre.setText(vod.getExtraMetadata().get(0).getGenre());
                txtQuality.setText(vod.getExtraMetadata().get(0).getQuality());
            }
            // Buttons are disabled when there is nothing to show: an empty trailer link or an
            // empty image array.
            if (vod.getTrailerPlayLink().length() == 0)
                btnTrailer.setEnabled(false);
            if (vod.getImagesLink().length == 0)
                btnSlideShow.setEnabled(false);
            ImageManager.downloadImageCenterCrop(this, vod.getBackgroundLink(), imgBackground);
            ImageManager.downloadImage(this, vod.getPosterLink(), imgCover, false, false, false, false);

            if (vod.getIsSerial()) {
                activeSelectSerial();
            }
        }
    }

    /**
     * Fetches series data and stores its response items in seriesitems on success; "season" and
     * "episode" both request by seriesId, while any other task requests by the current vod's id.
     * Failures leave seriesitems unchanged.
     */
    private void callSeriesDataApi(String task) {
        if (task.equals("season")) {
            AppController.getEncryptedRestApiService().getSeriesData(seriesId, new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()) {

                        seriesitems = response.body().getResponseItems();

                    }
                }

                @Override
                public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                }
            });
        } else if (task.equals("episode")) {
            AppController.getEncryptedRestApiService().getSeriesData(seriesId, new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()) {
                        seriesitems = response.body().getResponseItems();

                    }
                }

                @Override
                public void onFailure(Call<VodSeriesDataModel> call, Throwable t) {

                }
            });
        } else {
            AppController.getEncryptedRestApiService().getSeriesData(vod.getId(), new Callback<VodSeriesDataModel>() {
                @Override
                public void onResponse(Call<VodSeriesDataModel> call, Response<VodSeriesDataModel> response) {
                    if (response.isSuccessful()) {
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
        // The base handling runs first; only successful replies carrying VodDetailsOutput then
        // reach contentReady.
        super.onResponse(call, response);

        if (response.isSuccessful()) {
            if (response.body() instanceof VodDetailsOutput) {
                VodDetailsOutput vodDetailsOutput = (VodDetailsOutput) response.body();
                content = vodDetailsOutput.getResponse().getDetails();
                contentReady(content);
            }
        }
    }

    @Override
    void playContent(ArrayList<Link> playLinks) {
        // A null or empty list and a list with only trailers both end in the same error toast; for
        // links [main A, trailer T, main B], B is the one played.
        if (playLinks != null && playLinks.size() > 0) {

            // the last non-trailer link is the one that gets played
            Link playLink = null;
            for (Link link : playLinks) {
                if (!link.getIsTrailer()) {
                    playLink = link;
                }
            }

            if (playLink != null) {
                ((Vod) content).setPlayLink(playLink.getLink());
                ExoPlayerOpenHelper.openVod(this, (Vod) content);
            } else {
                Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the trailer and slideshow ids are handled
        // here.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.btn_trailer:
                ExoPlayerOpenHelper.openVodTrailer(this, (Vod) content);
                break;
            case R.id.btn_slideshow:
                Intent slideShow = new Intent(this, ActivityGallery.class);
                // The gallery gets the whole image array under the "images" extra.
                slideShow.putExtra("images", vod.getImagesLink());
                startActivity(slideShow);
                break;

        }

    }


    void activeSelectSerial() {
    }

    /**
     * Makes the six action buttons focusable again in both focus modes and moves focus to the play
     * button.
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
    protected void onDestroy() {
        // Unregisters the adapter only if the series list was ever created, so the event bus no
        // longer holds a reference to it.
        if (adapterSeries != null) EventBus.getDefault().unregister(adapterSeries);
        super.onDestroy();
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {

        if (sender.equalsIgnoreCase(AdapterSerialItems.class.getSimpleName())) {

            if (command.equalsIgnoreCase("COMMAND_SERIAL_SELECTED")) {
                if (data instanceof SerialItem) {

                    if (data != null && data instanceof SerialItem) {

                        if (checkBoughtStateWithShowDialog(vod))
                            openSerial(vod, (SerialItem) data);

                    }
                }
            }
        }
    }


}
