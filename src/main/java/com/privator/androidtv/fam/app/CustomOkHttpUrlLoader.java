package com.privator.androidtv.fam.app;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

/**
 * Its Factory loads Glide's images through OkHttp; CustomOkHttpGlideModule registers it for every
 * GlideUrl.
 */
public class CustomOkHttpUrlLoader {

    public static class Factory extends OkHttpUrlLoader.Factory {
    }
}
