/*
 * Pairs a rise time with a set time, either of which may be null, and carries a flag saying
 * whether the times were adjusted.
 */
package com.evlalor.mymoonphase.models;

import java.util.Date;

/**
 * Class containing rise and set times for the sun, moon, golden hour etc.
 */
public class RiseSetTimes {

    private Date riseTime;
    private Date setTime;
    /**
     * Starts false. When true, SunMoonAdapter shows the set time with its date as well as the
     * clock time.
     */
    private boolean hasAdjusted;

    public RiseSetTimes(Date riseTime, Date setTime) {
        this.riseTime = riseTime;
        this.setTime = setTime;
        this.hasAdjusted = false;
    }

    public Date getRiseTime() { return this.riseTime; }
    public void setRiseTime(Date value) { this.riseTime = value; }

    public Date getSetTime() {
        return this.setTime;
    }
    public void setSetTime(Date value) {
        this.setTime = value;
    }

    public boolean getHasAdjusted() { return this.hasAdjusted; }
    public void setHasAdjusted(boolean value) { this.hasAdjusted = value; }
}
