/*
 * Keeps a static list of UpdateInterface listeners and passes two events to them. Any registering
 * call creates the list lazily, and each dispatch catches a listener's exception so the remaining
 * listeners still run.
 */
package com.evlalor.mymoonphase.managers;

import java.util.ArrayList;

public class UpdatesManager
{
	public interface UpdateInterface
	{
		void dataUpdatedWithLocation();
		void userLocationChanged();
	}
	
	private static ArrayList<UpdateInterface> listeners;

	public static void addListener(UpdateInterface listener)
	{
		if(listeners == null)
			listeners = new ArrayList<UpdateInterface>();
		
		// Duplicates, judged by equals, are ignored, so each listener is notified once per event.
		if(!listeners.contains(listener))
			listeners.add(listener);
	}
	
	public static void removeListener(UpdateInterface listener)
	{
		if (listeners == null)
			listeners = new ArrayList<UpdateInterface>();

		listeners.remove(listener);
	}
	
	/**
	 * Replaces every registered listener with this one.
	 */
	public static void setListener(UpdateInterface listener)
	{
		if(listeners == null)
			listeners = new ArrayList<UpdateInterface>();
		
		listeners.clear();
		listeners.add(listener);
	}
	
	
	public static void dataUpdatedWithLocation()
	{
		try {
		if(listeners != null)
		{
			// Adding or removing listeners inside a callback can make the ArrayList iterator
			// throw, and the outer catch then ends this round early.
			for(UpdateInterface i : listeners)
			{
				try{
					i.dataUpdatedWithLocation();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void userLocationChanged()
	{
		try {
		if(listeners != null)
		{
			for(UpdateInterface i : listeners)
			{
				try
				{
					i.userLocationChanged();
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
