/*
 * Talks to the app's server over HttpURLConnection, forming each address by appending a path to
 * the api_base_url string. getWeatherForecasts sends a GET with the place and zone in the query
 * and turns the JSON array reply into WeatherDay objects. updateNotifications POSTs a form body
 * built from NotificationManager and SettingsManager values. Both pass their connection to
 * readBody, which turns any status other than 200 into an IOException, and both disconnect in
 * finally.
 */
package com.evlalor.mymoonphase.managers;

import android.content.Context;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.models.WeatherDay;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.TimeZone;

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
		// The zone ID is URL-encoded because IDs contain a slash: "Europe/London" becomes
		// "Europe%2FLondon". The coordinates are appended as Double.toString writes them.
		String query = "weather?lat=" + latitude + "&lon=" + longitude + "&timezone=" + encode(timeZone);
		// No separator is added here, so the resource must end where the path begins.
		HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + query).openConnection();
		try {
			JSONArray days = new JSONArray(readBody(connection));
			ArrayList<WeatherDay> forecasts = new ArrayList<>();
			// Each element must be a JSON object, or getJSONObject throws JSONException. An empty
			// array gives an empty list.
			for (int i = 0; i < days.length(); i++)
				forecasts.add(new WeatherDay(days.getJSONObject(i)));
			return forecasts;
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Sends the push token, the one it replaces and the notification settings with the time zone
	 * to the app's server, when SettingsManager says that they changed since the last send.
	 */
	public static void updateNotifications(Context context) throws IOException
	{
		// The zone is read once, so the change check, the body and setLastSentValues all use the
		// same value.
		String timeZone = TimeZone.getDefault().getID();
		if (!SettingsManager.getHasChangedSinceLastUpdate(context, timeZone))
			return;

		String body = "registration_id=" + encode(NotificationManager.getRegistrationId(context))
				+ "&old_registration_id=" + encode(NotificationManager.getOldID(context))
				+ "&" + SettingsManager.NOTIFY_FULL_MOON + "=" + SettingsManager.getFullMoon(context)
				+ "&" + SettingsManager.NOTIFY_NEW_MOON + "=" + SettingsManager.getNewMoon(context)
				+ "&" + SettingsManager.NOTIFY_FIRST + "=" + SettingsManager.getFirstQuarter(context)
				+ "&" + SettingsManager.NOTIFY_LAST + "=" + SettingsManager.getLastQuarter(context)
				+ "&" + SettingsManager.NOTIFY_SUPERMOON + "=" + SettingsManager.getSupermoon(context)
				+ "&" + SettingsManager.NOTIFY_SOL + "=" + SettingsManager.getSol(context)
				+ "&" + SettingsManager.NOTIFY_EQ + "=" + SettingsManager.getEq(context)
				+ "&timezone=" + encode(timeZone);

		HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.api_base_url) + "notifications").openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes("UTF-8"));
			}
			// The reply body is discarded; the call is made for its status check. A failure throws
			// before setLastSentValues, so the next call still sees the changes as unsent.
			readBody(connection);
			SettingsManager.setLastSentValues(context, timeZone);
		} finally {
			connection.disconnect();
		}
	}

	private static String encode(String value) throws IOException
	{
		return URLEncoder.encode(value, "UTF-8");
	}

	private static String readBody(HttpURLConnection connection) throws IOException
	{
		// For the POST the body is already written, so this is the point where the request
		// completes.
		if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new IOException("Server answered " + connection.getResponseCode());

		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1; )
				out.write(buffer, 0, read);
			// Decoding the whole buffer at once keeps a multi-byte UTF-8 character intact even
			// when it is split across two 4096-byte reads.
			return out.toString("UTF-8");
		}
	}
}
