/*
 * Declares, for Retrofit, the HTTP endpoints that the app calls on its backend. Each method turns
 * its arguments into one request and returns an unexecuted Call, typed with the output class that
 * the response body is converted into. Retrofit builds the implementation from the annotations:
 * @Path values fill the braces in the relative path, @Query values are appended to the URL, and
 * @Field values form a form-encoded body. Most endpoints carry the same token, signature and time
 * trio as query parameters, so callers must have those values ready before they build a call.
 * Registration, password recovery, update checks, server time and logging go without the trio, and
 * many overloads share one path and differ only in which optional paging and ordering parameters
 * appear.
 */
package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.ChannelListOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.CheckFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.GetRateOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.NewsDetailsOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses.NewsesByCatIdOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddBookmarkOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AddParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AllVodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodDetailsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodSuggestionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AvailableVersionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChangePasswordOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.EpgSingleChannelOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.FavoriteListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ForgotPasswordOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetSubscriptionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NewsCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RateOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RecorderListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RegisterOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveBookmarkOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ResendCodeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SearchOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SendFeedbackOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ServerTimeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SingleChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.StartOverOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.UserActivityOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ValidateCodeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasDetailsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodSuggestionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WeatherOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WelcomeOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.ChangeProfileOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.SendRateOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.UserProfileOutput;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Java picks among same-named overloads by argument types alone, and Retrofit then reads only the
 * annotations of the chosen method, so two overloads on one path can send different query sets. A
 * returned Call does nothing until execute or enqueue runs it, and a single Call can be run only
 * once, so clone it to retry.
 */
public interface RestApi {

    //Token Controller

    @FormUrlEncoded
    @POST("token")
    Call<UserProfileOutput> login(@Field("token") String token);

    /**
     * Same form-encoded POST of the token field as login; the two produce identical requests and
     * differ only in name.
     */
    @FormUrlEncoded
    @POST("token")
    Call<UserProfileOutput> login2(@Field("token") String token);

    //Category Controller
    @GET("category/getCategory")
    Call<CategoryOutput> getCategories(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Prommotion Controller
    @GET("promotion/getPROMOTION")
    Call<PromotionCategoryOutput> getPromotion(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Example: getPromotionByCatId(7, 1, 20, t, s, n) requests
     * promotion/getPROMOTIONbycatId/7?page=1&limit=20&token=t&signature=s&time=n, with query
     * parameters in declaration order. page and limit are primitive ints, so they are sent even
     * when they are 0.
     */
    @GET("promotion/getPROMOTIONbycatId/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    @GET("promotion/getPROMOTIONbycatId/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Sends page without limit, so the URL carries no limit parameter at all.
     */
    @GET("promotion/getPROMOTIONbycatId/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Sends neither page nor limit, only the category id in the path plus the credential trio.
     */
    @GET("promotion/getPROMOTIONbycatId/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * The three slideshow endpoints differ only in the fixed segment after stb, which is home
     * here; the category id is still the final path segment.
     */
    @GET("promotion/getPROMOTIONslideshow/stb/home/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId_slideShow(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Same as the home slideshow, with aod as the fixed segment.
     */
    @GET("promotion/getPROMOTIONslideshow/stb/aod/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId_aod(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Same as the home slideshow, with vod as the fixed segment.
     */
    @GET("promotion/getPROMOTIONslideshow/stb/vod/{cat_id}")
    Call<PromotionCategoryOutput> getPromotionByCatId_vod(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //VoD Controller
    @GET("vod/getMain")
    Call<VodCategoryOutput> getVod(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Paged fetch of one VoD category. For example, catId 12, page 2 and limit 20 give
     * vod/getVODbycatId/12?page=2&limit=20 followed by token, signature and time.
     */
    @GET("vod/getVODbycatId/{cat_id}")
    Call<VodCategoryOutput> getVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant. The String order sits just before the String token, so swapping those two
     * positional arguments still compiles but sends each value under the wrong query name.
     */
    @GET("vod/getVODbycatId/{cat_id}")
    Call<VodCategoryOutput> getVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page without limit; the URL omits limit entirely.
     */
    @GET("vod/getVODbycatId/{cat_id}")
    Call<VodCategoryOutput> getVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * No paging parameters, only the category id and the credential trio.
     */
    @GET("vod/getVODbycatId/{cat_id}")
    Call<VodCategoryOutput> getVodByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Listing without a type segment. Every getAllVod overload reads VodCategoryOutput, and the
     * overloads that take a String type insert it as a segment after getAllVODbycatId.
     */
    @GET("vod/getAllVODbycatId")
    Call<VodCategoryOutput> getAllVod(@Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * The type String fills the same path position that getAllVodByCatId fills with an int
     * category id, yet the response here is read as VodCategoryOutput rather than
     * AllVodCategoryOutput. A null type makes Retrofit throw, because path values cannot be null.
     */
    @GET("vod/getAllVODbycatId/{type}")
    Call<VodCategoryOutput> getAllVod(@Path("type") String type, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Untyped listing with page, limit and order; a null order is dropped from the URL.
     */
    @GET("vod/getAllVODbycatId")
    Call<VodCategoryOutput> getAllVod(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with paging and order, with parameters in the sequence type, page, limit,
     * order, token, signature, time.
     */
    @GET("vod/getAllVODbycatId/{type}")
    Call<VodCategoryOutput> getAllVod(@Path("type") String type, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Untyped listing with page only.
     */
    @GET("vod/getAllVODbycatId")
    Call<VodCategoryOutput> getAllVod(@Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with page only.
     */
    @GET("vod/getAllVODbycatId/{type}")
    Call<VodCategoryOutput> getAllVod(@Path("type") String type, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Untyped listing with no paging.
     */
    @GET("vod/getAllVODbycatId")
    Call<VodCategoryOutput> getAllVod(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with no paging.
     */
    @GET("vod/getAllVODbycatId/{type}")
    Call<VodCategoryOutput> getAllVod(@Path("type") String type, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Uses the same path template as the typed getAllVod overloads, but with an int segment, and
     * the body is converted into AllVodCategoryOutput. For the same segment text the two send
     * identical requests and differ only in how the response is parsed.
     */
    @GET("vod/getAllVODbycatId/{cat_id}")
    Call<AllVodCategoryOutput> getAllVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant of the category listing; page and limit are always present as primitive ints.
     */
    @GET("vod/getAllVODbycatId/{cat_id}")
    Call<AllVodCategoryOutput> getAllVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page-only variant of the category listing.
     */
    @GET("vod/getAllVODbycatId/{cat_id}")
    Call<AllVodCategoryOutput> getAllVodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Category listing with no paging parameters.
     */
    @GET("vod/getAllVODbycatId/{cat_id}")
    Call<AllVodCategoryOutput> getAllVodByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Aod Controller
    @GET("aod/getMain")
    Call<AodCategoryOutput> getAod(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * AoD category page. For example, catId 3, page 0 and limit 10 give
     * aod/getAODbycatId/3?page=0&limit=10 plus the trio; page 0 is sent, not dropped.
     */
    @GET("aod/getAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant; a null order leaves the request the same as the overload without it.
     */
    @GET("aod/getAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page without limit.
     */
    @GET("aod/getAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * No paging parameters.
     */
    @GET("aod/getAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAodByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * getAllAOD listing. The aod family mirrors the vod one, but every aod listing here, including
     * the category-scoped ones, reads AodCategoryOutput.
     */
    @GET("aod/getAllAOD")
    Call<AodCategoryOutput> getAllAod(@Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * The type String becomes a path segment after getAllAOD and must not be null.
     */
    @GET("aod/getAllAOD/{type}")
    Call<AodCategoryOutput> getAllAod(@Path("type") String type, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Untyped listing with page, limit and order.
     */
    @GET("aod/getAllAOD")
    Call<AodCategoryOutput> getAllAod(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with page, limit and order.
     */
    @GET("aod/getAllAOD/{type}")
    Call<AodCategoryOutput> getAllAod(@Path("type") String type, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Untyped listing with page only.
     */
    @GET("aod/getAllAOD")
    Call<AodCategoryOutput> getAllAod(@Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with page only.
     */
    @GET("aod/getAllAOD/{type}")
    Call<AodCategoryOutput> getAllAod(@Path("type") String type, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Untyped listing with no paging.
     */
    @GET("aod/getAllAOD")
    Call<AodCategoryOutput> getAllAod(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Typed listing with no paging.
     */
    @GET("aod/getAllAOD/{type}")
    Call<AodCategoryOutput> getAllAod(@Path("type") String type, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Unlike the VoD side, the category-scoped AoD listing has its own path, getAllAODbycatId,
     * which is separate from the typed getAllAOD paths.
     */
    @GET("aod/getAllAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAllAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant of the category-scoped AoD listing.
     */
    @GET("aod/getAllAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAllAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page-only variant.
     */
    @GET("aod/getAllAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAllAodByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Variant with no paging parameters.
     */
    @GET("aod/getAllAODbycatId/{cat_id}")
    Call<AodCategoryOutput> getAllAodByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Suggestions for one AoD item, keyed by its content id in the path.
     */
    @GET("aod/getSuggest/{content_id}")
    Call<AodSuggestionOutput> getAodSuggestions(@Path("content_id") int contentID, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Details for one AoD item, fetched by content id into AodDetailsOutput.
     */
    @GET("aod/getAodById/{content_id}")
    Call<AodDetailsOutput> getAodById(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);



    //Channel Controller
    @GET("channel/getLive")
    Call<ChannelsOutput> getLive(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Channels of one category. The result is ChannelListOutput, a different output class from the
     * ChannelsOutput that getLive returns.
     */
    @GET("channel/getLiveBycatId/{cat_id}")
    Call<ChannelListOutput> getChannelByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);



    //Recorder Controller
    @GET("user/getRecorderList")
    Call<RecorderListOutput> getRecorderList(@Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Recorder list with page, limit and order; the list is per user, so it depends on the token.
     */
    @GET("user/getRecorderList")
    Call<RecorderListOutput> getRecorderList(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Recorder list with page only.
     */
    @GET("user/getRecorderList")
    Call<RecorderListOutput> getRecorderList(@Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Recorder list with no paging.
     */
    @GET("user/getRecorderList")
    Call<RecorderListOutput> getRecorderList(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Adds a recording. The boolean is a fixed last path segment, true here, so add and remove are
     * two POSTs whose paths differ only in that segment. Both return CheckedOutput, and no body is
     * sent.
     */
    @POST("user/recorder/{content_id}/true")
    Call<CheckedOutput> addUserRecord(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Removal twin of addUserRecord, with false as the last segment.
     */
    @POST("user/recorder/{content_id}/false")
    Call<CheckedOutput> removeRecorder(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Favorite Controller
    @GET("user/getFavoriteList")
    Call<FavoriteListOutput> getFavoriteList(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * The content type String goes into the path between the id and true. For example, id 42 and a
     * type value T give user/favorite/42/T/true.
     */
    @POST("user/favorite/{content_id}/{content_type}/true")
    Call<AddFavoriteOutput> addFavorite(@Path("content_id") int contentId, @Path("content_type") String contentType, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Same path shape as addFavorite but ending in false; the result is read as
     * RemoveFavoriteOutput instead.
     */
    @POST("user/favorite/{content_id}/{content_type}/false")
    Call<RemoveFavoriteOutput> removeFavorite(@Path("content_id") int contentId, @Path("content_type") String contentType, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Checks favorite status by content id alone, with no content type, unlike the add and remove
     * calls.
     */
    @GET("user/getFavoriteListById/{content_id}")
    Call<CheckFavoriteOutput> getFavoriteStatusById(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);



    //BookMark Controller
    @POST("user/bookmark/{content_id}/{content_type}/{second}/true")
    Call<AddBookmarkOutput> addBookmark(@Path("content_id") int contentId, @Path("content_type") String contentType, @Path("second") long second,
                                        @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Removal also puts the long second into the path, before false. For example, id 9, type T and
     * second 125 give user/bookmark/9/T/125/false.
     */
    @POST("user/bookmark/{content_id}/{content_type}/{second}/false")
    Call<RemoveBookmarkOutput> removeBookmark(@Path("content_id") int contentId, @Path("content_type") String contentType, @Path("second") long second,
                                              @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Uses a separate lastBookmark path with no true or false suffix and reuses AddBookmarkOutput
     * as its result. The placeholder is named sec while the Java parameter is named second;
     * Retrofit matches by the annotation name, so this works.
     */
    @POST("user/lastBookmark/{content_id}/{content_type}/{sec}")
    Call<AddBookmarkOutput> addLastBookmark(@Path("content_id") int contentId, @Path("content_type") String contentType, @Path("sec") long second,
                                        @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //EPG Controller
    @GET("epg/getEPGbyChannelId/{channel_id}")
    Call<EpgSingleChannelOutput> getEpgByChannelId(@Path("channel_id") int channelId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Day-offset guide. Channel 5 with daysAgo 2 gives epg/getEPGbyChannelIdAgoDays/5/2; the
     * offset is an int path segment, so a negative value is sent as written, for example -1.
     */
    @GET("epg/getEPGbyChannelIdAgoDays/{channel_id}/{days_ago}")
    Call<EpgSingleChannelOutput> getEpgByChannelIdByDayCode(@Path("channel_id") int channelId, @Path("days_ago") int daysAgo, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);



    //News Controller
    @GET("news/getNEWS")
    Call<NewsCategoryOutput> getNews(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Paged news for one category, read into NewsesByCatIdOutput from the pagination output family
     * rather than into a category output.
     */
    @GET("news/getNEWSbycatId/{cat_id}")
    Call<NewsesByCatIdOutput> getNewsByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant; a null order is omitted from the URL.
     */
    @GET("news/getNEWSbycatId/{cat_id}")
    Call<NewsesByCatIdOutput> getNewsByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page without limit.
     */
    @GET("news/getNEWSbycatId/{cat_id}")
    Call<NewsesByCatIdOutput> getNewsByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * No paging parameters.
     */
    @GET("news/getNEWSbycatId/{cat_id}")
    Call<NewsesByCatIdOutput> getNewsByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Single news item by content id, read into NewsDetailsOutput.
     */
    @GET("news/getNEWSbyId/{content_id}")
    Call<NewsDetailsOutput> getNewsById(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Weather Controller
    @GET("weather/getWeather")
    Call<WeatherOutput> getWeather(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * The location overload uses a different path, weather/get, from the no-argument getWeather.
     * The location text is URL-encoded into the path segment and must not be null.
     */
    @GET("weather/get/{location}")
    Call<WeatherOutput> getWeather(@Path("location") String location, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Adds the unit as a second path segment after location.
     */
    @GET("weather/get/{location}/{unit}")
    Call<WeatherOutput> getWeather(@Path("location") String location, @Path("unit") String unit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Rate Controller

    @GET("user/rate/{content_id}/{content_type}")
    Call<RateOutput> getContentRate(@Path("content_id") int contentId, @Path("content_type") String contentType, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Reads the user's own rate for one content id through a POST with no body, returning
     * GetRateOutput. getContentRate above uses GET on user/rate and also needs the content type.
     */
    @POST("user/getRateById/{content_id}")
    Call<GetRateOutput> getUserRate(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * The rate is an int path segment. For example, id 42, type T and rate 4 give
     * user/addRate/42/T/4.
     */
    @POST("user/addRate/{content_id}/{content_type}/{rate}")
    Call<SendRateOutput> sendUserRate(@Path("content_id") int contentId, @Path("content_type") String contentType, @Path("rate") int rate, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Play Link Controller
    @FormUrlEncoded
    @POST("link/getLink")
    Call<PlayLinkOutput> getPlayLink(@Field("params") String params, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * The update check sends device, version and app as query parameters and none of the
     * credential trio, so it needs no token. version is a primitive int and is therefore always
     * sent.
     */
    @GET("firmware/getUpdate")
    Call<AvailableVersionOutput> getLatestVersion(@Query("device") String device,
                                                  @Query("version") int version,
                                                  @Query("app") String app);


    /**
     * Sets a parental lock on one content item. The code String is URL-encoded into a path
     * segment, and true marks the add.
     */
    @POST("user/parentalLock/{content_id}/{content_type}/{code}/true")
    Call<AddParentalLockOutput> addParentalCode(@Path("content_id") int contentID, @Path("content_type") String contentType, @Path("code") String parentalCode, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Same path as addParentalCode but ending in false. The code must be non-null, because
     * Retrofit rejects null path values.
     */
    @POST("user/parentalLock/{content_id}/{content_type}/{code}/false")
    Call<RemoveParentalLockOutput> removeParentalCode(@Path("content_id") int contentID, @Path("content_type") String contentType, @Path("code") String parentalCode, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Checks a code on its own, with no content id or content type in the path.
     */
    @POST("user/checkParentalLock/{code}")
    Call<CheckParentalLockOutput> checkParentalCode(@Path("code") String parentalCode, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Start-over data for one channel, sent with the credential trio.
     */
    @GET("channel/startover/{channel_id}")
    Call<StartOverOutput> getStartOverByChannelId(@Path("channel_id") int channelId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Deprecated overload that hits the same path with no query parameters at all.
     */
    @Deprecated
    @GET("channel/startover/{channel_id}")
    Call<StartOverOutput> getStartOverByChannelId(@Path("channel_id") int channelId);


    /**
     * Single notification by id.
     */
    @GET("user/getNotification/{notification_id}")
    Call<NotificationOutput> getNotificationById(@Path("notification_id") int notificationId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Deletes a notification with a POST on its own path and returns the generic CheckedOutput
     * that the recorder changes also use.
     */
    @POST("user/deleteNotification/{notification_id}")
    Call<CheckedOutput> deleteNotification(@Path("notification_id") int notificationId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Notification list with page and limit.
     */
    @GET("user/notification")
    Call<NotificationListOutput> getNotificationList(@Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Notification list with page, limit and order.
     */
    @GET("user/notification")
    Call<NotificationListOutput> getNotificationList(@Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Notification list with page only.
     */
    @GET("user/notification")
    Call<NotificationListOutput> getNotificationList(@Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Notification list with no paging.
     */
    @GET("user/notification")
    Call<NotificationListOutput> getNotificationList(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);



    //Search
    @GET("search/getSearch/{query}")
    Call<SearchOutput> search(@Path("query") String search_query, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Welcome
    @GET("welcome/getWelcome")
    Call<WelcomeOutput> getWelcome(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Subscription
    @GET("subscription/getSubscription")
    Call<GetSubscriptionOutput> getSubscription(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    //Timing
    @GET("time/getTime")
    Call<ServerTimeOutput> getServerTime();

    //channel
    @GET("channel/getChannels")
    Call<GetChannelsOutput> getChannels(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Single channel by content id, read into SingleChannelsOutput rather than GetChannelsOutput.
     */
    @GET("channel/getChannelsById/{content_id}")
    Call<SingleChannelsOutput> getChannelById(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * The POST annotation holds an absolute URL, so Retrofit sends this request there instead of
     * resolving it against the base URL. The body is a single form field named log, and no
     * credentials are sent.
     */
    @FormUrlEncoded
    @POST("http://log.service.example")
    Call<BaseOutput> log(@Field("log") String log);

    /**
     * price is a String path segment. For example, id 42, type T and price "0" give
     * user/activity/42/T/0.
     */
    @GET("user/activity/{content_id}/{content_type}/{price}")
    Call<UserActivityOutput> getUserActivityById(@Path("content_id") int contentId, @Path("content_type") String contentType, @Path("price") String price, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Deprecated overload with 0 fixed in the path, so it sends the same request as the previous
     * overload called with price "0".
     */
    @Deprecated
    @GET("user/activity/{content_id}/{content_type}/0")
    Call<UserActivityOutput> getUserActivityById(@Path("content_id") int contentId, @Path("content_type") String contentType, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //VAS
    @GET("vas/getVAS")
    Call<VasCategoryOutput> getVas(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Single VAS item by content id. The path segment is cased getVASbyId, and Retrofit sends
     * paths exactly as written.
     */
    @GET("vas/getVASbyId/{content_id}")
    Call<VasDetailsOutput> getVasById(@Path("content_id") int contentId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Paged VAS category listing. Its path uses the casing getVasbycatId, unlike getVAS and
     * getVASbyId, and the casing must stay as written for the request to keep its current path.
     */
    @GET("vas/getVasbycatId/{cat_id}")
    Call<VasCategoryOutput> getVasByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Order variant of the VAS category listing.
     */
    @GET("vas/getVasbycatId/{cat_id}")
    Call<VasCategoryOutput> getVasByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("limit") int limit, @Query("order") String order, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Page-only variant.
     */
    @GET("vas/getVasbycatId/{cat_id}")
    Call<VasCategoryOutput> getVasByCatId(@Path("cat_id") int catId, @Query("page") int page, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Variant with no paging parameters.
     */
    @GET("vas/getVasbycatId/{cat_id}")
    Call<VasCategoryOutput> getVasByCatId(@Path("cat_id") int catId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);




    //VOD
    @GET("vod/getFirstPageContents")
    Call<FirstPageContent> getVodCats(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Paged "more" listing for one category that takes page but no limit and reads the result into
     * VodMoreItem.
     */
    @GET("vod/getFirstPageMoreContents/{cat_id}")
    Call<VodMoreItem> getVodByCatIdMore(@Path("cat_id") int catId, @Query("page") int page,
                                            @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);




    /**
     * The path placeholder vod_id is bound to the parameter vidId through the annotation name.
     */
    @GET("vod/getVodById/{vod_id}")
    Call<VodDetailsOutput> getVodById(@Path("vod_id") int vidId, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Series data for one series id, read into VodSeriesDataModel.
     */
    @GET("vod/getSeriesData/{series_id}")
    Call<VodSeriesDataModel> getSeriesData(@Path("series_id") int series_id, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Suggestions for one VoD item, keyed by content id.
     */
    @GET("vod/getSuggest/{content_id}")
    Call<VodSuggestionOutput> getVodSuggestions(@Path("content_id") int contentID, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    //Profile
    @Deprecated
    @GET("profile/get")
    Call<ProfileOutput> getProfile(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Current profile read. The deprecated getProfile above uses profile/get and returns the same
     * output type.
     */
    @GET("profile/getUserProfile")
    Call<ProfileOutput> getUserProfile(@Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    @Deprecated
    @FormUrlEncoded
    @POST("profile/set")
    Call<ChangeProfileOutput> updateProfile(@Field("fullname") String fullName,
                                            @Field("email") String email,
                                            @Field("job") String jobTitle,
                                            @Field("mobile") String mobile,
                                            @Field("melliCode") String nationalCode,
                                            @Field("address") String address,
                                            @Query("token") String token,
                                            @Query("signature") String signature,
                                            @Query("time") String nowTime);


    /**
     * Newer profile update that packs everything into one params form field, with the credential
     * trio in the query; callers build the params string.
     */
    @FormUrlEncoded
    @POST("profile/editUserProfile")
    Call<ChangeProfileOutput> updateUserProfile(@Field("params") String params, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Also POSTs to profile/set, but with only a parentalCode field, so its body differs from
     * updateProfile's only in which fields it carries.
     */
    @Deprecated
    @FormUrlEncoded
    @POST("profile/set")
    Call<ChangeProfileOutput> changeProfilePassowrd(@Field("parentalCode") String parentalCode,
                                                    @Query("token") String token,
                                                    @Query("signature") String signature,
                                                    @Query("time") String nowTime);


    /**
     * Password change with one params form field plus the trio in the query.
     */
    @FormUrlEncoded
    @POST("profile/changePassword")
    Call<ChangePasswordOutput> changePassword(@Field("params") String params, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);

    /**
     * Feedback with the same shape: one params form field plus the trio.
     */
    @FormUrlEncoded
    @POST("profile/contact")
    Call<SendFeedbackOutput> sendFeedback(@Field("params") String params, @Query("token") String token, @Query("signature") String signature, @Query("time") String nowTime);


    /**
     * Registration sends only the params field, with no token, signature or time.
     */
    @FormUrlEncoded
    @POST("profile/registerUser")
    Call<RegisterOutput> registerUser(@Field("params") String params);

    /**
     * Code validation, with only the params field in the body.
     */
    @FormUrlEncoded
    @POST("profile/validateEnterCode")
    Call<ValidateCodeOutput> validateEnterCode(@Field("params") String params);

    /**
     * Code resend, with only the params field in the body.
     */
    @FormUrlEncoded
    @POST("profile/resendCode")
    Call<ResendCodeOutput> resendCode(@Field("params") String params);

    /**
     * Starts password recovery with only the params field in the body.
     */
    @FormUrlEncoded
    @POST("profile/forgetPassword")
    Call<ForgotPasswordOutput> forgotPassword(@Field("params") String params);

    /**
     * Declares a Gson JsonElement as the result type, so callers receive an untyped JSON tree and
     * must read fields by name instead of through an output class.
     */
    @FormUrlEncoded
    @POST("profile/forgetPasswordChange")
    Call<JsonElement> forgetPasswordChange(@Field("params") String params);




}
