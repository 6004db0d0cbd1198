/*
 * Reads one point of a forecast from JSON: a Unix timestamp in seconds and a cloud coverage value.
 */
package com.evlalor.mymoonphase.models;

import java.util.Date;

import org.json.JSONObject;

/**
 * Model class for a cloud coverage forecast at a given time
 */
public class WeatherForecast {

    private Date time;
    private double cloudCoverage;

    public WeatherForecast(JSONObject object) {
        if (object != null) {
            // The timestamp is in seconds and Date needs milliseconds, so 1500000000 becomes
            // 1500000000000. A missing timestamp reads as 0, which is the epoch.
            time = new Date(object.optLong("timestamp") * 1000);
            // optDouble gives NaN when "clouds" is missing or not a number.
            cloudCoverage = object.optDouble("clouds");
        }
    }

    public Date getTime() { return time; }
    public void setTime(Date value) { time = value; }

    public double getCloudCoverage() { return cloudCoverage; }
    public void setCloudCoverage(double value) { cloudCoverage = value; }
}
