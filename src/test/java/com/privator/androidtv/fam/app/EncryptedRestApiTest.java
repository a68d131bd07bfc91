/*
 * Checks the signed REST service that AppController builds after a log-in, against the test
 * server. It covers per-user state read by id (favourite, rating) and a request whose signature
 * was made with another session's secret, which the server must refuse. Each call goes through
 * reply, which hands the call a callback and then blocks until that callback has run on the main
 * looper, so the assertions run in the order written. The rating is sent before it is read back,
 * so those two calls must stay in that order.
 */
package com.privator.androidtv.fam.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privator.androidtv.fam.ServerTestBase;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.CheckFavoriteOutput;
import com.privator.androidtv.fam.api.model.output.itemsExtendedClasses.GetRateOutput;
import com.privator.androidtv.fam.api.model.output.simpleExtendedClasses.SendRateOutput;

import org.junit.Test;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed calls as AppController joins them, against the server stand-in.
 */
public class EncryptedRestApiTest extends ServerTestBase {

    @Test
    public void theUsersStateByIdIsSignedAndAWrongSignatureIsRefused() throws Exception {
        // The log-in has to come first, because the service fetched on the next line is the one
        // built for the logged-in session.
        logIn(USER, PASSWORD);
        EncryptedRestApi api = AppController.getEncryptedRestApiService();
        // On the test server's data USER has 1001 as a favourite and 1002 not, so the two calls
        // should give opposite answers.
        assertTrue(this.<CheckFavoriteOutput>reply(cb -> api.checkFavoriteById(1001, cb)).body().isFavorite());
        assertFalse(this.<CheckFavoriteOutput>reply(cb -> api.checkFavoriteById(1002, cb)).body().isFavorite());
        // The rate of 7 sent here is what getUserRate reads back for the same id on the next line,
        // so moving it after that call breaks the test.
        assertEquals(200, this.<SendRateOutput>reply(cb -> api.sendUserRate(1003, "vod", 7, cb)).body().getStatusCode());
        assertEquals(7, this.<GetRateOutput>reply(cb -> api.getUserRate(1003, cb)).body().getRate());

        // The same token signed with another session's secret.
        TokenStorage.saveSession(app(), "0123456789abcdef");
        // The service has to be rebuilt from the stored token so that the next call is signed with
        // the newly saved secret rather than with the one the old service was built with.
        AppController.makeEncryptedRestApiService(TokenStorage.getToken(app()));
        Response<CheckFavoriteOutput> refused = reply(cb -> AppController.getEncryptedRestApiService().checkFavoriteById(1001, cb));
        assertEquals(401, refused.code());
        // The refusal carries the error code as a quoted string field of the JSON body, not just
        // the status code.
        assertTrue(refused.errorBody().string().contains("\"responseCode\":\"" + Constant.ERROR_SIGNATURE_NOTVALID + "\""));
    }

    /** Sends the call and waits for its reply on the main looper. */
    @SuppressWarnings("unchecked")
    private <T> Response<T> reply(Consumer<Callback<T>> call) {
        // A one-element array lets the anonymous callback hand its result back, since a captured
        // local must stay effectively final.
        Response<T>[] reply = new Response[1];
        call.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                reply[0] = response;
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // A transport failure becomes an assertion error rather than an empty reply, so a
                // reply that is returned always came from the server.
                throw new AssertionError(t);
            }
        });
        // Returns only once onResponse has stored the response; the reply can be an error
        // response, as in the refused call above.
        waitUntil(() -> reply[0] != null);
        return reply[0];
    }
}
