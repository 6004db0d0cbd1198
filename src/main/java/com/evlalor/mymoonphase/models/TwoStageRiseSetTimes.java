/*
 * Groups two RiseSetTimes, one for the morning and one for the evening; both stay null until set.
 */
package com.evlalor.mymoonphase.models;

public class TwoStageRiseSetTimes {

    private RiseSetTimes morningTimes;
    private RiseSetTimes eveningTimes;

    public TwoStageRiseSetTimes() {

    }

    public RiseSetTimes getMorningTimes() { return this.morningTimes; }
    public void setMorningTimes(RiseSetTimes value) { this.morningTimes = value; }

    public RiseSetTimes getEveningTimes() { return this.eveningTimes; }
    public void setEveningTimes(RiseSetTimes value) { this.eveningTimes = value; }
}
