/*
 * Retries a failed Retrofit request: handle posts a task on the activity's handler that enqueues a
 * fresh copy of the call three seconds later.
 */
package com.privator.androidtv.fam.util;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.helper.CustomRunnable2;

import retrofit2.Call;
import retrofit2.Callback;

public class ErrorHandler<T> {


    public void handle(BaseActivity baseActivity, Call<T> call) {
        // retry the same request after a short delay
        baseActivity.getHandler().postDelayed(new CustomRunnable2(call, this) {
            @Override
            public void run() {
                // A Retrofit Call can run only once, so a clone is enqueued instead.
                call.clone().enqueue((Callback<T>) arg2);
            }
        }, 3000L);
    }

    public interface CallbackErrorHandler {


        void callApiAgain(Object object);


    }
}
