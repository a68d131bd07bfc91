/*
 * Shows a list of names passed in as a string-list argument and reports which one the user picks.
 * onCreate reads the names once, and onCreateView shows them through SerialItemsAdapter, which
 * gets this fragment as its Communicator. The adapter's callback to sendCommand carries a
 * position, which is forwarded to clickOnItem under MENU_SERIAL_ITEM. A null or empty list shows
 * the no-result text instead.
 */
package com.privator.androidtv.fam.player.panels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.player.adapter.SerialItemsAdapter;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class SerialItemsPanelFragment extends BasePanelFragment implements Communicator {


    public static final String MENU_SERIAL_ITEM = "MENU_SERIAL_ITEM";
    public static final String ARGUMENT_SERIAL_NAMES = "ARGUMENT_SERIAL_NAMES";
    View viewRoot;
    ArrayList<String> names;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.txt_no_result)
    TextView txtNoResult;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensures arguments exist, so the lookup below yields null rather than throwing when none
        // were given.
        if (getArguments() == null)
            setArguments(new Bundle());

        names = getArguments().getStringArrayList(ARGUMENT_SERIAL_NAMES);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.player_z_serial_items_panel, container, false);
        ButterKnife.bind(this, viewRoot);


        // Null and empty lists both take the else branch. For example, a list of 0 names hides rv
        // and shows txtNoResult.
        if (names != null && names.size() > 0) {
            rv.setAdapter(new SerialItemsAdapter(this, names));
            rv.setLayoutManager(new LinearLayoutManager(getContext()));

            rv.setVisibility(View.VISIBLE);
            txtNoResult.setVisibility(View.GONE);
        } else {
            txtNoResult.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }

        return viewRoot;
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {

        // Only senders whose name equals SerialItemsAdapter's simple class name, ignoring case,
        // are handled. Their Integer data is unboxed to the index that is passed on.
        if (sender.equalsIgnoreCase(SerialItemsAdapter.class.getSimpleName())) {

            if (data instanceof Integer) {
                clickOnItem(MENU_SERIAL_ITEM, (int) data);
            }
        }
    }
}
