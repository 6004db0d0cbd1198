/*
 * Gathers everything shown for one moon-phase result in a single mutable object. This covers the
 * phase label, visible percentage, distance, age and altitude, plus the zodiac sign at two
 * moments. It also holds sun and moon rise and set times, golden hour and a morning and evening
 * blue hour, along with a list of upcoming MoonEvents. Every field has a plain getter and setter
 * and defaults to null or 0.0.
 */
package com.evlalor.mymoonphase.models;

import java.util.ArrayList;

public class MoonPhase {

    private MoonEvent.MoonPhaseLabel phase;
    private double visiblePercentage;
    /**
     * A RiseSetTimes may carry a null rise or set time; SunMoonAdapter shows "-" for either.
     */
    private RiseSetTimes sunRiseSet;
    private RiseSetTimes moonRiseSet;
    private double moonDistance;
    private double moonAge;
    private double altitude;
    private MoonEvent.MoonZodiacLabel zodiac;
    /**
     * Kept apart from zodiac so a sign change during the day can be shown; the two may hold
     * different labels.
     */
    private MoonEvent.MoonZodiacLabel zodiacAtEndOfDay;
    /**
     * Stored and returned as the same list object, so changes made through the getter affect this
     * MoonPhase.
     */
    private ArrayList<MoonEvent> futureEvents;
    private RiseSetTimes goldenHour;
    /**
     * Splits blue hour into separate morning and evening RiseSetTimes, unlike goldenHour, which is
     * a single pair.
     */
    private TwoStageRiseSetTimes blueHour;

    public MoonPhase() {

    }

    public MoonEvent.MoonPhaseLabel getPhase() {
        return phase;
    }
    public void setPhase(MoonEvent.MoonPhaseLabel value) {
        phase = value;
    }

    public double getVisiblePercentage() {
        return visiblePercentage;
    }
    public void setVisiblePercentage(double value) {
        visiblePercentage = value;
    }

    public RiseSetTimes getSunRiseSet() {
        return sunRiseSet;
    }
    public void setSunRiseSet(RiseSetTimes value) {
        sunRiseSet = value;
    }

    public RiseSetTimes getMoonRiseSet() {
        return moonRiseSet;
    }
    public void setMoonRiseSet(RiseSetTimes value) {
        moonRiseSet = value;
    }

    public double getMoonDistance() {
        return moonDistance;
    }
    public void setMoonDistance(double value) {
        moonDistance = value;
    }

    public double getMoonAge() {
        return moonAge;
    }
    public void setMoonAge(double value) {
        moonAge = value;
    }

    public double getAltitude() {
        return altitude;
    }
    public void setAltitude(double value) {
        altitude = value;
    }

    public ArrayList<MoonEvent> getFutureEvents() {
        return futureEvents;
    }
    public void setFutureEvents(ArrayList<MoonEvent> value) {
        futureEvents = value;
    }

    public RiseSetTimes getGoldenHour() {
        return goldenHour;
    }
    public void setGoldenHour(RiseSetTimes value) {
        goldenHour = value;
    }

    public TwoStageRiseSetTimes getBlueHour() {
        return blueHour;
    }
    public void setBlueHour(TwoStageRiseSetTimes value) {
        blueHour = value;
    }

    public MoonEvent.MoonZodiacLabel getZodiac() {
        return zodiac;
    }
    public void setZodiac(MoonEvent.MoonZodiacLabel value) {
        zodiac = value;
    }

    public MoonEvent.MoonZodiacLabel getZodiacAtEndOfDay() {
        return zodiacAtEndOfDay;
    }
    public void setZodiacAtEndOfDay(MoonEvent.MoonZodiacLabel value) {
        zodiacAtEndOfDay = value;
    }
}
