/*
 * Loads the user's notifications into a vertical RecyclerView when the view is created, and
 * retries every 3 seconds on a non-2xx response or a network failure. The adapter reports clicks
 * and focus changes back through sendCommand. A click on a Notification is passed to the parent
 * communicator as COMMAND_OPEN_NOTIFICATION_DETAILS, and a focus change is remembered in
 * focuedNotif. The host calls removeFocusedItem, which asks for confirmation and then deletes that
 * remembered item on the server, retrying failed calls up to 20 times. The loading view and the
 * list swap visibility around each request.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.CheckedOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationListOutput;
import com.privator.androidtv.fam.api.model.structure.Notification;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.dialog.ASimpleDialog;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.adapter.AdapterNotifications;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.AppToast;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeNotificationList extends Fragment implements Callback<NotificationListOutput> , Communicator {

    /**
     * Sent to the parent communicator when the adapter reports a click; the data is the clicked
     * Notification.
     */
    public static final String COMMAND_OPEN_NOTIFICATION_DETAILS = "COMMAND_OPEN_NOTIFICATION_DETAILS";
    RecyclerView rv;
    View loading;
    private ArrayList<Notification> notifications;
    private AdapterNotifications adapterNotifications;
    /**
     * Receiver for opened notifications; until setCommunicator is called it is null and clicks are
     * dropped.
     */
    Communicator communicator;
    /**
     * Last notification the adapter reported as focused and the target of removeFocusedItem; it is
     * cleared by onBack and after that same item is deleted.
     */
    private Notification focuedNotif;

    public void setCommunicator(Communicator communicator) {
        this.communicator = communicator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_user_profile_notification,container,false);
        findViews(view);

        GuideHandler guideHandler = new GuideHandler(getContext(),getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("حرکت بین گزینه ها",R.drawable.button_updown,true);
        guideHandler.setGuide2("انتخاب",R.drawable.button_ok,true);
        guideHandler.setGuide3("حذف پیام",R.drawable.button_red,true);


        // The request starts before the view is returned, so findViews must already have run,
        // because callApi uses loading and rv.
        callApi();

        return view;
    }

    private void callApi() {
        loading.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's layout space while loading, unlike GONE.
        rv.setVisibility(View.INVISIBLE);


        // This fragment is the callback, so the result arrives in onResponse or onFailure.
        AppController.getEncryptedRestApiService().getUserNotificationList(this);

    }

    private void findViews(View viewRoot) {
        rv = viewRoot.findViewById(R.id.rv);
        loading = viewRoot.findViewById(R.id.loading);
    }

    @Override
    public void onResponse(Call<NotificationListOutput> call, Response<NotificationListOutput> response) {
        loading.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // The adapter is given this same list object, so removeFocused can remove from it and
            // then notify the adapter. The body is read without a null check.
            notifications = response.body().getResponse().getContainer().getNotifications();
            adapterNotifications = new AdapterNotifications(getContext(), notifications,this);
            // The callback is registered before the adapter is attached and focuses the first
            // child row when SelectFirstItemWhenDone invokes it; with zero rows nothing gets
            // focus.
            new SelectFirstItemWhenDone(rv) {
                @Override
                public void RecyclerViewDone(RecyclerView rv) {
                    if (rv.getChildCount() > 0) {
                        rv.getChildAt(0).requestFocus();
                    }
                }
            }.register();
            rv.setAdapter(adapterNotifications);
        } else {
            // Unlike the delete request, the list request keeps no retry count.
            retry(call);
        }
    }

    @Override
    public void onFailure(Call<NotificationListOutput> call, Throwable t) {
        retry(call);
    }

    /**
     * Waits 3000 ms on a new Handler, then enqueues a clone, because a Retrofit Call can be
     * executed only once.
     */
    void retry(final Call<NotificationListOutput> call) {
        new Handler().postDelayed(new CustomRunnable2(call,this) {
            @Override
            public void run() {
                call.clone().enqueue((Callback<NotificationListOutput>) arg2);
            }
        }, 3000);
    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        // Only commands from AdapterNotifications are handled; sender and command are compared
        // case-insensitively.
        if(sender.equalsIgnoreCase(AdapterNotifications.class.getSimpleName())){
            if(command.equalsIgnoreCase("COMMAND_ITEM_CLICK")){
                // A click is forwarded only when the data is a Notification and a communicator has
                // been set.
                if(data instanceof Notification){
                    if(communicator!=null){
                        communicator.sendCommand(getClass().getSimpleName(),COMMAND_OPEN_NOTIFICATION_DETAILS,data);
                    }
                }
            }else if(command.equalsIgnoreCase("COMMAND_ITEM_FOCUSED")){
                // The data is cast to Notification here; a null value clears the remembered item.
                focuedNotif = (Notification) data;
            }
        }
    }

    public void onBack() {
        // Clearing the item means a red-button press after going back shows no delete dialog.
        focuedNotif = null;
    }

    public void removeFocusedItem() {
        // With no focused item, removeFocusedItem does nothing.
        if(focuedNotif!=null){
            new ASimpleDialog(getContext()).setPositiveButton("حذف", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming hides the list and shows loading until the delete callback
                    // restores them.
                    loading.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    removeFocused();
                }
            }).setNegativeButton("بازگشت", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).showThisDialog("حذف پیام","آیا میخواهید این پیام را حذف کنید؟");
        }
    }

    private void removeFocused() {
        // Captured in a final local so that the callback removes the item that was focused when
        // the delete was sent, even if focus has moved since.
        final Notification target = focuedNotif;
        AppController.getEncryptedRestApiService().removeUserNotificationById(target.getId(), new Callback<CheckedOutput>() {
            // Counts failed attempts for this delete only; each removeFocused call creates a new
            // callback that starts at zero.
            int count =0;
            @Override
            public void onResponse(Call<CheckedOutput> call, Response<CheckedOutput> response) {
                // The item is removed only on a 2xx response whose body is present and reports
                // checked; otherwise the list is shown again unchanged, with no retry and no
                // message.
                if(response.isSuccessful() && response.body()!=null && response.body().getResponse().isChecked()){
                    // Removes the notification that had focus when the delete was sent, and stops
                    // it being the delete target. Refreshes the whole adapter.
                    notifications.remove(target);
                    if (focuedNotif == target)
                        focuedNotif = null;
                    adapterNotifications.notifyDataSetChanged();
                }
                loading.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(final Call<CheckedOutput> call, Throwable t) {
                // Retries come 3000 ms apart while count is 0 through 19, which is 20 retries in
                // all; the 21st failure restores the list and shows the error toast.
                if(count<20) {
                    count++;
                    new Handler().postDelayed(new CustomRunnable2(call,this) {
                        @Override
                        public void run() {
                            call.clone().enqueue((Callback<CheckedOutput>) arg2);
                        }
                    }, 3000);
                }else{
                    loading.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    AppToast.makeText(getContext(), "خطا در حذف پیام", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
