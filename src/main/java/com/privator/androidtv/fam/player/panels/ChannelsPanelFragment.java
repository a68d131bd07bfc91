/*
 * Lists the channels of one category or type in a RecyclerView, reading only what Storage already
 * holds, and shows the no-result view when nothing matches. ARGUMENT_CHANNEL_TYPE picks the
 * source: a category key from ChannelLeftPanelFragment selects one category of
 * Storage.channelsOutputLive by index, while any other value filters Storage.channels by channel
 * type. The fragment is the Communicator for its ChannelAdapter, and a channel picked in the list
 * is passed on through clickOnItem with COMMAND_CHANGE_CHANNEL.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.player.adapter.ChannelAdapter;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class ChannelsPanelFragment extends BasePanelFragment implements Communicator {

    /**
     * Either a category key or a channel type; it defaults to "channel" when the argument is
     * absent.
     */
    String type;
    public static final String ARGUMENT_CHANNEL_TYPE = "ARGUMENT_CHANNEL_TYPE";
    public static final String COMMAND_CHANGE_CHANNEL = "COMMAND_CHANGE_CHANNEL";

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.txt_no_result)
    View noResult;

    View viewRoot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensures a bundle exists before onCreateView reads the type from it.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_channel_items_panel, container, false);
        ButterKnife.bind(this, viewRoot);

        // get inputs
        type = getArguments().getString(ARGUMENT_CHANNEL_TYPE, "channel");

        // load channels
        loadChannels();

        return viewRoot;
    }

    /**
     * String switch cases match exactly; any value that is not one of the four category keys falls
     * to type filtering, e.g. "tv" filters Storage.channels.
     */
    void loadChannels() {

        switch (type) {
            case ChannelLeftPanelFragment.TYPE_STORAGE_CATEGORIES_0:
                loadFromStorageChannelOutputsLive(0);
                break;
            case ChannelLeftPanelFragment.TYPE_STORAGE_CATEGORIES_1:
                loadFromStorageChannelOutputsLive(1);
                break;
            case ChannelLeftPanelFragment.TYPE_STORAGE_CATEGORIES_2:
                loadFromStorageChannelOutputsLive(2);
                break;
            case ChannelLeftPanelFragment.TYPE_STORAGE_CATEGORIES_3:
                loadFromStorageChannelOutputsLive(3);
                break;
            default:
                loadFromStorageChannel();
        }
    }

    /**
     * If i is out of range, or the output or the category's list is null, the empty list is passed
     * on and the no-result view is shown.
     */
    private void loadFromStorageChannelOutputsLive(int i) {

        ArrayList<Channel> channels = new ArrayList<>();

        if (Storage.channelsOutputLive != null
                && Storage.channelsOutputLive.getItems() != null
                && Storage.channelsOutputLive.getItems().size() > i
        ) {
            ArrayList<Channel> items = Storage.channelsOutputLive.getItems().get(i).getItems();

            if (items != null) {
                // The stored category list itself is passed to the adapter.
                channels = items;
            }
        }

        showChannels(channels);
    }

    private void loadFromStorageChannel() {

        ArrayList<Channel> channels = new ArrayList<>();

        if (Storage.channels != null) {
            for (int i = 0; i < Storage.channels.size(); i++) {
                if (Storage.channels.get(i) != null
                        && Storage.channels.get(i).getType().equalsIgnoreCase(type)) {
                    channels.add(Storage.channels.get(i));
                }
            }
        }

        showChannels(channels);
    }

    private void showChannels(ArrayList<Channel> channels) {

        // With no match the RecyclerView gets no new layout manager or adapter; only the no-result
        // view is made visible.
        if (channels == null || channels.size() <= 0) {
            // no result
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);

            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            rv.setAdapter(new ChannelAdapter(getContext(), channels, this));
        }
    }

    @Override
    public void sendCommand(String sender, String command, Object extra) {
        // Only ChannelAdapter's change-channel command carrying a Channel is forwarded, with
        // sender and command compared ignoring case; anything else is ignored.
        if (sender.equalsIgnoreCase(ChannelAdapter.class.getSimpleName())
                && command.equalsIgnoreCase(COMMAND_CHANGE_CHANNEL)
                && extra instanceof Channel) {

            clickOnItem(COMMAND_CHANGE_CHANNEL, extra);
        }
    }
}
