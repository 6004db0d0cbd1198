package H4;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.managers.MoonImageManager;
import com.evlalor.mymoonphase.managers.MoonManager;
import com.evlalor.mymoonphase.models.MoonPhase;

import java.util.Date;
import java.util.Locale;

/**
 * The app's home-screen widget: the moon of now, as its transparent image and its lit percentage.
 */
public class WidgetUpdater extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidgets(context);
    }

    /**
     * Redraws every widget of the app for the moon of now.
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetUpdater.class));

        MoonPhase moonPhase = MoonManager.getMoonPhaseWithDate(context, new Date());
        int image = MoonImageManager.getTransparentMoonImageForAge(context, moonPhase.getMoonAge());
        String percentage = String.format(Locale.getDefault(), "%.0f%%", Math.floor(moonPhase.getVisiblePercentage() * 100));

        for (int id : ids) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_moon);
            // -9999 means no image for this age: the image is left empty.
            views.setImageViewResource(R.id.widgetMoonImage, image == -9999 ? 0 : image);
            views.setTextViewText(R.id.widgetMoonText, percentage);
            manager.updateAppWidget(id, views);
        }
    }
}
