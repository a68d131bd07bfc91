/*
 * Hosts the vas home tab. It inflates a layout with a footer guide and a container, and on first
 * view creation it stacks a category list fragment (typed "vas") and a rows fragment into that
 * container as a single back-stack entry. Child fragments report choices through sendCommand. A
 * category with subcategories replaces the container content with a nested category grid on a new
 * back-stack entry, while a leaf category opens the more-items screen. allowBackToMenu pops these
 * nested entries before it lets the back key leave the tab.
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

public class FragmentHomeVas extends FragmentHomeBase implements Communicator {

    /**
     * Cached root view. Once it is set, onCreateView returns it unchanged, so the footer guides
     * are built only once across view recreations.
     */
    View viewRoot = null;
    FragmentHomeCategory fragCategory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewRoot != null)
            return viewRoot;

        viewRoot = inflater.inflate(R.layout.fragment_z_home, container, false);

        // The footer hints are set up through GuideHandler on R.id.footer, one label each for the
        // navigation, OK and back button drawables.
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

        // The children live in the child fragment manager, which outlives this view, so they are
        // only added the first time.
        if (getChildFragmentManager().findFragmentByTag(FragmentHomeCategory.class.getSimpleName()) != null)
            return;

        fragCategory = new FragmentHomeCategory();
        Bundle bundle = new Bundle();
        // The category fragment reads this type from its arguments; the vod tab passes "vod" under
        // the same key.
        bundle.putString("ARGUMENT_CATEGORY_TYPE", "vas");
        fragCategory.setArguments(bundle);

        FragmentHomeVasItemsContainer fragVasItemsContainer = new FragmentHomeVasItemsContainer();

        {
            // Both children go into R.id.container in one transaction under the back-stack name
            // "A", so the back stack holds exactly one entry after setup. allowBackToMenu treats a
            // count of 1 as the top level.
            FragmentTransaction tr = getChildFragmentManager().beginTransaction();
            tr.add(R.id.container, fragCategory, fragCategory.getClass().getSimpleName());
            tr.add(R.id.container, fragVasItemsContainer, fragVasItemsContainer.getClass().getSimpleName());
            tr.addToBackStack("A")
                    .commit();
        }

    }

    @Override
    public void sendCommand(String senderClassName, String command, Object arg) {
        // Only commands whose sender is the category list or a nested grid are handled; anything
        // else is ignored.
        if (senderClassName.equalsIgnoreCase(FragmentHomeCategory.class.getSimpleName()) ||
            senderClassName.equalsIgnoreCase(FragmentShowNestedCategories.class.getSimpleName())) {
            if(command.equalsIgnoreCase(FragmentShowNestedCategories.COMMAND_OPEN_CATEGORY) ||
               senderClassName.equalsIgnoreCase(FragmentShowNestedCategories.COMMAND_OPEN_CATEGORY)) {
                // An argument that is not a Category is ignored.
                if(arg instanceof Category) {
                    Category category = (Category) arg;

                    // Example: a category with id 42 and three subcategories gets a nested grid
                    // tagged and back-stacked as "FragmentShowNestedCategories 42". Replace
                    // removes both setup children from the container and raises the back-stack
                    // count from 1 to 2; popping that entry restores them.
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
                        // A category with no subcategories goes to OpenHelper.openMoreVas with an
                        // empty list, the category id and name, and 10, and nothing is pushed on
                        // this tab's back stack.
                        OpenHelper.openMoreVas(getContext(), new ArrayList<>(),
                                category.getId(), category.getName(), 10);

                    }
                }
            }
        }
    }

    @Override
    public boolean allowBackToMenu() {
        // Count 1 is the setup entry "A". Above it, back pops one nested level and returns false
        // to keep the tab; for example, a count of 3 drops to 2 and the key is consumed. At 1 or 0
        // the base class decides.
        if(getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return false;
        } else {
            return super.allowBackToMenu();
        }
    }

}
