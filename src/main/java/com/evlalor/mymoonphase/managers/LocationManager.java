package com.evlalor.mymoonphase.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

/**
 * Keeps the device's last location fix: in memory for this run, and in preferences so that a
 * later start still has it.
 */
public class LocationManager
{
	private static final String PREFERENCES = "LastLocation";
	private static final String LATITUDE = "latitude";
	private static final String LONGITUDE = "longitude";

	private static Location lastLocation;

	/**
	 * The last fix of this run, or null.
	 */
	public static Location lastLocation()
	{
		return lastLocation;
	}

	/**
	 * Keeps a new fix in memory and in preferences.
	 */
	public static void setLocation(Context context, Location location)
	{
		lastLocation = location;
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putLong(LATITUDE, Double.doubleToRawLongBits(location.getLatitude()))
				.putLong(LONGITUDE, Double.doubleToRawLongBits(location.getLongitude()))
				.apply();
	}

	/**
	 * The last fix kept in preferences, or null when none was ever kept.
	 */
	public static Location lastCachedLocation(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		if (!prefs.contains(LATITUDE) || !prefs.contains(LONGITUDE))
			return null;

		Location location = new Location(PREFERENCES);
		location.setLatitude(Double.longBitsToDouble(prefs.getLong(LATITUDE, 0)));
		location.setLongitude(Double.longBitsToDouble(prefs.getLong(LONGITUDE, 0)));
		return location;
	}
}
