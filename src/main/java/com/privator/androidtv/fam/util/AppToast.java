/*
 * Shows toasts through one shared static Toast. Each makeText cancels and discards the previous
 * toast before building a new one, so rapid calls replace the message instead of queueing it. The
 * resource overload resolves the text and delegates. makeTextForResponse takes the message from
 * the success body or the Gson-parsed error body, and falls back to a string resource.
 */
package com.privator.androidtv.fam.util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.annotation.IntDef;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.base.BaseOutput;
import com.privator.androidtv.fam.app.AppController;
import com.google.gson.Gson;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Response;

public class AppToast extends Toast {



    public AppToast(Context context, Toast toast) {
        super(context);
        this.toast = toast;
    }

    public AppToast(Context context) {
        super(context);
    }

    /**
     * Most recent toast from makeText or the two-argument constructor; shared by every caller.
     */
    static Toast toast;

    public static Toast makeText(Context context, CharSequence text, @AppToast.Duration int duration) {
        if (context == null) {
            context = AppController.getInstance();
        }
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // Null text becomes an empty string, so Toast.makeText always gets a real CharSequence.
        toast = Toast.makeText(context, text == null ? "" : text, duration);

        return toast;
    }

    public static Toast makeText(Context context, int resId, @AppToast.Duration int duration)
            throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }


    public static void makeTextForResponse(Context context, Response<? extends BaseOutput> response) {
        if (response.isSuccessful()) {
            AppToast.makeText(context, response.body().getMessage(), AppToast.LENGTH_SHORT).show();
        } else {
            try {
                // A missing error body, bad JSON or a null parse result throws here and falls
                // through to the generic message.
                AppToast.makeText(context, new Gson().fromJson(response.errorBody().charStream(), BaseOutput.class).getMessage(), AppToast.LENGTH_SHORT).show();
            } catch (Throwable e) {
                AppToast.makeText(context, context.getString(R.string.request_not_successful), AppToast.LENGTH_SHORT).show();
            }
        }
    }

    @IntDef({LENGTH_SHORT, LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }


}
