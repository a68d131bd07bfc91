/*
 * Sends account requests (register, validate a code, change and reset a password, resend a code)
 * as JSON bodies built from strings, passes each body to the matching RestApi method and enqueues
 * the Retrofit call so the Callback runs asynchronously. Every user value goes through escape
 * first, so quotes and backslashes cannot break the JSON. The RestApi sits in a static field that
 * each constructor call overwrites, so all instances send through the service supplied last.
 */
package com.privator.androidtv.fam.app;

import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ForgotPasswordOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RegisterOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ResendCodeOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ValidateCodeOutput;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;

public class NotEncryptedRestApi  {

    private static final Gson JSON_ESCAPER = new GsonBuilder().disableHtmlEscaping().create();

    private static NotEncryptedRestApi result;
    private static RestApi apiService;

    private NotEncryptedRestApi(RestApi apiService) {
        NotEncryptedRestApi.apiService = apiService;
    }

    /**
     * Returns result if it is set; otherwise it builds a new instance, which also replaces the
     * shared static apiService.
     */
    public static NotEncryptedRestApi getInstance(RestApi apiService) {

        if (result != null)
            return result;

        return new NotEncryptedRestApi(apiService);
    }

    // Escapes a value so it can be placed inside a JSON string literal
    private static String escape(String value) {
        // Gson writes the value as a quoted JSON string with quotes and backslashes escaped, and
        // HTML escaping is off, so characters such as < stay literal; String.valueOf turns null
        // into the text null. For example a"b becomes "a\"b" with the quotes.
        String quoted = JSON_ESCAPER.toJson(String.valueOf(value));
        // Drops the surrounding quotes, so a"b ends up as a\"b and fits inside the quotes the
        // callers add.
        return quoted.substring(1, quoted.length() - 1);
    }

    public void registerUser(String username,String password,String invitationCode, Callback<RegisterOutput> response){

        String body = "{\"username\":\""+escape(username)+"\",\"password\":\""+escape(password)+"\",\"invitationCode\":\""+escape(invitationCode)+"\"}";
        Call<RegisterOutput> call=apiService.registerUser(body);
        // enqueue returns at once; Retrofit on Android calls response on the main thread when the
        // request succeeds or fails.
        call.enqueue(response);
    }

    public void validateEnterCode(String code,String username,Callback<ValidateCodeOutput> response){

        String body = "{\"username\":\""+escape(username)+"\",\"code\":\""+escape(code)+"\"}";
        Call<ValidateCodeOutput> call=apiService.validateEnterCode(body);
        call.enqueue(response);
    }

    public void forgetPasswordChange(String code,String password,Callback<JsonElement> response){

        // The first argument is sent in the username field; the body has no field named code.
        String body = "{\"username\":\""+escape(code)+"\",\"password\":\""+escape(password)+"\"}";
        Call<JsonElement> call=apiService.forgetPasswordChange(body);
        call.enqueue(response);
    }


    public void forgotPassword(String text, Callback<ForgotPasswordOutput> response) {

        String body = "{\"username\":\""+escape(text)+"\"}";
        Call<ForgotPasswordOutput> call=apiService.forgotPassword(body);
        call.enqueue(response);
    }

    public void requestSendValidationCodeAgain(String enteredUserCodeByUser,Callback<ResendCodeOutput> response) {

        // The argument is sent as username, in the same body shape that forgotPassword uses.
        String body = "{\"username\":\""+escape(enteredUserCodeByUser)+"\"}";
        Call<ResendCodeOutput> call=apiService.resendCode(body);
        call.enqueue(response);
    }
}
