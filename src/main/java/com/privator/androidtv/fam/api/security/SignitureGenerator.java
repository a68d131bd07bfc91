package com.privator.androidtv.fam.api.security;

/**
 * Signs each request as MD5(token + time + session), where session is the secret the login
 * returned with the token (empty for a guest). EncryptedRestApi reads getSigniture() first and
 * then getLastUnixTime(), so both describe the same moment.
 */
public class SignitureGenerator {

    private final String accessToken;
    private final String session;
    private String lastUnixTime;

    public SignitureGenerator(String accessToken, String session) {
        this.accessToken = accessToken;
        this.session = session;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSigniture() {
        lastUnixTime = String.valueOf(UnixTimeCalculator.getUnixTime());
        return EncryptionManager.encryptMD5(accessToken + lastUnixTime + session);
    }

    public String getLastUnixTime() {
        return lastUnixTime;
    }
}
