/*
 * Tests the three-step pickup form: a full booking that reaches the server and opens the detail, a
 * failed booking that stays on step three, each step's check for its first empty field, and the
 * Yes/No callback choice. Each fill helper fills one step, and Next checks the shown step before
 * moving on. On the last step, where it reads Schedule, Next sends the booking.
 */
package com.aldatro.aldatro;

import android.content.Intent;
import android.view.View;

import com.aldatro.aldatro.models.OrderDetailInfo;
import com.aldatro.aldatro.models.OrderListResp;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ScheduleActivityTest extends ScreenTestBase {

    private static void fillStep1(ScheduleActivity screen) {
        type(screen, R.id.etShowName, "Hamlet");
        type(screen, R.id.etYourName, "Ann Lee");
        type(screen, R.id.etYourPhoneNumber, "5550100200");
    }

    private static void fillStep2(ScheduleActivity screen) {
        // Month 0 is January, so this picks 01/15/2027.
        pickDate(screen, R.id.tvPickupDate, 2027, 0, 15);
        // Position 2 of the pickup spinner books the 10am and 12pm slot, as the full booking test
        // expects.
        choose(screen, R.id.spTimePicker, 2);
        pickDate(screen, R.id.tvDueDate, 2027, 0, 20);
        choose(screen, R.id.spDueTimePicker, 1);
    }

    private static void fillStep3(ScheduleActivity screen) {
        type(screen, R.id.etPickupAddress, "1 Stage Rd");
        type(screen, R.id.etStageBidgRoom, "Stage 4");
        type(screen, R.id.etCity, "Burbank");
    }

    @Test
    public void schedulingAPickupStoresTheOrderAndOpensItsDetail() throws Exception {
        MainActivity home = home();
        ScheduleActivity screen = open(home, R.id.btnSchedulePickup);
        fillStep1(screen);
        click(screen, R.id.btnNext);
        // After Next, view2's width is set to the _30sdp dimension, which marks step 2.
        assertEquals(screen.getResources().getDimensionPixelOffset(R.dimen._30sdp),
                screen.findViewById(R.id.view2).getLayoutParams().width);
        // Yes shows the confirmation number field, and the returned order holds the typed
        // 5550100300 as (555) 010-0300.
        click(screen, R.id.btnYes);
        type(screen, R.id.etConfirmationNumber, "5550100300");
        fillStep2(screen);
        click(screen, R.id.btnNext);
        // On step three, Next is relabelled Schedule, and its next click books the pickup.
        assertEquals("Schedule", text(screen, R.id.btnNext));
        fillStep3(screen);
        click(screen, R.id.btnNext);

        // The booking is asynchronous, so the looper runs until the detail screen has been
        // started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailInfo order = (OrderDetailInfo) detail.getSerializableExtra("OrderDetailInfo");
        assertEquals("01/15/2027", order.getPickup_date());
        assertEquals("10am and 12pm", order.getPickup_time());
        assertEquals("01/20/2027", order.getDue_date());
        // No state was ever typed, yet the stored order carries California.
        assertEquals("California", order.getPickup_state());
        assertEquals("1", order.getCallback_required());
        assertEquals("(555) 010-0300", order.getCallback_phone());
        // created_at must be within 60 seconds of now, so it is set when the server stores the
        // order.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(order.getCreated_at())) < 60);
        // The form closes itself after opening the detail.
        assertTrue(screen.isFinishing());

        // Asks the server directly, to confirm that the booking is stored once for this user.
        OrderListResp stored = RetrofitClient.getInstance().getApi()
                .getOrder(Map.of("user_id", PreferenceManager.getUserInfo().getId())).execute().body();
        assertEquals(1, stored.getData().size());
        assertEquals("Hamlet", stored.getData().get(0).getShow_name());
    }

    @Test
    public void aPickupThatCannotBeBookedSaysSoAndStaysOnTheLastStep() {
        // home() runs first so that a user is stored before the form is started directly.
        home();
        ScheduleActivity screen = Robolectric.setupActivity(ScheduleActivity.class);
        fillStep1(screen);
        click(screen, R.id.btnNext);
        fillStep2(screen);
        click(screen, R.id.btnNext);
        fillStep3(screen);
        failsWhileApiIsDown(() -> click(screen, R.id.btnNext));
        // After the failure alert, step three stays shown and the screen stays open, so the user
        // can try again.
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep3));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eachStepStopsAtItsFirstEmptyFieldAndSendsNothing() {
        home();
        ScheduleActivity screen = Robolectric.setupActivity(ScheduleActivity.class);
        // With only the show name filled, Next stays on step 1, turns the name red and leaves the
        // phone alone, so only the first empty field is flagged.
        type(screen, R.id.etShowName, "Hamlet");
        click(screen, R.id.btnNext);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep1));
        assertTrue(isRed(screen, R.id.etYourName));
        assertFalse(isRed(screen, R.id.etYourPhoneNumber));

        fillStep1(screen);
        click(screen, R.id.btnNext);
        // The first Next moves to step 2, and the second tries to leave it with nothing filled.
        click(screen, R.id.btnNext);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep2));
        assertTrue(isRed(screen, R.id.tvPickupDate));
        assertFalse(isRed(screen, R.id.tvPickupTime));

        // Back from step 2 returns to step 1 without any checks.
        click(screen, R.id.btnBack);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep1));
        assertEquals(View.GONE, visibility(screen, R.id.llStep2));
        // Step 1 is still filled, so Next goes straight to step 2 again.
        click(screen, R.id.btnNext);
        fillStep2(screen);
        click(screen, R.id.btnNext);
        type(screen, R.id.etPickupAddress, "1 Stage Rd");
        click(screen, R.id.btnNext);
        assertTrue(isRed(screen, R.id.etStageBidgRoom));
        assertFalse(isRed(screen, R.id.etCity));
        // Nothing was started, so no booking was sent.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Back from step 3 restores the Next label.
        click(screen, R.id.btnBack);
        assertEquals("Next", text(screen, R.id.btnNext));
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep2));
    }

    @Test
    public void yesAsksForTheConfirmationNumberAndNoHidesIt() {
        home();
        ScheduleActivity screen = Robolectric.setupActivity(ScheduleActivity.class);
        fillStep1(screen);
        click(screen, R.id.btnNext);
        type(screen, R.id.etConfirmationNumber, "5550100300");
        // Yes clears a number typed before it and dims No to half opacity.
        click(screen, R.id.btnYes);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llConformationNumber));
        assertEquals("", text(screen, R.id.etConfirmationNumber));
        assertEquals(0.5f, screen.findViewById(R.id.btnNo).getAlpha(), 0);
        fillStep2(screen);
        // With Yes chosen, an empty confirmation number blocks leaving step 2.
        click(screen, R.id.btnNext);
        assertTrue(isRed(screen, R.id.etConfirmationNumber));
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep2));

        // No hides the number and dims Yes, and step 2 then passes without it.
        click(screen, R.id.btnNo);
        assertEquals(View.GONE, visibility(screen, R.id.llConformationNumber));
        assertEquals(0.5f, screen.findViewById(R.id.btnYes).getAlpha(), 0);
        click(screen, R.id.btnNext);
        assertEquals(View.VISIBLE, visibility(screen, R.id.llStep3));
    }
}
