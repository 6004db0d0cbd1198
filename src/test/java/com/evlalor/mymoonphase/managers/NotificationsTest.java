/*
 * Drives notification sign-up end to end. TestSupport.startServer returns the list that collects
 * posted sign-ups, and signUpsBefore records its size so each test counts only its own posts. One
 * test starts MainActivity with Play services reported present through the shadow in @Config. It
 * then follows the first sign-up, the settings dialog and a token refresh. The other tests check
 * that unchanged settings post nothing, and that without Play services nothing registers.
 */
package com.evlalor.mymoonphase.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.ShadowPlayServicesPresent;
import com.evlalor.mymoonphase.TestSupport;
import com.evlalor.mymoonphase.controllers.MainActivity;
import com.google.android.gms.iid.InstanceID;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private List<Map<String, String>> signUps;
    private int signUpsBefore;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetMemory();
        signUps = TestSupport.startServer();
        // Sizes are compared to this snapshot, never to zero, so the assertions do not depend on
        // the list starting empty.
        signUpsBefore = signUps.size();
    }

    private MainActivity startWithPlayServices() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both conditions together: the settings dialog is the latest dialog and at
        // least one sign-up has arrived. assertTrue fails the test if runUntil reports the
        // condition unmet.
        assertTrue(TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && signUps.size() > signUpsBefore));
        return activity;
    }

    private Map<String, String> lastSignUp() {
        // Precondition: at least one sign-up exists; an empty list throws
        // IndexOutOfBoundsException.
        return signUps.get(signUps.size() - 1);
    }

    @Test
    @Config(shadows = ShadowPlayServicesPresent.class)
    public void aStartWithPlayServicesSignsUpAndAsksOnce() throws Exception {
        MainActivity activity = startWithPlayServices();

        String token = NotificationManager.getRegistrationId(context);
        // The stored registration id must equal the InstanceID token for the gcm_id sender and the
        // "GCM" scope.
        assertEquals(InstanceID.getInstance(context).getToken(context.getString(R.string.gcm_id), "GCM", null), token);
        assertEquals(signUpsBefore + 1, signUps.size());
        assertEquals(token, lastSignUp().get("registration_id"));
        // A first registration posts an empty old_registration_id. A refresh posts the previous
        // token instead (see below).
        assertEquals("", lastSignUp().get("old_registration_id"));
        // Defaults as posted: full_moon and supermoon on, new_moon off.
        assertEquals("true", lastSignUp().get("full_moon"));
        assertEquals("true", lastSignUp().get("supermoon"));
        assertEquals("false", lastSignUp().get("new_moon"));
        assertEquals(TimeZone.getDefault().getID(), lastSignUp().get("timezone"));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(7, choices.getCount());
        assertTrue(choices.isItemChecked(0));
        assertFalse(choices.isItemChecked(1));
        // Item 1 starts unchecked. Clicking it and then the positive button turns new_moon on, and
        // a second sign-up is posted.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(TestSupport.runUntil(() -> signUps.size() == signUpsBefore + 2));
        assertTrue(SettingsManager.getNewMoon(context));
        assertEquals("true", lastSignUp().get("new_moon"));

        // A refreshed token keeps the old one, forces a send and asks no more.
        NotificationManager.registerInBackground(activity);
        assertTrue(TestSupport.runUntil(() -> signUps.size() == signUpsBefore + 3));
        assertEquals(token, lastSignUp().get("old_registration_id"));
        assertEquals(token, NotificationManager.getOldID(context));
        // Lets queued work run before checking that the refresh showed no new dialog.
        TestSupport.runUntil(() -> true);
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unchangedSettingsSendNothing() throws Exception {
        // Records the current settings with the default time zone as already sent, so
        // updateNotifications finds no change.
        SettingsManager.setLastSentValues(context, TimeZone.getDefault().getID());

        APIManager.updateNotifications(context);

        assertEquals(signUpsBefore, signUps.size());
    }

    @Test
    public void withoutPlayServicesNothingRegisters() throws Exception {
        // This test has no @Config shadow, so Play services counts as absent under Robolectric.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.runUntil(() -> true);

        assertEquals("", NotificationManager.getRegistrationId(context));
        assertEquals(signUpsBefore, signUps.size());
        Dialog errorDialog = ShadowDialog.getLatestDialog();
        assertTrue(errorDialog.isShowing());
        // Some other dialog must be showing, not the settings AlertDialog.
        assertFalse(errorDialog instanceof AlertDialog);
    }
}
