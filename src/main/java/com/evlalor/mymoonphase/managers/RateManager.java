/*
 * Shows a one-time, multi-choice dialog of notification types. A flag in the default preferences
 * is set before the dialog appears. Three index-aligned arrays hold the preference keys, the names
 * shown and the current choices. Save writes the choices and then sends them from a background
 * thread.
 */
package com.evlalor.mymoonphase.managers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

/**
 * Dialogs that ask the user something once.
 */
public class RateManager
{
	private static final String NOTIFICATION_DIALOG_SHOWN = "notification_dialog_shown";

	/**
	 * Lets the user pick the notifications, the first time only. Confirming saves the choices
	 * and sends them to the app's server.
	 */
	public static void showNotificationDialog(final Context context)
	{
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean(NOTIFICATION_DIALOG_SHOWN, false))
			return;
		// The flag is saved before the dialog is shown, so "Not now", back or any other dismissal
		// also ends the offer for good.
		prefs.edit().putBoolean(NOTIFICATION_DIALOG_SHOWN, true).apply();

		// keys, names and checked are matched by index, so a new option needs an entry at the same
		// position in all three arrays.
		final String[] keys = {SettingsManager.NOTIFY_FULL_MOON, SettingsManager.NOTIFY_NEW_MOON,
				SettingsManager.NOTIFY_FIRST, SettingsManager.NOTIFY_LAST, SettingsManager.NOTIFY_SUPERMOON,
				SettingsManager.NOTIFY_SOL, SettingsManager.NOTIFY_EQ};
		String[] names = {"Full moon", "New moon", "First quarter", "Last quarter", "Supermoon", "Solstice", "Equinox"};
		final boolean[] checked = {SettingsManager.getFullMoon(context), SettingsManager.getNewMoon(context),
				SettingsManager.getFirstQuarter(context), SettingsManager.getLastQuarter(context),
				SettingsManager.getSupermoon(context), SettingsManager.getSol(context), SettingsManager.getEq(context)};

		new AlertDialog.Builder(context)
				.setTitle("Notify me of")
				.setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which, boolean isChecked) {
						// The array that seeds the dialog is also updated in place, so Save reads
						// the user's final ticks.
						checked[which] = isChecked;
					}
				})
				.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SharedPreferences.Editor editor = prefs.edit();
						for (int i = 0; i < keys.length; i++)
							editor.putBoolean(keys[i], checked[i]);
						// commit finishes writing before the background send is started.
						editor.commit();

						// The application context is used because the task can outlive the
						// dialog's context.
						final Context appContext = context.getApplicationContext();
						AsyncTask.execute(new Runnable() {
							@Override
							public void run() {
								try {
									APIManager.updateNotifications(appContext);
								} catch (Exception ex) {
									// A failed send is only logged; nothing here retries it.
									ex.printStackTrace();
								}
							}
						});
					}
				})
				.setNegativeButton("Not now", null)
				.show();
	}
}
