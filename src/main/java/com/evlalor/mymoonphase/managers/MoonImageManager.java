/*
 * Picks a moon drawable for a moon age in days, choosing the hemisphere from the first location
 * source that is present. Both public methods repeat the same lookup: a custom location from
 * CacheManager, else LocationManager's last live location, else its last cached one, with a
 * negative latitude meaning south. Ages are then matched to one-day bands, and in the south each
 * band gets the image whose number is 28 minus the northern one. The transparent variant differs
 * only in returning -9999 instead of the new-moon image at both ends.
 */
package com.evlalor.mymoonphase.managers;

import android.content.Context;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.models.CustomLocation;

/**
 * Static helpers with no stored state; each call reads the location sources again, so the
 * hemisphere follows the latest saved or observed location.
 */
public class MoonImageManager {
	
	/**
	 * Returns the drawable resource id of the moon image for the given age,
	 * mirrored for locations in the southern hemisphere.
	 */
	public static int getMoonImageForAge(Context context, double age)
	{
		// 0 means northern and 1 southern; with no location from any source it stays 0, so the
		// northern images are used.
		int hemisphere = 0;
		// A saved custom location always wins: because the checks form an else-if chain, a custom
		// latitude of 0 or more keeps the north even when the device's own last location is south
		// of the equator.
		CustomLocation customLocation = CacheManager.getCustomLocation(context);
		if (customLocation != null) 
		{
			// Latitude exactly 0 counts as northern, since only strictly negative values switch
			// the hemisphere.
			if (customLocation.getLatitude() < 0)
				hemisphere = 1;
		}
		else if (LocationManager.lastLocation() != null)
		{
			// Reached only when no custom location is saved.
			if (LocationManager.lastLocation().getLatitude() < 0)
				hemisphere = 1;
		}
		else if (LocationManager.lastCachedLocation(context) != null)
		{
			// Last fallback, consulted only when there is neither a custom nor a live location.
			if (LocationManager.lastCachedLocation(context).getLatitude() < 0)
				hemisphere = 1;
		}
		
		
		// This default also covers ages below 1.9, negative ages and NaN, because no comparison
		// below matches them.
		int resource = R.drawable.moonnew;
		
		if (hemisphere == 0) 
		{
			// Bands are tested from the top down, so each test only needs a lower bound. A band
			// starting at k.9 maps to moon(k+1): age 10.0 falls in [9.9, 10.9) and gives moon10.
			// The top band [25.9, 27.95) is about two days wide and gives moon26, and from 27.95
			// up the result is new moon again.
			if(age >= 27.95)
				resource = R.drawable.moonnew;
			else if(age >= 25.9)
				resource = R.drawable.moon26;
			else if (age >=24.9)
				resource = R.drawable.moon25;
			else if (age >=23.9)
				resource = R.drawable.moon24;
			else if (age >=22.9)
				resource = R.drawable.moon23;
			else if (age >=21.9)
				resource = R.drawable.moon22;
			else if (age >=20.9)
				resource = R.drawable.moon21;
			else if (age >=19.9)
				resource = R.drawable.moon20;
			else if (age >=18.9)
				resource = R.drawable.moon19;
			else if (age >=17.9)
				resource = R.drawable.moon18;
			else if (age >=16.9)
				resource = R.drawable.moon17;
			else if (age >=15.9)
				resource = R.drawable.moon16;
			else if (age >=14.9)
				resource = R.drawable.moon15;
			else if (age >=13.9)
				resource = R.drawable.moon14;
			else if (age >=12.9)
				resource = R.drawable.moon13;
			else if (age >=11.9)
				resource = R.drawable.moon12;
			else if (age >=10.9)
				resource = R.drawable.moon11;
			else if (age >=9.9)
				resource = R.drawable.moon10;
			else if (age >=8.9)
				resource = R.drawable.moon9;
			else if (age >=7.9)
				resource = R.drawable.moon8;
			else if (age >=6.9)
				resource = R.drawable.moon7;
			else if (age >=5.9)
				resource = R.drawable.moon6;
			else if (age >=4.9)
				resource = R.drawable.moon5;
			else if (age >=3.9)
				resource = R.drawable.moon4;
			else if (age >=2.9)
				resource = R.drawable.moon3;
			else if (age >=1.9)
				resource = R.drawable.moon2;
		}
		else
		{
			// Same bands, mirrored: the northern and southern numbers for a band add to 28, so age
			// 10.0 gives moon18 here and age 26.0 gives moon2.
			if(age >= 27.95)
				resource = R.drawable.moonnew;
			else if(age >= 25.9)
				resource = R.drawable.moon2;
			else if (age >=24.9)
				resource = R.drawable.moon3;
			else if (age >=23.9)
				resource = R.drawable.moon4;
			else if (age >=22.9)
				resource = R.drawable.moon5;
			else if (age >=21.9)
				resource = R.drawable.moon6;
			else if (age >=20.9)
				resource = R.drawable.moon7;
			else if (age >=19.9)
				resource = R.drawable.moon8;
			else if (age >=18.9)
				resource = R.drawable.moon9;
			else if (age >=17.9)
				resource = R.drawable.moon10;
			else if (age >=16.9)
				resource = R.drawable.moon11;
			else if (age >=15.9)
				resource = R.drawable.moon12;
			else if (age >=14.9)
				resource = R.drawable.moon13;
			else if (age >=13.9)
				resource = R.drawable.moon14;
			else if (age >=12.9)
				resource = R.drawable.moon15;
			else if (age >=11.9)
				resource = R.drawable.moon16;
			else if (age >=10.9)
				resource = R.drawable.moon17;
			else if (age >=9.9)
				resource = R.drawable.moon18;
			else if (age >=8.9)
				resource = R.drawable.moon19;
			else if (age >=7.9)
				resource = R.drawable.moon20;
			else if (age >=6.9)
				resource = R.drawable.moon21;
			else if (age >=5.9)
				resource = R.drawable.moon22;
			else if (age >=4.9)
				resource = R.drawable.moon23;
			else if (age >=3.9)
				resource = R.drawable.moon24;
			else if (age >=2.9)
				resource = R.drawable.moon25;
			else if (age >=1.9)
				resource = R.drawable.moon26;
			
		}
		
		// Always an R.drawable id here, never a sentinel.
		return resource;
	}
	
	/**
	 * Returns the drawable resource id of the transparent moon image for the
	 * given age, mirrored for locations in the southern hemisphere.
	 * Returns -9999 when there is no image for the age (around new moon).
	 */
	public static int getTransparentMoonImageForAge(Context context, double age)
	{
		// Same hemisphere lookup and precedence as getMoonImageForAge; the two copies have to
		// agree for the opaque and transparent images to match.
		int hemisphere = 0;
		
		CustomLocation customLocation = CacheManager.getCustomLocation(context);
		if (customLocation != null) 
		{
			if (customLocation.getLatitude() < 0)
				hemisphere = 1;
		}
		else if (LocationManager.lastLocation() != null)
		{
			if (LocationManager.lastLocation().getLatitude() < 0)
				hemisphere = 1;
		}
		else if (LocationManager.lastCachedLocation(context) != null)
		{
			if (LocationManager.lastCachedLocation(context).getLatitude() < 0)
				hemisphere = 1;
		}
		
		
		// Callers must test for -9999 before using the result as a resource id.
		int resource = -9999;
				
		if (hemisphere == 0) 
		{
			// Matches the opaque northern table band for band with transparentmoon images, except
			// that age 27.95 and above yields -9999 instead of a new-moon image.
			if(age >= 27.95)
				resource = -9999;
			else if(age >= 25.9)
				resource = R.drawable.transparentmoon26;
			else if (age >=24.9)
				resource = R.drawable.transparentmoon25;
			else if (age >=23.9)
				resource = R.drawable.transparentmoon24;
			else if (age >=22.9)
				resource = R.drawable.transparentmoon23;
			else if (age >=21.9)
				resource = R.drawable.transparentmoon22;
			else if (age >=20.9)
				resource = R.drawable.transparentmoon21;
			else if (age >=19.9)
				resource = R.drawable.transparentmoon20;
			else if (age >=18.9)
				resource = R.drawable.transparentmoon19;
			else if (age >=17.9)
				resource = R.drawable.transparentmoon18;
			else if (age >=16.9)
				resource = R.drawable.transparentmoon17;
			else if (age >=15.9)
				resource = R.drawable.transparentmoon16;
			else if (age >=14.9)
				resource = R.drawable.transparentmoon15;
			else if (age >=13.9)
				resource = R.drawable.transparentmoon14;
			else if (age >=12.9)
				resource = R.drawable.transparentmoon13;
			else if (age >=11.9)
				resource = R.drawable.transparentmoon12;
			else if (age >=10.9)
				resource = R.drawable.transparentmoon11;
			else if (age >=9.9)
				resource = R.drawable.transparentmoon10;
			else if (age >=8.9)
				resource = R.drawable.transparentmoon9;
			else if (age >=7.9)
				resource = R.drawable.transparentmoon8;
			else if (age >=6.9)
				resource = R.drawable.transparentmoon7;
			else if (age >=5.9)
				resource = R.drawable.transparentmoon6;
			else if (age >=4.9)
				resource = R.drawable.transparentmoon5;
			else if (age >=3.9)
				resource = R.drawable.transparentmoon4;
			else if (age >=2.9)
				resource = R.drawable.transparentmoon3;
			else if (age >=1.9)
				resource = R.drawable.transparentmoon2;
		}
		else
		{
			// Mirrored like the opaque southern table: the numbers add to 28, so age 10.0 gives
			// transparentmoon18.
			if(age >= 27.95)
				resource = -9999;
			else if(age >= 25.9)
				resource = R.drawable.transparentmoon2;
			else if (age >=24.9)
				resource = R.drawable.transparentmoon3;
			else if (age >=23.9)
				resource = R.drawable.transparentmoon4;
			else if (age >=22.9)
				resource = R.drawable.transparentmoon5;
			else if (age >=21.9)
				resource = R.drawable.transparentmoon6;
			else if (age >=20.9)
				resource = R.drawable.transparentmoon7;
			else if (age >=19.9)
				resource = R.drawable.transparentmoon8;
			else if (age >=18.9)
				resource = R.drawable.transparentmoon9;
			else if (age >=17.9)
				resource = R.drawable.transparentmoon10;
			else if (age >=16.9)
				resource = R.drawable.transparentmoon11;
			else if (age >=15.9)
				resource = R.drawable.transparentmoon12;
			else if (age >=14.9)
				resource = R.drawable.transparentmoon13;
			else if (age >=13.9)
				resource = R.drawable.transparentmoon14;
			else if (age >=12.9)
				resource = R.drawable.transparentmoon15;
			else if (age >=11.9)
				resource = R.drawable.transparentmoon16;
			else if (age >=10.9)
				resource = R.drawable.transparentmoon17;
			else if (age >=9.9)
				resource = R.drawable.transparentmoon18;
			else if (age >=8.9)
				resource = R.drawable.transparentmoon19;
			else if (age >=7.9)
				resource = R.drawable.transparentmoon20;
			else if (age >=6.9)
				resource = R.drawable.transparentmoon21;
			else if (age >=5.9)
				resource = R.drawable.transparentmoon22;
			else if (age >=4.9)
				resource = R.drawable.transparentmoon23;
			else if (age >=3.9)
				resource = R.drawable.transparentmoon24;
			else if (age >=2.9)
				resource = R.drawable.transparentmoon25;
			else if (age >=1.9)
				resource = R.drawable.transparentmoon26;
		}
		
		// Either a transparentmoon drawable id or -9999 for ages below 1.9 or from 27.95 up.
		return resource;
	}
}
