/*
 * Shows the program guide for one channel in a player side panel. onCreateView reads the channel
 * id from the arguments, switches to the loading state and requests the guide, with this fragment
 * itself receiving the Retrofit result. A successful non-empty result fills the list through
 * EpgAdapter, which is given this fragment as its Communicator; play and record commands that come
 * back through sendCommand are passed on with clickOnItem. The red and yellow remote buttons ask
 * the adapter to record or play.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.EpgSingleChannelOutput;
import com.privator.androidtv.fam.api.model.structure.Epg;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.player.adapter.EpgAdapter;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.ErrorHandler;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EpgPanelFragment extends BasePanelFragment implements Callback<EpgSingleChannelOutput> , Communicator {

    /**
     * Command names matched in sendCommand and passed on unchanged as the key to clickOnItem.
     */
    public static final String COMMAND_RECORD_EPG = "COMMAND_RECORD_EPG";
    public static final String COMMAND_PLAY_EPG = "COMMAND_PLAY_EPG";
    public static final String ARGUMENT_CHANNEL_ID = "ARGUMENT_CHANNEL_ID";
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.txt_no_result)
    View noResult;
    View viewRoot;


    /**
     * Channel whose guide is requested; it falls back to 1 when ARGUMENT_CHANNEL_ID was not
     * supplied.
     */
    int channelId;
    ErrorHandler errorHandler;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarantees getArguments() is non-null, so onCreateView can read the channel id without a
        // null check.
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        viewRoot = inflater.inflate(R.layout.player_z_epg_items_panel, container, false);
        ButterKnife.bind(this, viewRoot);
        channelId = getArguments().getInt(ARGUMENT_CHANNEL_ID, 1);
        loadEpgs();
        return viewRoot;
    }

    /**
     * Hides the list and the no-result text and shows only the loading view before the request
     * goes out. The result then arrives in onResponse or onFailure.
     */
    private void loadEpgs() {

        loading.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        rv.setVisibility(View.GONE);
        AppController.getEncryptedRestApiService().getEpgByChannelId(channelId, this);

    }

    @Override
    public void onResponse(Call<EpgSingleChannelOutput> call, Response<EpgSingleChannelOutput> response) {

        // Loading is hidden for every response, whether it succeeded or not.
        loading.setVisibility(View.GONE);

        if (response.isSuccessful()) {
            ArrayList<Epg> epgs = response.body().getResult().getEpgs();

            // An empty guide shows only the no-result text. The list stays hidden, as loadEpgs
            // left it.
            if (epgs.size() == 0){
                noResult.setVisibility(View.VISIBLE);}
            else {
                noResult.setVisibility(View.GONE);
                new SelectFirstItemWhenDone(rv).register();
                rv.setVisibility(View.VISIBLE);
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                rv.setAdapter(new EpgAdapter((BaseActivity) getActivity(), epgs, this));

                for (int i = 0; i < epgs.size(); ++i) {

                    Epg epg = epgs.get(i);

                    if (epg.isPlaying()) {
                        break;
                    }
                }
            }


        } else

        {
            // ErrorHandler needs the activity, so errors are reported only while the fragment is
            // still attached.
            if (getActivity() != null)
                new ErrorHandler().handle(((BaseActivity) getActivity()), call);
        }

    }

    @Override
    public void onFailure(Call<EpgSingleChannelOutput> call, Throwable t) {
        loading.setVisibility(View.GONE);

        if (getActivity() != null)
            new ErrorHandler().handle(((BaseActivity) getActivity()), call);
    }

    @Override
    public boolean shouldHideController() {
        return true;
    }

    /**
     * rv has no adapter until a non-empty response arrives. Calling record() before then throws,
     * and the catch swallows that. Both colour buttons return true in every case.
     */
    @Override
    public boolean onRedButtonPressed() {
        try {
            ((EpgAdapter) rv.getAdapter()).record();
        } catch (Throwable e) {
        }
        return true;
    }

    @Override
    public boolean onYellowButtonPressed() {
        try {
            ((EpgAdapter) rv.getAdapter()).play();
        } catch (Throwable e) {
        }
        return true;
    }


    /**
     * Matching of the command name ignores case, and the data must be an Epg. Any other command or
     * data type is ignored.
     */
    @Override
    public void sendCommand(String sender, String command, Object data) {

        if (command.equalsIgnoreCase(COMMAND_PLAY_EPG) && data != null && (data instanceof Epg))
            clickOnItem(COMMAND_PLAY_EPG, data);
        else if (command.equalsIgnoreCase(COMMAND_RECORD_EPG) && data != null & (data instanceof Epg)) {
            clickOnItem(COMMAND_RECORD_EPG, data);
        }
    }
}
