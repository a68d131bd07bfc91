/*
 * Hooks into Glide's module setup and registers CustomOkHttpUrlLoader's factory for
 * GlideUrl-to-InputStream loading, so Glide fetches those image URLs through that loader.
 */
package com.privator.androidtv.fam.app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

public class CustomOkHttpGlideModule implements GlideModule{
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {}
        @Override
        public void registerComponents(Context context, Glide glide) {
            glide.register(GlideUrl.class, InputStream.class, new CustomOkHttpUrlLoader.Factory());
        }
}
