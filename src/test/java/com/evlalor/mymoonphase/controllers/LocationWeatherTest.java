/*
 * Drives MainActivity under Robolectric through the location permission, a device fix and the
 * forecast fetch from the server started by TestSupport. It checks what LocationManager keeps and
 * which update events a listener hears. resetMemory clears UpdatesManager's listeners, so setUp
 * registers a new one in every test; it appends "location" or "data" to heard in arrival order.
 * Each test starts the activity, answers the permission request and reports a fix. It then waits
 * with runUntil until the forecast subtitle has replaced the loading text.
 */
package com.evlalor.mymoonphase.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.TestSupport;
import com.evlalor.mymoonphase.managers.LocationManager;
import com.evlalor.mymoonphase.managers.MoonImageManager;
import com.evlalor.mymoonphase.managers.UpdatesManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationWeatherTest {

    /**
     * Subtitle shown while forecasts load; the tests wait until it is gone so they never read this
     * placeholder.
     */
    private static final String FETCHING = "Fetching new weather forecasts based on your new location...";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Events in the order the listener heard them, for checking that the location change comes
     * before the data.
     */
    private final List<String> heard = new ArrayList<>();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetMemory();
        TestSupport.startServer();
        UpdatesManager.addListener(new UpdatesManager.UpdateInterface() {
            @Override
            public void dataUpdatedWithLocation() {
                heard.add("data");
            }

            @Override
            public void userLocationChanged() {
                heard.add("location");
            }
        });
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String subtitle() {
        return ((TextView) activity.findViewById(R.id.moonSubtitle)).getText().toString();
    }

    /**
     * Scrolls first because findViewHolderForAdapterPosition gives null for a row that is not laid
     * out. Each runUntil with an always-true condition makes one 50 ms pass of the main looper,
     * once for the scroll and once for the click.
     */
    private void pickDay(int index) throws Exception {
        RecyclerView dates = activity.findViewById(R.id.dateRecyclerView);
        dates.scrollToPosition(index);
        TestSupport.runUntil(() -> true);
        dates.findViewHolderForAdapterPosition(index).itemView.performClick();
        TestSupport.runUntil(() -> true);
    }

    @Test
    public void aFixIsKeptAndBringsTheForecasts() throws Exception {
        start();
        TestSupport.answerLocationPermission(activity, true);
        TestSupport.deviceFix(context, 53.35, -6.26);

        // The fix must reach both the in-memory last location and the copy cached through the
        // context.
        assertEquals(53.35, LocationManager.lastLocation().getLatitude(), 1e-9);
        assertEquals(-6.26, LocationManager.lastCachedLocation(context).getLongitude(), 1e-9);
        assertEquals("location", heard.get(0));
        assertTrue(TestSupport.runUntil(() -> heard.contains("data") && !subtitle().equals(FETCHING)));

        // stubs/forecast.csv: today 40, 10, 25, 30 %; tomorrow clear; the day after 60, 45, 20 %.
        assertEquals("Slight cloud coverage for most of the night. You should see the moon.", subtitle());
        pickDay(1);
        assertEquals("It's going to be very clear for most of the night! Enjoy the sky!", subtitle());
        pickDay(3);
        assertEquals("Very high cloud coverage. Unlikely to see sky clearly sadly.", subtitle());
        // Day 10 lies beyond the days in the stub forecast file, so no weather is known for it.
        pickDay(10);
        assertEquals("No weather information available for this date. It's probably too far in advance to accurately predict.", subtitle());
    }

    @Test
    public void customLocationNamesTheForecast() throws Exception {
        TestSupport.saveCustomLocation(context, "Dublin, Ireland", 53.35, -6.26, "Europe/Dublin");
        start();
        TestSupport.answerLocationPermission(activity, true);
        // The device reports New York while Dublin is saved. The subtitle names Dublin, so the
        // forecast text follows the custom location, not the fix.
        TestSupport.deviceFix(context, 40.0, -74.0);

        assertTrue(TestSupport.runUntil(() -> heard.contains("data") && !subtitle().equals(FETCHING)));
        assertEquals("Slight cloud coverage for most of the night in Dublin. You should see the moon.", subtitle());
        pickDay(2);
        assertTrue(subtitle(), subtitle().startsWith("Partly cloudy sky in Dublin, but you should see sky slightly more clearly after "));
    }

    @Test
    public void deniedPermissionLeavesNoFix() throws Exception {
        start();
        TestSupport.answerLocationPermission(activity, false);
        // With permission refused, the simulated fix is not taken up, so nothing is stored and no
        // event is heard.
        TestSupport.deviceFix(context, 53.35, -6.26);

        assertNull(LocationManager.lastLocation());
        assertNull(LocationManager.lastCachedLocation(context));
        assertTrue(heard.isEmpty());
        // With no location at all, the distance shows a dash instead of a figure.
        assertEquals("-", ((TextView) activity.findViewById(R.id.moonDistance)).getText().toString());
    }

    @Test
    public void theCachedFixSurvivesARestart() throws Exception {
        start();
        TestSupport.answerLocationPermission(activity, true);
        TestSupport.deviceFix(context, -33.87, 151.21);

        // Clearing memory between two starts acts like a restart: the in-memory fix is gone and
        // only the cached one remains.
        TestSupport.resetMemory();
        start();

        assertNull(LocationManager.lastLocation());
        assertEquals(-33.87, LocationManager.lastCachedLocation(context).getLatitude(), 1e-9);
        // Age 5.0 gives moon23, the southern image seen in MoonImageManagerTest, so the cached
        // Sydney fix alone places the user south.
        assertEquals(R.drawable.moon23, MoonImageManager.getMoonImageForAge(context, 5.0));
        assertTrue(((TextView) activity.findViewById(R.id.moonDistance)).getText().toString().endsWith(" km"));
    }
}
