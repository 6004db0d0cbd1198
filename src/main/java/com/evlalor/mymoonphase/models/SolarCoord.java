/*
 * Holds three doubles named ra, dec and dist, with plain getters and setters; each defaults to
 * 0.0.
 */
package com.evlalor.mymoonphase.models;

public class SolarCoord {

    private double ra;
    private double dec;
    private double dist;

    public SolarCoord() {

    }

    public double getRa() {
        return ra;
    }

    public void setRa(double value) {
        ra = value;
    }

    public double getDec() {
        return dec;
    }

    public void setDec(double value) {
        dec = value;
    }

    public double getDist() {
        return dist;
    }

    public void setDist(double value) {
        dist = value;
    }
}
