package com.evlalor.mymoonphase.managers;

import android.content.Context;

import com.evlalor.mymoonphase.models.CustomLocation;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Reads what the app keeps in its files: the custom location, a serialized CustomLocation.
 */
public class CacheManager
{
	public static final String CUSTOM_LOCATION_FILE = "custom_location";

	/**
	 * Returns the saved custom location, or null when none is saved or it can't be read.
	 */
	public static CustomLocation getCustomLocation(Context context)
	{
		File file = new File(context.getFilesDir(), CUSTOM_LOCATION_FILE);
		if (!file.exists())
			return null;

		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return (CustomLocation) in.readObject();
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
