/*
 * Refreshes the widgets through WidgetUpdater on any broadcast, whatever its action, printing and
 * swallowing any exception so onReceive never throws.
 */
package com.evlalor.mymoonphase.models;

import H4.WidgetUpdater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetUpdateServiceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            WidgetUpdater.updateWidgets(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
