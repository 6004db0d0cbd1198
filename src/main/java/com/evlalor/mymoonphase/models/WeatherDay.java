/*
 * Builds one day's weather from a JSON object that has a "date" string and a "times" array. Each
 * element of the array becomes a WeatherForecast. Elements that fail to parse are logged and
 * skipped, so one bad entry does not lose the rest of the day.
 */
package com.evlalor.mymoonphase.models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WeatherDay class representing collection of individual weather forecasts
 * by time for a given date
 */
public class WeatherDay {
    private String dateString;
    private ArrayList<WeatherForecast> forecasts;

    /**
     * With a null object both fields stay null; with a non-null object forecasts is at least an
     * empty list.
     */
    public WeatherDay(JSONObject object) {
        if (object != null) {
            // optString gives an empty string when "date" is missing rather than throwing.
            dateString = object.optString("date");
            forecasts = new ArrayList<>();
            // A missing or non-array "times" leaves forecasts empty instead of failing.
            JSONArray timesArray = object.optJSONArray("times");
            if (timesArray != null) {
                for (int j = 0; j < timesArray.length(); j++) {
                    try {
                        // The cast throws for an element that is not an object. The catch below
                        // prints the error and moves on to the next element.
                        JSONObject timeObject = (JSONObject)timesArray.get(j);
                        if (timeObject != null) {
                            WeatherForecast forecast = new WeatherForecast(timeObject);
                            forecasts.add(forecast);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    public String getDateString() { return dateString; }
    public void setDateString(String value) { dateString = value; }

    public ArrayList<WeatherForecast> getForecasts() { return forecasts; }
    public void setForecasts(ArrayList<WeatherForecast> value) { forecasts = value; }
}
