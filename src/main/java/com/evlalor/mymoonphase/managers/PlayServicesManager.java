package com.evlalor.mymoonphase.managers;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class PlayServicesManager 
{
	/**
	 * The activity receives this code in onActivityResult after the dialog closes.
	 */
	private final static int ERROR_DIALOG_REQUEST_CODE = 9000;

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't and the error is resolvable, display a dialog that lets the
     * user resolve it.
     */
	public static boolean checkPlayServices(Activity activity) 
	{
		GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
		int result = googleAPI.isGooglePlayServicesAvailable(activity);
		if (result != ConnectionResult.SUCCESS) 
		{
			if (googleAPI.isUserResolvableError(result)) {
				googleAPI.getErrorDialog(activity, result,
						ERROR_DIALOG_REQUEST_CODE).show();
			}
			// Returns false even when a resolving dialog is shown, so callers must check again
			// later.
			return false;
		}
		return true;
	}
}
