/*
 * Holds a named place with its latitude, longitude and time zone name as plain fields with getters
 * and setters, and can be serialized.
 */
package com.evlalor.mymoonphase.models;

import java.io.Serializable;

public class CustomLocation implements Serializable {

    private String locationName;
    private double latitude;
    private double longitude;
    private String timezoneName;

    /**
     * Leaves both strings null and both coordinates 0.0 until the setters are called.
     */
    public CustomLocation() {

    }

    public String getLocationName() {
        return locationName;
    }
    public void setLocationName(String value) {
        locationName = value;
    }

    public double getLatitude() {
        return latitude;
    }
    public void setLatitude(double value) {
        latitude = value;
    }

    public double getLongitude() {
        return longitude;
    }
    public void setLongitude(double value) {
        longitude = value;
    }

    public String getTimezoneName() { return timezoneName; }
    public void setTimezoneName(String value) { timezoneName = value; }
}
