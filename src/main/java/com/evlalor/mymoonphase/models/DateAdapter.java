/*
 * Feeds a horizontal list of dates to a RecyclerView and shows each date as an upper-case short
 * day name over a "month day" label. Both labels are formatted in a time zone the caller supplies.
 * One position is drawn at full opacity as the selected date and all others are dimmed. The caller
 * replaces the dates and zone with updateData and moves the highlight with updateSelectedItem.
 * Every row reports clicks to one shared listener.
 */
package com.evlalor.mymoonphase.models;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlalor.mymoonphase.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

    private ArrayList<Date> dates;
    private RecyclerView recyclerView;
    private View.OnClickListener clickListener;
    /**
     * Defaults to 0, so the first date is highlighted until updateSelectedItem is called.
     */
    private int selectedItem;
    private SimpleDateFormat dayNameFormat;
    private SimpleDateFormat monthDayFormat;

    /**
     * Constructor for a DateAdapter instance
     **/
    public DateAdapter(ArrayList<Date> datesArray, RecyclerView recyclerView, View.OnClickListener clickListener, TimeZone timeZone) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // updateData is called.
        this.dates = new ArrayList<>(datesArray);
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        // With Locale.ENGLISH, "EE" yields a short day name such as "Mon" and "MMM d" yields
        // labels such as "Jan 5", whatever the device language.
        dayNameFormat = new SimpleDateFormat("EE", Locale.ENGLISH);
        monthDayFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);
        // Both formatters use the given zone, so an instant is shown as the calendar day of that
        // zone rather than the device's zone.
        dayNameFormat.setTimeZone(timeZone);
        monthDayFormat.setTimeZone(timeZone);
    }

    public void updateData(ArrayList<Date> datesArray, TimeZone timeZone) {
        dates = new ArrayList<>(datesArray);
        // Reuses the existing formatters and only switches their zone, so the new dates and zone
        // take effect together on the rebind below.
        dayNameFormat.setTimeZone(timeZone);
        monthDayFormat.setTimeZone(timeZone);
        notifyDataSetChanged();
    }

    public void updateSelectedItem(int position) {
        selectedItem = position;
        // Rebinds every row rather than only the two that changed, so the old and the new
        // selection both get their opacity redrawn.
        notifyDataSetChanged();
    }

    /**
     * Provide a reference to the views for each data item
     **/
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mDateName;
        public TextView mDateValue;


        public ViewHolder(View v) {
            super(v);

            mDateName = (TextView)v.findViewById(R.id.dateName);
            mDateValue = (TextView)v.findViewById(R.id.dateValue);
        }
    }

    /**
     * Create new views (invoked by the layout manager)
     **/
    @Override
    public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_date, parent, false);

        ViewHolder viewHolder = new ViewHolder(v);
        // Every row shares the one listener, so the listener has to work out from the clicked view
        // which date it stands for.
        v.setOnClickListener(clickListener);

        return viewHolder;
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     **/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        Date date = dates.get(position);
        // getTime() passes the instant as a long in milliseconds, which SimpleDateFormat accepts
        // as a Number. The result is then upper-cased, so "Mon" becomes "MON".
        viewHolder.mDateName.setText(dayNameFormat.format(date.getTime()).toUpperCase());
        viewHolder.mDateValue.setText(monthDayFormat.format(date.getTime()));
        // Rows are recycled, so opacity must be set in both branches; otherwise a reused row could
        // keep the highlight of a date that is no longer selected.
        if (position == selectedItem) {
            viewHolder.mDateValue.setAlpha(1.0f);
            viewHolder.mDateName.setAlpha(1.0f);
        } else {
            viewHolder.mDateValue.setAlpha(0.5f);
            viewHolder.mDateName.setAlpha(0.5f);
        }
    }

    /**
     * Return the size of your dataset (invoked by the layout manager)
     **/
    @Override
    public int getItemCount() {
        return dates.size();
    }
}
