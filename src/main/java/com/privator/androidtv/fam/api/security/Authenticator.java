package com.privator.androidtv.fam.api.security;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Builds the login token: the credentials with the device id and the server-corrected time, as
 * JSON in Base64, which the server decodes to check them.
 */
public class Authenticator {

    private final String username;
    private final String password;

    public Authenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getLoginToken(Context context) {
        JsonObject token = new JsonObject();
        token.addProperty("username", username);
        token.addProperty("password", password);
        token.addProperty("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        token.addProperty("time", UnixTimeCalculator.getUnixTime());
        return Base64.encodeToString(token.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
