package com.evlalor.mymoonphase;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;

import com.evlalor.mymoonphase.managers.CacheManager;
import com.evlalor.mymoonphase.managers.DataManager;
import com.evlalor.mymoonphase.managers.LocationManager;
import com.evlalor.mymoonphase.managers.UpdatesManager;
import com.evlalor.mymoonphase.models.CustomLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import appserver.AppServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test helpers: the app's static state reset between tests, the server stand-in, the user's
 * answer to the location permission and a fix from the device, and what no screen of this
 * version does (saving a custom location).
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Clears what the app keeps in memory, as a new start of the app would.
     */
    public static void resetMemory() throws ReflectiveOperationException {
        clear(LocationManager.class, "lastLocation");
        clear(DataManager.class, "weatherForecasts");
        clear(UpdatesManager.class, "listeners");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Starts the server stand-in once for all the tests, on the port of the app's api_base_url
     * setting, and returns the notification sign-ups that it received. Each Robolectric
     * configuration loads the tests' classes anew, so the one server is kept in the JVM's
     * properties through its sign-up list, a java.util type that all of them share.
     */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, String>> startServer() throws IOException {
        Object signUps = System.getProperties().get(AppServer.class.getName());
        if (signUps == null) {
            Context context = RuntimeEnvironment.getApplication();
            int port = Uri.parse(context.getString(R.string.api_base_url)).getPort();
            signUps = new AppServer(port, Paths.get("stubs/forecast.csv")).signUps();
            System.getProperties().put(AppServer.class.getName(), signUps);
        }
        return (List<Map<String, String>>) signUps;
    }

    /**
     * Answers the app's location permission request as the user would.
     */
    public static void answerLocationPermission(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++)
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * The device's location provider reports a fix.
     */
    public static void deviceFix(Context context, double latitude, double longitude) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds or ten seconds pass, for the app's work on
     * other threads.
     */
    public static boolean runUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call())
                return true;
            Thread.sleep(50);
        }
        return false;
    }

    public static void saveCustomLocation(Context context, String name, double latitude, double longitude, String timezone) throws IOException {
        CustomLocation location = new CustomLocation();
        location.setLocationName(name);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTimezoneName(timezone);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), CacheManager.CUSTOM_LOCATION_FILE)))) {
            out.writeObject(location);
        }
    }
}
