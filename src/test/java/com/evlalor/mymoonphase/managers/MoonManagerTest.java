/*
 * Checks MoonManager.getMoonPhaseWithDate against known moon phase instants and, once a custom
 * location is saved, against Dublin's sun times. Every test starts from TestSupport.resetMemory.
 * Computed instants, ages and fractions are compared with tolerances, not exact values.
 */
package com.evlalor.mymoonphase.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evlalor.mymoonphase.TestSupport;
import com.evlalor.mymoonphase.models.MoonEvent;
import com.evlalor.mymoonphase.models.MoonPhase;

import java.time.Instant;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoonManagerTest {

    /**
     * One minute in milliseconds, the unit of Date.getTime, used to scale assertNear tolerances:
     * 30 * MINUTE is 1,800,000 ms.
     */
    private static final long MINUTE = 60 * 1000;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetMemory() throws Exception {
        // Runs before every test; the first assertion of locationBringsRiseSetTimesAndPosition
        // relies on no location being saved at that point.
        TestSupport.resetMemory();
    }

    private static Date at(String instant) {
        // Instant.parse needs the ISO-8601 form with a trailing Z or an offset; a string without
        // one throws DateTimeParseException.
        return Date.from(Instant.parse(instant));
    }

    private static void assertNear(Date expected, Date actual, long tolerance) {
        // The bound is inclusive and works in both directions: a tolerance of 3 * MINUTE accepts
        // an actual time up to 180,000 ms before or after the expected one. The message shows both
        // dates when it fails.
        assertTrue(expected + " vs " + actual, Math.abs(expected.getTime() - actual.getTime()) <= tolerance);
    }

    @Test
    public void phaseAgeAndLightFollowTheCycleOfJanuary2024() {
        // The test treats getVisiblePercentage as a fraction from 0 to 1: under 0.01 at this new
        // moon and over 0.99 at the full moon below.
        MoonPhase newMoon = MoonManager.getMoonPhaseWithDate(context, at("2024-01-11T11:57:00Z"));
        assertEquals(MoonEvent.MoonPhaseLabel.NEW, newMoon.getPhase());
        assertTrue(newMoon.getVisiblePercentage() < 0.01);

        MoonPhase firstQuarter = MoonManager.getMoonPhaseWithDate(context, at("2024-01-18T03:53:00Z"));
        assertEquals(MoonEvent.MoonPhaseLabel.FIRST_QUARTER, firstQuarter.getPhase());
        // Passes for any moon age from 7.0 to 7.8; the full moon check below accepts 14.47 to
        // 15.07.
        assertEquals(7.4, firstQuarter.getMoonAge(), 0.4);

        MoonPhase full = MoonManager.getMoonPhaseWithDate(context, at("2024-01-25T17:54:00Z"));
        assertEquals(MoonEvent.MoonPhaseLabel.FULL, full.getPhase());
        assertEquals(14.77, full.getMoonAge(), 0.3);
        assertTrue(full.getVisiblePercentage() > 0.99);

        // This instant falls between the last quarter and the next new moon listed in the
        // following test, so its label is the waning one.
        MoonPhase waningCrescent = MoonManager.getMoonPhaseWithDate(context, at("2024-02-06T12:00:00Z"));
        assertEquals(MoonEvent.MoonPhaseLabel.WANING_CRESCENT, waningCrescent.getPhase());
    }

    @Test
    public void futureEventsAreTheNextFourPhasesInDateOrder() {
        // Half a day after the new moon above, so the next event is the first quarter, not another
        // new moon.
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(context, at("2024-01-12T00:00:00Z"));

        assertEquals(4, phase.getFutureEvents().size());
        MoonEvent.MoonPhaseLabel[] order = {MoonEvent.MoonPhaseLabel.FIRST_QUARTER, MoonEvent.MoonPhaseLabel.FULL,
                MoonEvent.MoonPhaseLabel.LAST_QUARTER, MoonEvent.MoonPhaseLabel.NEW};
        // Index-aligned with order; each event may differ from its listed instant by up to 30
        // minutes either way.
        Date[] dates = {at("2024-01-18T03:53:00Z"), at("2024-01-25T17:54:00Z"), at("2024-02-02T23:18:00Z"), at("2024-02-09T22:59:00Z")};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], phase.getFutureEvents().get(i).getEvent());
            assertNear(dates[i], phase.getFutureEvents().get(i).getDate(), 30 * MINUTE);
        }
    }

    @Test
    public void locationBringsRiseSetTimesAndPosition() throws Exception {
        // Before any location is saved, the sun rise and set data is null.
        assertNull(MoonManager.getMoonPhaseWithDate(context, at("2024-06-21T12:00:00Z")).getSunRiseSet());

        // The saved time zone matters only for the local times in the comment below; the
        // assertions compare UTC instants.
        TestSupport.saveCustomLocation(context, "Dublin, Ireland", 53.35, -6.26, "Europe/Dublin");
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(context, at("2024-06-21T12:00:00Z"));

        // Dublin's longest day: sunrise 04:57 and sunset 21:57 Irish summer time.
        assertNear(at("2024-06-21T03:57:00Z"), phase.getSunRiseSet().getRiseTime(), 3 * MINUTE);
        assertNear(at("2024-06-21T20:57:00Z"), phase.getSunRiseSet().getSetTime(), 3 * MINUTE);
        // Both bounds are exclusive.
        assertTrue(phase.getMoonDistance() > 356000 && phase.getMoonDistance() < 407000);
        assertNotNull(phase.getMoonRiseSet());
        assertNotNull(phase.getZodiac());
        assertNotNull(phase.getBlueHour().getEveningTimes());
        // The golden hour must end before sunset.
        assertTrue(phase.getGoldenHour().getSetTime().before(phase.getSunRiseSet().getSetTime()));
    }
}
