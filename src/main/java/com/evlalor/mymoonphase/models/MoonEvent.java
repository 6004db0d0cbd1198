/*
 * Describes one moon event: a date, a phase label and a numeric phase value. It also defines the
 * phase and zodiac label enums that MoonPhase and MoonPosition share.
 */
package com.evlalor.mymoonphase.models;

import java.util.Date;

public class MoonEvent {

    public enum MoonPhaseLabel {
        FULL,
        NEW,
        FIRST_QUARTER,
        LAST_QUARTER,
        WAXING_CRESCENT,
        WAXING_GIBBOUS,
        WANING_CRESCENT,
        WANING_GIBBOUS,
        /**
         * Stands for the case where no phase label applies.
         */
        NONE
    }

    public enum MoonZodiacLabel {
        ARIES,
        TAURUS,
        GEMINI,
        CANCER,
        LEO,
        VIRGO,
        LIBRA,
        SCORPIO,
        SAGITTARIUS,
        CAPRICORN,
        AQUARIUS,
        PISCES
    }

    private Date date;
    private MoonPhaseLabel event;
    private double phaseValue;

    /**
     * Leaves the date and label null and the phase value 0.0 until the setters are called.
     */
    public MoonEvent() {

    }

    public Date getDate() {
        return date;
    }
    public void setDate(Date value) {
        date = value;
    }

    public MoonPhaseLabel getEvent() {
        return event;
    }
    public void setEvent(MoonPhaseLabel value) {
        event = value;
    }

    public double getPhaseValue() {
        return phaseValue;
    }
    public void setPhaseValue(double value) {
        phaseValue = value;
    }
}
