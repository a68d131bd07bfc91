/*
 * Shows the subcategories of one top-level category as a horizontal list. onCreateView picks the
 * first entry of the shared Storage.categories whose alt name matches the type argument, gives it
 * to a CategoryAdapter and shows its name. The adapter reports selections and clicks through
 * sendCommand. A selection updates the position counter, and a click resolves the subcategory and
 * forwards it to MainActivity as COMMAND_OPEN_CATEGORY.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.app.Storage;
import com.privator.androidtv.fam.ui.activity.MainActivity;
import com.privator.androidtv.fam.ui.adapter.home.CategoryAdapter;
import com.privator.androidtv.fam.ui.custom.view.QuadFocusRecyclerView;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

public class FragmentHomeCategory extends Fragment implements Communicator {

    View viewRoot;
    QuadFocusRecyclerView rv;
    TextView txtCounter;
    TextView txtName;
    String type;
    int totalItems = 0;
    CategoryAdapter adapter = null;
    boolean focusFirstItem = true;

    /**
     * Sent with the chosen subcategory's Category as the payload.
     */
    public static final String COMMAND_OPEN_CATEGORY = "COMMAND_OPEN_CATEGORY";

    public static final String ARGUMENT_CATEGORY_TYPE = "ARGUMENT_CATEGORY_TYPE";

    /**
     * Guarantees an arguments bundle, so getArguments() in onCreateView is not null when the
     * creator sets none.
     */
    public FragmentHomeCategory() {
        if (getArguments() == null)
            setArguments(new Bundle());
    }

    public void requestFirstItemFocus() {
        focusFirstItem = true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defaults to "live" when no type is given; FragmentHomeAod passes "aod".
        type = getArguments().getString(ARGUMENT_CATEGORY_TYPE, "live");

        viewRoot = inflater.inflate(R.layout.fragment_z_home_child_category, container, false);
        rv = viewRoot.findViewById(R.id.recyclerview);
        txtCounter = viewRoot.findViewById(R.id.txt_counter);
        txtName = viewRoot.findViewById(R.id.txt_name);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));


        new SelectFirstItemWhenDone(rv).register();

        // The first match wins. With no match, the list stays without an adapter, the name stays
        // blank and totalItems stays 0.
        for (Category category :
                Storage.categories) {
            if (category.getAltName().equalsIgnoreCase(type)) {
                adapter = new CategoryAdapter(getContext(), category, this, true);
                rv.setAdapter(adapter);

                totalItems = category.getSubcat().size();

                txtName.setText(category.getName());
                break;
            }
        }

        return viewRoot;
    }


    @Override
    public void sendCommand(String sender, String command, Object payload) {
        // Only commands whose sender is CategoryAdapter are handled.
        if (sender.equalsIgnoreCase(CategoryAdapter.class.getSimpleName())) {
            if (command.equalsIgnoreCase("COMMAND_SELECTED_POSITION")) {
                if (payload instanceof Integer) {
                    // The payload is a 0-based position that is shown 1-based. For example,
                    // payload 2 with 7 subcategories shows 3 and 7.
                    int position = (int) payload + 1;

                    txtCounter.setText(position + " از " + totalItems);
                }
            } else if (command.equalsIgnoreCase("COMMAND_CLICKED_POSITION")) {
                // Any error here is logged as a warning and the click is dropped. Examples are a
                // null adapter when no category matched, or a position outside the subcategory
                // list.
                try {
                    if (payload instanceof Integer) {
                        int pos = (int) payload;
                        Category category = adapter.getCategory().getSubcat().get(pos);

                        // Skipped while the fragment is detached. The cast requires the host
                        // activity to be MainActivity.
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).sendCommand(getClass().getSimpleName(), COMMAND_OPEN_CATEGORY, category);
                        }
                    }
                } catch (Throwable t) {
                    Log.w(getClass().getSimpleName(), t.toString(), t);
                }
            }
        }
    }


}
