/*
 * Wraps the server calls of RestApi so that callers pass only content arguments and a Retrofit
 * callback. Each request method, directly or through an overload it delegates to, asks the shared
 * SignitureGenerator for a signature and passes its access token, that signature and its last Unix
 * time as the final three arguments. It then enqueues the resulting Call, so answers arrive
 * asynchronously on the callback rather than as return values. Paged listings come in overload
 * chains that add page, then limit, then a sort flag turned into the text DESC or ASC. A few
 * methods build a JSON request body, by string concatenation or with Gson, before sending it.
 */
package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.Feedback;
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
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChangePasswordOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.EpgSingleChannelOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.FavoriteListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.GetSubscriptionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NewsCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RateOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RecorderListOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveBookmarkOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RemoveParentalLockOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SearchOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SendFeedbackOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SingleChannelsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.StartOverOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.UserActivityOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VasDetailsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodDetailsOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.VodSuggestionOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WeatherOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WelcomeOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.ChangeProfileOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.SendRateOutput;
import com.privator.androidtv.fam.api.model.playlink.PlayLinkOutput;
import com.privator.androidtv.fam.api.security.SignitureGenerator;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;

public class EncryptedRestApi {

    /**
     * Checked by getInstance; when it is non-null it is handed back instead of a newly built
     * wrapper.
     */
    private static EncryptedRestApi instance;
    /**
     * Source of the access token, request signature and Unix time attached to every request;
     * getSignitureGenerator exposes this same object.
     */
    private SignitureGenerator sg;
    /**
     * Builds the Call objects this class enqueues; each public request method ends in exactly one
     * call on it.
     */
    private RestApi restApi;

    // Prevent direct instantiation.
    private EncryptedRestApi(SignitureGenerator sg , RestApi restApi) {
        // Both collaborators are stored as given with no null check, so a null generator or
        // RestApi surfaces as a NullPointerException on the first request, not here.
        this.sg = sg;
        this.restApi = restApi;
    }

    public static EncryptedRestApi getInstance(SignitureGenerator sg , RestApi restApi) {
        // A stored instance is returned as it is, and the arguments are then ignored even if they
        // differ from the ones it was built with.
        if (instance != null) return instance;
        // With no stored instance, a wrapper is built from the given pair on this call.
        return new EncryptedRestApi(sg,restApi);
    }

    public SignitureGenerator getSignitureGenerator(){
        // Returns the very generator this wrapper signs with, so callers see the same token and
        // time values that requests use.
        return sg;
    }

    private static String escapeJson(String value) {
        // Gson writes the value as a JSON string literal with quotes, backslashes and control
        // characters escaped. With default settings it also turns HTML-sensitive characters such
        // as the less-than sign into Unicode escapes. String.valueOf turns null into the four
        // letters null, so a null argument is sent as that text instead of failing.
        String quoted = new Gson().toJson(String.valueOf(value));
        // Dropping the first and last characters removes the surrounding quotes and leaves only
        // the escaped body for splicing into hand-built JSON. For the input a"b, Gson yields
        // "a\"b" and this returns a\"b.
        return quoted.substring(1, quoted.length() - 1);
    }

    public void getWelcome(final Callback<WelcomeOutput> callback) {
        // The signature is fetched before sg.getLastUnixTime() is read, so the time sent is
        // whatever the generator holds after signing. Every request method in this class keeps
        // this order.
        String Signiture=sg.getSigniture();
        // enqueue returns at once; the callback later receives either the parsed WelcomeOutput
        // response or the failure, through Retrofit's callback executor.
        restApi.getWelcome(sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getLive(final Callback<ChannelsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Same token, signature and time triple as getWelcome, decoded into ChannelsOutput.
        restApi.getLive(sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getChannels(final Callback<GetChannelsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Takes no filter arguments; the three credentials are the whole request from this side.
        restApi.getChannels(sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public Call<SingleChannelsOutput> getChannelById(int channelId, final Callback<SingleChannelsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Unlike most methods here, the Call is kept and returned after enqueuing. The caller can
        // then cancel it or check whether it has run, while the callback still gets the result.
        Call<SingleChannelsOutput> call = restApi.getChannelById(channelId, sg.getAccessToken() , Signiture,sg.getLastUnixTime());
        call.enqueue(callback);
        return call;
    }

    public void getChannelByCatId(int catId ,final Callback<ChannelListOutput> callback) {
        String Signiture=sg.getSigniture();
        // The category id is passed through unchanged; no range check is made here.
        restApi.getChannelByCatId(catId, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getEpgByChannelId(int channelId, final Callback<EpgSingleChannelOutput> callback) {
        String Signiture=sg.getSigniture();
        // Fetches the guide for one channel with no day argument. getEpgByChannelIdByDaysAgo below
        // is the variant that picks a day.
        restApi.getEpgByChannelId(channelId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getEpgByChannelIdByDaysAgo(int channelId, int daysAgo, final Callback<EpgSingleChannelOutput> callback) {
        String Signiture=sg.getSigniture();
        // daysAgo goes unchanged into the day-code parameter of getEpgByChannelIdByDayCode. No
        // range check is made, so negative or large values reach the server as given.
        restApi.getEpgByChannelIdByDayCode(channelId, daysAgo, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getStartOverByChannelId(int channelId, final Callback<StartOverOutput> callback) {
        String Signiture = sg.getSigniture();
        // Signs and sends exactly like the other single-id lookups, decoded into StartOverOutput.
        restApi.getStartOverByChannelId(channelId, sg.getAccessToken(), Signiture, sg.getLastUnixTime()).enqueue(callback);
    }

/*------------------------------------------------- VOD ----------------------------------------------*/

    // ******Category items******
    public void getVod(final Callback<VodCategoryOutput> callback) {
        // Here the signature is computed inside the argument list. Java evaluates arguments left
        // to right, so it is still fetched after getAccessToken and before getLastUnixTime,
        // matching the order used elsewhere.
        restApi.getVod(sg.getAccessToken() , sg.getSigniture(),sg.getLastUnixTime()).enqueue(callback);
    }

    // ****** Get by ID ******
    public void getVodById(int vodId, final Callback<VodDetailsOutput> callback) {
        String Signiture=sg.getSigniture();
        // The single VOD id is the only content argument; the decoded VodDetailsOutput goes to the
        // callback.
        restApi.getVodById(vodId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    // ****** season *******
    public void getSeriesData(int vodId, final Callback<VodSeriesDataModel> callback) {
        String Signiture=sg.getSigniture();
        // The response type VodSeriesDataModel is resolved from this package, not from the
        // imported model classes.
        restApi.getSeriesData(vodId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    // ****** Get by CAT ID ******
    public void getVodByCatId(int catId, final Callback<VodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // The shortest overload of the chain: the overloads below add page, then limit, then sort
        // order, each mapping to the matching RestApi overload.
        restApi.getVodByCatId(catId ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVodByCatId(int catId, int page, final Callback<VodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page is passed as given; any page numbering, whether from zero or one, is set by RestApi
        // and the server, not here.
        restApi.getVodByCatId(catId, page ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVodByCatIdmore(int catId, int page, final Callback<VodMoreItem> callback) {
        String Signiture=sg.getSigniture();
        // Same arguments as the two-argument paged overload but a different RestApi method,
        // decoded into VodMoreItem instead of VodCategoryOutput.
        restApi.getVodByCatIdMore(catId, page ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getVodByCatId(int catId, int page, int limit, final Callback<VodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds a page size; a zero or negative limit is not rejected here.
        restApi.getVodByCatId(catId, page, limit ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVodByCatId(int catId, int page, int limit, boolean descending ,final Callback<VodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // true maps to DESC and false to ASC. Every sorted overload in this class repeats this
        // mapping, so the server only ever sees those two strings.
        String d = descending ? "DESC" : "ASC";
        restApi.getVodByCatId(catId, page, limit, d, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }
    

/*------------------------------------------------- VAS ----------------------------------------------*/

    public void getVasByCatId(int catId, final Callback<VasCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // VAS chain, parallel to the VOD chain above: the category id alone here, then page, limit
        // and sort order in the overloads that follow.
        restApi.getVasByCatId(catId, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);

    }

    public void getVasByCatId(int catId, int page, final Callback<VasCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged to the two-argument RestApi overload.
        restApi.getVasByCatId(catId, page , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVasByCatId(int catId, int page, int limit, final Callback<VasCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged to the matching RestApi overload.
        restApi.getVasByCatId(catId, page, limit ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVasByCatId(int catId, int page, int limit, boolean descending ,final Callback<VasCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // The sort text is built with the same DESC or ASC mapping as the VOD chain.
        String d = descending ? "DESC" : "ASC";
        restApi.getVasByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

/*------------------------------------------------- VOD ALL ----------------------------------------------*/

    // ******Category items******
    public void getAllVodByCatId(int catId, final Callback<AllVodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Calls the all-VOD endpoint of RestApi rather than getVodByCatId, decoded into
        // AllVodCategoryOutput.
        restApi.getAllVodByCatId(catId, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllVodByCatId(int catId, int page, final Callback<AllVodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds the page to the all-VOD request.
        restApi.getAllVodByCatId(catId, page, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllVodByCatId(int catId, int page, int limit, final Callback<AllVodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds page and limit to the all-VOD request.
        restApi.getAllVodByCatId(catId, page, limit , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllVodByCatId(int catId, int page, int limit, boolean descending ,final Callback<AllVodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Same sort mapping; the string d takes the place before the credentials.
        restApi.getAllVodByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVodSuggestions(int vodId, final Callback<VodSuggestionOutput> callback) {
        String Signiture=sg.getSigniture();
        // Suggestions for one VOD id, decoded into VodSuggestionOutput.
        restApi.getVodSuggestions(vodId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

/*------------------------------------------------- AOD ----------------------------------------------*/

    // ******Category items******
    public void getAod(final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Audio counterpart of getVod, but with the signature taken into a local first; argument
        // order is the same either way.
        restApi.getAod(sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    // ****** Get by ID ******
    public void getAodById(int aodId, final Callback<AodDetailsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Single AOD item by id, decoded into AodDetailsOutput.
        restApi.getAodById(aodId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    // ****** Get by CAT ID ******
    public void getAodByCatId(int catId ,final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Start of the AOD category chain; each longer overload adds page, limit, then sort order.
        restApi.getAodByCatId(catId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAodByCatId(int catId, int page, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged.
        restApi.getAodByCatId(catId, page , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getAodByCatId(int catId, int page, int limit, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged.
        restApi.getAodByCatId(catId, page, limit ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getAodByCatId(int catId, int page, int limit, boolean descending ,final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // DESC or ASC chosen from the flag, as in the other sorted overloads.
        String d = descending ? "DESC" : "ASC";
        restApi.getAodByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


/*------------------------------------------------- AOD ALL ----------------------------------------------*/

    // ******Category items******
    public void getAllAodByCatId(int catId, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Uses RestApi's all-AOD method but decodes into AodCategoryOutput, the same type as the
        // per-category AOD calls.
        restApi.getAllAodByCatId(catId, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllAodByCatId(int catId, int page, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds the page to the all-AOD request.
        restApi.getAllAodByCatId(catId, page, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllAodByCatId(int catId, int page, int limit, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds page and limit to the all-AOD request.
        restApi.getAllAodByCatId(catId, page, limit , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllAodByCatId(int catId, int page, int limit, boolean descending ,final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Sorted all-AOD request, with the flag mapped to DESC or ASC.
        restApi.getAllAodByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllAod(int catId, int page, int limit, final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Sends the same request as the four-argument getAllAodByCatId overload; both names lead
        // to one RestApi call with the same arguments.
        restApi.getAllAodByCatId(catId, page, limit , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAllAod(int catId, int page, int limit, boolean descending ,final Callback<AodCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Sends the same request as the sorted getAllAodByCatId overload.
        String d = descending ? "DESC" : "ASC";
        restApi.getAllAodByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getAodSuggestions(int aodId, final Callback<AodSuggestionOutput> callback) {
        String Signiture=sg.getSigniture();
        // Suggestions for one AOD id, decoded into AodSuggestionOutput.
        restApi.getAodSuggestions(aodId , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

 /*------------------------------------------------- NEWS ----------------------------------------------*/

    public void getNews(final Callback<NewsCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // News categories, with only the credentials sent.
        restApi.getNews( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getNewsById(int newsId, final Callback<NewsDetailsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Single news item by id, decoded into NewsDetailsOutput.
        restApi.getNewsById(newsId ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getNewsByCatId(int catId, final Callback<NewsesByCatIdOutput> callback) {
        String Signiture=sg.getSigniture();
        // News chain: this overload sends only the category; the following ones add page, limit
        // and sort order.
        restApi.getNewsByCatId(catId ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getNewsByCatId(int catId, int page, final Callback<NewsesByCatIdOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged.
        restApi.getNewsByCatId(catId, page,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getNewsByCatId(int catId, int page, int limit, final Callback<NewsesByCatIdOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged.
        restApi.getNewsByCatId(catId, page, limit ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getNewsByCatId(int catId, int page, int limit, boolean descending ,final Callback<NewsesByCatIdOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Sorted news request, with the flag mapped to DESC or ASC.
        restApi.getNewsByCatId(catId, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }
    /*------------------------------------------------- VAS ----------------------------------------------*/

    public void getVas(final Callback<VasCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Top-level VAS listing, decoded into the same VasCategoryOutput as the per-category VAS
        // calls.
        restApi.getVas( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getVasById(int vasId, final Callback<VasDetailsOutput> callback) {
        String Signiture=sg.getSigniture();
        // Single VAS item by id, decoded into VasDetailsOutput.
        restApi.getVasById(vasId,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

 /*------------------------------------------------- USER ----------------------------------------------*/

    public void addBookmark(int contentId, String contentType, long second, final Callback<AddBookmarkOutput> callback) {
        String Signiture=sg.getSigniture();
        // contentType and the long position second are passed through unchanged; their meaning and
        // unit are defined by RestApi and the server.
        restApi.addBookmark(contentId, contentType, second,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void removeBookmark(int contentId, String contentType, long second, final Callback<RemoveBookmarkOutput> callback) {
        String Signiture=sg.getSigniture();
        // Removal carries the same id, type and position triple as adding, and answers with
        // RemoveBookmarkOutput.
        restApi.removeBookmark(contentId, contentType, second, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void addLastBookmark(int contentId, String contentType, long second, final Callback<AddBookmarkOutput> callback) {
        String Signiture=sg.getSigniture();
        // Same arguments as addBookmark but a different RestApi method; the answer uses the same
        // AddBookmarkOutput type.
        restApi.addLastBookmark(contentId, contentType, second,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void addFavorite(int id, String contentType, final Callback<AddFavoriteOutput> callback) {
        String Signiture=sg.getSigniture();
        // Adds a favorite for the given id and content type.
        restApi.addFavorite(id, contentType, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    @Deprecated
    public void removeFavorite(int id, final Callback<RemoveFavoriteOutput> callback) {
        // Delegates with an empty content type, so the request still carries a content-type
        // argument; new callers should pass the type through the three-argument overload.
        removeFavorite(id, "", callback);
    }

    public void removeFavorite(int id,String contentType, final Callback<RemoveFavoriteOutput> callback) {
        String Signiture=sg.getSigniture();
        // Both id and content type are sent, unlike checkFavoriteById, which sends only the id.
        restApi.removeFavorite(id, contentType, sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void checkFavoriteById(int id, final Callback<CheckFavoriteOutput> callback) {
        String Signiture=sg.getSigniture();
        // Only the id is sent, so items of different content types that share an id cannot be told
        // apart by this call.
        restApi.getFavoriteStatusById(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserFavoriteList(final Callback<FavoriteListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Whole favorite list with no paging arguments.
        restApi.getFavoriteList(sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserRecorderList(final Callback<RecorderListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Recorder list chain: the longer overloads add page, limit and sort order.
        restApi.getRecorderList( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserRecorderList(int page, final Callback<RecorderListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged.
        restApi.getRecorderList(page,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserRecorderList(int page, int limit, final Callback<RecorderListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged.
        restApi.getRecorderList(page, limit,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserRecorderList(int page, int limit, boolean descending ,final Callback<RecorderListOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Sorted recorder list, with the flag mapped to DESC or ASC.
        restApi.getRecorderList(page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void addUserRecord(int id, final Callback<CheckedOutput> callback) {
        String Signiture=sg.getSigniture();
        // The answer is a generic CheckedOutput, the same type used for removing recordings and
        // notifications.
        restApi.addUserRecord(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void removeUserRecordById(int id,final Callback<CheckedOutput> callback) {
        String Signiture=sg.getSigniture();
        // Goes to RestApi.removeRecorder with just the id.
        restApi.removeRecorder(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserNotificationList(final Callback<NotificationListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Notification list chain, parallel to the recorder list: the longer overloads add page,
        // limit and sort order.
        restApi.getNotificationList( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserNotificationList(int page, final Callback<NotificationListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged.
        restApi.getNotificationList(page,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserNotificationList(int page, int limit,final Callback<NotificationListOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged.
        restApi.getNotificationList(page, limit,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserNotificationList(int page, int limit, boolean descending ,final Callback<NotificationListOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Sorted notification list, with the flag mapped to DESC or ASC.
        restApi.getNotificationList(page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserNotificationById(int id, final Callback<NotificationOutput> callback) {
        String Signiture=sg.getSigniture();
        // One notification by id, decoded into NotificationOutput.
        restApi.getNotificationById(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void removeUserNotificationById(int id, final Callback<CheckedOutput> callback) {
        String Signiture=sg.getSigniture();
        // Maps to RestApi.deleteNotification and answers with CheckedOutput.
        restApi.deleteNotification(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserRate(int contentId, final Callback<GetRateOutput> callback) {
        String Signiture=sg.getSigniture();
        // Reads the user's own rating with the content id alone, while getContentRate below also
        // sends the content type.
        restApi.getUserRate(contentId,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void sendUserRate(int contentId, String contentType, int rate, final Callback<SendRateOutput> callback) {
        String Signiture=sg.getSigniture();
        // The rating value is sent as given; no range check is made here.
        restApi.sendUserRate(contentId, contentType, rate,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getContentRate(int contentId, String contentType, final Callback<RateOutput> callback) {
        String Signiture=sg.getSigniture();
        // Rating of the content itself, keyed by both id and type.
        restApi.getContentRate(contentId, contentType,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getUserActivityById(int contentId, String contentType, final Callback<UserActivityOutput> callback) {
        String Signiture=sg.getSigniture();
        // Activity lookup by content id and type.
        restApi.getUserActivityById(contentId, contentType,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getUserActivityById(int contentId, String contentType, String foreignApp , final Callback<UserActivityOutput> callback) {
        String Signiture=sg.getSigniture();
        // Same lookup with an extra foreignApp string passed through to a separate RestApi
        // overload.
        restApi.getUserActivityById(contentId, contentType, foreignApp ,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void checkParentalCode(String code, final Callback<CheckParentalLockOutput> callback) {
        // Every line-feed character is removed wherever it occurs, so 12\n34 becomes 1234.
        // Carriage returns and spaces are kept, and a null code throws NullPointerException here
        // before any request is built.
        code = code.replace("\n", "");
        String Signiture=sg.getSigniture();
        restApi.checkParentalCode(code,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void addParentalCode(int contentId, String contentType, String code1, final Callback<AddParentalLockOutput> callback) {
        // Same line-feed stripping as checkParentalCode, applied to the code before it is sent
        // with the content id and type.
        code1 = code1.replace("\n", "");
        String Signiture=sg.getSigniture();
        restApi.addParentalCode(contentId, contentType, code1,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }



    public void removeParentalCode(int contentId, String contentType, String code1, final Callback<RemoveParentalLockOutput> callback) {
        // Same stripping again, so a code that passed checkParentalCode is sent in the same form
        // for removal.
        code1 = code1.replace("\n", "");
        String Signiture=sg.getSigniture();
        restApi.removeParentalCode(contentId, contentType, code1,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void search(String query, final Callback<SearchOutput> callback) {
        String Signiture=sg.getSigniture();
        // The query text goes to RestApi as given; any URL or form encoding happens there.
        restApi.search(query,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotion(final Callback<PromotionCategoryOutput> callback) {
        // Signature computed inline, as in getVod; left-to-right evaluation keeps it before
        // getLastUnixTime.
        restApi.getPromotion(sg.getAccessToken() , sg.getSigniture(),sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId_slideShow(int id, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Promotions for one category in slideshow form.
        restApi.getPromotionByCatId_slideShow(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId_vod(int id, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Promotions for one category, VOD variant, with the same PromotionCategoryOutput type.
        restApi.getPromotionByCatId_vod(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void getVodCats(final   Callback<FirstPageContent> callback) {
        String Signiture=sg.getSigniture();
        // The response type FirstPageContent comes from this package.
        restApi.getVodCats( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId_aod(int id, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // AOD variant of the per-category promotion lookup.
        restApi.getPromotionByCatId_aod(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }




    public void getPromotionByCatId(int id, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // General promotion chain: the longer overloads add page, limit and sort order.
        restApi.getPromotionByCatId(id,  sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId(int id,int page, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page passed unchanged.
        restApi.getPromotionByCatId(id, page , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId(int id, int page, int limit, final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Page and limit passed unchanged.
        restApi.getPromotionByCatId(id, page, limit , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getPromotionByCatId(int id, int page, int limit, boolean descending ,final Callback<PromotionCategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        String d = descending ? "DESC" : "ASC";
        // Sorted promotion request, with the flag mapped to DESC or ASC.
        restApi.getPromotionByCatId(id, page, limit, d , sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    @Deprecated
    public void getProfile(final   Callback<ProfileOutput> callback) {
        // Uses RestApi.getProfile, while getUserProfile below uses RestApi.getUserProfile; both
        // decode into ProfileOutput.
        String Signiture=sg.getSigniture();
        restApi.getProfile( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }
    public void getUserProfile(final   Callback<ProfileOutput> callback) {
        String Signiture=sg.getSigniture();
        // Non-deprecated profile read, with only the credentials sent.
        restApi.getUserProfile( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void ChangeProfilePassowrd(String parentalLockPassword,final   Callback<ChangeProfileOutput> callback) {
        // Builds a one-field JSON object by concatenation; for the code 1234 the body is
        // {"parentalCode":"1234"}.
        String json="{";
        json+="\"parentalCode\":\""+parentalLockPassword+"\"";
        json+="}";
        String Signiture=sg.getSigniture();
        // Sent through updateUserProfile, the same RestApi call the long updateProfile overload
        // uses, but with only the parental code field in the body.
        restApi.updateUserProfile(json,sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void updateProfile(String name, String email,
                              String job,String mobile,String nationalCode,
                              String address,final   Callback<ChangeProfileOutput> callback)
    {
        String Signiture=sg.getSigniture();
        // This overload passes each field as a separate argument to RestApi.updateProfile instead
        // of building a JSON body.
        restApi.updateProfile(name,email,job, mobile,nationalCode,address,sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }




    public void getWeather(final   Callback<WeatherOutput> callback) {
        String Signiture=sg.getSigniture();
        // Credentials only; the server decides what weather data to return.
        restApi.getWeather( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }
    public void getCategories(final   Callback<CategoryOutput> callback) {
        String Signiture=sg.getSigniture();
        // Category listing, with only the credentials sent.
        restApi.getCategories( sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }


    public void changePassword(String oldPass,String newPass,final   Callback<ChangePasswordOutput> callback) {
        String json="{";
        // Both passwords go through escapeJson, so a quote or backslash inside them cannot close
        // the JSON string early. For an old password a"b the body starts {"oldPassword":"a\"b".
        json+="\"oldPassword\":\""+escapeJson(oldPass)+"\",";
        json+="\"newPassword\":\""+escapeJson(newPass)+"\"";
        json+="}";
        String Signiture=sg.getSigniture();
        // The finished JSON text is passed as one string argument to RestApi.changePassword.
        restApi.changePassword(json,sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }





    public void updateProfile(String fullname,String email,String nationalCode,boolean isMale,long birthDate, String job, int age,
                               String degreeOfEducation ,
                               String phone,
                               String adslService,
                               String adslSpeed,
                               int city, int state,
                               boolean isIptv,
                               String address,
                               boolean sendNews,
                               boolean sendSms,
                               boolean sendEmail,
                              int stateCode,int cityCode,
                               final   Callback<ChangeProfileOutput> callback) {

        // Booleans become the strings 1 or 0, except the service type, which becomes iptv or ott.
        String sex=(isMale)? "1" : "0";
        String serviceType=(isIptv)? "iptv" : "ott";
        String allowSendNews=(sendNews)? "1" : "0";
        String allowSendEmail=(sendEmail)? "1" : "0";
        String allowSendSms= (sendSms)?  "1" : "0";

        String json="{";
        // Free-text fields are escaped through escapeJson, so a null field is sent as the text
        // null, not as a JSON null.
        json+="\"fullname\":\""+escapeJson(fullname)+"\",";
        json+="\"email\":\""+escapeJson(email)+"\",";
        json+="\"job\":\""+escapeJson(job)+"\",";
        // A zero or negative age is sent as an empty string: age 0 gives "age":"" and 34 gives
        // "age":"34". Every value in this body, numbers included, is wrapped in quotes.
        final String ageString=(age>0)? String.valueOf(age) : "";
        json+="\"age\":\""+ageString+"\",";
        json+="\"sex\":\""+sex+"\",";
        json+="\"melliCode\":\""+escapeJson(nationalCode)+"\",";
        json+="\"address\":\""+escapeJson(address)+"\",";
        // The long birth date gets the same rule: values of 0 or below become an empty string, and
        // any other value is written as decimal digits.
        final String birthDateString=(birthDate>0)? String.valueOf(birthDate) : "";
        json+="\"birthDate\":\""+birthDateString+"\",";
        json+="\"degree\":\""+escapeJson(degreeOfEducation)+"\",";
        json+="\"phone\":\""+escapeJson(phone)+"\",";
        json+="\"adslService\":\""+escapeJson(adslService)+"\",";
        json+="\"adslSpeed\":\""+escapeJson(adslSpeed)+"\",";
        // city and state values of 0 or below are likewise sent as empty strings.
        final String cityString=(city>0)? String.valueOf(city) : "";
        json+="\"city\":\""+cityString+"\",";
        final String stateString=(state>0)? String.valueOf(state) : "";
        json+="\"state\":\""+stateString+"\",";
        json+="\"serviceType\":\""+serviceType+"\",";
        json+="\"allowSendNews\":\""+allowSendNews+"\",";
        json+="\"allowSendEmail\":\""+allowSendEmail+"\",";
        // stateCode and cityCode are written as given, with no positive check, so a zero code is
        // sent as "0".
        json+="\"state\":\""+stateCode+"\",";
        json+="\"city\":\""+cityCode+"\",";
        // The last member has no trailing comma, so the closing brace that follows leaves a valid
        // member list.
        json+="\"allowSendSMS\":\""+allowSendSms+"\"";
        json+="}";
        String Signiture=sg.getSigniture();
        // The whole object goes to RestApi.updateUserProfile as a single JSON string.
        restApi.updateUserProfile(json,sg.getAccessToken() , Signiture,sg.getLastUnixTime()).enqueue(callback);
    }

    public void sendFeedback(String message , String mobile , String name , String email, final Callback<SendFeedbackOutput> callback) {
        String signature = sg.getSigniture();

        // Fields are filled one by one on a new Feedback object, which Gson then serializes.
        Feedback feedback = new Feedback();
        feedback.content = message;
        // The device field is always set to this fixed label, whatever the caller's device is.
        feedback.device = "Unkown";
        feedback.email = email;
        feedback.mobile = mobile;
        feedback.name = name;
        // Gson does its own escaping here, so escapeJson is not needed. With default settings it
        // also leaves out any field that is null, such as a missing email.
        String json = new Gson().toJson(feedback);

        // The signature was taken at the start of the method, before the body was built; it is
        // still fetched before getLastUnixTime.
        restApi.sendFeedback(json,sg.getAccessToken() , signature,sg.getLastUnixTime()).enqueue(callback);
    }

    public void getSubscription(final Callback<GetSubscriptionOutput> callback) {
        String signature = sg.getSigniture();
        // Subscription status, with only the credentials sent.
        restApi.getSubscription(sg.getAccessToken() , signature,sg.getLastUnixTime()).enqueue(callback);
    }

    public Call<PlayLinkOutput> getLink(final Callback<PlayLinkOutput> callback, String contentId, String contentType, String foreignApp) {
        String signature = sg.getSigniture();
        String json="{";
        // The body is concatenated from the three strings as given. For contentId 42, contentType
        // a and foreignApp b it reads {"contentId":"42","contentType":"a","foreignApp":"b"}.
        json+="\"contentId\":\""+contentId+"\",";
        json+="\"contentType\":\""+contentType+"\",";
        json+="\"foreignApp\":\""+foreignApp+"\"";
        json+="}";
        // As in getChannelById, the Call is enqueued and then returned, so the caller can cancel a
        // pending link request. Here the callback is the first parameter, not the last.
        Call<PlayLinkOutput> call = restApi.getPlayLink(json, sg.getAccessToken(), signature, sg.getLastUnixTime());
        call.enqueue(callback);
        return call;
    }

}
