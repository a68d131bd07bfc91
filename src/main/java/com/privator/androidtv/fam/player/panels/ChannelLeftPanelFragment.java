/*
 * Builds the player's left main menu panel, labelling four items either with the names of the
 * first four categories in Storage.channelsOutputLive or, when that output or its item list is
 * null, with fixed channel-type labels. A click passes MENU_CHANNELS and a type key to
 * clickOnItem, and ChannelsPanelFragment switches on these same keys to choose what to list. In
 * the fixed-label mode the panel needs Storage.channels: if it is null it hides the items, shows a
 * loading container and requests channels with this fragment as the Retrofit callback, and
 * onResponse stores the result back into Storage.channels. All of this state is shared through
 * static Storage fields, so other screens see what this panel loads.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.util.ErrorHandler;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelLeftPanelFragment extends BaseMainPanelFragment implements View.OnClickListener, Callback<GetChannelsOutput> {


    /**
     * Channel types for the fixed-label mode; ChannelsPanelFragment keeps only channels whose
     * getType() equals one of these, ignoring case.
     */
    public static final String TYPE_TV = "tv";
    public static final String TYPE_RADIO = "radio";
    public static final String TYPE_NVOD = "nvod";
    public static final String TYPE_MOSAIC = "mosaic";

    /**
     * Category keys whose suffix is the index into Storage.channelsOutputLive.getItems() that
     * ChannelsPanelFragment loads; for example, CATEGORIES_2 lists the channels of the third
     * category.
     */
    public static final String TYPE_STORAGE_CATEGORIES_0 = "TYPE_STORAGE_CATEGORIES_0";
    public static final String TYPE_STORAGE_CATEGORIES_1 = "TYPE_STORAGE_CATEGORIES_1";
    public static final String TYPE_STORAGE_CATEGORIES_2 = "TYPE_STORAGE_CATEGORIES_2";
    public static final String TYPE_STORAGE_CATEGORIES_3 = "TYPE_STORAGE_CATEGORIES_3";

    /**
     * Menu id sent with every click from this panel, in both modes.
     */
    public static final String MENU_CHANNELS = "MENU_CHANNELS";

    @BindView(R.id.container_items)
    View containerItems;
    @BindView(R.id.container_loading)
    View containerLoading;
    @BindView(R.id.loading)
    View loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // get view root
        viewRoot = inflater.inflate(R.layout.player_z_live_epg_left_main_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        // remove item 0
        if (item0 != null) {
            // Item 0 is not part of this menu, so it is hidden when the layout has it.
            item0.setVisibility(View.GONE);
        }

        // Category mode is chosen whenever the live output and its list exist, even if the list is
        // empty; then all four labels stay blank and no channels are fetched.
        if (Storage.channelsOutputLive != null
                && Storage.channelsOutputLive.getItems() != null
        ) {
            // set categories in items text /////////////////////////////////////////////////////////////////////////
            txtItem1.setText("");
            // All labels are cleared first so that slots beyond the category count stay blank;
            // with two categories, item3 and item4 show empty text.
            txtItem2.setText("");
            txtItem3.setText("");
            txtItem4.setText("");

            if (Storage.channelsOutputLive.getItems().size() > 0) {
                txtItem1.setText(Storage.channelsOutputLive.getItems().get(0).getInsideCategory().getName());
            }

            if (Storage.channelsOutputLive.getItems().size() > 1) {
                txtItem2.setText(Storage.channelsOutputLive.getItems().get(1).getInsideCategory().getName());
            }

            if (Storage.channelsOutputLive.getItems().size() > 2) {
                txtItem3.setText(Storage.channelsOutputLive.getItems().get(2).getInsideCategory().getName());
            }

            if (Storage.channelsOutputLive.getItems().size() > 3) {
                txtItem4.setText(Storage.channelsOutputLive.getItems().get(3).getInsideCategory().getName());
            }
            // end set categories in items text /////////////////////////////////////////////////////////////////////////

        } else {
            // set channel text in items ////////////////////////////////////////////////////////////////////
            txtItem1.setText("کانال ها");
            // Item 4 stays blank here, and onClick has no item4 case in this mode, so it does
            // nothing.
            txtItem2.setText("رادیو ها");
            txtItem3.setText("پخش خصوصی");
            txtItem4.setText("");


            // Channels are fetched only when nothing is stored; otherwise the stored list is
            // reused and the items are shown at once.
            if (Storage.channels == null) {
                loadChannels();
            } else {
                handleChannels(Storage.channels);
            }
        }

        // register items
        registerItems();

        // request focus of first item
        txtItem1.requestFocus();

        return viewRoot;
    }

    @Override
    public void onClick(View v) {
        // This repeats the mode test in onCreateView so that clicks match the labels shown; the
        // size checks make a blank category slot do nothing when clicked.
        if (Storage.channelsOutputLive != null
                && Storage.channelsOutputLive.getItems() != null
        ) {

            switch (v.getId()) {
                case R.id.item1:
                    if (Storage.channelsOutputLive.getItems().size() > 0) {
                        clickOnItem(MENU_CHANNELS, TYPE_STORAGE_CATEGORIES_0);
                    }
                    break;
                case R.id.item2:
                    if (Storage.channelsOutputLive.getItems().size() > 1) {
                        clickOnItem(MENU_CHANNELS, TYPE_STORAGE_CATEGORIES_1);
                    }
                    break;
                case R.id.item3:
                    if (Storage.channelsOutputLive.getItems().size() > 2) {
                        clickOnItem(MENU_CHANNELS, TYPE_STORAGE_CATEGORIES_2);
                    }
                    break;
                case R.id.item4:
                    if (Storage.channelsOutputLive.getItems().size() > 3) {
                        clickOnItem(MENU_CHANNELS, TYPE_STORAGE_CATEGORIES_3);
                    }
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.item1:
                    clickOnItem(MENU_CHANNELS, TYPE_TV);
                    break;
                case R.id.item2:
                    clickOnItem(MENU_CHANNELS, TYPE_RADIO);
                    break;
                case R.id.item3:
                    clickOnItem(MENU_CHANNELS, TYPE_NVOD);
                    break;
            }
        }
    }

    /**
     * Hides the items and shows the loading container until one of the callbacks below runs.
     */
    private void loadChannels() {
        // load channels
        containerItems.setVisibility(View.GONE);
        containerLoading.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        // The result arrives asynchronously in onResponse or onFailure of this fragment.
        AppController.getEncryptedRestApiService().getChannels(this);
    }

    /**
     * Switches from the loading container to the items container; it reads nothing from the list
     * it is given.
     */
    private void handleChannels(ArrayList<Channel> channels) {
        // show items
        containerItems.setVisibility(View.VISIBLE);
        containerLoading.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call<GetChannelsOutput> call, Response<GetChannelsOutput> response) {
        // The spinner is hidden on both success and error responses.
        loading.setVisibility(View.GONE);

        if (response.isSuccessful()) {

            // save channels
            Storage.channels = response.body().getResult().getItems();
            // Once stored, the list is also what ChannelsPanelFragment filters by type.
            handleChannels(Storage.channels);
            containerLoading.setVisibility(View.GONE);
            containerItems.setVisibility(View.VISIBLE);
        } else {
            // handle error
            if (getActivity() != null) {
                // Errors are handled only while the fragment is attached, and the host activity
                // must be a BaseActivity for the cast.
                new ErrorHandler<GetChannelsOutput>().handle((BaseActivity) getActivity(), call);
            }
        }
    }

    @Override
    public void onFailure(Call<GetChannelsOutput> call, Throwable t) {
        // handle error
        if (getActivity() != null) {
            new ErrorHandler<GetChannelsOutput>().handle((BaseActivity) getActivity(), call);
        }
        // Only the spinner is hidden here: the items stay hidden and the loading container stays
        // visible, as loadChannels left them.
        loading.setVisibility(View.GONE);
    }
}
