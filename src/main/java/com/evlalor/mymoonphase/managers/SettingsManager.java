/*
 * Reads the user's notification and unit choices from the default shared preferences and tracks
 * the last sent copy of them in a separate LastSent file. getHasChangedSinceLastUpdate compares
 * the two stores, plus a time zone and a force flag. setLastSentValues copies the current choices
 * over and clears the flag, and refreshLastSent sets it. After setLastSentValues, checks report no
 * change until a choice, the time zone or the flag differs.
 */
package com.evlalor.mymoonphase.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingsManager
{
	public static final String FORCE_UPDATE = "force_update";
	/**
	 * Each name is a key in both the default preferences and LastSent, so renaming one orphans the
	 * values stored in both.
	 */
	public final static String NOTIFY_FULL_MOON = "full_moon";
    public final static String NOTIFY_NEW_MOON = "new_moon";
    public final static String NOTIFY_FIRST = "first_quarter";
    public final static String NOTIFY_LAST = "last_quarter";
    public final static String NOTIFY_SUPERMOON = "supermoon";
    public final static String NOTIFY_SOL = "sol";
    public final static String NOTIFY_EQ = "eq";
    public final static String LAST_TIMEZONE = "last_timezone";
    public static final String UNIT_OF_MEASURE = "unit_of_measure";

	public static boolean getFullMoon(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Full moon and supermoon alerts default to on; every other event defaults to off.
		return prefs.getBoolean(NOTIFY_FULL_MOON, true);
	}
	
	public static boolean getNewMoon(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_NEW_MOON, false);
	}
	
	public static boolean getFirstQuarter(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_FIRST, false);
	}
	
	public static boolean getLastQuarter(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_LAST, false);
	}
	
	public static boolean getSupermoon(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_SUPERMOON, true);
	}
	
	public static boolean getSol(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_SOL, false);
	}
	
	public static boolean getEq(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		return prefs.getBoolean(NOTIFY_EQ, false);
	}
	
	public static String getUnitOfMeasure(Context context)
	{
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Stored as a string and defaulting to km when never chosen.
		return prefs.getString(UNIT_OF_MEASURE, "km");
	}

    
    public static boolean getHasChangedSinceLastUpdate(Context context, String timeZone)
	{
		boolean changed = false;

		SharedPreferences savedPrefs = context.getSharedPreferences("LastSent",
				Context.MODE_PRIVATE);
		// LastSent defaults follow the getters except for supermoon, which is false here and true
		// in getSupermoon. On a fresh install with default choices the comparison sees false
		// against true and reports a change.
		boolean full = savedPrefs.getBoolean(NOTIFY_FULL_MOON, true);
		boolean newMoon = savedPrefs.getBoolean(NOTIFY_NEW_MOON, false);
		boolean first = savedPrefs.getBoolean(NOTIFY_FIRST, false);
		boolean last = savedPrefs.getBoolean(NOTIFY_LAST, false);
		boolean supermoon = savedPrefs.getBoolean(NOTIFY_SUPERMOON, false);
		boolean sol = savedPrefs.getBoolean(NOTIFY_SOL, false);
		boolean eq = savedPrefs.getBoolean(NOTIFY_EQ, false);
		// Empty until setLastSentValues runs, so any non-empty time zone counts as a change at
		// first.
		String last_timezone = savedPrefs.getString(LAST_TIMEZONE, "");
        boolean force = savedPrefs.getBoolean(FORCE_UPDATE, false);
		
		// Checks stop at the first difference, which changes only how many preferences are read,
		// not the result. timeZone must not be null because equals is called on it.
		if(full != getFullMoon(context))
			changed = true;
		else if(newMoon != getNewMoon(context))
			changed = true;
		else if(first != getFirstQuarter(context))
			changed = true;
		else if(last != getLastQuarter(context))
			changed = true;
		else if(supermoon != getSupermoon(context))
			changed = true;
		else if(sol != getSol(context))
			changed = true;
		else if(eq != getEq(context))
			changed = true;
		else if(!timeZone.equals(last_timezone))
			changed = true;
        else if(force == true)
            changed = true;
		
		return changed;
	}
    
    
    /**
     * apply writes to disk in the background, but the in-memory values are seen by the next check
     * at once.
     */
    public static void setLastSentValues(Context context, String timeZone)
    {
        //Set last sent settings
        SharedPreferences savedPrefs = context.getSharedPreferences("LastSent",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor savedPrefsEdit = savedPrefs.edit();
        savedPrefsEdit.putBoolean(NOTIFY_FULL_MOON, getFullMoon(context));
        savedPrefsEdit.putBoolean(NOTIFY_NEW_MOON, getNewMoon(context));
        savedPrefsEdit.putBoolean(NOTIFY_FIRST, getFirstQuarter(context));
        savedPrefsEdit.putBoolean(NOTIFY_LAST, getLastQuarter(context));
        savedPrefsEdit.putBoolean(NOTIFY_SUPERMOON, getSupermoon(context));
        savedPrefsEdit.putBoolean(NOTIFY_SOL, getSol(context));
        savedPrefsEdit.putBoolean(NOTIFY_EQ, getEq(context));
        savedPrefsEdit.putString(LAST_TIMEZONE, timeZone);
        // Clearing the flag here means a forced update lasts only until the next recorded send
        // after refreshLastSent.
        savedPrefsEdit.putBoolean(FORCE_UPDATE, false);
        savedPrefsEdit.apply();
    }

	/**
	 * Makes the next change check report a change even if the settings have
     * not changed.  - Used for token change.
	 */
	public static void refreshLastSent(Context context)
	{
		//Force set last sent settings
		SharedPreferences savedPrefs = context.getSharedPreferences("LastSent",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor savedPrefsEdit = savedPrefs.edit();
		savedPrefsEdit.putBoolean(FORCE_UPDATE, true);
		// commit is synchronous, so the flag is written before changeToken returns.
		savedPrefsEdit.commit();
	}
}
