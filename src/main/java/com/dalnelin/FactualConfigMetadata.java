/*
 * Carries configuration metadata: a timestamp, two buffer sizes, a version string and an optional
 * garage release. It can be sent through a Parcel, with the garage release nested as its own
 * Parcelable, and rendered as JSON, which toString also uses.
 */
package com.dalnelin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FactualConfigMetadata implements Parcelable {

    private FactualGarageRelease garageRelease;
    private Date timestamp;
    private int sendBufferSizeKb;
    private int maxBufferSizeKb;
    private String version;

    public static final String TIMESTAMP_KEY = "timestamp";
    public static final String SEND_BUFFER_SIZE_KEY = "send_buffer_size_kb";
    public static final String MAX_BUFFER_SIZE_KEY = "max_buffer_size_kb";
    public static final String VERSION_KEY = "version";
    public static final String GARAGE_RELEASE_KEY = "garage_release";

    /**
     * The size arguments are stored unchanged in the Kb fields. The garage release stays null, so
     * toJson leaves its key out.
     */
    public FactualConfigMetadata(Date timestamp, int sendBufferSizeMB, int maxBufferSizeMB, String version) {
        this(timestamp, sendBufferSizeMB, maxBufferSizeMB, version, null);
    }

    public FactualConfigMetadata(Date timestamp, int sendBufferSizeMB, int maxBufferSizeMB,
                                 String version, FactualGarageRelease garageRelease) {
        this.timestamp = timestamp;
        this.sendBufferSizeKb = sendBufferSizeMB;
        this.maxBufferSizeKb = maxBufferSizeMB;
        this.version = version;
        this.garageRelease = garageRelease;
    }

    /**
     * Read order is timestamp, send size, max size, garage release, version, matching
     * writeToParcel; version comes last here, unlike in the constructor's argument order.
     */
    private FactualConfigMetadata(Parcel in) {
        timestamp = (Date)in.readSerializable();
        sendBufferSizeKb = in.readInt();
        maxBufferSizeKb = in.readInt();
        // The FactualGarageRelease class loader lets the nested Parcelable be found; a null
        // written by writeParcelable reads back as null.
        garageRelease = in.readParcelable(FactualGarageRelease.class.getClassLoader());
        version = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(timestamp);
        dest.writeInt(sendBufferSizeKb);
        dest.writeInt(maxBufferSizeKb);
        dest.writeParcelable(garageRelease, flags);
        dest.writeString(version);
    }

    public static final Parcelable.Creator CREATOR = new ParcelableCreator(FactualConfigMetadata.class);

    public FactualGarageRelease getGarageRelease() {
        return garageRelease;
    }

    public int getMaxBufferSizeKb() {
        return maxBufferSizeKb;
    }

    public int getSendBufferSizeKb() {
        return sendBufferSizeKb;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();

        // The timestamp is written with Date.toString, so the JSON holds a readable string rather
        // than milliseconds; a null timestamp throws NullPointerException here.
        object.put(TIMESTAMP_KEY, timestamp.toString())
                .put(SEND_BUFFER_SIZE_KEY, sendBufferSizeKb)
                .put(MAX_BUFFER_SIZE_KEY, maxBufferSizeKb)
                .put(VERSION_KEY, version);

        if(this.garageRelease != null) {
            object.put(GARAGE_RELEASE_KEY, garageRelease.toJson());
        }
        return object;
    }

    @Override
    public String toString() {
        // Stays null if toJson throws JSONException, so callers can get null instead of text.
        String result = null;

        try {
            result = toJson().toString();
        } catch(JSONException ex) {}

        return result;
    }
}
