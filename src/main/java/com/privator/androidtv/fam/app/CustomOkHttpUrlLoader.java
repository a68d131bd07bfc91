package com.privator.androidtv.fam.app;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import okhttp3.Call;

/**
 * Loads Glide's images through OkHttp; CustomOkHttpGlideModule registers it for every GlideUrl.
 */
public class CustomOkHttpUrlLoader extends OkHttpUrlLoader {

    public CustomOkHttpUrlLoader(Call.Factory client) {
        super(client);
    }

    public static class Factory extends OkHttpUrlLoader.Factory {
    }
}
