/*
 * Checks how the order detail screen lays out an order built from JSON: the combined date, address
 * and contact lines, the callback wording, the received time, the two dial actions and the hiding
 * of empty sections. detail() parses the JSON with Gson and passes the result in the intent extra
 * that the screen reads.
 */
package com.aldatro.aldatro;

import android.content.Intent;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.aldatro.aldatro.models.OrderDetailInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailActivityTest extends ScreenTestBase {

    private static OrderDetailActivity detail(String json) {
        OrderDetailInfo order = new Gson().fromJson(json, OrderDetailInfo.class);
        // The key "OrderDetailInfo" is the one the list screen also uses when it opens a detail.
        Intent intent = new Intent().putExtra("OrderDetailInfo", order);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheOrderAndDialsBothNumbers() {
        OrderDetailActivity screen = detail("{\"show_name\":\"Hamlet\",\"name\":\"Ann Lee\",\"phone\":\"(555) 010-0200\","
                + "\"callback_required\":\"1\",\"callback_phone\":\"(555) 010-0300\",\"pickup_date\":\"01/15/2027\","
                + "\"pickup_time\":\"10am and 12pm\",\"due_date\":\"01/20/2027\",\"due_time\":\"8am and 10am\","
                + "\"pickup_address\":\"1 Stage Rd\",\"pickup_city\":\"Burbank\",\"pickup_state\":\"California\","
                + "\"pickup_zipcode\":\"91501\",\"pickup_instruction\":\"Side door\",\"created_at\":\"1800000000\"}");
        // Date and time go on two lines, with "Between " put before the time range.
        assertEquals("01/15/2027\nBetween 10am and 12pm", text(screen, R.id.tvOrderTime));
        // The address comes first, then the city, a space, the state, a comma and the zip with no
        // space, as in Burbank California,91501.
        assertEquals("1 Stage Rd\nBurbank California,91501", text(screen, R.id.tvPickupFrom));
        assertEquals("01/20/2027\nBetween 8am and 10am", text(screen, R.id.tvDueTime));
        assertEquals("Side door", text(screen, R.id.tvSpecialInstruction));
        assertEquals("Ann Lee\nHamlet\n(555) 010-0200", text(screen, R.id.tvRequestedBy));
        assertEquals("Yes - please call (555) 010-0300 to confirm pick up time", text(screen, R.id.tvCallbackRequested));
        // created_at holds seconds, so 1800000000 times 1000 gives the milliseconds that
        // DateFormat needs, formatted in the default time zone.
        assertEquals(DateFormat.format("MM/dd/yy\nhh:mm:ss", 1800000000000L).toString(), text(screen, R.id.tvReceived));

        click(screen, R.id.ivPhone);
        // The phone icon dials a fixed number that is not taken from the order.
        assertEquals("tel:555-010-0100", shadowOf(screen).getNextStartedActivity().getDataString());
        Spanned thanks = (Spanned) ((TextView) screen.findViewById(R.id.tvThankyou)).getText();
        // The first clickable span in the thank-you text must cover exactly the customer's phone
        // number.
        ClickableSpan customer = thanks.getSpans(0, thanks.length(), ClickableSpan.class)[0];
        assertEquals("(555) 010-0200", thanks.subSequence(thanks.getSpanStart(customer), thanks.getSpanEnd(customer)).toString());
        customer.onClick(screen.findViewById(R.id.tvThankyou));
        // peek leaves the intent queued, so the next line can take it and check its number, which
        // is kept exactly as typed.
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).peekNextStartedActivity().getAction());
        assertEquals("tel:(555) 010-0200", shadowOf(screen).getNextStartedActivity().getData().toString());

        click(screen, R.id.btnDone);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hidesAnEmptyDueLineAndInstructionAndSaysWhenNoCallbackIsNeeded() {
        // An empty due_date and an empty pickup_instruction hide their sections, and the fields
        // left out of the JSON are null.
        OrderDetailActivity screen = detail("{\"name\":\"Ann Lee\",\"phone\":\"5550100200\",\"callback_required\":\"0\","
                + "\"due_date\":\"\",\"pickup_instruction\":\"\",\"created_at\":\"1800000000\"}");
        assertEquals(View.GONE, visibility(screen, R.id.tvDueTime));
        assertEquals(View.GONE, visibility(screen, R.id.llSpecialInstruction));
        // callback_required "0" gives "(Not necessary)" with no callback number.
        assertEquals("(Not necessary)", text(screen, R.id.tvCallbackRequested));
    }
}
