/*
 * Shows the details screen for one audio-on-demand item and starts its playback. The item is
 * fetched by id through the encrypted REST service with the activity as callback, and onResponse
 * hands the details to contentReady. fillView builds the on-screen text from the first
 * extra-metadata entry, disables buttons that have nothing to show, and reveals the serial-item
 * list for serial content. playContent stores received play links on the aod field before opening
 * the player. sendCommand handles episode picks from AdapterSerialItems. The aod field is set in
 * fillView and is read by the click, play and selection handlers.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.SerialItem;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.adapter.AdapterSerialItems;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AodDetailsActivity extends BaseDetailsActivity<AodDetailsOutput> implements Communicator {
    Aod aod;
    boolean isSerialActivated = false;

    /**
     * The layout's list holds the serial items.
     */
    @Override
    protected void findViews() {
        // Runs before the alias so that rvSerialItems takes whatever the base lookup assigned to
        // rv.
        super.findViews();
        rvSerialItems = rv;
    }

    @Override
    public void requestGetContentById(int id) {
        // The activity is passed as the callback, so the result arrives in onResponse below.
        AppController.getEncryptedRestApiService().getAodById(id, this);
    }

    @Override
    public void fillView(BaseContent item) {
        // Each metadata line is added only when extraMetadata has a first entry and that field is
        // non-empty, and each line ends with \r\n. For example, genre "Pop" with age "all" gives
        // two lines: the genre label with "Pop", then the fixed all-ages label.
        String description = "";
        if (item instanceof Aod) {
            aod = (Aod) item;
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getGenre().length() > 0)
                description += "ژانر: " + aod.getExtraMetadata().get(0).getGenre() + "\r\n";
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getDirectors().length() > 0)
                description += "کارگردان: " + aod.getExtraMetadata().get(0).getDirectors() + "\r\n";
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getActors().length() > 0)
                description += "خواننده: " + aod.getExtraMetadata().get(0).getActors() + "\r\n";
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getCountry().length() > 0)
                description += "ساخت کشور: " + aod.getExtraMetadata().get(0).getCountry() + "\r\n";
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getReleaseDate().length() > 0)
                description += "تاریخ: " + aod.getExtraMetadata().get(0).getReleaseDate() + "\r\n";
            if (aod.getExtraMetadata().size() > 0 && aod.getExtraMetadata().get(0).getAge().length() > 0) {
                String age = aod.getExtraMetadata().get(0).getAge();
                // The value "all", in any letter case, is replaced by a fixed label, and any other
                // age text is appended unchanged.
                if (age.equalsIgnoreCase("all"))
                    description += "مناسب برای تمام سنین\r\n";
                else
                    description += age + "\r\n";
            }

            if (aod.getDescription().length() > 0)
                description += aod.getDescription() + "\r\n";
            if (aod.getMetaData().length() > 0)
                description += aod.getMetaData();
            // Only a price of exactly 0 gets the first suffix, and every other price gets the
            // second.
            if (aod.getPrice() == 0)
                txtTitle.setText(aod.getTitle() + " (رایگان)");
            else
                txtTitle.setText(aod.getTitle() + " (اشتراکی)");

            txtDescription.setText(description);
            txtDuration.setText(aod.getDurationFormated());
            if (aod.getExtraMetadata().size() > 0) {
                txtGenre.setText(aod.getExtraMetadata().get(0).getGenre());
                txtQuality.setText(aod.getExtraMetadata().get(0).getQuality());
            }

            // With no trailer link the trailer button is disabled, so up/down focus is wired
            // straight between play and favorite to step over it.
            if (aod.getTrailerPlayLink().length() == 0) {
                btnFavorite.setNextFocusUpId(btnPlay.getId());
                btnPlay.setNextFocusDownId(btnFavorite.getId());
                btnTrailer.setEnabled(false);
            }
            if (aod.getImagesLink().length == 0)
                btnSlideShow.setEnabled(false);
            if (aod.getIsSerial())
                ;

            ImageManager.downloadImageCenterCrop(this, aod.getBackgroundLink(), imgBackground);
            ImageManager.downloadImageCenterCrop(this, aod.getPosterLink(), imgCover);
        }
        // This check sits outside the instanceof block and reads the aod field, which shows the
        // serial list for serial content.
        if (aod.getIsSerial())
            activeSelectSerial();
    }

    @Override
    public void onResponse(Call call, Response response) {
        super.onResponse(call, response);
        // The base handler always runs first, and details are taken only from a successful
        // AodDetailsOutput body.
        if (response.isSuccessful() && response.body() instanceof AodDetailsOutput) {
            content = ((AodDetailsOutput) response.body()).getResponse().getDetails();
            contentReady(content);
        }

    }

    @Override
    void playContent(ArrayList<Link> link) {
        // A null or empty link list, or any exception while assigning links, ends in the same
        // error toast.
        if (link != null && link.size() > 0) {
            try {
                // With several links, link i goes to serial item i in list order, and playback
                // opens on item 0. For example, 3 links fill items 0–2. If there are fewer serial
                // items than links, the index error is caught below.
                if (link.size()> 1) {
                    for (int i = 0; i < link.size(); i++) {
                        aod.getSerialItems().get(i).setPlayLink(link.get(i).getLink());
                    }
                    activeSelectSerial();
                    ExoPlayerOpenHelper.openAodSerial(this, (Aod) content, aod.getSerialItems().get(0));
                } else {
                    // With one link, the serial list is rebuilt as a single SerialItem carrying
                    // that link's URL, title (as track) and duration, so the player always
                    // receives at least one item.
                    aod.setPlayLink(link.get(0).getLink());
                    aod.getSerialItems().clear();
                    aod.getSerialItems().add(new SerialItem());
                    aod.getSerialItems().get(0).setPlayLink(link.get(0).getLink());
                    aod.getSerialItems().get(0).setTrack(link.get(0).getTitle());
                    aod.getSerialItems().get(0).setDuration(link.get(0).getDuration());
                    ExoPlayerOpenHelper.openAod(this, (Aod) content);
                }
            } catch (Exception ex) {
                Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the shared buttons first, and only slideshow and trailer are
        // handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_slideshow:
                Intent intent = new Intent(this, ActivityGallery.class);
                // The gallery receives the image links under the "images" key.
                intent.putExtra("images", aod.getImagesLink());
                startActivity(intent);
                break;
            case R.id.btn_trailer:
                ExoPlayerOpenHelper.openAodTrailer(this, (Aod) content);
                break;
        }

    }

    @Override
    public String getContentType() {
        return "aod";
    }

    @Override
    public int requestContentViewId() {
        return R.layout.activity_details;
    }

    void activeSelectSerial() {
        // Marks serial mode, registers SelectFirstItemWhenDone on the list, then shows the list
        // with a vertical layout.
        isSerialActivated = true;
        new SelectFirstItemWhenDone(rvSerialItems).register();
        rvSerialItems.setVisibility(View.VISIBLE);
        rvSerialItems.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Makes all six action buttons focusable again, hides the list and returns focus to play.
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
        rvSerialItems.setVisibility(View.GONE);
        btnPlay.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Serial mode is cleared before the default back handling runs.
        deactivateSelectSerial();
        super.onBackPressed();
    }

    @Override
    public void sendCommand(String tag, String command, Object data) {
        // The code acts only when the tag equals the adapter's simple class name and the command
        // matches, both ignoring case, and when data is a SerialItem. The episode opens only if
        // checkBoughtStateWithShowDialog returns true.
        if (tag.equalsIgnoreCase(AdapterSerialItems.class.getSimpleName()))
            if (command.equalsIgnoreCase("COMMAND_SERIAL_SELECTED"))
                if (data instanceof SerialItem) {
                    if (checkBoughtStateWithShowDialog(aod))
                        openSerial(aod, (SerialItem) data);
                }
    }
}
