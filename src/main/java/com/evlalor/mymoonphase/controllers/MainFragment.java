/*
 * Shows the moon and sky information for a chosen day and keeps it current while the screen is
 * visible. The view lookups in onCreateView have to come before onActivityCreated, which sets up
 * the formatters, the shared calendar, the time zone and a strip of 28 selectable days. On resume,
 * the screen jumps back to now, and a timer refreshes the moon every three seconds until pause.
 * Picking a day runs changeDate, which recomputes the moon through updateMoon and buildCycleGraph,
 * then rewrites the cloud-cover subtitle in changeWeatherLabel. Every date decision (today or not,
 * midnight, ISO key) goes through clones of currentCalendar, so they all share its time zone.
 */
package com.evlalor.mymoonphase.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.managers.CacheManager;
import com.evlalor.mymoonphase.managers.DataManager;
import com.evlalor.mymoonphase.managers.MoonImageManager;
import com.evlalor.mymoonphase.managers.MoonManager;
import com.evlalor.mymoonphase.managers.SettingsManager;
import com.evlalor.mymoonphase.models.DateAdapter;
import com.evlalor.mymoonphase.models.MoonEvent;
import com.evlalor.mymoonphase.models.MoonPhase;
import com.evlalor.mymoonphase.models.SunMoonAdapter;
import com.evlalor.mymoonphase.models.WeatherDay;
import com.evlalor.mymoonphase.models.WeatherForecast;
import com.evlalor.mymoonphase.views.LineGraph;
import com.evlalor.mymoonphase.views.StarView;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

public class MainFragment extends Fragment {

    // region Property Definitions

    private RecyclerView dateRecyclerView;
    /**
     * The sun and moon rise/set list; its adapter is created lazily by the first updateMoon call
     * and only refreshed after that.
     */
    private RecyclerView sunMoonRecyclerView;
    private SimpleDateFormat shortDateFormat;
    private DateFormat timeFormat;
    private SimpleDateFormat isoDateFormat;
    public ImageView moonImage;
    private LineGraph nextCycleChart;
    private TextView moonTitleView;
    private TextView moonSubtitleView;
    private TextView goldenHourView;
    private TextView blueHourView;
    private TextView moonAgeView;
    private TextView moonDistanceView;
    private TextView moonAltitudeView;
    private TextView moonZodiacView;
    private TextView moreInformationView;
    private TextView moonZodiacLabelView;

    private View rootView;

    /**
     * The 28 days offered in the date strip. Entry 0 keeps the exact start instant, and every
     * later entry is local midnight of the following days.
     */
    private ArrayList<Date> dates;

    /**
     * Created in onActivityCreated. changeTimezones and changeDateAndOptions replace its data
     * rather than building a new adapter.
     */
    private DateAdapter dateAdapter;
    private SunMoonAdapter sunMoonAdapter;

    public Date manuallySetDate;
    /**
     * The instant the moon is computed for. changeDate and changeWeatherLabel keep it as the exact
     * current time when it is today, and as local midnight for any other day.
     */
    public Date selectedDate;
    /**
     * The last MoonPhase computed by updateMoon; buildCycleGraph reads its future events, so it
     * must be set before that call.
     */
    public MoonPhase selectedPhase;

    public StarView starBackgroundView;

    /**
     * Holds both "now" and the display time zone. It is refreshed on resume and on every timer
     * tick, and it is cloned rather than mutated whenever another date must be built, so its
     * instant and zone stay intact.
     */
    private Calendar currentCalendar;

    /**
     * Fires every 3000 ms while the fragment is resumed; it is created in onResume and cancelled
     * in onPause.
     */
    private Timer updateTimer;

    // endregion

    // region Setup Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_main, container, false);

        // Setting up views

        dateRecyclerView = (RecyclerView) rootView.findViewById(R.id.dateRecyclerView);

        sunMoonRecyclerView = (RecyclerView) rootView.findViewById(R.id.sunMoonRecyclerView);

        moonImage = (ImageView) rootView.findViewById(R.id.moonImage);

        nextCycleChart = (LineGraph) rootView.findViewById(R.id.nextCycleChart);

        moonTitleView = (TextView) rootView.findViewById(R.id.moonTitle);

        moonSubtitleView = (TextView) rootView.findViewById(R.id.moonSubtitle);

        goldenHourView = (TextView) rootView.findViewById(R.id.goldenHourText);

        blueHourView = (TextView) rootView.findViewById(R.id.blueHourText);

        moonAgeView = (TextView) rootView.findViewById(R.id.moonAge);

        moonDistanceView = (TextView) rootView.findViewById(R.id.moonDistance);

        moonAltitudeView = (TextView) rootView.findViewById(R.id.moonAltitude);

        moonZodiacView = (TextView) rootView.findViewById(R.id.moonZodiac);

        moreInformationView = (TextView) rootView.findViewById(R.id.moreInformation);

        moonZodiacLabelView = (TextView) rootView.findViewById(R.id.moonZodiacLabel);

        starBackgroundView = (StarView)rootView.findViewById(R.id.starsBackground);

        return rootView;

    }

    /**
     * Drops every view reference once the view hierarchy is gone, so the fragment no longer holds
     * it while detached. Any later call that touches these fields before a new onCreateView will
     * hit null.
     */
    @Override
    public void onDestroyView() {

        // Prevent memory leaks

        rootView = null;

        dateRecyclerView = null;

        sunMoonRecyclerView = null;

        moonImage = null;

        nextCycleChart = null;

        moonTitleView = null;

        moonSubtitleView = null;

        goldenHourView = null;

        blueHourView = null;

        moonAgeView = null;

        moonDistanceView = null;

        moonAltitudeView = null;

        moonZodiacView = null;

        moreInformationView = null;

        moonZodiacLabelView = null;

        starBackgroundView = null;

        super.onDestroyView();

    }

    /**
     * Runs after onCreateView, so every view field used below is already bound.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setting up formatters
        shortDateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        // The short time style follows the device locale. The zone set later by changeTimezones
        // decides which clock it shows.
        timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        // Weather days are matched by this string, so it uses a fixed English locale to keep the
        // yyyy-MM-dd digits and layout independent of the device language.
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        // Setting up defaults
        currentCalendar = Calendar.getInstance();

        // Keeps the host activity if onAttach did not already store it. The cast fails if the host
        // is not a MainActivity, and that failure is only logged.
        try {
            if(activity == null)
                activity = (MainActivity) getActivity();
        } catch (Exception ex){
            ex.printStackTrace();
        }

        // Setting timezones

        try {
            // A saved custom location wins over the device zone. changeTimezones runs before
            // dateAdapter exists, so its adapter update lands in its own catch, and the list it
            // builds is rebuilt again just below.
            if(CacheManager.getCustomLocation(activity) != null){

                // Use custom location's timezone if it exists.
                changeTimezones(TimeZone.getTimeZone(CacheManager.getCustomLocation(activity).getTimezoneName()));

            } else {

                changeTimezones(TimeZone.getDefault());

            }
        } catch(Exception ex){
            ex.printStackTrace();
        }

        // Both dates start as the current instant, which means today is selected initially.
        manuallySetDate = currentCalendar.getTime();
        selectedDate = currentCalendar.getTime();

        // The tablet flag comes from a resource qualifier and is passed to the star background
        // before it draws.
        if(getResources().getBoolean(R.bool.isTablet)){
            starBackgroundView.tablet = true;
        }

        // Building dates

        dates = new ArrayList<>();

        // Works on a clone so that moving forward day by day does not shift the shared "now" or
        // its zone.
        Calendar calendar = (Calendar)currentCalendar.clone();

        // Builds 28 entries. Index 0 is the present moment, and each later pass adds one day and
        // then zeroes the clock. For example, starting mid-afternoon on day N yields now, then day
        // N+1 at 00:00, and so on up to day N+27 at 00:00.
        for(int i = 0; i < 28; i++){

            if(i == 0){
                dates.add(calendar.getTime());
            } else {
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                dates.add(calendar.getTime());
            }

        }

        // Initialize Date Adapter
        View.OnClickListener onClickListener = new View.OnClickListener() {

            // Marks the tapped row as selected, then recomputes moon and weather for that day's
            // stored date.
            @Override
            public void onClick(View view) {
                int itemPosition = dateRecyclerView.getChildLayoutPosition(view);

                dateAdapter.updateSelectedItem(itemPosition);

                changeDate(dates.get(itemPosition));
            }

        };

        // The adapter gets the calendar's zone so its day labels agree with the zone used here for
        // "today" and midnight.
        dateAdapter = new DateAdapter(dates, dateRecyclerView, onClickListener, currentCalendar.getTimeZone());
        dateRecyclerView.setAdapter(dateAdapter);
        // The left padding equals half the screen width minus 45 dp, so the first item starts 45
        // dp left of the horizontal centre. At 1080 px wide with a density of 2, that is 540 − 90
        // = 450 px.
        dateRecyclerView.setPadding((int)(getDisplayWidth() / 2 - dpToPx(getContext(), 45)), 0, 0, 0);

    }

    /**
     * Each resume resets the view to the current moment in the stored location's zone, and it
     * restarts the refresh timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The screen shows the time of its resume, not of its creation.
        currentCalendar.setTimeInMillis(System.currentTimeMillis());

        // Attempting to reset timezones if needed.

        try {

            if(CacheManager.getCustomLocation(activity) != null){

                // Use custom location's timezone if it exists.
                changeTimezones(TimeZone.getTimeZone(CacheManager.getCustomLocation(activity).getTimezoneName()));

            } else {

                changeTimezones(TimeZone.getDefault());

            }

        } catch(Exception ex){
            ex.printStackTrace();
        }

        // Rebuilds the day strip starting at now and selects its first entry. changeDate inside it
        // already runs updateMoon, and the explicit call that follows repeats it.
        changeDateAndOptions(currentCalendar.getTime());
        updateMoon();

        // Creating a timer to constantly update the moon information

        try {

            // Cancels any timer still running, so a repeated resume never leaves two tasks
            // updating at once.
            if(updateTimer != null){
                updateTimer.cancel();
                updateTimer = null;
            }

            // The TimerTask runs on a background thread. The update is posted to the UI thread
            // because updateMoon writes to views.
            updateTimer = new Timer();
            // The first tick runs immediately and then every 3 s. Each tick moves the shared
            // calendar to the clock, so isSameDay in updateMoon and the displayed percentage
            // follow real time.
            updateTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {

                    try {

                        // If the fragment has lost its activity or views, the exception is caught
                        // and only logged, and the timer keeps ticking until onPause cancels it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                try {

                                    currentCalendar.setTimeInMillis(System.currentTimeMillis());
                                    updateMoon();

                                } catch(Exception ex){

                                    ex.printStackTrace();

                                }

                            }
                        });

                    } catch(Exception ex){

                        ex.printStackTrace();

                    }

                }
            }, 0, 3000);

        } catch(Exception ex){

            ex.printStackTrace();

        }

    }

    /**
     * Stops the periodic refresh while the fragment is not visible. A failure to cancel is
     * ignored.
     */
    @Override
    public void onPause(){
        super.onPause();

        // Cancelling and nulling lets the next onResume create a new Timer, since a cancelled
        // Timer cannot be scheduled again.
        try {
            if(updateTimer != null){
                updateTimer.cancel();
                updateTimer = null;
            }
        } catch(Exception ex){}

    }

    // endregion

    // region Core Methods

    public void updateMoon(){
        // Information about moon
        Date date = (Date)selectedDate.clone();

        // Today uses the live current time, so the moon follows the clock between timer ticks. Any
        // other day is computed for its local midnight in the fragment's zone.
        if(isSameDay(date.getTime()))
            date = currentCalendar.getTime();
        else
            date = startOfDay(date);

        // All values below (phase, age, illumination, rise/set, golden and blue hours, distance,
        // altitude, zodiac, future events) come from this single computed phase.
        MoonPhase moonPhase = MoonManager.getMoonPhaseWithDate(activity, date);

        // Creating title
        String phaseName = "";

        // Maps the phase enum to its English title. Any value not listed leaves the title name
        // empty.
        switch(moonPhase.getPhase()){

            case NEW:
                phaseName = "New Moon";
                break;
            case FULL:
                phaseName = "Full Moon";
                break;
            case FIRST_QUARTER:
                phaseName = "First Quarter";
                break;
            case LAST_QUARTER:
                phaseName = "Last Quarter";
                break;
            case WAXING_CRESCENT:
                phaseName = "Waxing Crescent";
                break;
            case WANING_CRESCENT:
                phaseName = "Waning Crescent";
                break;
            case WAXING_GIBBOUS:
                phaseName = "Waxing Gibbous";
                break;
            case WANING_GIBBOUS:
                phaseName = "Waning Gibbous";
                break;

        }

        // Setting moon image

        try {

            // The image is chosen from the moon age in days, not from the phase name.
            Integer imageId = MoonImageManager.getMoonImageForAge(activity, moonPhase.getMoonAge());
            // The view's tag holds the resource id last shown. When there is no tag, this fallback
            // value is compared instead, so the first call still sets the image.
            Integer currentImage = -9999;

            // A tag of another type makes the cast throw, and the fallback then stays in place.
            try {
                if(moonImage.getTag() != null)
                    currentImage = (Integer)moonImage.getTag();
            } catch(Exception ex){
                ex.printStackTrace();
            }

            // Resets the drawable only when the id changes, so the 3-second refresh does not
            // reload the same image each tick.
            if(currentImage.intValue() != imageId.intValue()){
                moonImage.setImageResource(MoonImageManager.getMoonImageForAge(activity, moonPhase.getMoonAge()));
                moonImage.setTag(imageId);
            }


        } catch(Exception ex){
            ex.printStackTrace();
        }

        // Takes the floor of the visible fraction times 100, so the percentage never rounds up.
        // For example, 0.996 gives 99.6, which is floored to 99 and shown as "Full Moon (99%)"
        // rather than 100%.
        moonTitleView.setText(String.format(Locale.getDefault(), "%s (%.0f%%)", phaseName, Math.floor((moonPhase.getVisiblePercentage() * 100))));

        // Setting moon rise/set times

        if(sunMoonAdapter == null){
            // Built only on the first update. Later calls reuse the adapter and hand it new times
            // along with the current zone.
            sunMoonAdapter = new SunMoonAdapter(moonPhase.getSunRiseSet(), moonPhase.getMoonRiseSet(), timeFormat.getTimeZone());
            sunMoonRecyclerView.setAdapter(sunMoonAdapter);
        } else {
            sunMoonAdapter.updateData(moonPhase.getSunRiseSet(), moonPhase.getMoonRiseSet(), timeFormat.getTimeZone());
        }

        // Setting golden hour

        if(moonPhase.getGoldenHour() == null || moonPhase.getSunRiseSet() == null){
            // A missing golden hour or missing sun times gives "-". The next branch covers polar
            // days where the sun does not rise or set.
            goldenHourView.setText("-");
        } else if(moonPhase.getSunRiseSet().getRiseTime() == null || moonPhase.getSunRiseSet().getSetTime() == null) {
            goldenHourView.setText("-");
        } else {
            // Two lines: from sunrise to the end of the morning golden hour, then from the start
            // of the evening golden hour to sunset. All times are in the fragment's zone.
            goldenHourView.setText(String.format("%s - %s\n%s - %s", timeFormat.format(moonPhase.getSunRiseSet().getRiseTime()), timeFormat.format(moonPhase.getGoldenHour().getRiseTime()), timeFormat.format(moonPhase.getGoldenHour().getSetTime()), timeFormat.format(moonPhase.getSunRiseSet().getSetTime())));
        }

        // Only a null blue-hour object is checked; its morning and evening times are read without
        // null checks.
        if(moonPhase.getBlueHour() == null){
            blueHourView.setText("-");
        } else {
            blueHourView.setText(String.format("%s - %s\n%s - %s",timeFormat.format(moonPhase.getBlueHour().getMorningTimes().getRiseTime()), timeFormat.format(moonPhase.getBlueHour().getMorningTimes().getSetTime()), timeFormat.format(moonPhase.getBlueHour().getEveningTimes().getRiseTime()), timeFormat.format(moonPhase.getBlueHour().getEveningTimes().getSetTime())));
        }

        // No decimals, and locale grouping, so a distance shows as a whole number such as "384,400
        // km" in an English locale.
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);

        // A non-positive distance is treated as "no position data", and the distance, altitude and
        // zodiac all show "-".
        if(moonPhase.getMoonDistance() > 0){

            // Miles use the factor 0.621371 per kilometre; for example, 384,400 km × 0.621371 ≈
            // 238,855 mi. Any other setting value falls back to kilometres.
            if(SettingsManager.getUnitOfMeasure(activity).equals("miles"))
                moonDistanceView.setText(String.format("%s mi", numberFormat.format(moonPhase.getMoonDistance() * .621371)));
            else
                moonDistanceView.setText(String.format("%s km", numberFormat.format(moonPhase.getMoonDistance())));

            // The altitude is scaled by 57.2958 degrees per radian, so 0.5 gives "28.65°".
            moonAltitudeView.setText(String.format(Locale.getDefault(), "%.2f\u00b0", moonPhase.getAltitude() * 57.2958));

            // Any failure in the zodiac lookup is caught so the rest of the update still runs, and
            // the field then shows "-".
            try {
                String zodiac = "-";

                // Today shows only the current sign. For another day, if the sign at the end of
                // the day differs, both are shown, as in "Aries/Taurus". This pairs with the
                // "Zodiacs" label set in changeDate.
                if(moonPhase.getZodiac() != null) {
                    zodiac = zodiacName(moonPhase.getZodiac());

                    // The length check skips enum values that zodiacName does not map, since those
                    // return an empty string.
                    if(zodiac.length() > 0 && moonPhase.getZodiacAtEndOfDay() != null && selectedDate !=  null && !isSameDay(selectedDate.getTime())) {

                        String zodiacEndOfDay = zodiacName(moonPhase.getZodiacAtEndOfDay());

                        if(!zodiac.equals(zodiacEndOfDay))
                            zodiac = String.format("%s/%s", zodiac, zodiacEndOfDay);

                    }
                }

                // Shows "-" when the phase has no zodiac at all.
                moonZodiacView.setText(zodiac);

            } catch(Exception ex){

                // The fallback write is guarded too, because the view may already be gone when the
                // first failure happened.
                try {
                    moonZodiacView.setText("-");
                } catch(Exception ex2){
                    ex2.printStackTrace();
                }

                ex.printStackTrace();

            }

        } else {

            // This branch covers a distance of zero or less.
            moonDistanceView.setText("-");

            moonAltitudeView.setText("-");

            moonZodiacView.setText("-");

        }

        // One decimal place, so an age of 14.27 shows as "14.3 days".
        moonAgeView.setText(String.format(Locale.getDefault(), "%.1f days", moonPhase.getMoonAge()));

        // Building the graph for the upcoming phases
        selectedPhase = moonPhase;
        // This must come after selectedPhase is set, because the graph reads the future events
        // from that field.
        buildCycleGraph();
    }

    /**
     * Plots the upcoming phase events as a line graph. The y value stands for illumination: New is
     * 0, both quarters are 50 and Full is 100.
     */
    private void buildCycleGraph(){

        // Building line
        ArrayList<LineGraph.Line.LinePoint> points = new ArrayList<>();

        // Events keep the order in which the phase lists them. An event type not matched below
        // adds no point.
        for(MoonEvent event : selectedPhase.getFutureEvents()){

            // Each label has three lines: the event name, the short date, then the short time, all
            // in the fragment's zone.
            switch(event.getEvent()){

                case NEW:
                    points.add(new LineGraph.Line.LinePoint(0, String.format("New\n%s\n%s", shortDateFormat.format(event.getDate()), timeFormat.format(event.getDate()))));
                    break;
                case FIRST_QUARTER:
                    points.add(new LineGraph.Line.LinePoint(50, String.format("First Q.\n%s\n%s", shortDateFormat.format(event.getDate()), timeFormat.format(event.getDate()))));
                    break;
                case FULL:
                    points.add(new LineGraph.Line.LinePoint(100,String.format("Full\n%s\n%s", shortDateFormat.format(event.getDate()), timeFormat.format(event.getDate()))));
                    break;
                case LAST_QUARTER:
                    points.add(new LineGraph.Line.LinePoint(50,String.format("Last Q.\n%s\n%s", shortDateFormat.format(event.getDate()), timeFormat.format(event.getDate()))));
                    break;
            }

        }

        // This one line replaces whatever the chart showed before.
        LineGraph.Line newLine = new LineGraph.Line(-1, points, false);

        ArrayList<LineGraph.Line> linesToAdd = new ArrayList<>();
        linesToAdd.add(newLine);

        // The chart is made visible once it has data.
        nextCycleChart.setData("%", linesToAdd);
        nextCycleChart.setVisibility(View.VISIBLE);
    }

    /**
     * Selects the given date and also rebuilds the strip so that it starts on that date. The first
     * entry keeps the exact time, and the later 27 entries fall at local midnight.
     */
    public void changeDateAndOptions(Date date){
        changeDate(date);
        // This replaces the list that the date click listener indexes, so the positions tapped
        // afterwards map into the new 28 days.
        dates = new ArrayList<>();

        Calendar calendar = (Calendar)currentCalendar.clone();

        // The clone keeps the fragment's zone while moving to the given instant, so the "midnight"
        // values below are local midnights.
        calendar.setTime(date);

        for(int i = 0; i < 28; i++){

            if(i == 0){
                dates.add(calendar.getTime());
            } else {
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                dates.add(calendar.getTime());
            }

        }

        // Selection moves back to position 0, which is the date just passed in.
        dateAdapter.updateSelectedItem(0);
        dateAdapter.updateData(dates, currentCalendar.getTimeZone());
    }

    /**
     * This is the entry point for a day change, and it runs in this order: normalize the stored
     * date, set the labels, recompute the moon, then the weather.
     */
    public void changeDate(Date date){
        selectedDate = (Date)date.clone();

        // A past or future day is fixed at local midnight, and the info text says the values are
        // for midnight. Today keeps the live time.
        if(!isSameDay(date.getTime())){

            selectedDate = startOfDay(selectedDate);

            // The label is plural because updateMoon may show two signs for a day other than
            // today.
            moreInformationView.setText(R.string.more_information_midnight);

            moonZodiacLabelView.setText("Zodiacs");
        } else {
            moreInformationView.setText(R.string.more_information);

            moonZodiacLabelView.setText("Current Zodiac");
        }

        // The date must be stored first, because updateMoon reads selectedDate.
        updateMoon();

        // The weather text depends on selectedDate, so it is refreshed after every date change.
        changeWeatherLabel();
    }

    /**
     * Changes the timezones of the various objects throughout the fragment.
     * @param timezone Timezone to update to
     */

    public void changeTimezones(TimeZone timezone){

        // All three formatters and the calendar must share the same zone. Otherwise labels, ISO
        // weather keys and the today/midnight checks would disagree about which day an instant
        // belongs to.
        shortDateFormat.setTimeZone(timezone);
        timeFormat.setTimeZone(timezone);
        isoDateFormat.setTimeZone(timezone);
        currentCalendar.setTimeZone(timezone);

        // The list is rebuilt from the calendar's current instant in the new zone, so the midnight
        // entries move to the new zone's midnights.
        dates = new ArrayList<>();

        // A clone is used so that stepping through days does not move the shared "now".
        Calendar calendar = (Calendar)currentCalendar.clone();

        for(int i = 0; i < 28; i++){

            if(i == 0){
                dates.add(calendar.getTime());
            } else {
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                dates.add(calendar.getTime());
            }

        }

        // The adapter is null before onActivityCreated creates it, and that case is swallowed
        // here.
        try {
            dateAdapter.updateData(dates, currentCalendar.getTimeZone());
        } catch(Exception ex){}

    }

    // endregion

    // region Helper Methods

    private MainActivity activity;

    /**
     * Stores the host only when the context is an Activity. The cast assumes that host is a
     * MainActivity.
     */
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        final Activity activity;
        // A non-Activity context leaves the activity field as it was.
        if (context instanceof Activity){
            activity = (Activity) context;
        } else {
            activity = null;
        }

        if(activity != null)
            this.activity = (MainActivity) activity;
    }

    /**
     * This is the older attach callback, still overridden so that older platforms get the host
     * stored.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Below API 23 the host is stored here; on later versions the field is left to the Context
        // overload above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.activity = (MainActivity)activity;
        }
    }

    /**
     * Converts density-independent pixels using the display metrics. At a density of 2.0, for
     * example, 45 dp becomes 90 px.
     */
    public static double dpToPx(Context context, int dps) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps, r.getDisplayMetrics());
    }

    /**
     * Returns the width of the default display in pixels. It needs the fragment to be attached,
     * because it goes through getActivity().
     */
    private int getDisplayWidth() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    /**
     * Returns local midnight of the given instant in the fragment's zone, such as 00:00:00.000 of
     * that day.
     */
    private Date startOfDay(Date date){
        // Cloning currentCalendar carries its zone, so midnight is computed in the zone the screen
        // is showing.
        Calendar calendar = (Calendar)currentCalendar.clone();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Writes a cloud-cover summary for the selected day into the subtitle. It does nothing when no
     * host activity is stored.
     */
    public void changeWeatherLabel(){
        // Without an activity there is no UI thread to post to.
        if(activity == null)
            return;

        // The work is posted to the UI thread so that callers on other threads can still update
        // the subtitle view.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Normalizes the selected date again in the same way as changeDate, so the ISO key
                // below names the intended local day.
                if(!isSameDay(selectedDate.getTime())){
                    selectedDate = startOfDay(selectedDate);
                } else {
                    selectedDate = currentCalendar.getTime();
                }

                // Getting weather forecast information

                String message = "";

                // When there is no forecast list at all, the subtitle is left unchanged, because
                // the final setText sits inside this null check.
                ArrayList<WeatherDay> weatherForecasts = DataManager.getWeatherForecasts();
                // Produces the yyyy-MM-dd key in the fragment's zone, which is compared with each
                // WeatherDay's date string.
                String selectedDateIsoString = isoDateFormat.format(selectedDate);

                // An empty list falls through with an empty message, so the subtitle is cleared.
                if(weatherForecasts != null) {

                    // Only a non-empty list is searched for the matching day.
                    if (weatherForecasts.size() > 0) {

                        WeatherDay weatherDay = null;

                        // Takes the first day whose date string equals the key.
                        for(WeatherDay day : weatherForecasts) {
                            if(selectedDateIsoString.equals(day.getDateString())) {
                                weatherDay = day;
                                break;
                            }
                        }

                        // With no matching day, the message explains whether the date is in the
                        // past or beyond the forecast range.
                        if(weatherDay != null) {

                            // A matching day with no forecast entries gets the "too far in
                            // advance" text.
                            if(weatherDay.getForecasts().size() > 0){

                                // These start at the extreme bounds for a minimum and maximum
                                // search over cloud cover. The search also sums values for the
                                // mean.
                                double currentBestValue = 999;
                                double currentWorstValue = -1;
                                double averageValue = 0;

                                // Index of the least cloudy forecast. The strict less-than keeps
                                // the earliest entry when several share the minimum.
                                int currentLowestCloudForecast = -1;
                                int currentPosition = 0;


                                // For example, cover values of 40, 20 and 5 give a best of 5 at
                                // index 2, a worst of 40, and a sum of 65.
                                for(WeatherForecast forecast : weatherDay.getForecasts()){
                                    if(forecast.getCloudCoverage() < currentBestValue){
                                        currentBestValue = forecast.getCloudCoverage();
                                        currentLowestCloudForecast = currentPosition;
                                    }

                                    if(forecast.getCloudCoverage() > currentWorstValue){
                                        currentWorstValue = forecast.getCloudCoverage();
                                    }

                                    averageValue += forecast.getCloudCoverage();

                                    currentPosition++;
                                }

                                // Dividing by the count gives the mean cover, so 65 / 3 ≈ 21.7 in
                                // the example.
                                averageValue /= weatherDay.getForecasts().size();

                                String timeString = "";

                                // The index stays −1 only if no forecast fell below the starting
                                // bound of 999, and then no time is available.
                                if(currentLowestCloudForecast >= 0)
                                    timeString = timeFormat.format(weatherDay.getForecasts().get(currentLowestCloudForecast).getTime());

                                // Without a best time the text is a generic fallback. Otherwise
                                // the message is chosen first by the best value and then by the
                                // average.
                                if(timeString.length() > 0) {

                                    // When a custom location exists, its name prefixes each
                                    // message. The two branches use the same thresholds and differ
                                    // only in that name.
                                    if(CacheManager.getCustomLocation(activity) != null){

                                        // We have a location, lets use its name at the beginning

                                        String locationName = "";

                                        // Uses the text before the first comma of the stored
                                        // location name. If this throws, it is logged and the name
                                        // stays empty.
                                        try {
                                            locationName = CacheManager.getCustomLocation(activity).getLocationName().split(",")[0];
                                        } catch(Exception ex){
                                            ex.printStackTrace();
                                        }

                                        // The outer tiers sort by the clearest moment: 0, then
                                        // below 10, 30, 55 and 90, then anything else. Inner tiers
                                        // sort by the average. In the example, the best of 5 falls
                                        // in the below-10 tier, and the average of 21.7 picks
                                        // "Slightly cloudy…, mostly clear shortly after <time of
                                        // forecast 3>".
                                        if (currentBestValue == 0) {

                                            if(averageValue == 0)
                                                message = String.format(Locale.getDefault(), "It's going to be very clear for most of the night in %s! Enjoy the sky!", locationName);
                                            else if(averageValue < 10)
                                                message = String.format(Locale.getDefault(), "It'll be clear for most of the night in %s! Best viewing time is after %s.", locationName, timeString);
                                            else if(averageValue < 30)
                                                message = String.format(Locale.getDefault(), "Slightly cloudy sky in %s, but you should get a clear sky shortly after %s.", locationName, timeString);
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky in %s, but you should get a clear sky shortly after %s.", locationName, timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky in %s, but you should get a clear sky shortly after %s.", locationName, timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky in %s, but you should get a clear sky shortly after %s.", locationName, timeString);

                                        } else if (currentBestValue < 10) {

                                            // Inner thresholds are inclusive at each tier's own
                                            // bound, so an average of exactly 10 still counts as
                                            // mostly clear.
                                            if(averageValue <= 10)
                                                message = String.format(Locale.getDefault(), "It's going to be mostly clear for most of the night in %s! Enjoy the sky!", locationName);
                                            else if(averageValue < 30)
                                                message = String.format(Locale.getDefault(), "Slightly cloudy sky in %s, but you should get a mostly clear sky shortly after %s.", locationName, timeString);
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky in %s, but you should get a mostly clear sky shortly after %s.", locationName, timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky in %s, but you should get a mostly clear sky shortly after %s.", locationName, timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky in %s, but you should get a mostly clear sky shortly after %s.", locationName, timeString);

                                        } else if (currentBestValue < 30) {

                                            // With the best value between 10 and 30, an average at
                                            // or under 30 means the cover stays light all night.
                                            if(averageValue <= 30)
                                                message = String.format(Locale.getDefault(), "Slight cloud coverage for most of the night in %s. You should see the moon.", locationName);
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky in %s, but you should see sky slightly more clearly after %s.", locationName, timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky in %s, but you should see sky slightly more clearly after %s.", locationName, timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky in %s, but you should see sky slightly more clearly after %s.", locationName, timeString);

                                        } else if (currentBestValue < 55) {

                                            // The best value is between 30 and 55 here, so even
                                            // the clearest moment is partly cloudy.
                                            if(averageValue <= 55)
                                                message = String.format(Locale.getDefault(), "Partial cloud coverage for most of the night in %s. Less likely to see the sky clearly.", locationName);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky in %s. Best time to view the sky clearly is after %s.", locationName, timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky in %s. Best time to view the sky clearly is after %s.", locationName, timeString);

                                        } else if (currentBestValue < 90) {

                                            // Only the average decides between "high cover" and
                                            // "very cloudy with a clearest time".
                                            if(averageValue <= 90)
                                                message = String.format(Locale.getDefault(), "High cloud coverage for most of the night in %s. Unlikely to see the sky as clearly.", locationName);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky in %s. Unlikely to see sky clearly, but the sky's clearest time is %s.", locationName, timeString);

                                        } else {

                                            // The average can equal the minimum only if every
                                            // forecast has the same cover, so no clearest time is
                                            // named.
                                            if(averageValue == currentBestValue)
                                                message = String.format(Locale.getDefault(), "Very high cloud coverage in %s. Unlikely to see sky clearly sadly.", locationName);
                                            else
                                                message = String.format(Locale.getDefault(), "Very high cloud coverage in %s. Unlikely to see sky clearly, but the sky's clearest time is %s.", locationName, timeString);

                                        }

                                    } else {
                                        // This branch holds the same thresholds and wording as the
                                        // location branch above, but without a place name.
                                        if (currentBestValue == 0) {

                                            if(averageValue == 0)
                                                message = String.format(Locale.getDefault(), "It's going to be very clear for most of the night! Enjoy the sky!");
                                            else if(averageValue < 10)
                                                message = String.format(Locale.getDefault(), "It'll be clear for most of the night! Best viewing time is after %s.", timeString);
                                            else if(averageValue < 30)
                                                message = String.format(Locale.getDefault(), "Slightly cloudy sky, but you should get a clear sky shortly after %s.", timeString);
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky, but you should get a clear sky shortly after %s.", timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky, but you should get a clear sky shortly after %s.", timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky, but you should get a clear sky shortly after %s.", timeString);

                                        } else if (currentBestValue < 10) {

                                            if(averageValue <= 10)
                                                message = String.format(Locale.getDefault(), "It's going to be mostly clear for most of the night! Enjoy the sky!");
                                            else if(averageValue < 30)
                                                message = String.format(Locale.getDefault(), "Slightly cloudy sky, but you should get a mostly clear sky shortly after %s.", timeString);
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky, but you should get a mostly clear sky shortly after %s.", timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky, but you should get a mostly clear sky shortly after %s.", timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky, but you should get a mostly clear sky shortly after %s.", timeString);

                                        } else if (currentBestValue < 30) {

                                            if(averageValue <= 30)
                                                message = String.format(Locale.getDefault(), "Slight cloud coverage for most of the night. You should see the moon.");
                                            else if(averageValue < 55)
                                                message = String.format(Locale.getDefault(), "Partly cloudy sky, but you should see sky slightly more clearly after %s.", timeString);
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky, but you should see sky slightly more clearly after %s.", timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky, but you should see sky slightly more clearly after %s.", timeString);

                                        } else if (currentBestValue < 55) {

                                            if(averageValue <= 55)
                                                message = String.format(Locale.getDefault(), "Partial cloud coverage for most of the night. Less likely to see the sky clearly.");
                                            else if(averageValue < 90)
                                                message = String.format(Locale.getDefault(), "Mostly cloudy sky. Best time to view the sky clearly is after %s.", timeString);
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky. Best time to view the sky clearly is after %s.", timeString);

                                        } else if (currentBestValue < 90) {

                                            if(averageValue <= 90)
                                                message = String.format(Locale.getDefault(), "High cloud coverage for most of the night. Unlikely to see the sky as clearly.");
                                            else
                                                message = String.format(Locale.getDefault(), "Very cloudy sky. Unlikely to see sky clearly, but the sky's clearest time is %s.",timeString);

                                        } else {

                                            // Again, every forecast has equal cover, so no time is
                                            // offered.
                                            if(averageValue == currentBestValue)
                                                message = String.format(Locale.getDefault(), "Very high cloud coverage. Unlikely to see sky clearly sadly.");
                                            else
                                                message = String.format(Locale.getDefault(), "Very high cloud coverage. Unlikely to see sky clearly, but the sky's clearest time is %s.", timeString);

                                        }
                                    }

                                } else {

                                    // This is reached when no least cloudy time could be
                                    // formatted.
                                    message =  "We hope you enjoy the sky! Unable to predict the cloudiness on this date.";

                                }

                            } else {
                                // The day exists in the data but has no hourly entries.
                                message = "No weather information available for this date. It's probably too far in advance to accurately predict.";
                            }

                        } else {

                            // Compares against the current instant, so earlier today at midnight
                            // also counts as the past.
                            if(selectedDate.before(currentCalendar.getTime())){
                                message = "No weather information available for this date. We can't provide weather for dates in the past sadly.";
                            } else {
                                message = "No weather information available for this date. It's probably too far in advance to accurately predict.";
                            }

                        }

                    }

                    // The view is null after onDestroyView, and then the message is dropped.
                    if(moonSubtitleView != null)
                        moonSubtitleView.setText(message);
                }
            }
        });
    }

    /**
     * Shows a placeholder in the subtitle while forecasts are being fetched again. Later,
     * changeWeatherLabel replaces it with the real summary.
     */
    public void recheckingWeather(){
        if(activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    moonSubtitleView.setText("Fetching new weather forecasts based on your new location...");
                } catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns the English sign name for the label. Values not listed return an empty string, which
     * updateMoon checks before it combines two signs.
     */
    private static String zodiacName(MoonEvent.MoonZodiacLabel zodiac) {
        String returnValue = "";

        switch(zodiac) {

            case ARIES:
                returnValue = "Aries";
                break;
            case TAURUS:
                returnValue = "Taurus";
                break;
            case GEMINI:
                returnValue = "Gemini";
                break;
            case CANCER:
                returnValue = "Cancer";
                break;
            case LEO:
                returnValue = "Leo";
                break;
            case VIRGO:
                returnValue = "Virgo";
                break;
            case LIBRA:
                returnValue = "Libra";
                break;
            case SCORPIO:
                returnValue = "Scorpio";
                break;
            case SAGITTARIUS:
                returnValue = "Sagittarius";
                break;
            case CAPRICORN:
                returnValue = "Capricorn";
                break;
            case AQUARIUS:
                returnValue = "Aquarius";
                break;
            case PISCES:
                returnValue = "Pisces";
                break;

        }

        return returnValue;
    }

    /**
     * Tells whether the instant falls on the same calendar day as "now", judged in
     * currentCalendar's zone.
     */
    private boolean isSameDay(long date){
        Calendar first = (Calendar)currentCalendar.clone();
        Calendar second = (Calendar)currentCalendar.clone();

        second.setTimeInMillis(date);
        // For example, 23:59 and 00:01 on the next day differ in DAY_OF_MONTH and count as
        // different days, even though they are two minutes apart.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.MONTH) == second.get(Calendar.MONTH) && first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH);
    }

    // endregion

}
