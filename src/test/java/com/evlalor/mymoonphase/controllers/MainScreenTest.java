/*
 * Starts MainActivity under Robolectric and checks what MainFragment shows: phase title, age,
 * distance, sun rows, the date list and the cycle chart. It also covers the clock ticking, picking
 * a day, tablet stars, a custom location's time zone and the miles setting. Each test clears
 * static memory first, builds the activity through start and reads views by id. Some tests change
 * the default time zone, which @After puts back from the value captured when the test object was
 * built.
 */
package com.evlalor.mymoonphase.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.TestSupport;
import com.evlalor.mymoonphase.managers.MoonManager;
import com.evlalor.mymoonphase.models.MoonPhase;
import com.evlalor.mymoonphase.views.LineGraph;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Captured before any test changes it, so restoreZone can put it back.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Before
    public void resetMemory() throws Exception {
        TestSupport.resetMemory();
    }

    /**
     * setup runs the activity through create, start and resume; idling the looper then runs posted
     * work before the fragment is looked up by its id.
     */
    private MainFragment start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String row(int index) {
        RecyclerView rows = activity.findViewById(R.id.sunMoonRecyclerView);
        // Rows 2 and 3 of this list hold sunrise and sunset, as the assertions below show.
        return ((TextView) rows.getChildAt(index).findViewById(R.id.timeValue)).getText().toString();
    }

    @Test
    public void mainScreenShowsTheMoonForNow() throws Exception {
        TestSupport.saveCustomLocation(RuntimeEnvironment.getApplication(), "Dublin, Ireland", 53.35, -6.26, "Europe/Dublin");
        MainFragment fragment = start();
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(activity, fragment.selectedDate);

        // The title must be one of the eight phase names followed by a whole-number percentage in
        // brackets, such as "Waxing Gibbous (73%)".
        assertTrue(text(R.id.moonTitle).matches("(New Moon|Full Moon|First Quarter|Last Quarter|Waxing Crescent|Waning Crescent|Waxing Gibbous|Waning Gibbous) \\(\\d+%\\)"));
        assertEquals(String.format(Locale.getDefault(), "%.1f days", phase.getMoonAge()), text(R.id.moonAge));
        assertTrue(text(R.id.moonDistance).endsWith(" km"));
        assertEquals(activity.getString(R.string.more_information), text(R.id.moreInformation));
        assertEquals("Current Zodiac", text(R.id.moonZodiacLabel));
        assertFalse(fragment.starBackgroundView.tablet);

        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        // Times are formatted in Europe/Dublin because the saved location's zone, not the
        // device's, decides the times shown.
        timeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Dublin"));
        assertEquals(timeFormat.format(phase.getSunRiseSet().getRiseTime()), row(2));
        assertEquals(timeFormat.format(phase.getSunRiseSet().getSetTime()), row(3));
        // The golden hour text begins with the sunrise time, then " - ".
        assertTrue(text(R.id.goldenHourText).startsWith(row(2) + " - "));

        RecyclerView dates = activity.findViewById(R.id.dateRecyclerView);
        // The date list offers 28 days.
        assertEquals(28, dates.getAdapter().getItemCount());

        ArrayList<LineGraph.Line.LinePoint> points = ((LineGraph) activity.findViewById(R.id.nextCycleChart)).getLines().get(0).getPoints();
        // The chart plots four points. The label's first line names the phase: New sits at 0, Full
        // at 100 and the other two at 50.
        assertEquals(4, points.size());
        for (LineGraph.Line.LinePoint point : points) {
            String name = point.getLabel().split("\n")[0];
            assertEquals(name.equals("New") ? 0 : name.equals("Full") ? 100 : 50, point.getValue(), 0);
        }
    }

    @Test
    public void theScreenKeepsUpWithTheClock() throws Exception {
        MainFragment fragment = start();
        Date created = fragment.selectedDate;

        // The short sleep ensures the date set on resume is strictly later than the one from
        // creation.
        Thread.sleep(20);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.selectedDate.after(created));

        // The timer's next tick, 3 s on, draws the moon of that instant.
        double age = fragment.selectedPhase.getMoonAge();
        // Sleeping 3.2 s passes the timer's 3 s tick, and the moon's age moves even in that time,
        // so the new age must differ.
        Thread.sleep(3200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(age, fragment.selectedPhase.getMoonAge(), 0);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsGetTheTabletStars() {
        assertTrue(start().starBackgroundView.tablet);
    }

    @Test
    public void pickingADayShowsItsMidnight() {
        MainFragment fragment = start();
        RecyclerView dates = activity.findViewById(R.id.dateRecyclerView);

        // Child 2 is two days after today. Picking it sets the selection to that day's local
        // midnight and switches to the midnight and zodiac texts.
        dates.getChildAt(2).performClick();

        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 2);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(midnight.getTime(), fragment.selectedDate);
        assertEquals(activity.getString(R.string.more_information_midnight), text(R.id.moreInformation));
        assertEquals("Zodiacs", text(R.id.moonZodiacLabel));
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(activity, midnight.getTime());
        assertEquals(String.format(Locale.getDefault(), "%.1f days", phase.getMoonAge()), text(R.id.moonAge));

        // The same day a year on is another day too.
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        // The same date a year on is still not today, so the label stays "Zodiacs". Only today's
        // date brings back "Current Zodiac".
        fragment.changeDate(nextYear.getTime());
        assertEquals("Zodiacs", text(R.id.moonZodiacLabel));

        fragment.changeDate(new Date());
        assertEquals("Current Zodiac", text(R.id.moonZodiacLabel));
    }

    @Test
    public void customLocationTimeZoneRulesTheScreen() throws Exception {
        // The device zone is New York while the saved location is Tokyo. Sunrise and the picked
        // day's midnight must both follow Tokyo.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        TestSupport.saveCustomLocation(RuntimeEnvironment.getApplication(), "Tokyo, Japan", 35.68, 139.69, "Asia/Tokyo");
        MainFragment fragment = start();
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(activity, fragment.selectedDate);

        DateFormat tokyo = DateFormat.getTimeInstance(DateFormat.SHORT);
        tokyo.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(tokyo.format(phase.getSunRiseSet().getRiseTime()), row(2));

        // Tomorrow's midnight is built in Tokyo time. Around midnight the Tokyo date can differ
        // from the New York date, so the device calendar would give the wrong instant.
        Calendar tokyoMidnight = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
        tokyoMidnight.add(Calendar.DATE, 1);
        tokyoMidnight.set(Calendar.HOUR_OF_DAY, 0);
        tokyoMidnight.set(Calendar.MINUTE, 0);
        tokyoMidnight.set(Calendar.SECOND, 0);
        tokyoMidnight.set(Calendar.MILLISECOND, 0);
        ((RecyclerView) activity.findViewById(R.id.dateRecyclerView)).getChildAt(1).performClick();
        assertEquals(tokyoMidnight.getTime(), fragment.selectedDate);
    }

    @Test
    public void distanceIsInMilesWhenTheSettingSaysSo() throws Exception {
        TestSupport.saveCustomLocation(RuntimeEnvironment.getApplication(), "Dublin, Ireland", 53.35, -6.26, "Europe/Dublin");
        // commit writes synchronously, so the miles setting is in place before the activity starts
        // and reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("unit_of_measure", "miles").commit();
        MainFragment fragment = start();
        MoonPhase phase = MoonManager.getMoonPhaseWithDate(activity, fragment.selectedDate);

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        // Kilometres times 0.621371 with no decimals; 384400 km gives 238855.01, shown as "238,855
        // mi" in a US locale.
        assertEquals(numberFormat.format(phase.getMoonDistance() * .621371) + " mi", text(R.id.moonDistance));
    }
}
