/*
 * Holds the moon's azimuth, altitude and distance, plus its zodiac sign at two moments, as plain
 * fields with getters and setters.
 */
package com.evlalor.mymoonphase.models;

public class MoonPosition {

    private double azimuth;
    private double altitude;
    private double distance;
    private MoonEvent.MoonZodiacLabel zodiac;
    /**
     * Kept apart from zodiac so the sign at the end of the day can differ from the sign held in
     * zodiac.
     */
    private MoonEvent.MoonZodiacLabel zodiacAtEndOfDay;

    /**
     * Leaves the numbers at 0.0 and both labels null until the setters are called.
     */
    public MoonPosition() {

    }

    public double getAzimuth() {
        return azimuth;
    }
    public void setAzimuth(double value) {
        azimuth = value;
    }

    public double getAltitude() {
        return altitude;
    }
    public void setAltitude(double value) {
        altitude = value;
    }

    public double getDistance() {
        return distance;
    }
    public void setDistance(double value) {
        distance = value;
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
