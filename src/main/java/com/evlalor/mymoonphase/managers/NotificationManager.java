/*
 * Obtains a GCM token and keeps it, together with the app's version code, in a private preference
 * file named after MainActivity. registerInBackground fetches the token on an AsyncTask worker
 * thread. If a token was already stored, the new one goes through changeToken, which keeps the
 * previous token as the old ID and sets SettingsManager's force flag; otherwise it goes through
 * storeRegistrationId. Either path then calls APIManager.updateNotifications, and back on the UI
 * thread a notification dialog is offered whenever an ID is stored.
 */
package com.evlalor.mymoonphase.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.iid.InstanceID;
import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.controllers.MainActivity;

public class NotificationManager 
{
	/**
	 * Keys for the current token, the token it replaced, and the version code saved alongside it.
	 */
	public static final String PROPERTY_REG_ID = "registration_id";
	public static final String OLD_PROPERTY_REG_ID = "old_registration_id";
	private static final String APP_VERSION_KEY = "appVersion";
	
	/**
	 * Set by registerInBackground and read by its worker thread; each call overwrites it.
	 */
	private static Context appContext;
	
	
	/**
	 * Gets the preferences
	 */
	private static SharedPreferences getPreferences(Context context)
	{
		return context.getSharedPreferences(MainActivity.class.getSimpleName(),
                Context.MODE_PRIVATE);
	}
	
	/**
	 * Gets the registration ID
	 */
	public static String getRegistrationId(Context context) 
	{
	    final SharedPreferences prefs = getPreferences(context);
	    // A missing key yields the empty string, which callers treat as not registered.
	    String registrationId = prefs.getString(PROPERTY_REG_ID, "");
	    if (registrationId.isEmpty()) {
	        return "";
	    }

	    return registrationId;
	}

	/**
	 * Gets the old registration ID
	 */
	public static String getOldID(Context context) 
	{
	    final SharedPreferences prefs = getPreferences(context);
	    // Written only by changeToken, so it stays empty until a token has been replaced once.
	    String registrationId = prefs.getString(OLD_PROPERTY_REG_ID, "");
	    return registrationId;
	}
	
    /**
     * Fetches a GCM token asynchronously, stores it in the application's
     * shared preferences and sends the notification settings.
     */
    public static void registerInBackground(Context context) 
    {
    	appContext = context;
    	
  	  AsyncTask<Object, Object, Object> task = new AsyncTask<Object, Object, Object>()
  	  {
  	      @Override
  	      protected Object doInBackground(Object... params)
  	      {
  	          String msg = "";
  	          try {
  	        	  System.err.println("1");
  	        	  // Read before the new token is fetched, so it reflects what was stored when this
  	        	  // run began.
  	        	  String old_regid = getRegistrationId(appContext);

  	        	  InstanceID instanceID = InstanceID.getInstance(appContext);
      	        	  // The sender id comes from the gcm_id string resource with scope GCM; this
      	        	  // call blocks, which is why it runs in doInBackground.
      	        	  String newToken =instanceID.getToken(appContext.getString(R.string.gcm_id),
      	        	      "GCM", null);
      	        	      
  	        	  System.err.println("Token received");
  	        	  
    	        	  // A non-empty stored ID means this is a refresh: changeToken runs first, so
    	        	  // the force flag is set before the settings are sent.
    	        	  if (old_regid != null && old_regid.length() > 0)
    	        	  {
    	        		  changeToken(appContext, newToken);
	        		      
	        		      APIManager.updateNotifications(appContext);
    	        	  }
    	        	  else
    	        	  {
    	        		  // First registration: no old ID is recorded and the force flag is left
    	        		  // as it is.
    	        		  storeRegistrationId(appContext, newToken);
    	        		 
  	        		      
  	        		      APIManager.updateNotifications(appContext);
    	        	  }

  	          } catch (Exception ex)
  	          {
  	        	ex.printStackTrace();
  	              // Steps that ran before the failure stay done; the message is returned but
  	              // onPostExecute does not read it.
  	              msg = "Error :" + ex.getMessage();
  	          }
  	          return msg;
  	      }

  	      @Override
  	      protected void onPostExecute(Object result)
  	      {
  	      	try 
  	      	{
  	      		// Runs on the UI thread with the context passed to registerInBackground, not
  	      		// appContext.
  	      		String id = NotificationManager.getRegistrationId(context);
  	      		
  					// This checks the stored ID rather than the background result, so a token
  					// saved on an earlier run still shows the dialog after a failed fetch.
  					if (id != null && id.length() > 0) 
  					{
  						RateManager.showNotificationDialog(context);
      	        	}

  	      	}
  	      	catch (Exception e) 
  	      	{
  	      		e.printStackTrace();
  	      	}
  	      }

  	  };

  	  
  	  task.execute(null, null, null);	
  	  
    }
    
	/**
	 * Gets the app version
	 */
	@SuppressWarnings("deprecation")
	private static int getAppVersionCode(Context context)
	{
	    try {
	        PackageInfo packageInfo = context.getPackageManager()
	                .getPackageInfo(context.getPackageName(), 0);
	        return packageInfo.versionCode;
	    } catch (PackageManager.NameNotFoundException e) {
	       // Inside registerInBackground this unchecked exception lands in the worker's catch.
	       throw new RuntimeException("Could not get package name: " + e);
	    }
	}
    
  	  /**
  	   * Stores the registration ID and app versionCode in the application's
  	   * {@code SharedPreferences}.
  	   *
  	   * @param context application's context.
  	   * @param regId registration ID
  	   */
  	  public static void storeRegistrationId(Context context, String regId)
  	  {
  	      final SharedPreferences prefs = getPreferences(context);
  	      int appVersion = getAppVersionCode(context);
  	      SharedPreferences.Editor editor = prefs.edit();
  	      editor.putString(PROPERTY_REG_ID, regId);
  	      editor.putInt(APP_VERSION_KEY, appVersion);
  	      // commit writes synchronously, so onPostExecute can read the ID as soon as the worker
  	      // returns.
  	      editor.commit();
  	  }
  	  
    	  /**
    	   * Keeps the current registration ID as the old one, stores the new
    	   * registration ID and app versionCode in the application's
    	   * {@code SharedPreferences} and forces the next settings update.
    	   *
    	   * @param context application's context.
    	   * @param regId new registration ID
    	   */
    	  public static void changeToken(Context context, String regId)
    	  {
    	      final SharedPreferences prefs = getPreferences(context);
    	      int appVersion = getAppVersionCode(context);
    	      SharedPreferences.Editor editor = prefs.edit();
    	      
    	      // The editor's pending puts are not visible until commit, so this reads the previous
    	      // token.
    	      editor.putString(OLD_PROPERTY_REG_ID, getRegistrationId(context));
    	      editor.putString(PROPERTY_REG_ID, regId);
    	      editor.putInt(APP_VERSION_KEY, appVersion);
    	      editor.commit();
    	      
    	      // Makes SettingsManager.getHasChangedSinceLastUpdate report a change until
    	      // setLastSentValues clears the flag.
    	      SettingsManager.refreshLastSent(context);
    	  }
}
