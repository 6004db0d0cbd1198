package com.evlalor.mymoonphase;

import android.content.Context;

import com.evlalor.mymoonphase.managers.CacheManager;
import com.evlalor.mymoonphase.models.CustomLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Test helpers: what no screen of this version does (saving a custom location).
 */
public final class TestSupport {

    private TestSupport() {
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
