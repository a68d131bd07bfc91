/*
 * Adapts a Retrofit Callback to a listener that also receives an integer id fixed at construction,
 * so one listener can serve several requests and tell their results apart.
 */
package com.privator.androidtv.fam.util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallbackWithId<T> implements Callback<T> {

    /**
     * Passed unchanged with every forwarded result.
     */
    int id;
    ICallbackWithId callback;

    public CallbackWithId(int id, ICallbackWithId callback) {
        this.id = id;
        this.callback = callback;
    }


    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        callback.onResponse(id, call, response);

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        callback.onFailure(id, call, t);

    }

    public interface ICallbackWithId<T> {
        void onResponse(int id, Call<T> call, Response<T> response);

        void onFailure(int id, Call<T> call, Throwable t);

    }
}
