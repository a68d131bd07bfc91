/*
 * Hosts the vod home tab the same way as the vas tab: a cached root with footer guides, and on
 * first view creation a category list typed "vod" plus a rows container, added to R.id.container
 * as one back-stack entry named "A". sendCommand turns a category choice into either a nested
 * category grid pushed on the child back stack or, for a leaf category, the more-vod screen.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeBase;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

public class FragmentHomeVod extends FragmentHomeBase implements Communicator {

	/**
	 * Returned as-is on later onCreateView calls so the guides are not set up twice.
	 */
	View viewRoot = null;
	FragmentHomeCategory fragCategory;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (viewRoot != null)
			return viewRoot;

		viewRoot = inflater.inflate(R.layout.fragment_z_home, container, false);

		GuideHandler gh = new GuideHandler(getContext(), getChildFragmentManager());
		gh.handle(R.id.footer);
		gh.setGuide1("حرکت بین محصول", R.drawable.button_navigation, true);
		gh.setGuide2("انتخاب", R.drawable.button_ok, true);
		gh.setGuide3("بازگشت به منو اصلی", R.drawable.button_back, true);

		return viewRoot;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The tag lookup finds the category child after the view is recreated, because the child
		// fragment manager keeps it; adding the children again would stack duplicates in the
		// container.
		if (getChildFragmentManager().findFragmentByTag(FragmentHomeCategory.class.getSimpleName()) != null)
			return;

		fragCategory = new FragmentHomeCategory();
		Bundle bundle = new Bundle();
		bundle.putString("ARGUMENT_CATEGORY_TYPE", "vod");
		fragCategory.setArguments(bundle);

		FragmentHomeVodItemsContainer fragVodItemsContainer = new FragmentHomeVodItemsContainer();

		{
			FragmentTransaction tr = getChildFragmentManager().beginTransaction();
			tr.add(R.id.container, fragCategory, fragCategory.getClass().getSimpleName());
			tr.add(R.id.container, fragVodItemsContainer, fragVodItemsContainer.getClass().getSimpleName());
			tr.addToBackStack("A")
					.commit();
		}

	}

	@Override
	public void sendCommand(String senderClassName, String command, Object arg) {
		if (senderClassName.equalsIgnoreCase(FragmentHomeCategory.class.getSimpleName()) ||
				senderClassName.equalsIgnoreCase(FragmentShowNestedCategories.class.getSimpleName())) {
			// Handles the open-category command from either the top list or a nested grid, as long
			// as arg is a Category.
			if(command.equalsIgnoreCase(FragmentShowNestedCategories.COMMAND_OPEN_CATEGORY) ||
					senderClassName.equalsIgnoreCase(FragmentShowNestedCategories.COMMAND_OPEN_CATEGORY)) {
				if(arg instanceof Category) {
					Category category = (Category) arg;

					// Example: category id 7 with subcategories pushes a grid tagged
					// "FragmentShowNestedCategories 7" that replaces the container content;
					// popping that entry brings the list and rows back.
					if (category.getSubcat().size() > 0) {
						final FragmentShowNestedCategories frag = new FragmentShowNestedCategories();
						Bundle bundle = new Bundle();
						bundle.putParcelable(FragmentShowNestedCategories.ARGUMENT_CATEGORY, category);
						frag.setArguments(bundle);

						FragmentTransaction tr = getChildFragmentManager().beginTransaction();
						tr.replace(R.id.container, frag, frag.getClass().getSimpleName() + " " + category.getId())
								.addToBackStack(frag.getClass().getSimpleName() + " " + category.getId())
								.commit();
					} else {
						// Leaf categories open through OpenHelper.openMoreVod with an empty list,
						// the id, the name, 10 and false; this tab's back stack is left untouched.
						OpenHelper.openMoreVod(getContext(), new ArrayList<>(),
								category.getId(), category.getName(), 10, false);

					}
				}
			}
		}
	}

}
