/*
 * Decorates a material date picker's day cells with a small moon icon beneath days on which a new,
 * full, first-quarter or last-quarter moon falls. On the first request it builds a Calendar in the
 * saved location's time zone and decides the hemisphere from the best available latitude. Each
 * request then sets that calendar to the day, asks MoonPhaseCalculator for phases, and matches one
 * by local date. Icons are built lazily and cached per decorator, and the quarter icons swap in
 * the southern hemisphere. Nothing is parceled, so a recreated decorator rebuilds everything on
 * demand.
 */
package com.evlalor.mymoonphase.views;

import H4.LocationUtils;
import H4.MoonPhaseCalculator;

import I4.LocationInfo;
import I4.MoonPhase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.datepicker.DayViewDecorator;
import com.evlalor.mymoonphase.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class MoonCalendarDecorator extends DayViewDecorator {
    /**
     * Cached icons, created on first use and reused for every later day. The waxing and waning
     * icons are each shared by both quarter phases, chosen by hemisphere.
     */
    private Drawable newMoonDrawable;
    private Drawable fullMoonDrawable;
    private Drawable waxingDrawable;
    private Drawable waningDrawable;
    /**
     * Built once by initCalendar and then reused, so its time zone stays fixed for this
     * decorator's lifetime; each call overwrites its date fields.
     */
    private Calendar calendar;
    /**
     * True when the chosen latitude is negative. It decides which icon each quarter phase gets,
     * and it is also fixed after the first call.
     */
    private boolean southernHemisphere;

    // Returns the moon phase icon for days on which a principal phase falls
    @Override
    public Drawable getCompoundDrawableBottom(Context context, int year, int month, int day, boolean valid, boolean selected) {
        // Setup is lazy because only this method receives a Context, and a decorator created from
        // a Parcel has no calendar yet.
        if (calendar == null) {
            initCalendar(context);
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        // Zeroing the time fields pins the calendar to midnight of the requested day in its own
        // time zone, so every call for one day passes MoonPhaseCalculator the same instant.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        ArrayList<MoonPhase> moonPhases = MoonPhaseCalculator.getMoonPhases(calendar);

        MoonPhase match = null;
        // The clone keeps the calendar's time zone, so each phase instant is read as a local date.
        // For example, a phase at 23:30 UTC on the 5th reads as 01:30 on the 6th in a UTC+2 zone
        // and marks the 6th. The month is compared in the same zero-based form that was set above.
        Calendar matchCal = (Calendar) calendar.clone();
        for (MoonPhase moonPhase : moonPhases){
            matchCal.setTime(moonPhase.getDate());
            if (matchCal.get(Calendar.YEAR) == year &&
                    matchCal.get(Calendar.MONTH) == month &&
                    matchCal.get(Calendar.DAY_OF_MONTH) == day){
                match = moonPhase;
                // The first phase on the day wins; any later phase on the same date is ignored.
                break;
            }
        }
        if (match == null){
            return null;
        }
        // Invalid days get no icon even when a phase matches, though the phase search has already
        // run for them.
        if(!valid) return null;

        Resources resources = context.getResources();
        // Converts dp to pixels for the current density, and the int cast truncates. At density
        // 2.0 the inset is 10 px and the icon 28 px; at 1.5 it is 7.5 truncated to 7, and 21.
        int inset = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, resources.getDisplayMetrics());
        int moonPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, resources.getDisplayMetrics());

        // The bounds are moonPx wide and moonPx + inset tall, with the inset left blank below the
        // icon. The sizes are fixed when each drawable is first made and are not recomputed on
        // later calls.
        if (match.getPhase() == MoonPhase.Phase.FULL){
            if (fullMoonDrawable == null) {
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon5, null);
                fullMoonDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                fullMoonDrawable.setBounds(0,0,moonPx,moonPx + inset);
            }
            return fullMoonDrawable;
        } else if (match.getPhase() == MoonPhase.Phase.NEW){
            if (newMoonDrawable == null) {
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon7, null);
                newMoonDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                newMoonDrawable.setBounds(0,0,moonPx,moonPx + inset);
            }
            return newMoonDrawable;
        } else if (match.getPhase() == MoonPhase.Phase.FIRST_QUARTER){
            // In the southern hemisphere the quarter icons swap: the first quarter shows the icon
            // the north uses for the last quarter, and the reverse.
            if (!southernHemisphere) {
                if (waxingDrawable == null) {
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon4, null);
                    waxingDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                    waxingDrawable.setBounds(0,0,moonPx,moonPx + inset);
                }
                return waxingDrawable;
            } else {
                if (waningDrawable == null) {
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon6, null);
                    waningDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                    waningDrawable.setBounds(0,0,moonPx,moonPx + inset);
                }
                return waningDrawable;
            }
        } else if (match.getPhase() == MoonPhase.Phase.LAST_QUARTER){
            if (!southernHemisphere) {
                if (waningDrawable == null) {
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon6, null);
                    waningDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                    waningDrawable.setBounds(0,0,moonPx,moonPx + inset);
                }
                return waningDrawable;
            } else {
                if (waxingDrawable == null) {
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_moon4, null);
                    waxingDrawable = new InsetDrawable(drawable, 0, 0, 0, inset);
                    waxingDrawable.setBounds(0,0,moonPx,moonPx + inset);
                }
                return waxingDrawable;
            }
        }
        // Any other phase value yields no icon.
        return null;
    }

    /**
     * Failures are printed and swallowed. Without a saved location the calendar keeps the device
     * default time zone, and a failure anywhere in the latitude chain leaves southernHemisphere
     * false.
     */
    private void initCalendar(Context context){
        calendar = Calendar.getInstance();
        LocationInfo locationInfo = null;
        try {
            locationInfo = LocationUtils.getSavedLocation(context);
        } catch (Exception e){
            e.printStackTrace();
        }
        if (locationInfo != null) {
            try {
                calendar.setTimeZone(TimeZone.getTimeZone(locationInfo.getTimeZoneId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Latitude comes from the saved location; only if there is none does it fall back to
            // the last known location, then to the device location. Each fallback getter is called
            // twice, once for the null check and once for the latitude.
            southernHemisphere = false;
            if (locationInfo != null) {
                if (locationInfo.getLatitude() < 0.0) {
                    southernHemisphere = true;
                }
            } else {
                if (LocationUtils.getLastKnownLocation() != null) {
                    if (LocationUtils.getLastKnownLocation().getLatitude() < 0.0) {
                        southernHemisphere = true;
                    }
                } else {
                    if (LocationUtils.getDeviceLocation(context) != null) {
                        if (LocationUtils.getDeviceLocation(context).getLatitude() < 0.0) {
                            southernHemisphere = true;
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null for every day; icons come only from getCompoundDrawableBottom.
     */
    @Override
    public Drawable e(Context context, int year, int month, int day, boolean valid, boolean selected) {
            return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so the cached drawables, calendar and hemisphere flag do not survive
     * parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
    /**
     * Each unparceled decorator is a fresh instance that reruns initCalendar and reloads its icons
     * on first use.
     */
    public static final Parcelable.Creator<MoonCalendarDecorator> CREATOR = new Parcelable.Creator<MoonCalendarDecorator>(){

        @Override
        public MoonCalendarDecorator createFromParcel(Parcel source) {
            return new MoonCalendarDecorator();
        }

        @Override
        public MoonCalendarDecorator[] newArray(int size) {
            return new MoonCalendarDecorator[size];
        }
    };
}
