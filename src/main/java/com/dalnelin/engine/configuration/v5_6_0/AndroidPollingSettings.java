/*
 * Holds four optional Android polling settings as a Thrift struct: three short values, each with a
 * presence bit in one byte, and a priority that counts as present when it is non-null. Values come
 * in through the chainable setters or through setFieldValue keyed by AndroidPollingSettingsFields.
 * They go out through read and write, which hand the whole object to the scheme factory registered
 * for the protocol's scheme class in the static block. Java serialization goes through the same
 * read and write using the Thrift compact protocol. equals, hashCode, compareTo and toString look
 * only at fields marked present, so a stale value behind a cleared flag never changes their
 * result.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class AndroidPollingSettings implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("AndroidPollingSettings");
    /**
     * Wire ids 1 to 4 must match AndroidPollingSettingsFields. The enum travels as an i32.
     */
    static final TField POLL_RATE_SECONDS_FIELD_DESC = new TField("pollRateSeconds", TType.I16, (short) 1);
    static final TField PRIORITY_FIELD_DESC = new TField("priority", TType.I32, (short) 2);
    static final TField MIN_LOCATION_DELTA_METERS_FIELD_DESC = new TField("minLocationDeltaMeters", TType.I16, (short) 3);
    static final TField MAX_UPDATE_RATE_SECONDS_FIELD_DESC = new TField("maxUpdateRateSeconds", TType.I16, (short) 4);
    /**
     * Maps a scheme class (StandardScheme or TupleScheme) to the factory that builds the reader or
     * writer for it; it is filled once in the static block and only read after that.
     */
    private static final Map schemes = new HashMap();
    /**
     * Bit positions inside __isset_bitfield. The accessors below use the literals 0, 1 and 2,
     * which must stay equal to these constants. Priority has no bit because a null priority marks
     * it absent.
     */
    private static final int __POLLRATESECONDS_ISSET_ID = 0;
    private static final int __MINLOCATIONDELTAMETERS_ISSET_ID = 1;
    private static final int __MAXUPDATERATESECONDS_ISSET_ID = 2;
    private static final AndroidPollingSettingsFields[] optionals;
    /**
     * Unmodifiable per-field name, requirement and type information, built in the static block.
     */
    public static final Map metaDataMap;

    /**
     * One presence bit per short field. For example, after setPollRateSeconds and
     * setMaxUpdateRateSeconds on a new object, bits 0 and 2 are on, so the byte holds 5.
     */
    private byte __isset_bitfield = 0;
    public short pollRateSeconds;
    public AndroidLocationRequestPriority priority;
    public short minLocationDeltaMeters;
    public short maxUpdateRateSeconds;

    public AndroidPollingSettings() {
    }

    /**
     * Copies the presence bits along with the values, so a field unset in other stays unset here;
     * priority is copied by reference and only when it is present.
     */
    public AndroidPollingSettings(AndroidPollingSettings other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.pollRateSeconds = other.pollRateSeconds;
        if (other.isSetPriority()) {
            this.priority = other.priority;
        }

        this.minLocationDeltaMeters = other.minLocationDeltaMeters;
        this.maxUpdateRateSeconds = other.maxUpdateRateSeconds;
    }

    /**
     * Java deserialization hook that fills the object by decoding Thrift compact protocol from the
     * stream; any TException is rethrown wrapped in an IOException, so callers see an ordinary I/O
     * failure.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Starts with no presence bits, so only fields actually found in the stream end up
            // marked set.
            this.__isset_bitfield = 0;
            this.read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Counterpart of readObject; both must use the same protocol, or an object written here cannot
     * be read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the object to its freshly constructed state: every flag off, every short zero and
     * priority null.
     */
    public void clear() {
        this.setPollRateSecondsIsSet(false);
        this.pollRateSeconds = 0;
        this.priority = null;
        this.setMinLocationDeltaMetersIsSet(false);
        this.minLocationDeltaMeters = 0;
        this.setMaxUpdateRateSecondsIsSet(false);
        this.maxUpdateRateSeconds = 0;
    }

    /**
     * When the classes differ, orders by class name. Otherwise it compares field by field in wire
     * id order: an unset field sorts before a set one, and values are compared only when both are
     * set. For example, pollRateSeconds unset against 30 compares false with true and gives a
     * negative result; 10 against 30 is also negative, and later fields are never examined.
     */
    public int compareTo(AndroidPollingSettings other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetPollRateSeconds()).compareTo(other.isSetPollRateSeconds());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetPollRateSeconds()) {
                    lastComparison = TBaseHelper.compareTo(this.pollRateSeconds, other.pollRateSeconds);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetPriority()).compareTo(other.isSetPriority());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetPriority()) {
                        lastComparison = TBaseHelper.compareTo(this.priority, other.priority);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMinLocationDeltaMeters()).compareTo(other.isSetMinLocationDeltaMeters());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.isSetMinLocationDeltaMeters()) {
                            lastComparison = TBaseHelper.compareTo(this.minLocationDeltaMeters, other.minLocationDeltaMeters);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetMaxUpdateRateSeconds()).compareTo(other.isSetMaxUpdateRateSeconds());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.isSetMaxUpdateRateSeconds()) {
                                lastComparison = TBaseHelper.compareTo(this.maxUpdateRateSeconds, other.maxUpdateRateSeconds);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            return 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the copy constructor, so the copy shares the priority reference.
     */
    public AndroidPollingSettings deepCopy() {
        return new AndroidPollingSettings(this);
    }

    public short getPollRateSeconds() {
        return this.pollRateSeconds;
    }

    /**
     * Returns this so setters can be chained, and marks the field present even when the value is
     * 0.
     */
    public AndroidPollingSettings setPollRateSeconds(short pollRateSeconds) {
        this.pollRateSeconds = pollRateSeconds;
        this.setPollRateSecondsIsSet(true);
        return this;
    }

    /**
     * Only clears the presence bit. The old value stays in the field and getPollRateSeconds still
     * returns it, but equals, hashCode, compareTo and toString ignore it.
     */
    public void unsetPollRateSeconds() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public boolean isSetPollRateSeconds() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setPollRateSecondsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public AndroidLocationRequestPriority getPriority() {
        return this.priority;
    }

    /**
     * Passing null here has the same effect as unsetPriority, because this field counts as present
     * exactly when it is non-null.
     */
    public AndroidPollingSettings setPriority(AndroidLocationRequestPriority priority) {
        this.priority = priority;
        return this;
    }

    public void unsetPriority() {
        this.priority = null;
    }

    public boolean isSetPriority() {
        return this.priority != null;
    }

    /**
     * Only false has an effect; true cannot supply a priority value, so the field stays as it is.
     */
    public void setPriorityIsSet(boolean value) {
        if (!value) {
            this.priority = null;
        }

    }

    public short getMinLocationDeltaMeters() {
        return this.minLocationDeltaMeters;
    }

    public AndroidPollingSettings setMinLocationDeltaMeters(short minLocationDeltaMeters) {
        this.minLocationDeltaMeters = minLocationDeltaMeters;
        this.setMinLocationDeltaMetersIsSet(true);
        return this;
    }

    public void unsetMinLocationDeltaMeters() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public boolean isSetMinLocationDeltaMeters() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void setMinLocationDeltaMetersIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public short getMaxUpdateRateSeconds() {
        return this.maxUpdateRateSeconds;
    }

    public AndroidPollingSettings setMaxUpdateRateSeconds(short maxUpdateRateSeconds) {
        this.maxUpdateRateSeconds = maxUpdateRateSeconds;
        this.setMaxUpdateRateSecondsIsSet(true);
        return this;
    }

    public void unsetMaxUpdateRateSeconds() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    public boolean isSetMaxUpdateRateSeconds() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public void setMaxUpdateRateSecondsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to Short (or to the priority
     * type) and unboxed, so a value of another type throws ClassCastException. A null field makes
     * the switch throw NullPointerException.
     */
    public void setFieldValue(AndroidPollingSettingsFields field, Object value) {
        switch (field) {
            case POLL_RATE_SECONDS:
                if (value == null) {
                    this.unsetPollRateSeconds();
                } else {
                    this.setPollRateSeconds((Short) value);
                }
                break;
            case PRIORITY:
                if (value == null) {
                    this.unsetPriority();
                } else {
                    this.setPriority((AndroidLocationRequestPriority) value);
                }
                break;
            case MIN_LOCATION_DELTA_METERS:
                if (value == null) {
                    this.unsetMinLocationDeltaMeters();
                } else {
                    this.setMinLocationDeltaMeters((Short) value);
                }
                break;
            case MAX_UPDATE_RATE_SECONDS:
                if (value == null) {
                    this.unsetMaxUpdateRateSeconds();
                } else {
                    this.setMaxUpdateRateSeconds((Short) value);
                }
                break;
        }
    }

    /**
     * Casts to this struct's field enum, so a field id from another struct throws
     * ClassCastException.
     */
    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.setFieldValue((AndroidPollingSettingsFields) field, value);
    }

    /**
     * Shorts come back boxed. The current value is returned whether or not the field is marked
     * set, so an unset short reads as 0 or as its old value.
     */
    public Object getFieldValue(AndroidPollingSettingsFields field) {
        switch (field) {
            case POLL_RATE_SECONDS:
                return this.getPollRateSeconds();
            case PRIORITY:
                return this.getPriority();
            case MIN_LOCATION_DELTA_METERS:
                return this.getMinLocationDeltaMeters();
            case MAX_UPDATE_RATE_SECONDS:
                return this.getMaxUpdateRateSeconds();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(TFieldIdEnum field) {
        return this.getFieldValue((AndroidPollingSettingsFields) field);
    }

    /**
     * Rejects a null field with IllegalArgumentException before switching.
     */
    public boolean isSet(AndroidPollingSettingsFields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case POLL_RATE_SECONDS:
                    return this.isSetPollRateSeconds();
                case PRIORITY:
                    return this.isSetPriority();
                case MIN_LOCATION_DELTA_METERS:
                    return this.isSetMinLocationDeltaMeters();
                case MAX_UPDATE_RATE_SECONDS:
                    return this.isSetMaxUpdateRateSeconds();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((AndroidPollingSettingsFields) field);
    }

    /**
     * A null argument or an object of another type is unequal; anything else is compared through
     * the typed overload.
     */
    public boolean equals(Object that) {
        return that != null && that instanceof AndroidPollingSettings ? this.equals((AndroidPollingSettings) that) : false;
    }

    /**
     * Two objects are equal when each field is either unset on both sides or set on both sides
     * with the same value; a field set on only one side makes them differ. Values behind cleared
     * flags are ignored, so two objects with pollRateSeconds unset but raw values 5 and 0 are
     * equal.
     */
    public boolean equals(AndroidPollingSettings that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_pollRateSeconds = this.isSetPollRateSeconds();
            boolean that_present_pollRateSeconds = that.isSetPollRateSeconds();
            if (this_present_pollRateSeconds || that_present_pollRateSeconds) {
                if (!this_present_pollRateSeconds || !that_present_pollRateSeconds) {
                    return false;
                }

                if (this.pollRateSeconds != that.pollRateSeconds) {
                    return false;
                }
            }

            boolean this_present_priority = this.isSetPriority();
            boolean that_present_priority = that.isSetPriority();
            if (this_present_priority || that_present_priority) {
                if (!this_present_priority || !that_present_priority) {
                    return false;
                }

                // Both priorities are non-null here because both presence checks passed.
                if (!this.priority.equals(that.priority)) {
                    return false;
                }
            }

            boolean this_present_minLocationDeltaMeters = this.isSetMinLocationDeltaMeters();
            boolean that_present_minLocationDeltaMeters = that.isSetMinLocationDeltaMeters();
            if (this_present_minLocationDeltaMeters || that_present_minLocationDeltaMeters) {
                if (!this_present_minLocationDeltaMeters || !that_present_minLocationDeltaMeters) {
                    return false;
                }

                if (this.minLocationDeltaMeters != that.minLocationDeltaMeters) {
                    return false;
                }
            }

            boolean this_present_maxUpdateRateSeconds = this.isSetMaxUpdateRateSeconds();
            boolean that_present_maxUpdateRateSeconds = that.isSetMaxUpdateRateSeconds();
            if (this_present_maxUpdateRateSeconds || that_present_maxUpdateRateSeconds) {
                if (!this_present_maxUpdateRateSeconds || !that_present_maxUpdateRateSeconds) {
                    return false;
                }

                if (this.maxUpdateRateSeconds != that.maxUpdateRateSeconds) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Hashes a list of presence flags, each followed by its value only when present. This keeps
     * the hash consistent with equals, because unset values never enter it. Priority contributes
     * the result of its getValue().
     */
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        boolean present_pollRateSeconds = this.isSetPollRateSeconds();
        list.add(present_pollRateSeconds);
        if (present_pollRateSeconds) {
            list.add(this.pollRateSeconds);
        }

        boolean present_priority = this.isSetPriority();
        list.add(present_priority);
        if (present_priority) {
            list.add(this.priority.getValue());
        }

        boolean present_minLocationDeltaMeters = this.isSetMinLocationDeltaMeters();
        list.add(present_minLocationDeltaMeters);
        if (present_minLocationDeltaMeters) {
            list.add(this.minLocationDeltaMeters);
        }

        boolean present_maxUpdateRateSeconds = this.isSetMaxUpdateRateSeconds();
        list.add(present_maxUpdateRateSeconds);
        if (present_maxUpdateRateSeconds) {
            list.add(this.maxUpdateRateSeconds);
        }

        return list.hashCode();
    }

    /**
     * Raw Comparable entry point; an argument of another type throws ClassCastException.
     */
    public int compareTo(Object other) {
        return this.compareTo((AndroidPollingSettings) other);
    }

    /**
     * Returns null for any id other than 1 to 4.
     */
    public AndroidPollingSettingsFields fieldForId(int fieldId) {
        return AndroidPollingSettingsFields.findByThriftId(fieldId);
    }

    /**
     * Picks the factory registered for the protocol's scheme class and lets its scheme fill this
     * object. Only StandardScheme and TupleScheme are registered, so any other scheme finds no
     * factory.
     */
    public void read(TProtocol iprot) throws org.apache.thrift.TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Same dispatch as read, but writes this object through the scheme that matches the protocol.
     */
    public void write(TProtocol oprot) throws org.apache.thrift.TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    /**
     * Lists only the present fields, separated by commas. For example, with pollRateSeconds 30 and
     * maxUpdateRateSeconds 60 set, it gives AndroidPollingSettings(pollRateSeconds:30,
     * maxUpdateRateSeconds:60); an empty object gives AndroidPollingSettings().
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("AndroidPollingSettings(");
        boolean first = true;
        if (this.isSetPollRateSeconds()) {
            sb.append("pollRateSeconds:");
            sb.append(this.pollRateSeconds);
            first = false;
        }

        if (this.isSetPriority()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("priority:");
            if (this.priority == null) {
                sb.append("null");
            } else {
                sb.append(this.priority);
            }

            first = false;
        }

        if (this.isSetMinLocationDeltaMeters()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("minLocationDeltaMeters:");
            sb.append(this.minLocationDeltaMeters);
            first = false;
        }

        if (this.isSetMaxUpdateRateSeconds()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("maxUpdateRateSeconds:");
            sb.append(this.maxUpdateRateSeconds);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks; the metadata declares no required field.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    static {
        // Runs once at class load, before any read or write can look up a factory.
        schemes.put(StandardScheme.class, new AndroidPollingSettingsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AndroidPollingSettingsTupleSchemeFactory());
        // All four fields are optional, matching the metadata below.
        optionals = new AndroidPollingSettingsFields[]{AndroidPollingSettingsFields.POLL_RATE_SECONDS, AndroidPollingSettingsFields.PRIORITY, AndroidPollingSettingsFields.MIN_LOCATION_DELTA_METERS, AndroidPollingSettingsFields.MAX_UPDATE_RATE_SECONDS};
        Map<AndroidPollingSettingsFields, FieldMetaData> tmpMap = new EnumMap(AndroidPollingSettingsFields.class);
        // The map is registered globally so Thrift metadata lookups can find this struct.
        tmpMap.put(AndroidPollingSettingsFields.POLL_RATE_SECONDS, new FieldMetaData("pollRateSeconds", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(AndroidPollingSettingsFields.PRIORITY, new FieldMetaData("priority", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, AndroidLocationRequestPriority.class)));
        tmpMap.put(AndroidPollingSettingsFields.MIN_LOCATION_DELTA_METERS, new FieldMetaData("minLocationDeltaMeters", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(AndroidPollingSettingsFields.MAX_UPDATE_RATE_SECONDS, new FieldMetaData("maxUpdateRateSeconds", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        // Wrapped as unmodifiable, so the published metadata cannot be changed through
        // metaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AndroidPollingSettings.class, metaDataMap);
    }
}
