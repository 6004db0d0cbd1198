/*
 * Checks that time, timezone and date broadcasts redraw a home-screen widget under Robolectric,
 * first for the default location and then after saving custom locations south and north of the
 * equator. bindWidget clears the app's static memory and creates one widget for the WidgetUpdater
 * provider with the widget_moon layout. assertRedrawnOn blanks that widget, sends the broadcast
 * and drains the main looper. It then compares the widget's image and percentage with values
 * worked out directly from MoonManager and MoonImageManager for the present moment.
 */
package H4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.TestSupport;
import com.evlalor.mymoonphase.managers.MoonImageManager;
import com.evlalor.mymoonphase.managers.MoonManager;
import com.evlalor.mymoonphase.models.MoonPhase;

import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app widget manager; it hands out widget ids and the view inflated for each id.
     */
    private ShadowAppWidgetManager widgets;
    private int widgetId;

    @Before
    public void bindWidget() throws Exception {
        // Without this, the last location, forecasts and listeners left by an earlier test would
        // carry into this one.
        TestSupport.resetMemory();
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        widgetId = widgets.createWidget(WidgetUpdater.class, R.layout.widget_moon);
    }

    /**
     * From a blank widget: the system broadcast reaches WidgetUpdateServiceReceiver through the
     * manifest, and the widget then shows the image and percentage of the moon of now for the saved location.
     */
    private void assertRedrawnOn(String action) {
        // Pushing a fresh, unset RemoteViews first means a passing check can only come from this
        // broadcast's redraw, not from an earlier one.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, new RemoteViews(context.getPackageName(), R.layout.widget_moon));
        context.sendBroadcast(new Intent(action));
        // Broadcast delivery and the receiver's work are queued on the main looper, so idle runs
        // them before the view is read.
        shadowOf(Looper.getMainLooper()).idle();

        MoonPhase phase = MoonManager.getMoonPhaseWithDate(context, new Date());
        int image = MoonImageManager.getTransparentMoonImageForAge(context, phase.getMoonAge());
        View widget = widgets.getViewFor(widgetId);
        ImageView moon = widget.findViewById(R.id.widgetMoonImage);
        // -9999 is what getTransparentMoonImageForAge returns for an age with no transparent image
        // (28.0 in MoonImageManagerTest), and then the image view must stay empty.
        if (image == -9999)
            assertNull(moon.getDrawable());
        else
            assertEquals(image, shadowOf(moon.getDrawable()).getCreatedFromResId());
        // The expected text floors the percentage: a visible fraction of 0.476 gives 47.6, floored
        // to 47, shown as "47%".
        assertEquals(String.format(Locale.getDefault(), "%.0f%%", Math.floor(phase.getVisiblePercentage() * 100)),
                ((TextView) widget.findViewById(R.id.widgetMoonText)).getText().toString());
    }

    @Test
    public void timeBroadcastsRedrawTheWidgetForBothHemispheres() throws Exception {
        assertRedrawnOn(Intent.ACTION_TIME_CHANGED);

        // The location is saved before the next broadcast so that this redraw reads it and draws
        // the southern-hemisphere image.
        TestSupport.saveCustomLocation(context, "Sydney, Australia", -33.87, 151.21, "Australia/Sydney");
        assertRedrawnOn(Intent.ACTION_TIMEZONE_CHANGED);

        TestSupport.saveCustomLocation(context, "Dublin, Ireland", 53.35, -6.26, "Europe/Dublin");
        assertRedrawnOn(Intent.ACTION_DATE_CHANGED);
    }
}
