/*
 * Shows a list of series episodes, each with poster, title and description, plus a "more" button
 * and a play button. "More" turns the episode's content id into an int, asks the encrypted REST
 * service for that VOD's details and opens the details screen. Play requests the play links for
 * the same id as type "vod", and playContent opens the last non-trailer link in the ExoPlayer
 * helper. Each failure path ends in a short toast.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.Link;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.ImageManager;
import com.privator.androidtv.fam.app.VodEpisode;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.helper.OpenHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterCardViewSeries extends RecyclerView.Adapter<Holder1Img1Txt1ClickableSeries> {
    ArrayList<VodEpisode> contents;
    Context context;
    protected Vod vod;


    /**
     * The type argument is accepted but not stored, and the vod field stays null until playContent
     * finds a playable link.
     */
    public AdapterCardViewSeries(ArrayList<VodEpisode> contents, String type, Context context) {
        this.contents = contents;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder1Img1Txt1ClickableSeries onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder1Img1Txt1ClickableSeries(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_view_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder1Img1Txt1ClickableSeries holder, final int position) {

        // The poster is loaded with a center crop through ImageManager, using the adapter's
        // context.
        ImageManager.downloadImageCenterCrop(context, contents.get(position).getPosterLink(), holder.getImage());
        holder.getBtnMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A content id that is not a decimal integer makes parseInt throw here, before any
                // request is sent.
                AppController.getEncryptedRestApiService().getVodById(Integer.parseInt(contents.get(position).getContentId()), new Callback<VodDetailsOutput>() {
                    @Override
                    public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                        // Only an HTTP success opens details, and any other status shows a toast.
                        // A network failure shows a connection toast.
                        if (response.isSuccessful()) {
                            OpenHelper.openVodDetailsActivity(context, response.body().getResponse().getDetails());
                        } else {
                            Toast.makeText(context, "محتوا یافت نشد ", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onFailure(Call<VodDetailsOutput> call, Throwable t) {
                        Toast.makeText(context, "لطفاً از اتصال با اینترنت مطمئن شوید", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The play button is read as a field of the holder, while the other views come from
        // getters.
        holder.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The content id, "vod" and an empty string follow the callback as the request
                // arguments.
                AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
                                       @Override
                                       public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {

                                           // Playback needs both an HTTP success and a status code
                                           // of 200 in the body. A body with another code shows
                                           // the body's message, and an HTTP error shows the
                                           // response's reason phrase.
                                           if (response.isSuccessful()) {
                                               if (response.body().getStatusCode() == 200)
                                                   playContent(response.body().getResponse().getLinks());
                                               else
                                                   showError(response.body().getMessage());
                                           } else {
                                               showError(response.message());
                                           }
                                       }

                                       // Every error path in this callback shows a short toast
                                       // with the given text.
                                       private void showError(String s) {
                                           Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
                                       }

                                       @Override
                                       public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                                           showError("لطفاً از اتصال با اینترنت مطمئن شوید");
                                       }
                                   }
                        , String.valueOf(contents.get(position).getContentId()), "vod", "");

            }
        });
        // Stores the bound position on the row view under KEY_ID.
        holder.itemView.setTag(R.id.KEY_ID, position);
        holder.getText().setText(contents.get(position).getTitle());
        holder.getTextDes().setText(contents.get(position).getSeries_desc());
    }

    // Plays the last non-trailer link in the list
    void playContent(ArrayList<Link> links) {
        // For example, links [A trailer, B, C trailer, D] leave D as the one played, because each
        // non-trailer link overwrites the previous choice. If every link is a trailer, defaultLink
        // stays null and the error toast is shown.
        Link defaultLink = null;

        // A null or empty list shows the error toast and returns before the loop.
        if (links == null || links.size() <= 0) {
            Toast.makeText(context, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();
            return;
        }

        for (Link link : links) {
            if (!link.getIsTrailer()) {
                defaultLink = link;
            }
        }

        if (defaultLink != null) {

            // A fresh Vod carrying only the play link replaces any earlier one in the field, and
            // is then handed to the player.
            vod = new Vod();
            vod.setPlayLink(defaultLink.getLink());

            ExoPlayerOpenHelper.openVod(context, vod);

        } else
            Toast.makeText(context, "خطا در دریافت لینک پخش", Toast.LENGTH_SHORT).show();


    }

    @Override
    public int getItemCount() {
        // One row per episode in the list.
        return contents.size();
    }

}
