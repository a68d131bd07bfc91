package com.privator.androidtv.fam.util;

import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.google.gson.Gson;

import retrofit2.Response;

public class ErrorUtils {
    /**
     * Returns null for a successful response or one with no error body. Retrofit buffers the whole
     * body; it is parsed from a copy, so the caller can still read it. A Gson parse error is thrown.
     */
    public static BaseOutput parseError(Response<?> response) {

        if (!response.isSuccessful()
                && response.errorBody() != null
                && response.errorBody().toString().length() > 0) {

            return new Gson().fromJson(response.errorBody().source().buffer().clone().readUtf8(), BaseOutput.class);

        }

        return null;
    }
}
