/*
 * Lets the user pick one of four tax forms, enter an email address, and post the choice to the
 * server. The Send button runs validateView(), which needs a checked radio button and a non-empty
 * email. Then sendForm() checks connectivity and email format, builds the request map and enqueues
 * it. The server's message is shown, and the screen closes once the user confirms it.
 */
package com.aldatro.aldatro;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aldatro.aldatro.databinding.ActivityTaxFormsBinding;
import com.aldatro.aldatro.models.OrderStatusResp;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.AppUtil;
import com.aldatro.aldatro.utils.PreferenceManager;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaxFormsActivity extends AppCompatActivity {

    private ActivityTaxFormsBinding binding;
    private ProgressHelper progressHelper;
    private String DUE_DATE, DROP_OFF_DATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTaxFormsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        progressHelper = new ProgressHelper(this);

        initHeader();
        binding.btnSend.setOnClickListener(view1 -> {
            if(validateView()) {
                sendForm();
            }
        });
    }

    /**
     * Returns false at the first problem. With no form chosen it shows an alert, and with an empty
     * email it turns the hint red and shakes the field.
     */
    private boolean validateView() {
        AppUtil.hideKeyboard(this);
        // NO_ID means no radio button is checked. The alert's empty listener only dismisses it.
        if (binding.radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            AppUtil.showAlert(this, "Please select tax form", (dialogInterface, i) -> {

            });
            return false;
        } else if (binding.etEmail.getText().toString().isEmpty()) {
            binding.etEmail.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etEmail.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        }
        return true;
    }

    private void initHeader() {
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });
        binding.llHeader.tvHeaderAddress.setOnClickListener(view -> {
            AppUtil.navigateToMap(getApplicationContext());
        });
    }
    
    private void sendForm() {
        if (!AppUtil.isInternetConnected(this)) {
            AppUtil.showNetworkAlert(this);
            return;
        }
        // Format is checked only here, after validateView() has confirmed the email is non-empty
        // and after the network check, so an offline user sees the network alert first.
        if (!AppUtil.isValidEmail(binding.etEmail.getText().toString())) {
            AppUtil.showAlert(this, "Please enter valid email address", (dialogInterface, i) -> {

            });
            return;
        }
        progressHelper.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", PreferenceManager.getUserInfo().getId());
        map.put("email", binding.etEmail.getText().toString());
        // Maps the checked radio button to form_type 1 through 4. A radio group checks only one
        // id, so at most one of these branches adds the key.
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButton1) {
            map.put("form_type", 1);
        }
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButton2) {
            map.put("form_type", 2);
        }
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButton3) {
            map.put("form_type", 3);
        }
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.radioButton4) {
            map.put("form_type", 4);
        }
        
        RetrofitClient.getInstance().getApi().sendForm(map)
                .enqueue(new Callback<OrderStatusResp>() {
                    @Override
                    public void onResponse(Call<OrderStatusResp> call, Response<OrderStatusResp> response) {
                        // Logged for every HTTP response, including non-2xx ones; success is
                        // decided below.
                        Log.e("FormStatus", "Success");
                        // Dismissed before branching, so each outcome of a received response
                        // closes the progress dialog.
                        progressHelper.dismiss();
                        if (response.isSuccessful()) {
                            try {
                                // The screen closes only when the user confirms the server's
                                // message. A null body or a non-2xx response says the request
                                // failed and keeps the screen.
                                AppUtil.showAlert(TaxFormsActivity.this, response.body().getMessage(), (dialogInterface, i) -> {
                                    finish();
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtil.showRequestFailedAlert(TaxFormsActivity.this);
                            }
                        } else {
                            AppUtil.showRequestFailedAlert(TaxFormsActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderStatusResp> call, Throwable t) {
                        // Covers network and conversion failures. The dialog is dismissed here
                        // too, and the screen stays open.
                        t.printStackTrace();
                        progressHelper.dismiss();
                        AppUtil.showRequestFailedAlert(TaxFormsActivity.this);
                    }
                });
    }
}
