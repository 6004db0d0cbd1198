package com.evlalor.mymoonphase.managers;

import android.content.Context;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.models.WeatherDay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Requests to the app's server, whose base address is the string resource api_base_url.
 * Call these off the main thread.
 */
public class APIManager
{
	/**
	 * Cloud forecasts for a location, one WeatherDay a local date of the given time zone.
	 */
	public static ArrayList<WeatherDay> getWeatherForecasts(Context context, double latitude, double longitude, String timeZone)
			throws IOException, JSONException
	{
		String query = "weather?lat=" + latitude + "&lon=" + longitude + "&timezone=" + URLEncoder.encode(timeZone, "UTF-8");
		HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + query).openConnection();
		try {
			JSONArray days = new JSONArray(readBody(connection));
			ArrayList<WeatherDay> forecasts = new ArrayList<>();
			for (int i = 0; i < days.length(); i++)
				forecasts.add(new WeatherDay(days.getJSONObject(i)));
			return forecasts;
		} finally {
			connection.disconnect();
		}
	}

	private static String readBody(HttpURLConnection connection) throws IOException
	{
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new IOException("Server answered " + connection.getResponseCode());

		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1; )
				out.write(buffer, 0, read);
			return out.toString("UTF-8");
		}
	}
}
