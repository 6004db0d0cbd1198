/*
 * Wraps one string so it can be passed through a Parcel.
 */
package com.dalnelin;

import android.os.Parcel;
import android.os.Parcelable;

public class FactualInfo implements Parcelable {

    private String info;

    public FactualInfo(String info) {
        this.info = info;
    }

    private FactualInfo(Parcel in) {
        info = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(info);
    }

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(FactualInfo.class);

    public String getInfo() {
        return info;
    }

    /**
     * Returns the wrapped string itself, so the result is null when info is null.
     */
    public String toString() {
        return this.getInfo();
    }
}
