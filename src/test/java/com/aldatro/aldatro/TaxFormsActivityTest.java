/*
 * Drives the tax-forms screen through the ScreenTestBase helpers and checks three things: the
 * request it sends, the alert text it shows, and whether OK closes it. A successful send closes
 * the screen. A failed send keeps it open. Missing or bad input is stopped before any request goes
 * out.
 */
package com.aldatro.aldatro;

import com.aldatro.aldatro.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TaxFormsActivityTest extends ScreenTestBase {

    @Test
    public void requestingAFormShowsTheServersMessageAndOkClosesTheScreen() throws Exception {
        TaxFormsActivity screen = open(home(), R.id.btnTaxForms);
        click(screen, R.id.radioButton3);
        type(screen, R.id.etEmail, "ann@example.com");
        click(screen, R.id.btnSend);

        // Wait for the alert text that starts "The " so the assertion below reads the server's
        // reply and not an earlier message.
        waitFor(() -> alertMessage().startsWith("The "));
        assertEquals("The Resale certificate form will be emailed to ann@example.com", alertMessage());
        // The newest entry in formRequests is taken to be the request this click just sent.
        Map<String, String> request = API.formRequests.get(API.formRequests.size() - 1);
        // Choosing radioButton3 sends form_type "3".
        assertEquals("3", request.get("form_type"));
        assertEquals(PreferenceManager.getUserInfo().getId(), request.get("user_id"));
        pressOk();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFormRequestThatCannotBeSentSaysSoAndKeepsTheScreen() {
        home();
        TaxFormsActivity screen = Robolectric.setupActivity(TaxFormsActivity.class);
        click(screen, R.id.radioButton1);
        type(screen, R.id.etEmail, "ann@example.com");
        failsWhileApiIsDown(() -> click(screen, R.id.btnSend));
        pressOk();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFormAndAValidEmailAreRequiredBeforeSending() {
        home();
        int sent = API.formRequests.size();
        TaxFormsActivity screen = Robolectric.setupActivity(TaxFormsActivity.class);
        click(screen, R.id.btnSend);
        assertEquals("Please select tax form", alertMessage());

        click(screen, R.id.radioButton1);
        click(screen, R.id.btnSend);
        // An empty email gives no alert here, only a red field.
        assertTrue(isRed(screen, R.id.etEmail));

        type(screen, R.id.etEmail, "ann@");
        click(screen, R.id.btnSend);
        assertEquals("Please enter valid email address", alertMessage());
        assertEquals(sent, API.formRequests.size());
    }
}
