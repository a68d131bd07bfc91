/*
 * Details screen for a Vas item, built on BaseDetailsActivity. It requests the item by id from the
 * encrypted REST service, and onResponse passes the item's details to contentReady. fillView sets
 * the type and install labels, the play icon, the state of the trailer and slideshow buttons, and
 * the background and poster images. Play opens the item through OpenHelper, the trailer button
 * opens it in the ExoPlayer helper, and the slideshow button passes the image links to
 * ActivityGallery.
 */
package com.privator.androidtv.fam.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.SystemHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class VasDetailsActivity extends BaseDetailsActivity<VasDetailsOutput> implements Communicator {

    /**
     * Set by fillView and read by the slideshow click; it stays null until fillView has received a
     * Vas.
     */
    Vas vas;
    /*for vas*/
    boolean isSerialActivated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TextView) findViewById(R.id.txt_duration_title)).setText("نوع برنامه");
        ((TextView) findViewById(R.id.txt_quality_title)).setText("نیاز به نصب");
    }

    @Override
    public void requestGetContentById(int contentId) {
        // This activity is passed as the callback, so the reply arrives in onResponse.
        AppController.getEncryptedRestApiService().getVasById(contentId, this);
    }

    @Override
    public void fillView(BaseContent baseContent) {
        if (baseContent instanceof Vas) {
            vas = (Vas) baseContent;
            // A non-empty local link is treated as a package name and checked for installation.
            // Both branches set the same APK icon and differ only in the install-needed text.
            // getLocalLink, getTrailerPlayLink and getImagesLink are dereferenced without null
            // checks.
            if (vas.getLocalLink().length() > 0) {
                txtDuration.setText("اپلیکیشن");
                if (SystemHelper.isPackageAvailable(this, vas.getLocalLink())) {
                    txtQuality.setText("ندارد");
                    if (btnPlay instanceof ImageView)
                        ((ImageView) btnPlay).setImageResource(R.drawable.ic_item_details_apk);
                } else {
                    txtQuality.setText("دارد");
                    if (btnPlay instanceof ImageView)
                        ((ImageView) btnPlay).setImageResource(R.drawable.ic_item_details_apk);
                }
            } else {
                txtDuration.setText("تحت وب");
                txtQuality.setText("ندارد");
                if (btnPlay instanceof ImageView)
                    ((ImageView) btnPlay).setImageResource(R.drawable.ic_item_details_world);
            }
            txtTitle.setText(vas.getTitle());
            txtDescription.setText(vas.getDescription());
            // With no trailer link, the trailer button is disabled and focus is linked directly
            // between play and favorite, so D-pad navigation skips it.
            if (vas.getTrailerPlayLink().length() == 0) {
                btnFavorite.setNextFocusUpId(btnPlay.getId());
                btnPlay.setNextFocusDownId(btnFavorite.getId());
                btnTrailer.setEnabled(false);
            }
            if (vas.getImagesLink().length == 0)
                btnSlideShow.setEnabled(false);
            ImageManager.downloadImageCenterCrop(this, vas.getBackgroundLink(), imgBackground);
            ImageManager.downloadImage(this, vas.getPosterLink(), imgCover, false, false, false,
                    false);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Only a successful response whose body is a VasDetailsOutput is used; any other response
        // does nothing here beyond what the base class does.
        super.onResponse(call, response);
        if (response.isSuccessful()) {
            if (response.body() instanceof VasDetailsOutput) {
                content = ((VasDetailsOutput) response.body()).getResponse().getDetails();
                contentReady(content);
            }
        }
    }

    @Override
    void playContent(ArrayList<Link> links) {
        // The links argument is ignored; the whole content object, cast to Vas, is opened instead.
        OpenHelper.openVasGame(VasDetailsActivity.this, (Vas) content);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The trailer reads the inherited content field, while the slideshow reads the vas
            // field that fillView set.
            case R.id.btn_trailer:
                ExoPlayerOpenHelper.openVasTrailer(this, ((Vas) content));
                break;
            case R.id.btn_slideshow:
                Intent intent = new Intent(this, ActivityGallery.class);
                intent.putExtra("images", vas.getImagesLink());
                startActivity(intent);
        }
    }

    @Override
    public String getContentType() {
        return "vas";
    }

    @Override
    public int requestContentViewId() {
        return R.layout.activity_details;
    }

    @Override
    public void sendCommand(String case_key, String key, Object data) {
    }
}
