/*
 * Base for home-screen fragments that pair a vertical category list with a horizontal cover pager
 * and a second, bound info pager, driven by a TV remote. onCreateView wires the views, links the
 * two pagers so either one moves the other, creates a Handler and then calls callApiGetData, which
 * subclasses implement to load data and fill the views. onDispatchKeyPressed turns D-pad keys into
 * category moves or cover moves and tracks which of the two areas Enter acts on. categoryId and
 * lastCategorySelected are shared with subclasses, which read them when rebuilding the pagers.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.ui.adapter.SelectiveAdapter;
import com.privator.androidtv.fam.ui.custom.view.VerticalViewPager;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.rey.material.widget.ProgressView;

import me.crosswall.lib.coverflow.core.PagerContainer;

public abstract class FragmentNewStyle extends FragmentHomeBase implements Communicator {
    /**
     * Set true by up or down, so Enter clicks the selected category; cleared by left, right or a
     * category click.
     */
    boolean isRightMenuActivated = false;
    /**
     * True when Enter should click the current cover; starts true, so before any up or down Enter
     * acts on the covers.
     */
    boolean isItemMenuActiveted = true;
    /**
     * Used by subclasses to post delayed work; onCreateView replaces any Handler passed in earlier
     * through setHandler.
     */
    Handler handler;
    VerticalViewPager mRecyclerView;

    RecyclerView mCategoryList;
    PagerAdapter mAdapter;
    PagerContainer mContainer;
    ViewPager pager;
    ViewPager bindingPager;
    LinearLayoutManager mLayoutManager;
    Context mContext;
    ProgressView progressView;
    View viewRoot;


    /**
     * Index of the category whose items the pagers show; only setData changes it.
     */
    protected int categoryId;
    /**
     * List position last reached with up or down, kept so a reload can show that category again.
     */
    protected int lastCategorySelected;

    public FragmentNewStyle() {
        categoryId = 0;
        lastCategorySelected=0;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parentViewGroup, Bundle savedInstanceState) {

        // The subclass supplies the layout, which must contain the progress_view,
        // root_fragment_rel, pager_container, pager and categoryList ids for the lookups below to
        // work.
        View viewRoot = this.requestView(inflater, parentViewGroup);
        mContext = getActivity();
        progressView = viewRoot.findViewById(R.id.progress_view);
        // This field holds the inner content view, not the inflated root returned at the end; it
        // stays hidden until data is shown.
        this.viewRoot = viewRoot.findViewById(R.id.root_fragment_rel);
        this.viewRoot.setVisibility(View.GONE);

        this.mContainer = (PagerContainer) viewRoot.findViewById(R.id.pager_container);
        this.pager = mContainer.getViewPager();
        bindingPager = (ViewPager) viewRoot.findViewById(R.id.pager);
        // Touches on the info pager are forwarded to the cover pager
        bindingPager.setOnTouchListener((v, event) -> {
            pager.onTouchEvent(event);
            return false;
        });
        // Keeps the info pager scrolled in step with the cover pager
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Last page selected on the cover pager, applied to the info pager once scrolling
            // stops.
            private int index = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int width = bindingPager.getWidth();
                // Scrolls the info pager by the same fraction of its own width, e.g. width 1000,
                // position 2 and offset 0.5 give scrollTo(2500, 0).
                bindingPager.scrollTo((int) (width * position + width * positionOffset), 0);
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // scrollTo alone does not change the info pager's current item, so it is set
                    // here once the cover pager is idle.
                    bindingPager.setCurrentItem(index);
                }
            }
        });
        bindingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int index = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Opposite direction: when the info pager settles, the cover pager moves to
                    // the same page.
                    pager.setCurrentItem(index);
                }
            }
        });

        mCategoryList = (RecyclerView) viewRoot.findViewById(R.id.categoryList);
        mLayoutManager = new LinearLayoutManager(mContext);
        mCategoryList.setLayoutManager(mLayoutManager);
        mCategoryList.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                mCategoryList.getContext(),
                mLayoutManager.getOrientation());
        mCategoryList.addItemDecoration(dividerItemDecoration);

        // Created before callApiGetData so that retries posted while loading have a Handler to
        // use.
        handler = new Handler();
        callApiGetData();
        return viewRoot;
    }

    public abstract View requestView(LayoutInflater inflater, ViewGroup parentViewGroup);

    public abstract void callApiGetData();

    @Override
    public void setActive() {
        try {
            // Without an adapter, or with one that is not a SelectiveAdapter, this line throws;
            // the throwable is caught and super.setActive is then skipped as well.
            SelectiveAdapter adapter = (SelectiveAdapter) this.getCategoryList().getAdapter();
            adapter.showSelection();
            super.setActive();
        } catch (Throwable t) {
        }
    }

    @Override
    public void setDeactive() {
        try {
            // As in setActive, without a SelectiveAdapter nothing happens, including the super
            // call.
            SelectiveAdapter adapter = (SelectiveAdapter) this.getCategoryList().getAdapter();
            adapter.hideSelection();
            super.setDeactive();
        } catch (Throwable t) {
        }
    }

    @Override
    public boolean onDispatchKeyPressed(int keyCode) {
        // An inactive fragment returns false so the key stays unhandled here.
        if (!this.getActiveStatus()) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                if ((this.getCategoryList()) != null) {
                    if (this.getCategoryList().getAdapter() != null) {
                        if (this.getCategoryList().getAdapter() instanceof SelectiveAdapter) {
                            SelectiveAdapter adapter = (SelectiveAdapter) this.getCategoryList()
                                    .getAdapter();
                            adapter.selectPreviousItem();

                            // Only the selection and lastCategorySelected change here; the pagers
                            // are rebuilt only when setData is called.
                            lastCategorySelected=adapter.getSelectedPosition();
                            this.getCategoryList().scrollToPosition(adapter.getSelectedPosition());
                        }
                    }
                }
                isItemMenuActiveted = false;
                isRightMenuActivated = true;
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if ((this.getCategoryList()) != null) {
                    if (this.getCategoryList().getAdapter() != null) {
                        if (this.getCategoryList().getAdapter() instanceof SelectiveAdapter) {
                            SelectiveAdapter adapter = (SelectiveAdapter) this.getCategoryList()
                                    .getAdapter();
                            adapter.selectNextItem();
                            lastCategorySelected=adapter.getSelectedPosition();
                            this.getCategoryList().scrollToPosition(adapter.getSelectedPosition());
                        }
                    }
                }
                isItemMenuActiveted = false;
                isRightMenuActivated = true;
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // At position 0 the pager stays on the first cover instead of wrapping.
                if (this.getCoverPager().getCurrentItem() > 0) {
                    this.getCoverPager().setCurrentItem(this.getCoverPager().getCurrentItem() - 1);
                }

                isItemMenuActiveted = true;
                isRightMenuActivated = false;

                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // The upper bound is the number of attached child views minus one, not the
                // adapter's item count.
                if (this.getCoverPager().getCurrentItem() < this.getCoverPager().getChildCount() - 1) {
                    this.getCoverPager().setCurrentItem(this.getCoverPager().getCurrentItem() + 1);
                }

                isItemMenuActiveted = true;
                isRightMenuActivated = false;

                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                // The category state is checked first: Enter clicks the selected category and
                // hands focus back to the covers.
                if (isRightMenuActivated) {
                    if ((this.getCategoryList()) != null) {
                        if (this.getCategoryList().getAdapter() != null) {
                            if (this.getCategoryList().getAdapter() instanceof SelectiveAdapter) {
                                SelectiveAdapter adapter = (SelectiveAdapter) this.getCategoryList()
                                        .getAdapter();
                                adapter.performClick();
                                isItemMenuActiveted = true;
                                isRightMenuActivated = false;
                            }
                        }
                    }
                } else if (isItemMenuActiveted) {
                    // The child at the current item's index is clicked; a null child, e.g. in an
                    // empty pager, is skipped.
                    View view = this.getCoverPager()
                            .getChildAt(this.getCoverPager().getCurrentItem());
                    if (view != null) {
                        view.performClick();
                    }
                }

                // Enter keys are consumed even when nothing was clicked.
                return true;
            default:
                return false;
        }
    }

    public RecyclerView getCategoryList() {
        return this.mCategoryList;
    }

    public ViewPager getCoverPager() {
        return this.pager;
    }

    public void showProgressHideContent() {
        progressView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content laid out while the spinner shows, whereas the progress view
        // is set to GONE when hidden.
        viewRoot.setVisibility(View.INVISIBLE);
    }

    public void hideProgressShowContent() {
        progressView.setVisibility(View.GONE);
        viewRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses override this to rebuild their pagers and call it first so categoryId matches the
     * category shown.
     */
    public void setData(int positionInList) {
        categoryId = positionInList;
    }


}
