/*
 * Connects the screen's fragment to location and update events. onCreate registers the activity
 * with UpdatesManager and asks MyLocation for a fix; a fix is saved through LocationManager and
 * then announced with UpdatesManager.userLocationChanged. This activity's userLocationChanged
 * fetches forecasts on a background thread, stores them in DataManager and announces
 * dataUpdatedWithLocation, and its own dataUpdatedWithLocation refreshes the fragment's weather
 * label. The registration lasts from onCreate to onDestroy.
 */
package com.evlalor.mymoonphase.controllers;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.libraries.MyLocation;
import com.evlalor.mymoonphase.managers.APIManager;
import com.evlalor.mymoonphase.managers.CacheManager;
import com.evlalor.mymoonphase.managers.DataManager;
import com.evlalor.mymoonphase.managers.LocationManager;
import com.evlalor.mymoonphase.managers.NotificationManager;
import com.evlalor.mymoonphase.managers.PlayServicesManager;
import com.evlalor.mymoonphase.managers.UpdatesManager;
import com.evlalor.mymoonphase.models.CustomLocation;
import com.evlalor.mymoonphase.models.WeatherDay;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * The app's screen: hosts MainFragment, takes one location fix, fetches the cloud forecasts when
 * the location changes, and signs up for notifications when Play services is there.
 */
public class MainActivity extends MyLocation.MyLocationActivity implements UpdatesManager.UpdateInterface {

    private MainFragment mainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The layout's mainFragment must be a MainFragment, or this cast throws; both update
        // callbacks use this field.
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragment);

        // Paired with removeListener in onDestroy.
        UpdatesManager.addListener(this);

        // Without permission or a fix the app stays on what it had.
        MyLocation.getLocation(this, new MyLocation.OnLocationListener() {
            @Override
            public void onLocation(Location location) {
                // The fix is saved before the announcement because userLocationChanged falls back
                // to LocationManager.lastLocation() when no custom location is saved.
                LocationManager.setLocation(MainActivity.this, location);
                UpdatesManager.userLocationChanged();
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onNoPermission() {
            }
        });

        // Registration runs only when checkPlayServices returns true.
        if (PlayServicesManager.checkPlayServices(this))
            NotificationManager.registerInBackground(this);
    }

    @Override
    protected void onDestroy() {
        UpdatesManager.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void dataUpdatedWithLocation() {
        mainFragment.changeWeatherLabel();
    }

    @Override
    public void userLocationChanged() {
        // The fragment is told before the fetch starts; if the fetch fails, nothing else is called
        // on it here.
        mainFragment.recheckingWeather();

        // The task keeps the application context, not the activity, because it can outlive this
        // screen.
        final Context context = getApplicationContext();
        new AsyncTask<Object, Object, ArrayList<WeatherDay>>() {
            @Override
            protected ArrayList<WeatherDay> doInBackground(Object... params) {
                try {
                    // The forecasts are for the place and time zone that the moon data uses.
                    double latitude;
                    double longitude;
                    // The device zone is the default; a custom location replaces it only with a
                    // non-empty zone name, so a custom location whose name is "" keeps the device
                    // ID.
                    String timeZone = TimeZone.getDefault().getID();
                    CustomLocation customLocation = CacheManager.getCustomLocation(context);
                    // A saved custom location takes precedence over the device fix.
                    if (customLocation != null) {
                        latitude = customLocation.getLatitude();
                        longitude = customLocation.getLongitude();
                        if (customLocation.getTimezoneName() != null && customLocation.getTimezoneName().length() > 0)
                            timeZone = customLocation.getTimezoneName();
                    } else {
                        latitude = LocationManager.lastLocation().getLatitude();
                        longitude = LocationManager.lastLocation().getLongitude();
                    }
                    return APIManager.getWeatherForecasts(context, latitude, longitude, timeZone);
                } catch (Exception ex) {
                    // Any exception, including one from the lookups above, turns into a null
                    // result.
                    ex.printStackTrace();
                    return null;
                }
            }

            @Override
            protected void onPostExecute(ArrayList<WeatherDay> forecasts) {
                // Null means the fetch failed, so the forecasts already in DataManager stay and
                // nothing is announced. An empty list is not null and does replace them.
                if (forecasts == null)
                    return;

                DataManager.setWeatherForecasts(forecasts);
                UpdatesManager.dataUpdatedWithLocation();
            }
        }.execute();
    }
}
