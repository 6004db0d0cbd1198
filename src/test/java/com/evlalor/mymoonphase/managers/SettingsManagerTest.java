/*
 * Pins the change check that decides whether notification settings must be posted again.
 * getHasChangedSinceLastUpdate compares the current settings and a given time zone with what
 * setLastSentValues recorded. refreshLastSent voids that record.
 */
package com.evlalor.mymoonphase.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingSentYetCountsAsAChange() {
        assertTrue(SettingsManager.getHasChangedSinceLastUpdate(context, "Europe/Dublin"));
    }

    @Test
    public void sentValuesAreUnchangedUntilASettingOrTheTimeZoneChanges() {
        SettingsManager.setLastSentValues(context, "Europe/Dublin");
        assertFalse(SettingsManager.getHasChangedSinceLastUpdate(context, "Europe/Dublin"));
        // Settings are unchanged; only the time zone argument differs, and that alone counts as a
        // change.
        assertTrue(SettingsManager.getHasChangedSinceLastUpdate(context, "Asia/Tokyo"));

        // commit writes synchronously, so the next check reads the new NOTIFY_EQ value.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(SettingsManager.NOTIFY_EQ, true).commit();
        assertTrue(SettingsManager.getHasChangedSinceLastUpdate(context, "Europe/Dublin"));
    }

    @Test
    public void refreshLastSentForcesAChangeUntilTheNextSend() {
        SettingsManager.setLastSentValues(context, "Europe/Dublin");
        // After a refresh, the check reports a change even though nothing differs. The next
        // setLastSentValues clears this.
        SettingsManager.refreshLastSent(context);
        assertTrue(SettingsManager.getHasChangedSinceLastUpdate(context, "Europe/Dublin"));

        SettingsManager.setLastSentValues(context, "Europe/Dublin");
        assertFalse(SettingsManager.getHasChangedSinceLastUpdate(context, "Europe/Dublin"));
    }
}
