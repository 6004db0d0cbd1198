/*
 * Feeds a fixed four-row RecyclerView showing moonrise, moonset, sunrise and sunset in that order.
 * Each row pairs an icon with a time formatted in the given zone. A missing RiseSetTimes object or
 * a null time in it shows as "-". The caller replaces the data and zone with updateData.
 */
package com.evlalor.mymoonphase.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class SunMoonAdapter extends RecyclerView.Adapter<SunMoonAdapter.ViewHolder> {

    private RiseSetTimes sunTimes;
    private RiseSetTimes moonTimes;
    private DateFormat timeFormat;
    private DateFormat dateFormat;
    private TimeZone timeZone;

    /**
     * Constructor for a SunMoonAdapter instance
     **/
    public SunMoonAdapter(RiseSetTimes sunTimes, RiseSetTimes moonTimes, TimeZone timeZone) {
        this.sunTimes = sunTimes;
        this.moonTimes = moonTimes;
        this.timeZone = timeZone;
        // The short time style follows the device locale, so the same instant may show as "9:15
        // PM" on one device and "21:15" on another. The zone is set right after creation so times
        // reflect the location, not the device.
        this.timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        this.timeFormat.setTimeZone(timeZone);
        this.dateFormat = new SimpleDateFormat("MMM d", Locale.getDefault());
        this.dateFormat.setTimeZone(timeZone);
    }

    /**
     * Switches both formatters to the new zone and then rebinds all four rows. The timeZone field
     * itself keeps the value passed to the constructor.
     */
    public void updateData(RiseSetTimes sunTimes, RiseSetTimes moonTimes, TimeZone timeZone) {
        this.sunTimes = sunTimes;
        this.moonTimes = moonTimes;
        this.timeFormat.setTimeZone(timeZone);
        this.dateFormat.setTimeZone(timeZone);
        notifyDataSetChanged();
    }

    /**
     * Provide a reference to the views for each data item
     **/
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTimeValue;
        public ImageView mSunMoonImage;

        public ViewHolder(View v) {
            super(v);

            mSunMoonImage = (ImageView)v.findViewById(R.id.sunMoonImage);
            mTimeValue = (TextView)v.findViewById(R.id.timeValue);
        }
    }

    /**
     * Create new views (invoked by the layout manager)
     **/
    @Override
    public SunMoonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_sunmoon, parent, false);

        // No click listener is attached, so these rows do not report clicks.
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     **/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Row order is fixed by position and must match getItemCount, which returns 4, so only
        // cases 0 to 3 are ever bound.
        switch (position) {
            case 0: { // MOONRISE
                viewHolder.mSunMoonImage.setImageResource(R.drawable.moonrise);
                if (moonTimes != null) {
                    if (moonTimes.getRiseTime() != null) {
                        viewHolder.mTimeValue.setText(timeFormat.format(moonTimes.getRiseTime()));
                    } else {
                        viewHolder.mTimeValue.setText("-");
                    }
                } else {
                    viewHolder.mTimeValue.setText("-");
                }
                break;
            }
            case 1: { // MOONSET
                viewHolder.mSunMoonImage.setImageResource(R.drawable.moonset);
                if (moonTimes != null) {
                    if (moonTimes.getSetTime() != null) {
                        // An adjusted set time gets a date line above the clock time, for example
                        // "Mar 4\n9:15 PM". An unadjusted one gets the time only, so an adjusted
                        // value is not shown as an ordinary same-day time.
                        if (moonTimes.getHasAdjusted()) {
                            viewHolder.mTimeValue.setText(String.format("%s\n%s", dateFormat.format(moonTimes.getSetTime()), timeFormat.format(moonTimes.getSetTime())));
                        } else {
                            viewHolder.mTimeValue.setText(timeFormat.format(moonTimes.getSetTime()));
                        }
                    } else {
                        viewHolder.mTimeValue.setText("-");
                    }
                } else {
                    viewHolder.mTimeValue.setText("-");
                }
                break;
            }
            // Sunrise and sunset show the time only; the hasAdjusted flag on sunTimes is never
            // read here.
            case 2: { // SUNRISE
                viewHolder.mSunMoonImage.setImageResource(R.drawable.sunrise);
                if (sunTimes != null) {
                    if (sunTimes.getRiseTime() != null) {
                        viewHolder.mTimeValue.setText(timeFormat.format(sunTimes.getRiseTime()));
                    } else {
                        viewHolder.mTimeValue.setText("-");
                    }
                } else {
                    viewHolder.mTimeValue.setText("-");
                }
                break;
            }
            case 3: { // SUNSET
                viewHolder.mSunMoonImage.setImageResource(R.drawable.sunset);
                if (sunTimes != null) {
                    if (sunTimes.getSetTime() != null) {
                        viewHolder.mTimeValue.setText(timeFormat.format(sunTimes.getSetTime()));
                    } else {
                        viewHolder.mTimeValue.setText("-");
                    }
                } else {
                    viewHolder.mTimeValue.setText("-");
                }
                break;
            }
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     **/
    @Override
    public int getItemCount() {
        // Always 4, one per switch case above, whether or not the times are null.
        return 4;
    }
}
