package com.evlalor.mymoonphase.managers;

import com.evlalor.mymoonphase.models.WeatherDay;

import java.util.ArrayList;

/**
 * Keeps the data fetched from the app's server in memory.
 */
public class DataManager
{
	/**
	 * Null until the first forecasts arrive.
	 */
	private static ArrayList<WeatherDay> weatherForecasts;

	public static ArrayList<WeatherDay> getWeatherForecasts()
	{
		return weatherForecasts;
	}

	public static void setWeatherForecasts(ArrayList<WeatherDay> value)
	{
		weatherForecasts = value;
	}
}
