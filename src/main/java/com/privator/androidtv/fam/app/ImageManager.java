/*
 * Builds Glide image requests from a URL string into an ImageView, through overloads that differ
 * in scale mode, placeholder and caching. Every request is bound to the application context, so a
 * load follows the app's lifecycle rather than an Activity's, and Glide still cancels an earlier
 * load when the same view gets a new one. Placeholders come from getPlaceHolder, keyed on a width
 * that is 0 before layout. Most overloads catch and drop exceptions, so a failed request leaves
 * the view as it was.
 */
package com.privator.androidtv.fam.app;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privator.androidtv.fam.R;

public class ImageManager {

    public static void downloadImage(Context context, String link, ImageView destImageView,
                                     boolean fitCenter, boolean centerCrop, DiskCacheStrategy diskCacheStrategy,
                                     boolean placeHolderIsExist, int placeHolderId) {
        try {
            DrawableRequestBuilder<String> dr;
            // Both branches build the same request from the application context, so the instanceof
            // test does not change the result.
            if (context instanceof Activity) {
                dr = Glide
                        .with(context.getApplicationContext())
                        .load(link);
            } else {
                dr = Glide
                        .with(context.getApplicationContext())
                        .load(link);
            }

            // If both flags are set, fitCenter is applied and centerCrop is skipped.
            if (fitCenter) {
                dr = dr.fitCenter();
            } else if (centerCrop) {
                dr = dr.centerCrop();
            }

            dr = dr.diskCacheStrategy(diskCacheStrategy);

            // With NONE the memory cache is also skipped, so every load refetches the image; other
            // strategies keep Glide's memory cache.
            if (diskCacheStrategy == DiskCacheStrategy.NONE)
                dr = dr.skipMemoryCache(true);

            // placeHolderId is used as given, not derived from the view width as in the other
            // overloads.
            if (placeHolderIsExist)
                dr = dr.placeholder(placeHolderId);

            // Any Throwable from building or starting the request, Errors included, is caught and
            // dropped.
            dr.into(destImageView);

        } catch (Throwable ex) {
        }
    }

    public static void downloadImage(Context context, String link, ImageView destImageView, boolean applySetCenterCropScaleType, boolean applySetFitCenterScaleType, boolean applyDefaultImageResource, boolean applyDiskCacheMechanism) {

        DrawableRequestBuilder<String> dr = Glide
                .with(context.getApplicationContext())
                .load(link);

        // Both scale calls can run; each sets the transformation, so when both flags are true the
        // later centerCrop replaces fitCenter, unlike the first overload.
        if (applySetFitCenterScaleType)
            dr = dr.fitCenter();

        if (applySetCenterCropScaleType)
            dr = dr.centerCrop();

        // The width is read now; a view not yet laid out reports 0, which selects the small
        // placeholder.
        if (applyDefaultImageResource)
            dr = dr.placeholder(getPlaceHolder(destImageView.getWidth()));

        // Caching is all or nothing here: ALL caches on disk and keeps the memory cache, otherwise
        // disk and memory caching are both bypassed.
        if (applyDiskCacheMechanism) {
            dr.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(destImageView);
        } else {
            dr.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(destImageView);
        }
    }

    public static void downloadImage(Context context, String link, ImageView destImageView,
                                     boolean applySetCenterCropScaleType,
                                     boolean applySetFitCenterScaleType,
                                     boolean applyDefaultImageResource,
                                     boolean applyDiskCacheMechanism,
                                     boolean needSkipMemoryCache) {

        DrawableRequestBuilder<String> dr = Glide
                .with(context.getApplicationContext())
                .load(link);

        if (applySetFitCenterScaleType)
            dr = dr.fitCenter();

        if (applySetCenterCropScaleType)
            dr = dr.centerCrop();

        if (applyDefaultImageResource)
            dr = dr.placeholder(getPlaceHolder(destImageView.getWidth()));

        if (applyDiskCacheMechanism) {

            // Memory caching is set apart from disk caching here, so NONE with needSkipMemoryCache
            // false can still serve an image from memory.
            dr.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(needSkipMemoryCache)
                    .into(destImageView);

        } else {
            dr.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(needSkipMemoryCache)
                    .into(destImageView);
        }
    }

    public static void downloadImage(Context context, String link, ImageView destImageView,
                                     boolean applySetCenterCropScaleType,
                                     boolean applySetFitCenterScaleType,
                                     int overrideImageViewWidth,
                                     boolean applyDiskCacheMechanism) {

        DrawableRequestBuilder<String> dr = Glide
                .with(context.getApplicationContext())
                .load(link);

        if (applySetFitCenterScaleType)
            dr = dr.fitCenter();

        if (applySetCenterCropScaleType)
            dr = dr.centerCrop();

        // The width only picks the placeholder and does not resize the load; passing it lets
        // callers choose before layout, for example 600 selects the medium placeholder.
        dr = dr.placeholder(getPlaceHolder(overrideImageViewWidth));

        if (applyDiskCacheMechanism) {

            dr.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(destImageView);

        } else {

            // This NONE branch does not skip the memory cache, so a repeat load can still come
            // from memory.
            dr.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(destImageView);
        }
    }

    public static void downloadImage(Context context, String link, final ImageView destImageView) {
        try {

            // crossFade fades from the placeholder to the loaded image.
            Glide.with(context.getApplicationContext())
                    .load(link)
                    .centerCrop()
                    .placeholder(getPlaceHolder(destImageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(destImageView);

        }
        catch (Exception ignored) {

        }
    }

    public static void downloadImageFitCenter(Activity activity, String imageUrl, ImageView imageView) {
        try {
            Glide.with(activity.getApplicationContext())
                    .load(imageUrl)
                    .fitCenter()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(imageView);
        }
        catch (Exception ignored) {

        }
    }

    public static void downloadImageFitCenter(Context context, String imageUrl, ImageView imageView) {
        try {
            Glide.with(context.getApplicationContext())
                    .load(imageUrl)
                    .fitCenter()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(imageView);
        }
        catch (Exception ignored) {

        }
    }

    public static void downloadImageCenterCrop(Activity activity, String imageUrl, ImageView imageView) {
        try {
            Glide.with(activity.getApplicationContext())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
        catch (Exception ignored) {

        }
    }

    public static void downloadImageCenterCrop(Context context, String imageUrl, ImageView imageView) {
        try {
            Glide.with(context.getApplicationContext())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(imageView);
        }
        catch (Exception ignored) {

        }


    }

    /**
     * Uses a fixed profile placeholder and dontAnimate, so the image replaces it without a fade;
     * no disk strategy is set, so Glide's default applies.
     */
    public static void downloadUserProfileImage(Activity context, String imageUrl, ImageView destImageView){
        try {
            Glide.with(context.getApplicationContext())
                    .load(imageUrl)
                    .fitCenter()
                    .placeholder(R.drawable.ic_profile_placeholder)
                    .dontAnimate()
                    .into(destImageView);
        }
        catch (Exception ignored) {

        }
    }

    /**
     * Catches and drops Exception like the other helpers; the body matches the Context overload of
     * downloadImageCenterCrop.
     */
    public static void downloadImageCenterCropWithoutCatch(Activity activity, String imageUrl, ImageView imageView) {
        try {
            Glide.with(activity.getApplicationContext())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(imageView);
        }
        catch (Exception ignored){

        }
    }

    public static void downloadImageCenterCropWithoutCatch(Context context, String imageUrl, ImageView imageView) {
        try {
            Glide.with(context.getApplicationContext())
                    .load(imageUrl)
                    .centerCrop()
                    .placeholder(getPlaceHolder(imageView.getWidth()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade()
                    .into(imageView);
        }
        catch (Exception ignored) {

        }
    }

    /**
     * Checks the thresholds from the top down: 800 or more is big, 500 to 799 medium, 250 to 499
     * or exactly 0 small, 150 to 249 tiny, and anything else, 1 to 149 or negative, the default.
     * For example 0 gives small and 120 gives the default.
     */
    private static int getPlaceHolder(int imageWidth) {

        if (imageWidth >= 800) {
            return R.drawable.image_place_holder_big;
        } else if (imageWidth >= 500) {
            return R.drawable.image_place_holder_medium;
        } else if (imageWidth >= 250 || imageWidth == 0) {
            return R.drawable.image_place_holder_small;
        } else if (imageWidth >= 150) {
            return R.drawable.image_place_holder_tiny;
        } else {
            return R.drawable.image_place_holder;
        }
    }
}
