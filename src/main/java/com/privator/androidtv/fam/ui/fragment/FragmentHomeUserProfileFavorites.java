/*
 * Shows the user's favorites on a TV screen in three vertical lists, one per category type (vod,
 * aod, channel), fetched from the encrypted REST service. The fragment is itself the callback for
 * the list request: callApi shows the loading view, onResponse builds one adapter per category,
 * and a failed or unsuccessful reply is re-sent after a delay. Adapters report the focused item
 * into lastItem, which the red button uses to confirm and send a removal; on success the item is
 * dropped from the adapters without reloading. Back clears lastItem, and any activity result
 * reloads the list.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.FavoriteListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveFavoriteOutput;
import com.privator.androidtv.fam.api.model.structure.FavoriteItem;
import com.privator.androidtv.fam.api.model.structure.FavoriteListContainer;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.dialog.ASimpleDialog;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.adapter.AdapterFavoritesItem;
import com.privator.androidtv.fam.ui.helper.OpenHelper;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeUserProfileFavorites extends FragmentHomeBase implements Callback<FavoriteListOutput> {
    /**
     * One list per category type; a list stays invisible and without an adapter when the response
     * has no container of its type.
     */
    RecyclerView rvVod, rvAod, rvChannel;
    public View container, loading;
    TextView txtNoResult;
    /**
     * The favorite that last had focus and its category type, set by the adapters' listener; null
     * until something gains focus and again after Back, which disables the red button.
     */
    private Pair<FavoriteItem, String> lastItem;
    /**
     * The last successful list response; the removal callback walks it to learn which category
     * lists exist.
     */
    private ArrayList<FavoriteListContainer> favoriteListContainers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The footer guide labels the up/down, OK and red buttons, the red one being removal.
        View v = inflater.inflate(R.layout.fragment_home_user_profile_favorites, container, false);
        findViews(v);
        GuideHandler guideHandler = new GuideHandler(getContext(), getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("حرکت بین گزینه ها", R.drawable.button_updown, true);
        guideHandler.setGuide2("انتخاب", R.drawable.button_ok, true);
        guideHandler.setGuide3("حذف از علاقه مندی", R.drawable.button_red, true);
        callApi();
        return v;
    }

    /**
     * INVISIBLE rather than GONE keeps the content's layout space while loading; a reply, success
     * or not, hides the loading view again.
     */
    private void callApi() {
        loading.setVisibility(View.VISIBLE);
        container.setVisibility(View.INVISIBLE);
        AppController.getEncryptedRestApiService().getUserFavoriteList(this);
    }

    // Re-sends the same request after a short delay
    private void retry(Call<FavoriteListOutput> call) {
        if (getActivity() != null) {
            ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                @Override
                public void run() {
                    ((Call) arg1).clone().enqueue((Callback<FavoriteListOutput>) arg2);
                }
            }, 3000);
        }
    }

    private void findViews(View v) {
        rvVod = v.findViewById(R.id.rv_vod);
        rvAod = v.findViewById(R.id.rv_aod);
        rvChannel = v.findViewById(R.id.rv_channel);
        container = v.findViewById(R.id.container);
        loading = v.findViewById(R.id.loading);
        txtNoResult = v.findViewById(R.id.txt_no_result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on every result, whatever the request or result code.
        callApi();
    }

    @Override
    public boolean onRedButtonPressed() {
        // A removal needs a focused item and no request in flight; the dialog's negative button
        // does nothing. The return value comes from super whether or not the dialog opens.
        if (lastItem != null && loading.getVisibility() != View.VISIBLE) {
            new ASimpleDialog(getContext())
                    .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            removeLastItemFromFavorites();
                        }
                    }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).showThisDialog("حذف علاقه مندی", "میخواهید از علاقه مندی ها حذف شود؟");
        }
        return super.onRedButtonPressed();
    }

    private void removeLastItemFromFavorites() {
        loading.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        // Captured so the adapters drop the same item sent to the server, even if focus changes
        // lastItem before the reply arrives.
        final Pair<FavoriteItem, String> item = lastItem;
        AppController.getEncryptedRestApiService().removeFavorite(lastItem.first.getId(), lastItem.second, new Callback<RemoveFavoriteOutput>() {
            // Failure count for this removal. Each retry enqueues with this same callback, so the
            // count carries across attempts.
            int count = 0;

            @Override
            public void onResponse(Call<RemoveFavoriteOutput> call, Response<RemoveFavoriteOutput> response) {
                loading.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                // Only an unsuccessful HTTP reply ends here; transport errors go to onFailure and
                // are retried.
                if (!response.isSuccessful()) {
                    AppToast.makeText(getContext(), "خطا در حذف از لیست علاقه مندی", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Removes the item by equality from each category list present in the last
                // response, then redraws it; only lists whose type appears have an adapter.
                for (FavoriteListContainer container : favoriteListContainers) {
                    if (container.getInsideCategory().getType().equalsIgnoreCase("vod")) {
                        ((AdapterFavoritesItem) rvVod.getAdapter()).getFavorites().remove(item.first);
                        rvVod.getAdapter().notifyDataSetChanged();
                    } else if (container.getInsideCategory().getType().equalsIgnoreCase("aod")) {
                        ((AdapterFavoritesItem) rvAod.getAdapter()).getFavorites().remove(item.first);
                        rvAod.getAdapter().notifyDataSetChanged();
                    } else if (container.getInsideCategory().getType().equalsIgnoreCase("channel")) {
                        ((AdapterFavoritesItem) rvChannel.getAdapter()).getFavorites().remove(item.first);
                        rvChannel.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<RemoveFavoriteOutput> call, Throwable t) {
                // Twenty resends at 3000 ms each: failures 1 to 20 raise count from 0 to 20 and
                // reschedule, and the 21st failure, with count at 20, shows the error instead,
                // about a minute after the first.
                if (count < 20) {
                    count++;
                    new Handler().postDelayed(new CustomRunnable2(call, this) {
                        @Override
                        public void run() {
                            ((Call) arg1).clone().enqueue((Callback<RemoveFavoriteOutput>) arg2);
                        }
                    }, 3000);
                } else {
                    loading.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                    AppToast.makeText(getContext(), "خطا در حذف از لیست علاقه مندی", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onDispatchKeyPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clearing the focused item here stops the red button acting on an item of a screen
            // that is being left.
            lastItem = null;
        }
        return super.onDispatchKeyPressed(keyCode);
    }

    @Override
    public void onResponse(Call<FavoriteListOutput> call, Response<FavoriteListOutput> response) {
        loading.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // On an empty list only the no-result text shows; the content container stays
            // invisible from callApi.
            if (response.body().getResponse().size() > 0) {
                txtNoResult.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                rvVod.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvAod.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                rvChannel.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                // All three start invisible; the loop below reveals only those whose type appears,
                // e.g. containers "VOD" and "channel" show rvVod and rvChannel, while rvAod stays
                // hidden with no adapter.
                rvVod.setVisibility(View.INVISIBLE);
                rvAod.setVisibility(View.INVISIBLE);
                rvChannel.setVisibility(View.INVISIBLE);
                // One listener is shared by all three adapters; focus records the item for removal
                // and a click opens it through OpenHelper.
                AdapterFavoritesItem.ItemListener itemListener = new AdapterFavoritesItem.ItemListener() {
                    @Override
                    public void lastFocusedItem(FavoriteItem favoriteItem, String categoryType) {
                        lastItem = new Pair<>(favoriteItem, categoryType);
                    }

                    @Override
                    public void favoriteClicked(FavoriteItem favoriteItem, String categoryType) {
                        OpenHelper.openFavorite(FragmentHomeUserProfileFavorites.this, favoriteItem, categoryType);
                    }
                };
                favoriteListContainers = response.body().getResponse();
                // Registered before the adapters are set; each callback focuses the first visible
                // row and does nothing when the list has no children.
                new SelectFirstItemWhenDone(rvVod) {
                    @Override
                    public void RecyclerViewDone(RecyclerView recyclerView) {
                        if (recyclerView.getChildCount() > 0) {
                            recyclerView.getChildAt(0).requestFocus();
                        }
                    }
                }.register();
                new SelectFirstItemWhenDone(rvAod) {
                    @Override
                    public void RecyclerViewDone(RecyclerView recyclerView) {
                        if (recyclerView.getChildCount() > 0) {
                            recyclerView.getChildAt(0).requestFocus();
                        }
                    }
                }.register();
                new SelectFirstItemWhenDone(rvChannel) {
                    @Override
                    public void RecyclerViewDone(RecyclerView recyclerView) {
                        if (recyclerView.getChildCount() > 0) {
                            recyclerView.getChildAt(0).requestFocus();
                        }
                    }
                }.register();
                // Type matching ignores case and unknown types are skipped; if two containers
                // share a type, the later adapter replaces the earlier one. Inside onResponse,
                // this is the fragment, not the listener.
                for (FavoriteListContainer container : favoriteListContainers) {
                    if (container.getInsideCategory().getType().equalsIgnoreCase("vod")) {
                        rvVod.setAdapter(new AdapterFavoritesItem(this, container.getInsideCategory().getType(), container.getFavorites(), itemListener));
                        rvVod.setVisibility(View.VISIBLE);
                    } else if (container.getInsideCategory().getType().equalsIgnoreCase("aod")) {
                        rvAod.setAdapter(new AdapterFavoritesItem(this, container.getInsideCategory().getType(), container.getFavorites(), itemListener));
                        rvAod.setVisibility(View.VISIBLE);
                    } else if (container.getInsideCategory().getType().equalsIgnoreCase("channel")) {
                        rvChannel.setAdapter(new AdapterFavoritesItem(this, container.getInsideCategory().getType(), container.getFavorites(), itemListener));
                        rvChannel.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                txtNoResult.setVisibility(View.VISIBLE);
            }
        } else {
            // The loading view is already hidden here and stays hidden while the retry waits.
            retry(call);
        }
    }

    @Override
    public void onFailure(Call<FavoriteListOutput> call, Throwable t) {
        // List requests are retried every 3000 ms with no limit, unlike removals.
        retry(call);
    }
}
