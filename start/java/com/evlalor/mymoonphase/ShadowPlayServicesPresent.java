package com.evlalor.mymoonphase;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the start and the tests: Play services, the phone's host app, is absent
 * under Robolectric; with this shadow in @Config(shadows) it reports itself present.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServicesPresent {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
