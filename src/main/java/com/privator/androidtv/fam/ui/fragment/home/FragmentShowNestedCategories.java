/*
 * Shows the subcategories of one Category in a grid and forwards a click as an open-category
 * command. The category comes from the ARGUMENT_CATEGORY argument, which the home tabs set before
 * adding this fragment. CategoryAdapter reports clicks back through sendCommand with a position,
 * which this fragment resolves to a subcategory and hands to MainActivity.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.ui.activity.MainActivity;
import com.privator.androidtv.fam.ui.adapter.home.CategoryAdapter;
import com.privator.androidtv.fam.ui.custom.view.CustomRtlGridLayoutManager;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

public class FragmentShowNestedCategories extends Fragment implements Communicator {
	public static final String ARGUMENT_CATEGORY = "ARGUMENT_CATEGORY";
	private boolean home = false;

    public static final String COMMAND_OPEN_CATEGORY = "COMMAND_OPEN_CATEGORY";

	/**
	 * Guarantees an arguments bundle holding a Category, an empty one if none is given, so
	 * onCreateView can read ARGUMENT_CATEGORY without a null check; callers replace the bundle
	 * with setArguments afterwards.
	 */
	public FragmentShowNestedCategories() {
		if(getArguments() == null)
			setArguments(new Bundle());

		if(getArguments().getParcelable(ARGUMENT_CATEGORY) == null)
			getArguments().putParcelable(ARGUMENT_CATEGORY, new Category());
	}

	View viewRoot;
	RecyclerView rv;
	CategoryAdapter adapter;
	CategoryAdapterSlider adapterSlider;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Unlike the home tabs, the view is rebuilt on each call, so the adapter is recreated from
		// the arguments each time.
		viewRoot = inflater.inflate(R.layout.fragment_z_categories_nested, container, false);

        rv = (RecyclerView) viewRoot.findViewById(R.id.rv);

        Category currentCategory;
        currentCategory = getArguments().getParcelable(ARGUMENT_CATEGORY);

        adapter = new CategoryAdapter(getContext(), currentCategory, this,false);

        new SelectFirstItemWhenDone(rv).register();

        // The grid layout manager is built with 2 and set before the adapter.
        CustomRtlGridLayoutManager mLayoutManager = new CustomRtlGridLayoutManager(getContext(), 2);
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(adapter);

        return viewRoot;
	}

    @Override
    public void sendCommand(String senderClassName, String command, Object arg) {
        // Clicks come only from CategoryAdapter with COMMAND_CLICKED_POSITION and an Integer
        // argument. The position indexes the adapter's category's subcategory list, so position 0
        // forwards the first subcategory.
        if(senderClassName.equalsIgnoreCase(CategoryAdapter.class.getSimpleName()) &&
                command.equalsIgnoreCase("COMMAND_CLICKED_POSITION")){
            if(arg instanceof Integer) {
                int clickedPosition = (int) arg;

                // The click is skipped when the fragment is detached; otherwise the host activity
                // receives the command under this class's name, the sender the home tabs accept.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).sendCommand(getClass().getSimpleName(),
                            COMMAND_OPEN_CATEGORY,
                            adapter.getCategory().getSubcat().get(clickedPosition));
                }
            }
        }
    }

}
