/*
 * Runs a three-step booking form on one screen and sends the entries as one schedule request. The
 * Next and Back buttons find the current step by checking which of the three step layouts is
 * visible, and each forward move first runs that step's validator. Date pickers fill both a
 * display text and a server-format date field, spinners fill the time and state texts, and the
 * Yes/No buttons set a flag. Once step 3 validates, schedule() reads every field into a map and
 * posts it. On a usable reply it opens the order detail screen and closes this one.
 */
package com.aldatro.aldatro;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.aldatro.aldatro.databinding.ActivityScheduleBinding;
import com.aldatro.aldatro.models.OrderResp;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.AppUtil;
import com.aldatro.aldatro.utils.PreferenceManager;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleActivity extends AppCompatActivity {

    private ActivityScheduleBinding binding;
    private ProgressHelper progressHelper;
    /**
     * Server-format dates (MM/dd/yyyy), set only by the two date pickers. They stay null until a
     * date is chosen.
     */
    private String PICKUP_DATE, DUE_DATE;
    /**
     * Sent unchanged as callback_required, so it only ever holds 0 (No) or 1 (Yes).
     */
    private int IS_YES = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        progressHelper = new ProgressHelper(this);

        initHeader();
        initViews();
        // Each press advances at most one step. A failed validation keeps the current step and
        // only marks the offending field.
        binding.btnNext.setOnClickListener(view1 -> {
            if (binding.llStep1.getVisibility() == View.VISIBLE) {
                if (validateView1()) {
                    binding.btnBack.setVisibility(View.VISIBLE);
                    binding.llStep1.setVisibility(View.GONE);
                    binding.llStep2.setVisibility(View.VISIBLE);
                    // Marks the step-2 indicator as the current one.
                    setViewWidth(binding.view2);
                }
            } else if (binding.llStep2.getVisibility() == View.VISIBLE) {
                if (validateView2()) {
                    // On step 3 the same button reads as the schedule action, and Back restores
                    // the Next label.
                    binding.btnNext.setText(getString(R.string.schedule));
                    binding.llStep2.setVisibility(View.GONE);
                    binding.llStep3.setVisibility(View.VISIBLE);
                    setViewWidth(binding.view3);
                }
            } else if (binding.llStep3.getVisibility() == View.VISIBLE) {
                // On step 3, Next submits the form instead of advancing.
                if (validateView3()) {
                    binding.llStep2.setVisibility(View.GONE);
                    binding.llStep3.setVisibility(View.VISIBLE);
                    schedule();
                }
            }
        });
        // Back only has work on steps 2 and 3. The button stays visible once shown, and on step 1
        // neither branch matches, so a press does nothing.
        binding.btnBack.setOnClickListener(view1 -> {
            if (binding.llStep2.getVisibility() == View.VISIBLE) {
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep1.setVisibility(View.VISIBLE);
                setViewWidth(binding.view1);
            } else if (binding.llStep3.getVisibility() == View.VISIBLE) {
                binding.btnNext.setText(getString(R.string.next));
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);
                setViewWidth(binding.view2);
            }
        });
        binding.btnYes.setOnClickListener(view1 -> {
            // The number is cleared on Yes and on No so an earlier entry is not resubmitted.
            binding.etConfirmationNumber.setText("");
            binding.llConformationNumber.setVisibility(View.VISIBLE);
            binding.btnYes.setAlpha(1.0f);
            binding.btnNo.setAlpha(0.5f);
            IS_YES = 1;
        });
        binding.btnNo.setOnClickListener(view1 -> {
            binding.etConfirmationNumber.setText("");
            binding.llConformationNumber.setVisibility(View.GONE);
            binding.btnNo.setAlpha(1.0f);
            binding.btnYes.setAlpha(0.5f);
            IS_YES = 0;
        });
        binding.tvPickupDate.setOnClickListener(view1 -> {
            showPickupDate();
        });
        binding.tvPickupTime.setOnClickListener(view1 -> {
            // The time and state texts front hidden spinners. A tap opens the spinner's list, and
            // the listeners set up in initViews copy the chosen item back into the text.
            binding.spTimePicker.performClick();
            AppUtil.hideKeyboard(this);
        });
        binding.tvDueDate.setOnClickListener(view1 -> {
            showDueDate();
        });
        binding.tvDueTime.setOnClickListener(view1 -> {
            binding.spDueTimePicker.performClick();
            AppUtil.hideKeyboard(this);
        });
        binding.tvState.setOnClickListener(view1 -> {
            binding.spState.performClick();
            AppUtil.hideKeyboard(this);
        });
    }

    /**
     * Checks the step-1 fields in display order and stops at the first empty one, turning its hint
     * red and shaking it. It returns true only when all three are non-empty. Whitespace-only text
     * counts as filled because isEmpty() does not trim.
     */
    private boolean validateView1() {
        AppUtil.hideKeyboard(this);
        if (binding.etShowName.getText().toString().isEmpty()) {
            binding.etShowName.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etShowName.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.etYourName.getText().toString().isEmpty()) {
            binding.etYourName.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etYourName.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.etYourPhoneNumber.getText().toString().isEmpty()) {
            binding.etYourPhoneNumber.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etYourPhoneNumber.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        }
        return true;
    }

    private boolean validateView2() {
        AppUtil.hideKeyboard(this);
        // The callback number is required only while its layout is visible, which the Yes button
        // sets and the No button undoes. The date and time texts are then checked in order, and
        // the first empty one stops the check.
        if ((binding.llConformationNumber.getVisibility() == View.VISIBLE) && binding.etConfirmationNumber.getText().toString().isEmpty()) {
            binding.etConfirmationNumber.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etConfirmationNumber.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.tvPickupDate.getText().toString().isEmpty()) {
            binding.tvPickupDate.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.tvPickupDate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.tvPickupTime.getText().toString().isEmpty()) {
            binding.tvPickupTime.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.tvPickupTime.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.tvDueDate.getText().toString().isEmpty()) {
            binding.tvDueDate.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.tvDueDate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.tvDueTime.getText().toString().isEmpty()) {
            binding.tvDueTime.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.tvDueTime.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        }
        return true;
    }

    /**
     * Zip code and special instructions are not checked, so schedule() may send them empty. The
     * state text starts as "California" from initViews, so its check fails only if that text has
     * been cleared.
     */
    private boolean validateView3() {
        AppUtil.hideKeyboard(this);
        if (binding.etPickupAddress.getText().toString().isEmpty()) {
            binding.etPickupAddress.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etPickupAddress.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.etStageBidgRoom.getText().toString().isEmpty()) {
            binding.etStageBidgRoom.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etStageBidgRoom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.etCity.getText().toString().isEmpty()) {
            binding.etCity.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.etCity.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        } else if (binding.tvState.getText().toString().isEmpty()) {
            binding.tvState.setHintTextColor(ContextCompat.getColor(this, R.color.red));
            binding.tvState.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            return false;
        }
        return true;
    }

    private void initViews() {
        //Set text watcher
        binding.etYourPhoneNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        // Formats digits as a phone number for the device's locale while the user types.
        // schedule() sends the formatted text, separators included.
        binding.etConfirmationNumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

        //Time picker
        ArrayAdapter adapterTimePicker = ArrayAdapter.createFromResource(this, R.array.time_picker, android.R.layout.simple_spinner_item);
        // The adapter reads its entries from the time_picker string array.
        adapterTimePicker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spTimePicker.setAdapter(adapterTimePicker);
        binding.spTimePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports position 0 once its adapter is set and laid out. Skipping
                // position 0 keeps the first array entry from being copied into the text on its
                // own, so the field changes only when a later entry is picked.
                if (position > 0) {
                    binding.tvPickupTime.setText((CharSequence) adapterTimePicker.getItem(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Due Time picker
        ArrayAdapter adapterDueTimePicker = ArrayAdapter.createFromResource(this, R.array.due_time_picker, android.R.layout.simple_spinner_item);
        adapterDueTimePicker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDueTimePicker.setAdapter(adapterDueTimePicker);
        binding.spDueTimePicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same guard as the pickup time: position 0 never reaches tvDueTime.
                if (position > 0) {
                    binding.tvDueTime.setText((CharSequence) adapterDueTimePicker.getItem(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //State picker
        ArrayAdapter adapterStatePicker = ArrayAdapter.createFromResource(this, R.array.states, android.R.layout.simple_spinner_item);
        adapterStatePicker.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spState.setAdapter(adapterStatePicker);
        // Default shown before any selection. The listener below skips position 0, so this value
        // stands until another entry is picked.
        binding.tvState.setText("California");
        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    binding.tvState.setText((CharSequence) adapterStatePicker.getItem(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // While the instruction field has focus, its parent is asked not to intercept touches, so
        // drags scroll the field's own text instead of the outer container. Returning false still
        // lets the field handle the touch for cursor and selection.
        binding.etSpecialInstruction.setOnTouchListener((v, event) -> {
            if (binding.etSpecialInstruction.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });
    }

    /**
     * Highlights one of the three step indicators. All three are first reset to the narrow width
     * and gray background, then the given view is widened and recolored. The reset must come
     * first, or it would undo the highlight. Setting the params back on each view makes the new
     * width take effect, since editing the params object alone does not request a new layout.
     */
    private void setViewWidth(View view) {
        binding.view1.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen._10sdp);
        binding.view2.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen._10sdp);
        binding.view3.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen._10sdp);

        view.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen._30sdp);
        binding.view1.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_gray));
        binding.view2.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_gray));
        binding.view3.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_gray));
        view.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_round_corner_gray1));
        view.setLayoutParams(view.getLayoutParams());
        binding.view1.setLayoutParams(binding.view1.getLayoutParams());
        binding.view2.setLayoutParams(binding.view2.getLayoutParams());
        binding.view3.setLayoutParams(binding.view3.getLayoutParams());
    }

    private void initHeader() {
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        // Back arrow behaves like the system back button.
        binding.llHeader.ivBack.setOnClickListener(view1 -> {
            onBackPressed();
        });
        binding.llHeader.tvHeaderAddress.setOnClickListener(view -> {
            // Uses the application context, so the map navigation is not tied to this activity.
            AppUtil.navigateToMap(getApplicationContext());
        });
    }

    /**
     * Opens a date picker that starts at today. On confirmation it writes the date twice: a
     * long-month text for display, and an MM/dd/yyyy string in PICKUP_DATE for the request. The
     * picker's month is zero-based like Calendar's, so it goes to set() unchanged.
     */
    private void showPickupDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth1) -> {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year1, month1, dayOfMonth1);
            String myFormat = "MMMM dd, yyyy";
            // The display format uses the device's default locale, so month names follow the
            // device language. The request format pins Locale.US so the sent string does not vary
            // with device settings.
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);
            binding.tvPickupDate.setText(dateFormat.format(myCalendar.getTime()));
            myFormat = "MM/dd/yyyy";
            dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            PICKUP_DATE = dateFormat.format(myCalendar.getTime());
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Works like showPickupDate but fills tvDueDate and DUE_DATE. No order between the two dates
     * is enforced.
     */
    private void showDueDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, month1, dayOfMonth1) -> {
            Calendar myCalendar = Calendar.getInstance();
            myCalendar.set(year1, month1, dayOfMonth1);
            String myFormat = "MMMM dd, yyyy";
            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);
            binding.tvDueDate.setText(dateFormat.format(myCalendar.getTime()));
            myFormat = "MM/dd/yyyy";
            dateFormat = new SimpleDateFormat(myFormat, Locale.US);
            DUE_DATE = dateFormat.format(myCalendar.getTime());
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Builds the request from the current widget values and the two stored dates, then posts it
     * with Retrofit's enqueue, whose callbacks run on the main thread on Android so they can touch
     * views. Without a connection it shows the network alert and returns before the progress
     * dialog appears, so nothing needs dismissing.
     */
    private void schedule() {
        if (!AppUtil.isInternetConnected(this)) {
            AppUtil.showNetworkAlert(this);
            return;
        }
        progressHelper.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", PreferenceManager.getUserInfo().getId());
        map.put("show_name", binding.etShowName.getText().toString());
        map.put("name", binding.etYourName.getText().toString());
        map.put("phone", binding.etYourPhoneNumber.getText().toString());
        map.put("callback_required", IS_YES);
        // The Yes and No buttons both clear this field, so after choosing No it is sent empty.
        map.put("callback_phone", binding.etConfirmationNumber.getText().toString());
        map.put("pickup_date", PICKUP_DATE);
        // Each hyphen in the chosen time becomes "and": a text "9-11" is sent as "9and11", and
        // spaces around the hyphen are kept.
        map.put("pickup_time", binding.tvPickupTime.getText().toString().replace("-", "and"));
        map.put("due_date", DUE_DATE);
        map.put("due_time", binding.tvDueTime.getText().toString().replace("-", "and"));
        map.put("pickup_address", binding.etPickupAddress.getText().toString());
        map.put("pickup_stage", binding.etStageBidgRoom.getText().toString());
        map.put("pickup_city", binding.etCity.getText().toString());
        map.put("pickup_state", binding.tvState.getText().toString());
        map.put("pickup_instruction", binding.etSpecialInstruction.getText().toString());
        map.put("pickup_zipcode", binding.etZip.getText().toString());

        RetrofitClient.getInstance().getApi().schedule(map)
                .enqueue(new Callback<OrderResp>() {
                    @Override
                    public void onResponse(Call<OrderResp> call, Response<OrderResp> response) {
                        // Logged for every HTTP response, including non-2xx ones; success is
                        // decided below.
                        Log.e("ScheduleResp", "Success");
                        // Dismissed before branching, so every outcome of a received response
                        // closes the progress dialog.
                        progressHelper.dismiss();
                        if (response.isSuccessful()) {
                            // A null body or null data throws here, and like a non-2xx response it
                            // leaves the user on step 3 with a message that the booking failed.
                            try {
                                Intent intent = new Intent(ScheduleActivity.this, OrderDetailActivity.class);
                                intent.putExtra("OrderDetailInfo", Objects.requireNonNull(response.body().getData()));
                                startActivity(intent);
                                // Finishing removes the form from the back stack, so Back from the
                                // order detail does not return to a submitted form.
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppUtil.showRequestFailedAlert(ScheduleActivity.this);
                            }
                        } else {
                            AppUtil.showRequestFailedAlert(ScheduleActivity.this);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderResp> call, Throwable t) {
                        // Reached on network or conversion errors, not on HTTP error codes. The
                        // progress dialog is dismissed here as well.
                        t.printStackTrace();
                        Log.e("ScheduleResp", "Fail");
                        progressHelper.dismiss();
                        AppUtil.showRequestFailedAlert(ScheduleActivity.this);
                    }
                });
    }
}
