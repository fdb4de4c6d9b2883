/*
 * Shows one order that the caller passes as a serialized OrderDetailInfo extra. onCreate reads the
 * extra before setOrderData fills the text views. Empty due and instruction rows are hidden, and
 * the Unix-seconds creation stamp becomes a readable date. Two helpers build texts whose
 * phone-number span opens the dialer, using fixed character offsets into their sentences. Back and
 * Done both leave the screen.
 */
package com.aldatro.aldatro;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aldatro.aldatro.databinding.ActivityOrderDetailBinding;
import com.aldatro.aldatro.models.OrderDetailInfo;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.util.Calendar;
import java.util.Locale;

public class OrderDetailActivity extends AppCompatActivity {

    private ActivityOrderDetailBinding binding;

    private OrderDetailInfo orderDetailInfo;

    private ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressHelper = new ProgressHelper(this);
        initHeader();

        // The extra is null if the caller did not supply it, and setOrderData uses it without a
        // check, so every caller must pass it under this key.
        orderDetailInfo = (OrderDetailInfo) getIntent().getSerializableExtra("OrderDetailInfo");
        setOrderData();
    }

    private void setOrderData() {
        setThankYouText();
        setCallUsText();

        // Pickup and due dates and times are shown as the server sent them; only created_at is
        // reformatted here.
        binding.tvOrderTime.setText(orderDetailInfo.getPickup_date() + "\n"+"Between "+orderDetailInfo.getPickup_time());
        binding.tvPickupFrom.setText(orderDetailInfo.getPickup_address()+"\n"+
                orderDetailInfo.getPickup_city()+" "+orderDetailInfo.getPickup_state()
                +","+orderDetailInfo.getPickup_zipcode());

        // The due row is shown only when due_date is non-null and non-empty; otherwise GONE
        // collapses it so it takes no space.
        if(orderDetailInfo.getDue_date()!=null && orderDetailInfo.getDue_date().length()>0) {
            binding.tvDueTime.setText(orderDetailInfo.getDue_date() + "\n" + "Between " + orderDetailInfo.getDue_time());
            binding.tvDueTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvDueTime.setVisibility(View.GONE);
        }

        if(orderDetailInfo.getPickup_instruction()!=null && orderDetailInfo.getPickup_instruction().length()>0) {
            binding.tvSpecialInstruction.setText(orderDetailInfo.getPickup_instruction());
            binding.llSpecialInstruction.setVisibility(View.VISIBLE);
        }
        else {
            binding.llSpecialInstruction.setVisibility(View.GONE);
        }
        binding.tvRequestedBy.setText(orderDetailInfo.getName()+"\n"+orderDetailInfo.getShow_name()
                +"\n"+orderDetailInfo.getPhone());
        // Only the exact string "0" means no callback. Any other value, an empty string included,
        // shows the callback phone. The value must be non-null.
        if (orderDetailInfo.getCallback_required().equals("0"))
            binding.tvCallbackRequested.setText("(Not necessary)");
        else
            binding.tvCallbackRequested.setText("Yes - please call "+orderDetailInfo.getCallback_phone()+
                    " to confirm pick up time");
        // created_at must be whole seconds since the epoch as digits; a non-numeric value makes
        // parseLong throw.
        Long timeStamp = Long.parseLong(orderDetailInfo.getCreated_at());

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // Seconds times 1000 gives the milliseconds Calendar expects, for example 1000 s becomes
        // 1,000,000 ms.
        calendar.setTimeInMillis(timeStamp * 1000);

        // Gives two lines: the date with a two-digit year, then a 12-hour time with seconds and no
        // AM/PM marker.
        String date = DateFormat.format("MM/dd/yy\nhh:mm:ss", calendar).toString();

        binding.tvReceived.setText(date);
    }

    private void setCallUsText() {
        String callMobile = "555-010-0100";
        String newDescription = "Please call us if anything changes\n" + callMobile+"...Thanks";

        SpannableString spannableString = new SpannableString(newDescription);

        // The prefix "Please call us if anything changes\n" is 35 characters, so the 12-character
        // number spans 35 to 47. Any edit to the prefix means recomputing this offset.
        int from = 35;
        int to = from + callMobile.length();

        ClickableSpan mClickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + callMobile));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Link styling: underlined and drawn in the app's blue colour resource.
                ds.setColor(getResources().getColor(R.color.blue));
            }
        };

        spannableString.setSpan(mClickableSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPleaseCallus.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan's onClick; the transparent
        // highlight removes the tap highlight colour.
        binding.tvPleaseCallus.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPleaseCallus.setHighlightColor(Color.TRANSPARENT);
        binding.tvPleaseCallus.setEnabled(true);

        // The phone icon dials the same number as the link text.
        binding.ivPhone.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + callMobile));
            startActivity(intent);
        });
    }

    private void setThankYouText() {
        String newDescription = "Thank you for using our Online Pickup Scheduler! we will call you at "+
                orderDetailInfo.getPhone()+" if we have any problems ...";

        SpannableString spannableString = new SpannableString(newDescription);

        // The prefix up to and including "at " is 69 characters, so the span starts at the
        // customer's phone number and runs for its length.
        int from = 69;
        int to = from + orderDetailInfo.getPhone().length();

        ClickableSpan mClickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                intent.setData(Uri.parse("tel:" + orderDetailInfo.getPhone()));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(R.color.blue));
            }
        };

        spannableString.setSpan(mClickableSpan, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvThankyou.setText(spannableString);
        binding.tvThankyou.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvThankyou.setHighlightColor(Color.TRANSPARENT);
        binding.tvThankyou.setEnabled(true);
    }

    private void initHeader() {
        // This layout's back icon is made visible here; the back icon and the Done button both go
        // back.
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.btnDone.setOnClickListener(view -> onBackPressed());
    }
}
