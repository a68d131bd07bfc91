package com.privator.androidtv.fam;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.privator.androidtv.fam.api.model.structure.Aod;
import com.privator.androidtv.fam.api.model.structure.Channel;
import com.privator.androidtv.fam.api.model.structure.UserActivity;
import com.privator.androidtv.fam.api.model.structure.Vas;
import com.privator.androidtv.fam.api.model.structure.Vod;
import com.privator.androidtv.fam.api.model.structure.base.BaseContent;
import com.privator.androidtv.fam.app.TokenStorage;
import com.privator.androidtv.fam.dialog.ASimpleDialog;
import com.privator.androidtv.fam.ui.activity.LoginActivity;
import com.privator.androidtv.fam.ui.activity.SubscriptionsActivity;
import com.privator.androidtv.fam.util.CallbackWithId;

/**
 * Base of every screen: the main-thread handler for the retry loops, the login and purchase gates,
 * and the remote's colour keys, which reach subclasses through the on*ButtonPressed hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * BaseDetailsActivity re-reads the user activity when this request returns.
     */
    public static final int REQUEST_CODE_SUBSCRIPTION = 10;

    /**
     * Refuses what is posted once the screen is destroyed, so the retry loops end with it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            return !isDestroyed() && super.sendMessageAtTime(msg, uptimeMillis);
        }
    };

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean isUserLoggedIn() {
        try {
            return TokenStorage.getToken(this).length() > 0;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Offers the login screen when nobody is logged in, so the caller can simply stop.
     */
    public boolean isUserLoggedIn_showDialogIfNeeded() {
        if (isUserLoggedIn())
            return true;
        new ASimpleDialog(this)
                .setPositiveButton("ورود", (dialog, which) -> startActivity(new Intent(this, LoginActivity.class)))
                .setNegativeButton("بازگشت", null)
                .showThisDialog("ورود به حساب", "برای این کار ابتدا وارد حساب کاربری خود شوید.");
        return false;
    }

    /**
     * Free content counts as bought; priced content only when the user activity the server sent
     * with it says the purchase has credit.
     */
    public boolean checkBoughtState(BaseContent content) {
        int price = 0;
        UserActivity userActivity = null;
        if (content instanceof Vod) {
            price = ((Vod) content).getPrice();
            userActivity = ((Vod) content).getUserActivity();
        } else if (content instanceof Aod) {
            price = ((Aod) content).getPrice();
            userActivity = ((Aod) content).getUserActivity();
        } else if (content instanceof Vas) {
            price = ((Vas) content).getPrice();
        } else if (content instanceof Channel) {
            price = ((Channel) content).getPrice();
        }
        return price <= 0 || (userActivity != null && userActivity.getBuy() != null && userActivity.getBuy().isBought());
    }

    public boolean checkBoughtStateWithShowDialog(BaseContent content) {
        if (checkBoughtState(content))
            return true;
        new ASimpleDialog(this)
                .setPositiveButton("خرید اشتراک", (dialog, which) -> showSubscriptionsActivity())
                .setNegativeButton("بازگشت", null)
                .showThisDialog("اشتراک", "برای دیدن این محتوا اشتراک تهیه کنید.");
        return false;
    }

    /**
     * A play link is only asked for content the user may watch; otherwise the plans are shown.
     */
    public boolean isContentReadyForGetLink(BaseContent content) {
        if (content == null)
            return false;
        return checkBoughtStateWithShowDialog(content);
    }

    public void showSubscriptionsActivity() {
        startActivityForResult(new Intent(this, SubscriptionsActivity.class), REQUEST_CODE_SUBSCRIPTION);
    }

    /**
     * The callback hands every result to this activity with the given id.
     */
    @SuppressWarnings("unchecked")
    public CallbackWithId attachResponse(int id) {
        return new CallbackWithId(id, (CallbackWithId.ICallbackWithId) this);
    }

    /**
     * Called before super.onCreate, while window features may still be requested.
     */
    public void setWindowFullScreen() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_PROG_RED:
                handled = onRedButtonPressed();
                break;
            case KeyEvent.KEYCODE_PROG_GREEN:
                handled = onGreenButtonPressed();
                break;
            case KeyEvent.KEYCODE_PROG_YELLOW:
                handled = onYellowButtonPressed();
                break;
            case KeyEvent.KEYCODE_PROG_BLUE:
                handled = onBlueButtonPressed();
                break;
        }
        return handled || super.onKeyDown(keyCode, event);
    }

    protected boolean onRedButtonPressed() {
        return false;
    }

    protected boolean onGreenButtonPressed() {
        return false;
    }

    protected boolean onYellowButtonPressed() {
        return false;
    }

    protected boolean onBlueButtonPressed() {
        return false;
    }
}
