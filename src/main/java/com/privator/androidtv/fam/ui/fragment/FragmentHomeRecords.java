/*
 * Shows the user's recordings with a storage usage bar, and the red key deletes the focused
 * recording. onCreateView inflates the layout, sets up the footer guide and calls callApi right
 * away, which requests the recorder list with this fragment as the Retrofit callback. onResponse
 * fills the list or shows a no-result text. An unsuccessful response and a failure both schedule a
 * clone of the call 3 seconds later, again each time it fails. When the adapter reports a removed
 * record through sendCommand, the used size is reduced and the bar is redrawn.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.RecorderListOutput;
import com.privator.androidtv.fam.api.model.structure.Record;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.adapter.AdapterRecords;
import com.privator.androidtv.fam.ui.util.Communicator;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.SelectFirstItemWhenDone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeRecords extends FragmentHomeBase implements Callback<RecorderListOutput>, Communicator {
    public final static String COMMAND_REMOVE_RECORD = "COMMAND_REMOVE_RECORD";

    View loading;
    RecyclerView rv;

    /**
     * Both sizes are in the server's unit. usedSize is also reduced locally when a record is
     * removed.
     */
    float usedSize, totalSize;
    String unit = "";

    View vProgress;
    TextView txtProgress;

    AdapterRecords adapter;
    View noResult;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_records, container, false);
        findViews(view);


        GuideHandler g = new GuideHandler(getContext(), getChildFragmentManager());
        g.handle(R.id.footer);
        g.setGuide1("حرکت بین گزینه ها", R.drawable.button_updown, true);
        g.setGuide2("انتخاب", R.drawable.button_ok, true);
        g.setGuide3("حذف آیتم انتخاب شده", R.drawable.button_red, true);

        // The bar and its text stay hidden until calculateSize has real numbers to show.
        txtProgress.setVisibility(View.INVISIBLE);
        vProgress.setVisibility(View.INVISIBLE);
        callApi();
        return view;
    }


    @Override
    public boolean onRedButtonPressed() {
        // the adapter exists only once records have been loaded
        if (adapter != null)
            adapter.removeFocusedItem();
        // Returns true whether or not an item was removed.
        return true;
    }

    private void callApi() {

        loading.setVisibility(View.VISIBLE);
        rv.setVisibility(View.INVISIBLE);
        AppController.getEncryptedRestApiService().getUserRecorderList(this);
    }


    private void findViews(View view) {

        rv = (RecyclerView) view.findViewById(R.id.rv);
        loading = view.findViewById(R.id.loading);
        txtProgress = (TextView) view.findViewById(R.id.txt_progress);
        vProgress = view.findViewById(R.id.v_progress);
        noResult = view.findViewById(R.id.txt_no_result);
    }

    /**
     * The call is cloned because a Retrofit Call can run only once. Nothing is scheduled if the
     * fragment is already detached from its activity.
     */
    void retry(final Call<RecorderListOutput> call) {
        if (getActivity() != null) {
            ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, FragmentHomeRecords.this) {
                @Override
                public void run() {
                    call.clone().enqueue(FragmentHomeRecords.this);
                }
            }, 3000);
        }
    }

    @Override
    public void onResponse(final Call<RecorderListOutput> call, Response<RecorderListOutput> response) {
        // The loading view is hidden even for an error response, and the retry does not show it
        // again.
        loading.setVisibility(View.GONE);
        if (response.isSuccessful()) {
            // An empty list only shows the no-result text. The list stays invisible and the
            // storage bar stays hidden.
            if (response.body().getResponseItems().getRecords().size() == 0) {
                noResult.setVisibility(View.VISIBLE);
            } else {
                rv.setVisibility(View.VISIBLE);
                rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                adapter = new AdapterRecords(getContext(), response.body().getResponseItems().getRecords(), FragmentHomeRecords.this);

                // Overrides the done callback to focus the second row (index 1), and only when at
                // least two rows exist.
                new SelectFirstItemWhenDone(rv) {
                    @Override
                    public void RecyclerViewDone(RecyclerView rv) {
                        if (rv.getChildCount() > 1)
                            rv.getChildAt(1).requestFocus();
                    }
                }.register();
                rv.setAdapter(adapter);

                // Storage figures are read only when there are records, so the bar is drawn only
                // in this branch.
                totalSize = response.body().getResponseItems().getStorage().getAllSpace();
                usedSize = response.body().getResponseItems().getStorage().getUsedSpace();

                unit = response.body().getResponseItems().getStorage().getUnit();
                calculateSize();
            }
        } else {
            retry(call);
        }
    }

    private void calculateSize() {

        // Returns early when detached, because the display size comes from the activity's window
        // manager.
        if (getActivity() == null) return;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // The bar's share of the full screen width equals used over total. For example, a width of
        // 1920 with 30 used of 120 gives 1920*30/120 = 480 px; the float result is truncated to an
        // int.
        int widthOfProgress = (int) (displayMetrics.widthPixels * usedSize / totalSize);
        vProgress.getLayoutParams().width = widthOfProgress;
        txtProgress.setText(
                "فضای کل: " + totalSize + " " + unit + " فضای استفاده شده: " + usedSize + " " + unit);

        txtProgress.setVisibility(View.VISIBLE);
        vProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(Call<RecorderListOutput> call, Throwable t) {

        retry(call);

    }

    @Override
    public void sendCommand(String sender, String command, Object data) {
        // Acts only on a remove command from AdapterRecords that carries a Record; any other
        // sender, command or data is ignored.
        if (sender.equalsIgnoreCase(AdapterRecords.class.getSimpleName())) {
            if (command.equalsIgnoreCase(COMMAND_REMOVE_RECORD)) {
                if (data != null) {
                    if (data instanceof Record) {
                        Record r = (Record) data;
                        // The record's length in minutes is subtracted from usedSize. With 30 used
                        // of 120, removing a 10-minute record leaves 20, and the bar shrinks to
                        // 1920*20/120 = 320 px.
                        usedSize -= r.getLengthInMinutes();
                        calculateSize();
                    }
                }
            }
        }
    }
}
