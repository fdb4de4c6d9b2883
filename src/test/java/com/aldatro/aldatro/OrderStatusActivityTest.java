/*
 * Tests the order status enquiry form. A filled form is sent and its fields reach the server's
 * recorded enquiries, a failed send keeps the form open, and empty required fields block sending
 * one at a time.
 */
package com.aldatro.aldatro;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderStatusActivityTest extends ScreenTestBase {

    private static void fill(OrderStatusActivity screen) {
        type(screen, R.id.etShowName, "Hamlet");
        type(screen, R.id.etTicketNumber, "T-42");
        // Months count from 0, so 2027, 1, 3 is sent as 02/03/2027.
        pickDate(screen, R.id.tvDropOffDate, 2027, 1, 3);
        pickDate(screen, R.id.tvDueDate, 2027, 1, 10);
        type(screen, R.id.etYourPhoneNumber, "5550100200");
        type(screen, R.id.etNotes, "Two coats");
    }

    @Test
    public void sendingAnEnquiryShowsItWasSentAndOkClosesTheScreen() throws Exception {
        OrderStatusActivity screen = open(home(), R.id.btnOrderStatus);
        fill(screen);
        click(screen, R.id.btnSend);

        waitFor(() -> alertMessage().startsWith("Your enquiry"));
        assertEquals("Your enquiry has been sent to Example Laundry", alertMessage());
        // The server's latest recorded enquiry holds the form's fields under the API's own key
        // names.
        Map<String, String> enquiry = API.enquiries.get(API.enquiries.size() - 1);
        assertEquals("T-42", enquiry.get("ticket_number"));
        assertEquals("02/03/2027", enquiry.get("drop_date"));
        assertEquals("02/10/2027", enquiry.get("due_date"));
        assertEquals("Two coats", enquiry.get("note"));
        // OK on the sent alert closes the screen, while the failure alert in the next test must
        // leave it open.
        pressOk();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEnquiryThatCannotBeSentSaysSoAndKeepsTheForm() {
        OrderStatusActivity screen = Robolectric.setupActivity(OrderStatusActivity.class);
        fill(screen);
        failsWhileApiIsDown(() -> click(screen, R.id.btnSend));
        pressOk();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void sendStopsAtTheFirstEmptyFieldInFormOrder() {
        OrderStatusActivity screen = Robolectric.setupActivity(OrderStatusActivity.class);
        int sent = API.enquiries.size();
        // Each pass sends, expects only the current field to be red and the next one not yet, then
        // fills the current one, and the loop ends before a complete form is sent.
        int[] fields = {R.id.etShowName, R.id.etTicketNumber, R.id.tvDropOffDate, R.id.tvDueDate, R.id.etYourPhoneNumber};
        for (int i = 0; i < fields.length; i++) {
            click(screen, R.id.btnSend);
            assertTrue(isRed(screen, fields[i]));
            if (i + 1 < fields.length) {
                assertFalse(isRed(screen, fields[i + 1]));
            }
            if (fields[i] == R.id.tvDropOffDate || fields[i] == R.id.tvDueDate) {
                pickDate(screen, fields[i], 2027, 1, 3);
            } else {
                type(screen, fields[i], "x");
            }
        }
        // The count is unchanged, so none of the blocked sends reached the server.
        assertEquals(sent, API.enquiries.size());
    }
}
