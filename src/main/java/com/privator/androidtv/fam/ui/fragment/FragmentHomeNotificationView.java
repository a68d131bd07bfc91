/*
 * Loads one notification by the id in its arguments and shows its title, date and message, with a
 * loading view until the data arrives. onCreate makes sure an arguments Bundle exists, so
 * onCreateView can read ARGUMENT_NOTIFICATION_ID without a null check. Non-2xx responses, network
 * failures and any exception thrown while filling the views are all retried every 3 seconds
 * through the activity's handler, with no limit.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.NotificationOutput;
import com.privator.androidtv.fam.api.model.structure.Notification;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.SolarCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeNotificationView extends Fragment implements Callback<NotificationOutput> {

    TextView txtTitle;
    TextView txtDate;
    TextView txtMessage;
    View viewRoot;

    private int notificationId;
    TextView lblMessage;
    View loading;
    /**
     * Argument key for the notification id; a missing key reads as -1, and then no request is
     * made.
     */
    public static final String ARGUMENT_NOTIFICATION_ID = "NOTIFICATION_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarantees that getArguments is non-null when onCreateView reads the id.
        if(getArguments()==null){
            setArguments(new Bundle());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        viewRoot = inflater.inflate(R.layout.fragment_home_notification_view,container,false);
        findViews();

        notificationId = getArguments().getInt(ARGUMENT_NOTIFICATION_ID,-1);
        // Without an id the layout stays in its initial state, because loadNotification is the
        // only place that shows loading and starts a request.
        if(notificationId!=-1){
            loadNotification();
        }

        GuideHandler guideHandler = new GuideHandler(getContext(),getChildFragmentManager());
        guideHandler.handle(R.id.footer);

        guideHandler.setGuide1("بازگشت",R.drawable.button_back,true);

        return viewRoot;
    }

    private void loadNotification() {
        loading.setVisibility(View.VISIBLE);
        AppController.getEncryptedRestApiService().getUserNotificationById(notificationId,this);
    }

    private void findViews() {
        loading = viewRoot.findViewById(R.id.progress_view);
        txtTitle = viewRoot.findViewById(R.id.txt_title);
        txtDate = viewRoot.findViewById(R.id.txt_date);
        txtMessage = viewRoot.findViewById(R.id.txt_message);
        lblMessage = viewRoot.findViewById(R.id.lbl_message);
    }

    @Override
    public void onResponse(Call<NotificationOutput> call, Response<NotificationOutput> response) {
        if(response.isSuccessful()) {
            loading.setVisibility(View.GONE);
            try {
                NotificationOutput notificationOutput = response.body();
                Notification notification = notificationOutput.getResult().getNotification();

                SolarCalendar solarCalendar = new SolarCalendar(notification.getDateCalendar());
                String dateString = notification.getDateString();
                // Only a string with exactly one space is used: "A-B-C D" splits into two parts
                // and the first becomes "A/B/C". Any other shape leaves the date empty.
                String[] splittedDatetime = dateString.split(" ");
                String date = "";
                if (splittedDatetime.length == 2) {
                    date = splittedDatetime[0].replace("-", "/");
                }
                txtTitle.setText("عنوان: " + notification.getTitle());
                txtMessage.setText(notification.getMessage());
                txtDate.setText("تاریخ: " + date);
                // The message label is shown only after all fields have been filled.
                lblMessage.setVisibility(View.VISIBLE);
            }catch (Throwable e){
                loading.setVisibility(View.VISIBLE);
                retry(call);
            }
        }else{
            retry(call);

        }
    }

    @Override
    public void onFailure(Call<NotificationOutput> call, Throwable t) {
        retry(call);
    }

    void retry(final Call<NotificationOutput> call) {
        // If the fragment is detached, no retry is scheduled. The cast requires the host activity
        // to be a BaseUiActivity, and the call is cloned because a Call runs only once.
        if(getActivity()!=null) {
            ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call,this) {
                @Override
                public void run() {
                    call.clone().enqueue((Callback<NotificationOutput>) arg2);
                }
            }, 3000);
        }
    }

}
