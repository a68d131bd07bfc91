/*
 * Sends a selected content item to the screen that shows or plays it. It either builds an Intent
 * with string-keyed extras and starts an activity, or it first asks the encrypted REST service for
 * data and carries on from the callback. Type checks in the dispatchers choose the path: video,
 * audio, live channel and value-added items each go to their own details, list or player screen.
 * Live channels take an asynchronous path. The play link is fetched, the first returned link is
 * written into the Channel as its HLS address, and only then is the player opened, so the caller's
 * object is changed in place. Extra keys are plain string literals repeated in each opener, so a
 * key renamed in one method is not renamed in the others.
 */
package com.privator.androidtv.fam.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.CategoryInside;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.FavoriteItem;
import com.privator.androidtv.fam.api.model.structure.Record;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.app.Content;
import com.privator.androidtv.fam.player.helper.ExoPlayerOpenHelper;
import com.privator.androidtv.fam.ui.activity.ActivityBrowser;
import com.privator.androidtv.fam.ui.activity.AodDetailsActivity;
import com.privator.androidtv.fam.ui.activity.AodViewAllActivity;
import com.privator.androidtv.fam.ui.activity.SeriesActivity;
import com.privator.androidtv.fam.ui.activity.TvOpenerActivity;
import com.privator.androidtv.fam.ui.activity.UpdateAppActivity;
import com.privator.androidtv.fam.ui.activity.VasDetailsActivity;
import com.privator.androidtv.fam.ui.activity.VasOpenerActivity;
import com.privator.androidtv.fam.ui.activity.VasViewAllActivity;
import com.privator.androidtv.fam.ui.activity.VodDetailsActivity;
import com.privator.androidtv.fam.ui.activity.VodViewAllActivity;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds only static methods and no fields, so no state is shared between calls; each method takes
 * the context it starts activities from.
 */
public class OpenHelper {

    /**
     * Checks the runtime class in the order Vod, Aod, Channel, Vas; null or any other class
     * matches no branch and nothing happens. The parameter is BaseActivity because the Channel
     * path needs isContentReadyForGetLink.
     */
    public static void openContentDetails(BaseActivity context, BaseContent content) {
        if (content instanceof Vod) {
            openVodDetailsActivity(context, (Vod) content);
        } else if (content instanceof Aod) {
            openAodDetailsActivity(context, (Aod) content);
        } else if (content instanceof Channel) {
            openLive(context, (Channel) content);
        } else if (content instanceof Vas) {
            openVas(context, (Vas) content);
        }
    }


    /**
     * Reloads full video details by id before opening them. The id string is parsed as an int, so
     * a non-numeric id throws NumberFormatException before any request is sent.
     */
    public static void openContentDetailsFirst(final BaseActivity context, Content content) {


        AppController.getEncryptedRestApiService().getVodById(Integer.parseInt(content.getId()), new Callback<VodDetailsOutput>() {
            @Override
            public void onResponse(Call<VodDetailsOutput> call, Response<VodDetailsOutput> response) {
                // The details screen opens only for a successful response with a non-null body;
                // every other outcome starts nothing.
                if (response.isSuccessful() && response.body() != null) {
                    // Goes through openVodDetailsActivity, so the fetched details still get the
                    // series/season routing.
                    openVodDetailsActivity(context, response.body().getResponse().getDetails());
                }
            }

            @Override
            public void onFailure(Call<VodDetailsOutput> call, Throwable t) {

            }
        });
    }

    /**
     * The list screen is chosen by the class of the first element, and only elements of that same
     * class are copied. For example, [Vod, Aod, Vod] yields a list of two Vod and drops the Aod. A
     * null or empty list, or a first element of another class, starts nothing.
     */
    public static void openMoreContents(Context context, ArrayList<BaseContent> category, int id, String categoryName, int total_pages_api) {
        if (category != null && category.size() > 0) {
            if (category.get(0) instanceof Vod) {
                ArrayList<Vod> items = new ArrayList<>();
                for (BaseContent item : category) {
                    if (item instanceof Vod) {
                        items.add((Vod) item);
                    }
                }
                // Always passes false for the TYPE_MORE flag on this path.
                openMoreVod(context, items, id, categoryName, total_pages_api, false);
            } else if (category.get(0) instanceof Aod) {
                ArrayList<Aod> items = new ArrayList<>();
                for (BaseContent item : category) {
                    if (item instanceof Aod) {
                        items.add((Aod) item);
                    }
                }
                openMoreAod(context, items, id, categoryName, total_pages_api);
            } else if (category.get(0) instanceof Vas) {
                ArrayList<Vas> items = new ArrayList<>();
                for (BaseContent item : category) {
                    if (item instanceof Vas) {
                        items.add((Vas) item);
                    }
                }
                openMoreVas(context, items, id, categoryName, total_pages_api);
            }
        }
    }


    public static void openMoreVas(Context context, ArrayList<Vas> contents, int id, String categoryName, int total_pages_api) {
        Intent intent = new Intent(context, VasViewAllActivity.class);
        // The key is written with this exact spelling in all three list openers. An ArrayList goes
        // through the Serializable overload, so every element must itself be serializable when the
        // Intent is parceled.
        intent.putExtra("ARGUMENT_FISTPAGE_CONTENTS", contents);
        intent.putExtra("ARGUMENT_CATEGORY_NAME", categoryName);
        intent.putExtra("ARGUMENT_CATEGORY_ID", id);
        intent.putExtra("ARGUMENT_TOTAL_PAGES", total_pages_api);

        context.startActivity(intent);


    }

    public static void openMoreAod(Context context, ArrayList<Aod> contents, int id, String categoryName, int total_pages_api) {
        Intent intent = new Intent(context, AodViewAllActivity.class);
        intent.putExtra("ARGUMENT_FISTPAGE_CONTENTS", contents);
        intent.putExtra("ARGUMENT_CATEGORY_NAME", categoryName);
        intent.putExtra("ARGUMENT_CATEGORY_ID", id);
        intent.putExtra("ARGUMENT_TOTAL_PAGES", total_pages_api);
        context.startActivity(intent);


    }

    /**
     * Only the video list screen also receives the TYPE_MORE boolean alongside the shared list,
     * name, id and page-count extras.
     */
    public static void openMoreVod(Context context, ArrayList<Vod> contents, int categoryId, String categoryName, int total_pages_api, boolean isCategory) {
        Intent intent = new Intent(context, VodViewAllActivity.class);
        intent.putExtra("ARGUMENT_FISTPAGE_CONTENTS", contents);
        intent.putExtra("ARGUMENT_CATEGORY_NAME", categoryName);
        intent.putExtra("ARGUMENT_CATEGORY_ID", categoryId);
        intent.putExtra("TYPE_MORE", isCategory);
        intent.putExtra("ARGUMENT_TOTAL_PAGES", total_pages_api);
        context.startActivity(intent);


    }


    /**
     * Routes to SeriesActivity when either the series or the season flag is true, and to the
     * single-item details screen otherwise. vod.getSeries() must not be null, or this line throws
     * NullPointerException.
     */
    public static void openVodDetailsActivity(Context context, Vod vod) {
        if (vod.getSeries().getSeries()||vod.getSeries().getSeason()){
            Intent intent = new Intent(context, SeriesActivity.class);
            // The cast selects the Serializable overload of putExtra; an object whose class is not
            // Serializable fails here with ClassCastException.
            intent.putExtra("CONTENT", (Serializable) vod);
            context.startActivity(intent);
        }else {
            Intent intent = new Intent(context, VodDetailsActivity.class);
            intent.putExtra("CONTENT", (Serializable) vod);
            context.startActivity(intent);
        }


    }

    /**
     * Always opens the single-item details screen, with no series check, and passes a Content
     * object under the same "CONTENT" key used for Vod.
     */
    public static void openVodDetailsActivityfirt(Context context, Content vod) {
            Intent intent = new Intent(context, VodDetailsActivity.class);
            intent.putExtra("CONTENT", (Serializable) vod);
            context.startActivity(intent);

    }

    public static void openAodDetailsActivity(Context context, Aod aod) {
        Intent intent = new Intent(context, AodDetailsActivity.class);
        intent.putExtra("CONTENT", (Serializable) aod);
        context.startActivity(intent);
    }

    public static void openVas(Context context, Vas vas) {
        Intent intent = new Intent(context, VasDetailsActivity.class);
        intent.putExtra("CONTENT", (Serializable) vas);
        context.startActivity(intent);
    }

    /**
     * Five outcomes. A local link that is installed is launched. An installed package with no
     * launch intent does nothing. A local link that is not installed opens the update screen with
     * the web link. An empty local link opens the in-app browser with the web link. A missing web
     * link in either of the last two cases does nothing. Both links must be non-null because
     * length() is called on them.
     */
    public static void openVasGame(Context context, Vas vas) {
        if (vas.getLocalLink().length() > 0) {
            if (appInstalledOrNot(context, vas.getLocalLink())) {
                PackageManager manager = context.getPackageManager();
                Intent openApp = manager.getLaunchIntentForPackage(vas.getLocalLink());
                if (openApp == null) {
                    // TV launchers may register only a leanback launcher activity, so the normal
                    // launch intent can be null while the leanback one exists.
                    openApp = manager.getLeanbackLaunchIntentForPackage(vas.getLocalLink());
                }
                if (openApp != null) {
                    context.startActivity(openApp);
                }
            } else {
                if (vas.getWebLink().length() > 0) {
                    Intent intent = new Intent(context, UpdateAppActivity.class);
                    intent.putExtra("UPDATE_URL", vas.getWebLink());
                    context.startActivity(intent);
                }
            }
        } else {
            if (vas.getWebLink().length() > 0) {
                Intent intent = new Intent(context, ActivityBrowser.class);
                intent.putExtra("WEB_URL", vas.getWebLink());
                context.startActivity(intent);
            }
        }
    }

    /**
     * The parameter holds a package name. getPackageInfo is used only as an existence probe: its
     * result is discarded, and NameNotFoundException means the package is not installed.
     */
    private static boolean appInstalledOrNot(Context context, String url) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Asks for a play link for the channel id with type "live" and an empty third argument. The
     * callback runs later, so everything below happens after this method has returned.
     */
    public static void openLive(final BaseActivity context, final Channel content) {
        AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
            @Override
            public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {

                if (context != null) {
                    if (response.isSuccessful()) {
                        // Status 200 in the body counts as success even when the links list is
                        // null or empty. In that case no HLS value is set and the channel keeps
                        // whatever it held before.
                        if (response.body().getStatusCode() == 200) {
                            if (response.body().getResponse().getLinks() != null && response.body().getResponse().getLinks().size() > 0) {
                                // Writes into the caller's Channel, so the new link stays on that
                                // object after the player opens.
                                content.setHls(response.body().getResponse().getLinks().get(0).getLink());
                            }
                            // The player opens only when the activity reports the channel as
                            // ready. Otherwise a 200 response ends silently.
                            if (context.isContentReadyForGetLink(content)) {
                                ExoPlayerOpenHelper.openTv(context, content);
                            }
                        } else {
                            // Error messages come from the body message for a non-200 status code,
                            // and from the HTTP status message when the HTTP call itself failed.
                            showError(response.body().getMessage());
                        }
                    } else {
                        showError(response.message());
                    }
                }
            }

            private void showError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                // Network or conversion failures show this fixed message instead of the
                // Throwable's text.
                showError("لطفاً از اتصال با اینترنت مطمئن شوید");
            }
        }, String.valueOf(content.getId()), "live", "");
    }

    /**
     * Same request and HLS update as openLive, but it takes any Context and opens the player with
     * no readiness check.
     */
    public static void openChanelItem(final Context context, final Channel item) {
        AppController.getEncryptedRestApiService().getLink(new Callback<PlayLinkOutput>() {
            @Override
            public void onResponse(Call<PlayLinkOutput> call, Response<PlayLinkOutput> response) {
                if (context != null) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatusCode() == 200) {
                            if (response.body().getResponse().getLinks() != null && response.body().getResponse().getLinks().size() > 0) {
                                item.setHls(response.body().getResponse().getLinks().get(0).getLink());
                            }
                            ExoPlayerOpenHelper.openTv(context, item);
                        } else {
                            showError(response.body().getMessage());
                        }
                    } else {
                        showError(response.message());
                    }
                }
            }

            private void showError(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<PlayLinkOutput> call, Throwable t) {
                showError("لطفاً از اتصال با اینترنت مطمئن شوید");
            }
        }, String.valueOf(item.getId()), "live", "");
    }

    /**
     * The type is compared case-insensitively, and only the id is passed, under "CONTENT_ID".
     * Results come back to the fragment's onActivityResult with request code 10. Any other type
     * starts nothing.
     */
    public static void openFavorite(Fragment actvity, FavoriteItem item, String type) {
        if (type.equalsIgnoreCase("vod")) {
            Intent intent = new Intent(actvity.getContext(), VodDetailsActivity.class);
            intent.putExtra("CONTENT_ID", item.getId());
            actvity.startActivityForResult(intent, 10);
        } else if (type.equalsIgnoreCase("aod")) {
            Intent intent = new Intent(actvity.getContext(), AodDetailsActivity.class);
            intent.putExtra("CONTENT_ID", item.getId());
            actvity.startActivityForResult(intent, 10);
        } else if (type.equalsIgnoreCase("channel")) {
            // Favorite channels open through TvOpenerActivity with just their id, not through the
            // link request used by openLive.
            Intent intent = new Intent(actvity.getContext(), TvOpenerActivity.class);
            intent.putExtra("CONTENT_ID", item.getId());
            actvity.startActivityForResult(intent, 10);
        } else if (type.equalsIgnoreCase("vas")) {
            Intent intent = new Intent(actvity.getContext(), VasDetailsActivity.class);
            intent.putExtra("CONTENT_ID", item.getId());
            actvity.startActivityForResult(intent, 10);
        }
    }

    /**
     * Plays the record's stored link directly in the simple player, without a link request.
     */
    public static void openRecord(Context context, Record item) {
        ExoPlayerOpenHelper.openSimplePlayer(context, item.getLink());
    }

    /**
     * Category entries open a list screen and single entries open by "CONTENT_ID". For channel and
     * vas, only single entries open anything. Single vas entries go to VasOpenerActivity, unlike
     * openFavorite, which uses VasDetailsActivity.
     */
    public static void openCategoryInsideByContentType(Context context, CategoryInside item) {
        if (item.getContentType().equalsIgnoreCase("vod")) {
            if (item.isCategory()) {
                // An empty first-page list and a fixed total of 10 pages are passed, since a
                // CategoryInside carries no preloaded contents or page count.
                OpenHelper.openMoreVod(context, new ArrayList<Vod>(), item.getContentId(), item.getName(), 10, false);
            } else {
                Intent intent = new Intent(context, VodDetailsActivity.class);
                intent.putExtra("CONTENT_ID", item.getContentId());
                context.startActivity(intent);
            }
        } else if (item.getContentType().equalsIgnoreCase("aod")) {
            if (item.isCategory()) {
                OpenHelper.openMoreAod(context, new ArrayList<Aod>(), item.getContentId(), item.getName(), 10);
            } else {
                Intent intent = new Intent(context, AodDetailsActivity.class);
                intent.putExtra("CONTENT_ID", item.getContentId());
                context.startActivity(intent);
            }
        } else if (item.getContentType().equalsIgnoreCase("channel")) {
            if (!item.isCategory()) {
                Intent intent = new Intent(context, TvOpenerActivity.class);
                intent.putExtra("CONTENT_ID", item.getContentId());
                context.startActivity(intent);
            }
        } else if (item.getContentType().equalsIgnoreCase("vas")) {
            if (!item.isCategory()) {
                Intent intent = new Intent(context, VasOpenerActivity.class);
                intent.putExtra("CONTENT_ID", item.getContentId());
                context.startActivity(intent);
            }
        } else if (item.getContentType().equalsIgnoreCase("epg")) {
        }
    }

    public static void openMoreContentsFirst(Context context, ArrayList<Content> category, int id, String categoryName, int totalPage) {

    }
}
