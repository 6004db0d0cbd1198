/*
 * Obtains a single device location and reports it through OnLocationListener callbacks. A first
 * fix is sent to onLocation. Missing services, providers or permission, or no fix within the
 * timeout, produce onFail. getLocation first asks the activity's PermissionManager for permission,
 * while getLocationBackground relies on permission already held. PermissionManager requests only
 * what is missing and records each request under a random code. It then matches the result that
 * the hosting MyLocationActivity forwards back, and calls the stored callback.
 */
package com.evlalor.mymoonphase.libraries;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyLocation {



    /**
     * onNoPermission is reached only through getLocation's denial branch. requestLocation itself
     * uses only onLocation and onFail.
     */
    public interface OnLocationListener {
        void onLocation(Location location);
        void onFail();
        void onNoPermission();
    }

    /**
     * Needs both the system location switch on and at least one provider available. Either one
     * being off counts as unavailable.
     */
    private static boolean isLocationServicesEnabled(Context context) {
        return SmartLocation.with(context).location().state().locationServicesEnabled() &&
                SmartLocation.with(context).location().state().isAnyProviderAvailable();
    }

    private static boolean hasLocationPermissionGranted(Context context) {
        return PermissionManager.isAnyPermissionGranted(context, PermissionManager.LOCATION_PERMISSIONS);
    }

    public static boolean isLocationAvailable(Context context) {
        return isLocationServicesEnabled(context) && hasLocationPermissionGranted(context);
    }

    /**
     * Requests no permission, so without one already granted requestLocation reports onFail at
     * once. The context must be an Activity, because the request is started through runOnUiThread.
     * Any other Context makes the cast throw, which the outer catch turns into onFail.
     */
    public static void getLocationBackground(Context context, OnLocationListener listener) {
        requestLocation(context, listener);
    }

    /**
     * If every location permission is already held, onGranted runs immediately on the caller's
     * thread. Otherwise the answer arrives later, through the activity's
     * onRequestPermissionsResult.
     */
    public static void getLocation(final MyLocationActivity activity, final OnLocationListener listener) {
        activity.getPermissionManager().requestLocationPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                requestLocation(activity, listener);
            }

            @Override
            public void onDenied() {
                listener.onNoPermission();
            }
        });
    }

    /**
     * Returns true when either coarse or fine is granted. It has no early exit, so both are
     * checked every time.
     */
    public static boolean hasLocationPermission(MyLocationActivity activity) {
        boolean hasPermissions = false;
        for (String permission : PermissionManager.LOCATION_PERMISSIONS) {
            if (PermissionManager.isPermissionGranted(activity, permission)) hasPermissions = true;
        }
        return hasPermissions;
    }

    private static void requestLocation(final Context context, final OnLocationListener listener) {

        // This check matters most for getLocationBackground, which arrives here without any
        // permission step.
        if (isLocationAvailable(context)) {
            int lm = 0;
            try {
                // A device in sensors-only mode gives 1, which later selects NAVIGATION
                // parameters. A failed settings read leaves 0 and the default parameters.
                lm = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY ? 1 : 0;
            } catch (Exception ignored) {}
            // Copied into a final local so the anonymous classes below can read it.
            final int locationMode = lm;
            // The location callback and the timer share this flag, and the first to set it reports.
            final AtomicBoolean locationFound = new AtomicBoolean(false);
            try {
                // If providers have gone since isLocationAvailable ran, the request fails.
                if (!SmartLocation.with(context).location().state().isAnyProviderAvailable()) {
                    listener.onFail();
                } else {

                    // Both branches use the Play Services provider with fallback and ask for one
                    // fix. They differ only in the NAVIGATION config.
                    final SmartLocation.LocationControl locationControl = locationMode != 0 ?
                            SmartLocation.with(context).location(new LocationGooglePlayServicesWithFallbackProvider(context)).config(LocationParams.NAVIGATION).oneFix() :
                            SmartLocation.with(context).location(new LocationGooglePlayServicesWithFallbackProvider(context)).oneFix();
                    ((Activity) context).runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                // If start throws, only the trace is printed. The timer below
                                // still reports onFail after the timeout.
                                locationControl.start(new OnLocationUpdatedListener() {
                                    @Override
                                    public void onLocationUpdated(Location location) {
                                        // Only the first non-null location reaches the listener.
                                        // Later updates, and one after the timeout, are ignored.
                                        if (location != null && locationFound.compareAndSet(false, true)) {
                                            listener.onLocation(location);
                                        }
                                    }
                                });
                            } catch (Exception e) {e.printStackTrace();}
                        }
                    });
                    // Give up if no location arrives within 8 seconds
                    final Timer timer = new Timer(true);
                    // The Timer was created as a daemon, so a pending timeout does not keep the
                    // process alive.
                    timer.schedule(new TimerTask() {

                        @Override
                        public void run() {
                            // One run only, so the Timer's thread ends with it.
                            timer.cancel();
                            try {
                                // Winning the flag means no fix was reported, so updates are
                                // stopped before onFail. If a fix already claimed the flag, the
                                // timeout does nothing.
                                if (locationFound.compareAndSet(false, true)) {
                                    locationControl.stop();
                                    listener.onFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, 8000);

                }
            } catch (Exception e) {
                // Any exception before the timer is scheduled ends here, such as the Activity cast
                // failing. In that case onFail is sent and no timeout runs.
                listener.onFail();
                e.printStackTrace();
            }
        } else listener.onFail();

    }

    /**
     * Activities that call getLocation must extend this class, because it owns the
     * PermissionManager and forwards permission results to it.
     */
    public static class MyLocationActivity extends AppCompatActivity {

        PermissionManager permissionManager = new PermissionManager(this);

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            permissionManager.onPermissionResult(requestCode, permissions, grantResults);
        }

        public PermissionManager getPermissionManager() {
            return permissionManager;
        }
    }

    private interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    private static class PermissionManager {

        /**
         * Coarse and fine are checked and requested together. Holding either one satisfies the
         * location checks.
         */
        public static final String[] LOCATION_PERMISSIONS = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        Random random = new Random();
        Activity activity;
        /**
         * Holds requests sent to the system that still await a result. An entry leaves the list
         * only when a matching result is handled.
         */
        ArrayList<PendingRequest> pendingRequests = new ArrayList<>();

        public PermissionManager(Activity activity) {
            this.activity = activity;
        }

        public void requestLocationPermissions(PermissionCallback callback) {
            requestPermissions(LOCATION_PERMISSIONS, callback);
        }

        public void requestPermissions(String[] permissions, PermissionCallback callback) {
            requestMissingPermissions(permissions, callback);
        }

        public static boolean isPermissionGranted(Context context, String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }

        /**
         * Stops at the first granted entry. An empty array gives false.
         */
        public static boolean isAnyPermissionGranted(Context context, String[] permissions) {
            boolean anyGranted = false;
            for (int i =0; i < permissions.length; i++) {
                if (isPermissionGranted(context, permissions[i])) {
                    anyGranted = true;
                    break;
                }
            }
            return anyGranted;
        }

        /**
         * Checks given permissions and requests necessary permissions to access.
         */
        private void requestMissingPermissions(String[] permissions, PermissionCallback callback) {
            ArrayList<String> missingPermissions = new ArrayList<>();
            ArrayList<String> acceptedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (isPermissionGranted(activity, permissions[i])) {
                    acceptedPermissions.add(permissions[i]);
                } else {
                    missingPermissions.add(permissions[i]);
                }
            }
            // Only missing permissions are requested. When all are held, the callback runs
            // synchronously and no system request is made.
            if (missingPermissions.size() > 0) {
                String[] permissionsArray = new String[missingPermissions.size()];
                permissionsArray = missingPermissions.toArray(permissionsArray);
                // Codes fall in 0 to 254, and two pending requests may share one. That is why
                // results are also matched on the permission array.
                int requestCode = random.nextInt(255);
                // Stores the exact array sent, because onPermissionResult compares against it
                // element by element.
                pendingRequests.add(new PendingRequest(requestCode, callback, permissionsArray));
                ActivityCompat.requestPermissions(activity, permissionsArray, requestCode);
            } else {
                callback.onGranted();
            }
        }

        public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
            // An empty result, as when the request is interrupted, is ignored. Its pending entry
            // is kept.
            if (grantResults != null && grantResults.length > 0) {
                ArrayList<String> grantedPermissions, deniedPermissions;
                // Scans newest first, so when two entries match, the latest request is answered.
                for (int i = pendingRequests.size() - 1; i >= 0; i--) {
                    if (requestCode == pendingRequests.get(i).getRequestCode() &&
                            Arrays.equals(permissions, pendingRequests.get(i).getPermissions())) {
                        grantedPermissions = new ArrayList<String>();
                        deniedPermissions = new ArrayList<String>();
                        System.err.println("i = " + i);
                        for (int j = 0; j < permissions.length; j++) {
                            if (grantResults[j] == PackageManager.PERMISSION_GRANTED) {
                                grantedPermissions.add(permissions[j]);

                            } else {
                                deniedPermissions.add(permissions[j]);
                            }
                        }

                        // One grant is enough: with coarse granted and fine denied, onGranted
                        // runs. onDenied runs only when every requested permission was denied.
                        if (grantedPermissions.size() > 0) {
                            pendingRequests.get(i).getCallback().onGranted();
                        } else if (deniedPermissions.size() > 0){
                            pendingRequests.get(i).getCallback().onDenied();
                        }

                        // Only the matched entry is removed, and the return ends the scan after
                        // the first match.
                        pendingRequests.remove(i);
                        return;
                    }
                }
            }
        }

        /**
         * Ties a request code to its callback and to the permission array sent under that code.
         */
        private class PendingRequest {
            int requestCode;
            PermissionCallback callback;
            String[] permissions;

            public String[] getPermissions() {
                return permissions;
            }

            public void setPermissions(String[] permissions) {
                this.permissions = permissions;
            }

            public PermissionCallback getCallback() {
                return callback;
            }

            public void setCallback(PermissionCallback callback) {
                this.callback = callback;
            }

            public PendingRequest(int requestCode, PermissionCallback callback, String[] permissions) {
                this.callback = callback;
                this.requestCode = requestCode;
                this.permissions = permissions;
            }

            public int getRequestCode() {
                return requestCode;
            }

            public void setRequestCode(int requestCode) {
                this.requestCode = requestCode;
            }
        }

    }


}
