/*
 * Shows one row of contents, taken from its arguments, in a horizontal list with the category name
 * and a position counter. The items containers fill the argument keys. The contents go to a
 * HomeItemsAdapter, along with a flag that adds a trailing "more" entry when the total exceeds the
 * contents given. sendCommand receives the adapter's selected and clicked positions. A selection
 * updates the counter, and a click opens either the content details or the "more" screen.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.ui.adapter.home.HomeItemsAdapter;
import com.privator.androidtv.fam.ui.custom.view.QuadFocusRecyclerView;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;

import java.util.ArrayList;

public class FragmentHomeItems extends Fragment implements Communicator {


    public static final String ARGUMENT_CATEGORY_TYPE = "ARGUMENT_CATEGORY_TYPE";
    public static final String ARGUMENT_CATEGORY_NAME = "ARGUMENT_CATEGORY_NAME";
    public static final String ARGUMENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID";
    public static final String ARGUMENT_TOTAL_ITEMS = "ARGUMENT_TOTAL_ITEMS";
    public static final String ARGUMENT_TOTAL_PAGES = "ARGUMENT_TOTAL_PAGES";
    public static final String ARGUMENT_CONTENTS_FIRST = "ARGUMENT_CONTENTS_FIRST";
    public static final String ARGUMENT_CONTENTS = "ARGUMENT_CONTENTS";
    View viewRoot;
    private QuadFocusRecyclerView rv;
    private TextView txtCounter;
    private TextView txtName;
    private int totalItems = 0;
    private int categoryId = 0;
    private String categoryType = null;
    private String categoryName = null;
    private int totalPages;
    private ArrayList<BaseContent> contents = null;
    private ArrayList<Content> contentsF = null;
    private boolean home = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.fragment_z_home_child_category, container, false);

        txtName = viewRoot.findViewById(R.id.txt_name);
        txtCounter = viewRoot.findViewById(R.id.txt_counter);


        rv = viewRoot.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Arguments must be set, and ARGUMENT_CONTENTS must hold a list, because its size is read
        // right below.
        totalItems = getArguments().getInt(ARGUMENT_TOTAL_ITEMS, 0);
        categoryId = getArguments().getInt(ARGUMENT_CATEGORY_ID, 0);
        categoryName = getArguments().getString(ARGUMENT_CATEGORY_NAME, "");
        categoryType = getArguments().getString(ARGUMENT_CATEGORY_TYPE, "");
        totalPages = getArguments().getInt(ARGUMENT_TOTAL_PAGES, 1);

        contents = getArguments().getParcelableArrayList(ARGUMENT_CONTENTS);
        // Example: totalItems 25 with 10 contents passes true, so one "more" entry follows the 10
        // items. Equal counts pass false.
        rv.setAdapter(new HomeItemsAdapter(getContext(), contents, this, totalItems > contents.size()));
        txtName.setText(categoryName);
        return viewRoot;

    }


    @Override
    public void sendCommand(String sender, String command, Object payload) {
        int position = 0;
        // Any exception, such as a payload that is not an Integer, is swallowed, and the command
        // is ignored.
        try {
            // The payload is the adapter's 0-based position; position is its 1-based form.
            position = (int) payload;
            position = position + 1;
            if (command.equalsIgnoreCase("COMMAND_SELECTED_POSITION")) {
                // A position past the contents is the "more" entry. With 10 contents, payload 10
                // gives position 11.
                if (position > contents.size()) {//more button
                    txtCounter.setText("نمایش بیشتر");
                } else
                    txtCounter.setText(position + " از " + totalItems);
            } else if (command.equalsIgnoreCase("COMMAND_CLICKED_POSITION")) {
                if (position > contents.size()) {//more button
                    // The "more" screen receives the loaded contents together with the category
                    // id, the name and the page count.
                    OpenHelper.openMoreContents(getContext(), contents, categoryId, categoryName, totalPages);
                } else {
                    // The raw payload is 0-based, so it indexes contents directly.
                    OpenHelper.openContentDetails((BaseActivity) getActivity(), contents.get((int) payload));
                }
            }
        } catch (Throwable t) {

        }
    }
}
