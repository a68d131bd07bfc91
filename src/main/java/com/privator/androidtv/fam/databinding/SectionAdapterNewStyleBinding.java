/*
 * Binds the section_adapter_new_style layout: a LinearLayout root holding a category container
 * with its RecyclerView list, ImageViews under go_down and go_up, and a ViewPager inside a
 * coverflow PagerContainer. Callers get a binding from either inflate overload, or by passing an
 * already inflated root to bind. bind looks up six children by id in order and throws a
 * NullPointerException naming the first one it cannot find. The seventh reference, root, is the
 * root view itself. It expects the same six ids as SectionAdapterNewStyleVodBinding, each in its
 * own layout.
 */
package com.privator.androidtv.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.privator.androidtv.fam.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public final class SectionAdapterNewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout categoryContainer;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageView goDown;

  @NonNull
  public final ImageView goUp;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerContainer pagerContainer;

  /**
   * root and rootView refer to the same LinearLayout object, so this public field gives callers
   * the root without calling getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private SectionAdapterNewStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout categoryContainer, @NonNull RecyclerView categoryList,
      @NonNull ImageView goDown, @NonNull ImageView goUp, @NonNull ViewPager pager,
      @NonNull PagerContainer pagerContainer, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryList = categoryList;
    this.goDown = goDown;
    this.goUp = goUp;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionAdapterNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionAdapterNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent only supplies layout
    // params, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.section_adapter_new_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionAdapterNewStyleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message when it is missing.
    int id;
    missingId: {
      id = R.id.category_container;
      RelativeLayout categoryContainer = rootView.findViewById(R.id.category_container);
      if (categoryContainer == null) {
        break missingId;
      }

      // The ids mix naming styles: this one is categoryList, while its neighbours use underscores;
      // each field name is the camel-case form of its id.
      id = R.id.categoryList;
      RecyclerView categoryList = rootView.findViewById(R.id.categoryList);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.go_down;
      ImageView goDown = rootView.findViewById(R.id.go_down);
      if (goDown == null) {
        break missingId;
      }

      id = R.id.go_up;
      ImageView goUp = rootView.findViewById(R.id.go_up);
      if (goUp == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        break missingId;
      }

      // pager is looked up before pager_container, so if both are absent the exception names
      // pager.
      id = R.id.pager_container;
      PagerContainer pagerContainer = rootView.findViewById(R.id.pager_container);
      if (pagerContainer == null) {
        break missingId;
      }

      // No lookup is made for root; the root view is cast and stored, so this step can throw only
      // ClassCastException, never the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      return new SectionAdapterNewStyleBinding((LinearLayout) rootView, categoryContainer,
          categoryList, goDown, goUp, pager, pagerContainer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
