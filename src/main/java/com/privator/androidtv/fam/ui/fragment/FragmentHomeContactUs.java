/*
 * Shows a contact form and sends its fields to the feedback endpoint of the encrypted REST
 * service. When the host activity reports a logged-in user, the form is first hidden behind a
 * loading view while the profile loads. Fields the profile has values for are then filled in and
 * locked. Submitting checks the email pattern and a non-empty message, swaps the button for a
 * spinner, and sends the four fields, with this fragment as the callback. Both requests retry by
 * posting a cloned call to the activity's handler after 3 seconds until a try counter reaches its
 * limit, and then restore the form.
 */
package com.privator.androidtv.fam.ui.fragment;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.privator.androidtv.fam.BaseActivity;
import com.privator.androidtv.fam.R;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.ProfileOutput;
import com.privator.androidtv.fam.api.model.output.responseItemsExtendedClasses.SendFeedbackOutput;
import com.privator.androidtv.fam.app.AppController;
import com.privator.androidtv.fam.helper.CustomRunnable2;
import com.privator.androidtv.fam.ui.activity.BaseUiActivity;
import com.privator.androidtv.fam.ui.util.GuideHandler;
import com.privator.androidtv.fam.util.AppToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentHomeContactUs extends FragmentHomeBase implements View.OnClickListener, Callback<SendFeedbackOutput> {

    EditText txtMessage, txtName, txtEmail, txtMobile, txtTitle;
    View containerLayout;
    View btnSubmit, loading, containerLoading;
    View viewRoot;
    /**
     * Try counter for the feedback request only. It is reset at each submit and shared by
     * onResponse and onFailure, so non-success replies and network failures add to the same count.
     */
    int totalTry=0;

    public FragmentHomeContactUs() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewRoot = inflater.inflate(R.layout.fragment_home_contact_us, container, false);
        txtMessage = viewRoot.findViewById(R.id.txt_message);
        txtName = viewRoot.findViewById(R.id.txt_name);
        txtEmail = viewRoot.findViewById(R.id.txt_email);
        txtMobile = viewRoot.findViewById(R.id.txt_mobile);
        containerLayout = viewRoot.findViewById(R.id.container);
        containerLoading = viewRoot.findViewById(R.id.loading_container);
        btnSubmit = viewRoot.findViewById(R.id.btn_send_message);
        loading = viewRoot.findViewById(R.id.loading);
        btnSubmit.setOnClickListener(this);

        // Fills the footer with two key hints, each pairing a fixed label with a button drawable.
        GuideHandler guideHandler=new GuideHandler(getContext(),this.getChildFragmentManager());
        guideHandler.handle(R.id.footer);
        guideHandler.setGuide1("حرکت بین گزینه ها", R.drawable.button_updown,true);
        guideHandler.setGuide2("انتخاب",R.drawable.button_ok,true);

        return viewRoot;
    }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      try {
          // The form starts visible and is hidden again only when a profile fetch is started
          // below.
          containerLoading.setVisibility(View.GONE);
          containerLayout.setVisibility(View.VISIBLE);
          // Display User Data
          if (getActivity() != null && ((BaseActivity) getActivity()).isUserLoggedIn()) {
              containerLayout.setVisibility(View.INVISIBLE);
              containerLoading.setVisibility(View.VISIBLE);
              AppController.getEncryptedRestApiService().getUserProfile(new Callback<ProfileOutput>() {
                  // This counter belongs to the anonymous callback, not to the fragment field of
                  // the same name. Each retry passes this same callback along, so it counts all
                  // profile attempts: failures at counts 1 to 5 retry, and the sixth shows the
                  // form without profile data.
                  int totalTry=0;
                  @Override
                  public void onResponse(Call<ProfileOutput> call, Response<ProfileOutput> response) {
                      if(response.isSuccessful()) {
                          containerLoading.setVisibility(View.GONE);
                          containerLayout.setVisibility(View.VISIBLE);
                          // Each field is filled and disabled only when its profile value is
                          // non-empty, so the user can still type the ones the profile lacks.
                          // onResponse for the feedback later uses isEnabled to decide which
                          // fields to clear.
                          if(response.body().getProfile().getFullname().length()>0) {
                              txtName.setText(response.body().getProfile().getFullname());
                              txtName.setEnabled(false);
                          }
                          if(response.body().getProfile().getEmail().length()>0) {
                              txtEmail.setText(response.body().getProfile().getEmail());
                              txtEmail.setEnabled(false);
                          }
                          if(response.body().getProfile().getUsername().length()>0) {
                              txtMobile.setText(response.body().getProfile().getUsername());
                              txtMobile.setEnabled(false);
                          }
                      }else {
                          totalTry++;
                          // Retries only while the fragment is attached; once detached, nothing
                          // more is posted and the loading view stays as it is.
                          if (getActivity() != null) {
                              if (totalTry < 6) {
                                  if (getActivity() != null) {
                                      ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                                          @Override
                                          public void run() {
                                              ((Call<ProfileOutput>) arg1).clone().enqueue((Callback<ProfileOutput>) arg2);
                                          }
                                      }, 3000);
                                  }
                              } else {
                                  containerLoading.setVisibility(View.GONE);
                                  containerLayout.setVisibility(View.VISIBLE);
                              }
                          }
                      }
                  }

                  @Override
                  public void onFailure(Call<ProfileOutput> call, Throwable t) {
                      totalTry++;
                      if (getActivity() != null) {
                          if (totalTry < 6) {
                              if (getActivity() != null) {
                                  ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                                      @Override
                                      public void run() {
                                          ((Call<ProfileOutput>) arg1).clone().enqueue((Callback<ProfileOutput>) arg2);
                                      }
                                  }, 3000);
                              }
                          } else {
                              containerLoading.setVisibility(View.GONE);
                              containerLayout.setVisibility(View.VISIBLE);
                          }
                      }
                  }
              });
          } else {
              containerLoading.setVisibility(View.GONE);
              containerLayout.setVisibility(View.VISIBLE);
          }
      }catch (Exception ex){
          containerLoading.setVisibility(View.GONE);
          containerLayout.setVisibility(View.VISIBLE);
      }
  }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener, in onCreateView.
        if(v.getId()==R.id.btn_send_message){
            sendMessage();
        }
    }

    /**
     * All fields are read before validation. The email check runs first, so a bad email is
     * reported even when the message is empty.
     */
    private void sendMessage(){
        String message=txtMessage.getText().toString();
        String email=txtEmail.getText().toString();
        String name=txtName.getText().toString();
        String mobile=txtMobile.getText().toString();;
if(!validate())
    return;

        // Only the message must be non-empty here; name and mobile can be sent empty.
        if(message.length()>0){
            loading.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            // Reset so each submit gets its full set of retries.
            totalTry=0;
            AppController.getEncryptedRestApiService().sendFeedback(message, mobile, name, email,this);
        }else{
            AppToast.makeText(getContext(),"لطفا تمامی موارد را پر کنید آن را وارد نمایید",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false with a toast when the email does not match Android's EMAIL_ADDRESS pattern. An
     * empty field fails too, so a logged-in user whose profile has no email must type one.
     */
    private boolean validate(){
        String email=txtEmail.getText().toString();
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches() == false) {
            AppToast.makeText(getContext(),"ساختار ایمیل صحیح نمی باشد",Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onResponse(Call<SendFeedbackOutput> call, Response<SendFeedbackOutput> response) {
        if(response.isSuccessful()){
            loading.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            // A non-empty server message is shown as is; otherwise the local success toast is
            // shown and the message field is cleared.
            if(response.body()!=null&&response.body().getMessage()!=null&&response.body().getMessage().length()>0){
                AppToast.makeText(getContext(),response.body().getMessage(),Toast.LENGTH_SHORT).show();
            }else{
                txtMessage.setText("");
                AppToast.makeText(getContext(),"پیام با موفقیت ارسال شد",Toast.LENGTH_SHORT).show();
            }
            // Fields locked from the profile keep their values for the next message; only fields
            // the user could edit are cleared.
            if(txtEmail.isEnabled())
            txtEmail.setText("");
            if(txtMobile.isEnabled())
            txtMobile.setText("");
            if(txtName.isEnabled())
            txtName.setText("");
            txtMessage.setText("");
        }else{
            // While only non-success replies arrive, counts 1 and 2 retry and the third reply
            // restores the button and shows the failure toast.
            totalTry++;
            if (getActivity() != null) {
                if (totalTry < 3) {
                    if (getActivity() != null) {
                        ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                            @Override
                            public void run() {
                                ((Call<SendFeedbackOutput>) arg1).clone().enqueue((Callback<SendFeedbackOutput>) arg2);
                            }
                        }, 3000);
                    }
                } else {
                    loading.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                    AppToast.makeText(getContext(), getText(R.string.request_not_successful), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Call<SendFeedbackOutput> call, Throwable t) {
        // Network failures retry while the count is below 5, and the count includes non-success
        // replies. For example, after two non-success replies (count 2), failures at counts 3 and
        // 4 retry and the failure at count 5 stops.
        totalTry++;
        if (getActivity() != null) {
            if (totalTry < 5) {
                if (getActivity() != null) {
                    ((BaseUiActivity) getActivity()).getHandler().postDelayed(new CustomRunnable2(call, this) {
                        @Override
                        public void run() {
                            ((Call<SendFeedbackOutput>) arg1).clone().enqueue((Callback<SendFeedbackOutput>) arg2);
                        }
                    }, 3000);
                }
            } else {
                loading.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.VISIBLE);
                AppToast.makeText(getContext(), "مشکلی پیش آمده. لطفا بعدا تلاش فرمایید", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
