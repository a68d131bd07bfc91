/*
 * Builds and shows an AppCompat alert dialog through a chained builder. Each button setter wraps
 * the caller's listener so a press first cancels the dialog. showThisDialog applies title and
 * message, creates and shows the dialog, then sets an asset font on its text views and moves focus
 * onto the buttons. The setters must run before showThisDialog, because the builder is read only
 * when the dialog is created.
 */
package com.privator.androidtv.fam.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.privator.androidtv.fam.R;

public class ASimpleDialog extends FrameLayout {

    /**
     * Field initializers run after super(context), so getContext() is already valid here.
     */
    private Typeface iranYekan = Typeface
            .createFromAsset(getContext().getAssets(), "fonts/IRANYekanMobileRegular.ttf");

    private AlertDialog.Builder builder;


    public ASimpleDialog(Context context) {
        super(context);
        // The AppCompat dialog theme lets the AppCompat builder inflate its views even when the
        // caller's context uses another theme.
        builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Dialog));
    }


    public ASimpleDialog setPositiveButton(String positiveButtonTxt, @Nullable DialogInterface.OnClickListener onClickListener) {
        builder.setPositiveButton(positiveButtonTxt, getDialogClickListener(onClickListener));
        return this;
    }

    public ASimpleDialog setNegativeButton(String negativeButtonTxt, @Nullable DialogInterface.OnClickListener onClickListener) {
        builder.setNegativeButton(negativeButtonTxt, getDialogClickListener(onClickListener));
        return this;
    }

    public ASimpleDialog setNeutralButton(String neutralButtonTxt, @Nullable DialogInterface.OnClickListener onClickListener) {
        builder.setNeutralButton(neutralButtonTxt, getDialogClickListener(onClickListener));
        return this;
    }

    /**
     * A null listener still gets a wrapper, so that button simply closes the dialog.
     */
    private DialogInterface.OnClickListener getDialogClickListener(@Nullable DialogInterface.OnClickListener onClickListener) {
        return (di, i) -> {
            di.cancel();
            if (onClickListener != null) {
                onClickListener.onClick(di, i);
            }
        };

    }



    /**
     * A null or empty title or message is skipped, which leaves any value an earlier call set on
     * the shared builder.
     */
    public AlertDialog showThisDialog(String title, String msg) {
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
        AlertDialog dialog = builder.create();
        dialog.show();

        // These lookups run after show(), once the layout is installed; a view the layout lacks
        // comes back null.
        TextView messageView = dialog.findViewById(android.R.id.message);
        TextView alertTitle = (TextView) dialog.findViewById(R.id.alertTitle);
        Button btnPositive = (Button) dialog.findViewById(android.R.id.button1);
        Button btnNegative = (Button) dialog.findViewById(android.R.id.button2);
        Button btnNeutral = (Button) dialog.findViewById(android.R.id.button3);
        Button title2 = (Button) dialog.findViewById(android.R.id.title);

        // Each view gets its own try block, so a null view fails only its own step and the rest
        // are still styled.
        try {
            messageView.setTypeface(iranYekan);
        } catch (Exception e) {

        }

        try {
            title2.setTypeface(iranYekan);
        } catch (Exception e) {

        }

        try {
            alertTitle.setTypeface(iranYekan);
        } catch (Exception e) {

        }

        // Focus is requested for positive, then negative, then neutral, so the last visible,
        // labelled button ends up focused: with all three set the neutral one wins, and with only
        // two set the negative one wins.
        try {
            btnPositive.setTypeface(iranYekan);
            focus(btnPositive);
        } catch (Exception e) {

        }
        try {
            btnNegative.setTypeface(iranYekan);
            focus(btnNegative);
        } catch (Exception e) {

        }
        try {
            btnNeutral.setTypeface(iranYekan);
            focus(btnNeutral);
        } catch (Exception e) {

        }
        return dialog;
    }


    private void setTypeFace(Window window) {

    }

    /**
     * Only a visible button with non-empty text requests focus.
     */
    private void focus(Button view) {
        if (view.getVisibility() == View.VISIBLE && view.getText() != null && !TextUtils.isEmpty(view.getText().toString())) {
            view.requestFocus();
        }
    }
}
