/*
 * Hosts the AOD home screen as a parent for child fragments. Its root view is inflated once, with
 * three footer guide hints, and is reused on later onCreateView calls. On the first view creation
 * it adds a category strip of type "aod" and the AOD rows container together as one back-stack
 * entry. When a chosen Category arrives through sendCommand, it either pushes a nested-category
 * fragment or opens the AOD list for that category. allowBackToMenu pops those pushed entries
 * before it lets back reach the menu.
 */
package com.privator.androidtv.fam.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.structure.Category;
import com.privator.androidtv.fam.ui.fragment.FragmentHomeBase;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;

import java.util.ArrayList;

public class FragmentHomeAod extends FragmentHomeBase implements Communicator {

    FragmentHomeCategory fragCategory;

    View viewRoot;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the kept view means the guide setup below runs only on the first call.
        if (viewRoot != null)
            return viewRoot;

        viewRoot = inflater.inflate(R.layout.fragment_z_home, container, false);

        GuideHandler guideHandler = new GuideHandler(getContext(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);

        guideHandler.setGuide1("حرکت بین محصول", R.drawable.button_navigation, true);
        guideHandler.setGuide2("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide3("بازگشت به منو اصلی", R.drawable.button_back, true);


        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A non-empty child back stack means the base children were already added, so adding them
        // again would stack duplicates in the container.
        if (getChildFragmentManager().getBackStackEntryCount() > 0)
            return;

        fragCategory = new FragmentHomeCategory();
        Bundle bundle = new Bundle();
        bundle.putString(FragmentHomeCategory.ARGUMENT_CATEGORY_TYPE, "aod");
        fragCategory.setArguments(bundle);

        FragmentHomeAodItemsContainer fragment = new FragmentHomeAodItemsContainer();

        // Both children share one transaction and the single entry "A", so the base state has a
        // back-stack count of exactly 1. allowBackToMenu relies on that count.
        getChildFragmentManager().beginTransaction()
                .add(R.id.container, fragCategory, fragCategory.getClass().getSimpleName())
                .add(R.id.container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack("A")
                .commit();
    }

    @Override
    public void sendCommand(String sender, String command, Object payload) {

        if (sender.equalsIgnoreCase(FragmentHomeCategory.class.getSimpleName()) || sender.equalsIgnoreCase(FragmentShowNestedCategories.class.getSimpleName())) {
            if (command.equalsIgnoreCase(FragmentHomeCategory.COMMAND_OPEN_CATEGORY) || sender.equalsIgnoreCase(FragmentHomeCategory.COMMAND_OPEN_CATEGORY)) {
                // Any payload other than a Category is ignored.
                if (payload instanceof Category) {
                    Category category = (Category) payload;

                    // With subcategories, the nested fragment replaces the container content under
                    // a tag and back-stack name such as "FragmentShowNestedCategories 12" for
                    // category id 12. Without subcategories, the AOD list screen opens for the
                    // category id and name, starting from an empty list.
                    if (category.getSubcat().size() > 0) {
                        FragmentShowNestedCategories fragment = new FragmentShowNestedCategories();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ARGUMENT_CATEGORY", category);
                        fragment.setArguments(bundle);

                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.container, fragment, fragment.getClass().getSimpleName() + " " + category.getId())
                                .addToBackStack(fragment.getClass().getSimpleName() + " " + category.getId())
                                .commit();
                    } else {
                        OpenHelper.openMoreAod(getContext(), new ArrayList<>(), category.getId(), category.getName(), 10);
                    }
                }
            }
        }
    }


    @Override
    public boolean allowBackToMenu() {
        // Example: at the base state the count is 1, so back goes to the menu. After opening one
        // nested category the count is 2, so back pops that entry and returns false to keep the
        // user on this screen.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return false;
        }
        return super.allowBackToMenu();
    }
}
