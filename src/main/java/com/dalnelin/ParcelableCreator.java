package com.dalnelin;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * Parcelable.Creator shared by the Parcelable classes of this package. Each class reads itself
 * back in its own (usually private) constructor that takes a Parcel.
 */
public class ParcelableCreator implements Parcelable.Creator {

    private final Class type;

    public ParcelableCreator(Class type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        try {
            Constructor constructor = type.getDeclaredConstructor(Parcel.class);
            constructor.setAccessible(true);
            return constructor.newInstance(source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + type.getName() + " from a Parcel", e);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) Array.newInstance(type, size);
    }
}
