/*
 * Collects an order status enquiry and sends it to the backend. The Send button runs validateView,
 * which stops at the first empty required field. Only if that passes does orderStatus build a form
 * map from the text fields and the two picked dates. Each picker writes a display label plus a
 * request-formatted value kept in DUE_DATE or DROP_OFF_DATE. Success shows an alert whose button
 * closes the screen, while an error status or failed call shows a failure alert and keeps the form
 * filled in.
 */
package com.aldatro.aldatro;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aldatro.aldatro.databinding.ActivityOrderStatusBinding;
import com.aldatro.aldatro.models.OrderStatusResp;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.AppUtil;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderStatusActivity extends AppCompatActivity {

    private ActivityOrderStatusBinding binding;

    private ProgressHelper progressHelper;

    /**
     * Null until the matching date picker is used. In this class the date labels are written only
     * in the same picker callbacks that set these fields.
     */
    private String DUE_DATE, DROP_OFF_DATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        progressHelper = new ProgressHelper(this);

        initHeader();
        initViews();

        // Nothing is sent while any required field is empty.
        binding.btnSend.setOnClickListener(view -> {
            if (validateView()) {
                orderStatus();
            }
        });

        binding.tvDropOffDate.setOnClickListener(view -> showDropOffDate());
        binding.tvDueDate.setOnClickListener(view -> showDueDate());

        // Let the notes field scroll inside the parent scroll view
        binding.etNotes.setOnTouchListener((v, event) -> {
            if (binding.etNotes.hasFocus()) {
                // While the notes field has focus, the parent is told not to intercept touches, so
                // drags scroll the notes text.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // ACTION_MASK strips the pointer-index bits, so the comparison also works for
                // multi-touch events.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        // A scroll action gives interception back to the parent and is consumed
                        // here.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            // Returning false lets the EditText still handle the event itself for the cursor,
            // selection and its own scrolling.
            return false;
        });
    }

    private boolean validateView() {
        // The keyboard is hidden before any field is checked.
        AppUtil.hideKeyboard(OrderStatusActivity.this);
        // Checks run in screen order and stop at the first empty field: its hint turns red, it
        // shakes, and false is returned. Notes are optional and not checked, and whitespace-only
        // text counts as filled because only isEmpty is tested.
        if (binding.etShowName.getText().toString().isEmpty()) {
            binding.etShowName.setHintTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.red));
            binding.etShowName.startAnimation(AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.shake));
            return false;
        }

        if (binding.etTicketNumber.getText().toString().isEmpty()) {
            binding.etTicketNumber.setHintTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.red));
            binding.etTicketNumber.startAnimation(AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.shake));
            return false;
        }

        // The date labels are checked here rather than DUE_DATE and DROP_OFF_DATE; only the picker
        // callbacks fill these labels.
        if (binding.tvDropOffDate.getText().toString().isEmpty()) {
            binding.tvDropOffDate.setHintTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.red));
            binding.tvDropOffDate.startAnimation(AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.shake));
            return false;
        }

        if (binding.tvDueDate.getText().toString().isEmpty()) {
            binding.tvDueDate.setHintTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.red));
            binding.tvDueDate.startAnimation(AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.shake));
            return false;
        }

        if (binding.etYourPhoneNumber.getText().toString().isEmpty()) {
            binding.etYourPhoneNumber.setHintTextColor(ContextCompat.getColor(OrderStatusActivity.this, R.color.red));
            binding.etYourPhoneNumber.startAnimation(AnimationUtils.loadAnimation(OrderStatusActivity.this, R.anim.shake));
            return false;
        }
        return true;
    }

    private void initViews() {
        // Formats the number as it is typed, so the formatted text, separators included, is what
        // orderStatus sends.
        binding.etYourPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    private void initHeader() {
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view -> onBackPressed());
        binding.llHeader.tvHeaderAddress.setOnClickListener(view ->
                AppUtil.navigateToMap(getApplicationContext()));
    }

    private void showDropOffDate() {
        // The dialog opens on today's date. Calendar.MONTH is zero-based, and so is month1 in the
        // callback, so the value passes straight into cal.set.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(OrderStatusActivity.this,
                (datePicker, year1, month1, day1) -> {
                    Calendar cal = Calendar.getInstance();
                    // Only year, month and day are changed; the time of day stays at the current
                    // time, and neither format prints it.
                    cal.set(year1, month1, day1);
                    // The label shows the full month name in the default locale, while
                    // DROP_OFF_DATE holds MM/dd/yyyy in Latin digits for the request.
                    String selectedDate = new SimpleDateFormat("MMMM dd, yyyy").format(cal.getTime());
                    binding.tvDropOffDate.setText(selectedDate);
                    // Locale.US keeps the digits Latin whatever the device language, so month
                    // index 2 is written as "03".
                    DROP_OFF_DATE = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(cal.getTime());
                }, year, month, day);
        datePickerDialog.show();
    }

    private void showDueDate() {
        // Works like showDropOffDate but writes tvDueDate and DUE_DATE.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(OrderStatusActivity.this,
                (datePicker, year1, month1, day1) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(year1, month1, day1);
                    // With no locale given, the month name follows the device's default locale.
                    String selectedDate = new SimpleDateFormat("MMMM dd, yyyy").format(cal.getTime());
                    binding.tvDueDate.setText(selectedDate);
                    DUE_DATE = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(cal.getTime());
                }, year, month, day);
        datePickerDialog.show();
    }

    private void orderStatus() {
        //step-1: Check internet connection
        if (!AppUtil.isInternetConnected(OrderStatusActivity.this)) {
            AppUtil.showNetworkAlert(OrderStatusActivity.this);
            return;
        }

        progressHelper.show();

        // All six keys are always sent; an empty notes field is sent as an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("ticket_number", binding.etTicketNumber.getText().toString());
        map.put("due_date", DUE_DATE);
        map.put("phone", binding.etYourPhoneNumber.getText().toString());
        map.put("project_name", binding.etShowName.getText().toString());
        map.put("note", binding.etNotes.getText().toString());
        map.put("drop_date", DROP_OFF_DATE);


        //step-2: calling retrofit for the order status enquiry
        RetrofitClient.getInstance().getApi().orderStatus(map).enqueue(
                new Callback<OrderStatusResp>() {
                    @Override
                    public void onResponse(Call<OrderStatusResp> call, Response<OrderStatusResp> response) {
                        Log.e("orderStatus", "Success");
                        // The dialog is dismissed before any alert, in both callbacks.
                        progressHelper.dismiss();
                        if (response.isSuccessful()) {
                            try {
                                // On success, the alert's button closes the screen through
                                // finish(). An unsuccessful response says so and keeps the form.
                                AppUtil.showAlert(OrderStatusActivity.this,
                                        "Your enquiry has been sent to Example Laundry",
                                        (dialog, which) -> finish());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The server answered with an error status; the form stays filled so
                            // the user can send again.
                            AppUtil.showRequestFailedAlert(OrderStatusActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderStatusResp> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("orderStatus", "Fail");
                        progressHelper.dismiss();
                        // Network or parsing failure shows the same alert and keeps the form.
                        AppUtil.showRequestFailedAlert(OrderStatusActivity.this);
                    }
                }
        );
    }
}
