package com.privator.androidtv.fam.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.CheckFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.ChannelListOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.GetRateOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.NewsDetailsOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.paginationExtendedClasses.NewsesByCatIdOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AllVodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.AodCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.PromotionCategoryOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.WeatherOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.ChangeProfileOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.SendRateOutput;
import com.privator.androidtv.fam.api.model.structure.News;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;

import org.junit.Test;

import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed calls as AppController joins them, and the routes no screen reaches, one test per
 * group, against the server stand-in.
 */
public class EncryptedRestApiTest extends ServerTestBase {

    @Test
    public void theUsersStateByIdIsSignedAndAWrongSignatureIsRefused() throws Exception {
        logIn(USER, PASSWORD);
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        assertTrue(this.<CheckFavoriteOutput>reply(cb -> api.checkFavoriteById(1001, cb)).body().isFavorite());
        assertFalse(this.<CheckFavoriteOutput>reply(cb -> api.checkFavoriteById(1002, cb)).body().isFavorite());
        assertEquals(200, this.<SendRateOutput>reply(cb -> api.sendUserRate(1003, "vod", 7, cb)).body().getStatusCode());
        assertEquals(7, this.<GetRateOutput>reply(cb -> api.getUserRate(1003, cb)).body().getRate());

        // The same token signed with another session's secret.
        TokenStorage.saveSession(app(), "0123456789abcdef");
        AppController.makeEncryptedRestApiService(TokenStorage.getToken(app()));
        Response<CheckFavoriteOutput> refused = reply(cb -> AppController.getEncryptedRestApiService().checkFavoriteById(1001, cb));
        assertEquals(401, refused.code());
        assertTrue(refused.errorBody().string().contains("\"responseCode\":\"114\""));
    }

    @Test
    public void newsByCategoryAndById() {
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        NewsesByCatIdOutput category = this.<NewsesByCatIdOutput>reply(cb -> api.getNewsByCatId(502, cb)).body();
        assertEquals(List.of("Film festival", "Music night"),
                category.getItems().stream().map(News::getTitle).collect(Collectors.toList()));
        NewsDetailsOutput news = this.<NewsDetailsOutput>reply(cb -> api.getNewsById(1, cb)).body();
        assertEquals("New service launched", news.getDetails().getTitle());
    }

    @Test
    public void promotionsAllAndByCategory() {
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        assertEquals(List.of(9001, 9002, 9003, 9011, 9012), slides(reply(api::getPromotion)));
        assertEquals(List.of(9011, 9012), slides(reply(cb -> api.getPromotionByCatId(39, cb))));
        assertEquals(List.of(9001, 9002, 9003), slides(reply(cb -> api.getPromotionByCatId_vod(38, cb))));
    }

    @Test
    public void channelsVodAndAodOfACategory() {
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        assertEquals(List.of(3, 4), ids(this.<ChannelListOutput>reply(cb -> api.getChannelByCatId(102, cb)).body().getItems()));
        assertEquals(List.of(1005, 1006, 1007),
                ids(this.<AllVodCategoryOutput>reply(cb -> api.getAllVodByCatId(204, cb)).body().getRespones().getItems()));
        assertEquals(List.of(2003, 2004),
                ids(this.<AodCategoryOutput>reply(cb -> api.getAllAodByCatId(302, cb)).body().getItems().get(0).getItems()));
        assertEquals(List.of(2001, 2002),
                ids(this.<AodCategoryOutput>reply(cb -> api.getAllAod(301, 1, 10, cb)).body().getItems().get(0).getItems()));
    }

    @Test
    public void theDeprecatedProfileRoutesSetAndGetTheProfile() throws Exception {
        logIn(USER, PASSWORD);
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        assertEquals(200, this.<ChangeProfileOutput>reply(
                cb -> api.updateProfile("Sara", "sara@example.com", "teacher", USER, "0012345679", "Tehran", cb)).body().getStatusCode());
        ProfileOutput profile = this.<ProfileOutput>reply(api::getProfile).body();
        assertEquals("Sara", profile.getProfile().getFullname());
        assertEquals("teacher", profile.getProfile().getJob());
        assertEquals("sara@example.com", server.profileField(USER, "email"));
    }

    @Test
    public void weather() {
        WeatherOutput weather = this.<WeatherOutput>reply(AppController.getEncryptedRestApiService()::getWeather).body();
        assertEquals("Tehran", weather.getWeather().getCity());
    }

    /** Sends the call and waits for its reply on the main looper. */
    @SuppressWarnings("unchecked")
    private <T> Response<T> reply(Consumer<Callback<T>> call) {
        Response<T>[] reply = new Response[1];
        call.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                reply[0] = response;
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitUntil(() -> reply[0] != null);
        return reply[0];
    }

    private static List<Integer> slides(Response<PromotionCategoryOutput> reply) {
        return reply.body().getItems().stream().map(s -> s.getInsideCategory().getId()).collect(Collectors.toList());
    }

    private static List<Integer> ids(List<? extends BaseContent> items) {
        return items.stream().map(BaseContent::getId).collect(Collectors.toList());
    }
}
