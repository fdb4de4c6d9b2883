/*
 * Home screen that starts the other screens and registers the device with the backend each time it
 * is created. Four buttons each start another activity. When the device is offline, registration
 * stops after a network alert. Otherwise a progress dialog is shown and a Retrofit call is queued.
 * The callback hides the dialog, then either saves the returned user as JSON in preferences or
 * shows a failure alert.
 */
package com.aldatro.aldatro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.aldatro.aldatro.databinding.ActivityMainBinding;
import com.aldatro.aldatro.models.RegisterResponse;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.AppUtil;
import com.aldatro.aldatro.utils.PreferenceManager;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    private ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must exist before register() runs, because register shows it and both callbacks dismiss
        // it.
        progressHelper = new ProgressHelper(this);
        initHeader();

        // Each screen is started with the application context and an intent that carries no
        // extras.
        binding.btnSchedulePickup.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), ScheduleActivity.class)));
        binding.btnMyOrders.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), OrderListActivity.class)));
        binding.btnOrderStatus.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), OrderStatusActivity.class)));
        binding.btnTaxForms.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), TaxFormsActivity.class)));
        // Runs after the views and progress helper are ready, on every creation of the activity,
        // including recreation after a configuration change.
        register();
    }

    private void initHeader() {
        // The header back icon only delegates to onBackPressed.
        binding.llHeader.ivBack.setOnClickListener(view -> onBackPressed());
        binding.llHeader.tvHeaderAddress.setOnClickListener(view ->
                AppUtil.navigateToMap(getApplicationContext()));
    }

    private void register() {
        //step-1: Check internet connection
        if (!AppUtil.isInternetConnected(MainActivity.this)) {
            AppUtil.showNetworkAlert(MainActivity.this);
            return;
        }

        progressHelper.show();

        // Form fields for the register request: a fixed device type plus the id returned by
        // AppUtil.getUniqueID().
        Map<String, String> map = new HashMap<>();
        map.put("device_type", "Android");
        map.put("uniqueid", AppUtil.getUniqueID());

        //step-2: calling retrofit for register
        RetrofitClient.getInstance().getApi().register(map).enqueue(
                new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        // Logged for any HTTP response, including error codes; the status is
                        // checked below.
                        Log.e("RegisterResp", "Success");
                        progressHelper.dismiss();
                        if (response.isSuccessful()) {
                            try {
                                // Only the user part of the body is kept, turned back into JSON
                                // and stored under the key "User". A null body throws inside the
                                // try, so nothing is stored and no alert is shown.
                                PreferenceManager.putValue("User", new Gson().toJson(response.body().user));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            AppUtil.showRequestFailedAlert(MainActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("RegisterResp", "Fail");
                        // The dialog is dismissed before the failure alert, and nothing is stored.
                        progressHelper.dismiss();
                        AppUtil.showRequestFailedAlert(MainActivity.this);
                    }
                }
        );
    }
}
