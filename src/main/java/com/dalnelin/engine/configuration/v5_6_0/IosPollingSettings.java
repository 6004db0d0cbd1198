/*
 * Holds four optional polling settings (a poll rate in seconds, two boolean flags and a minimum
 * location delta in meters) as a Thrift struct, with one presence bit per field in a single byte.
 * Setters store a value and raise its bit, while the unset methods clear only the bit. equals,
 * hashCode, compareTo and toString all test the bits first, so an unset field counts as absent
 * whatever value it holds. read and write pick a scheme from a static map keyed by the protocol's
 * scheme class, and Java serialization goes through that same path using the compact protocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class IosPollingSettings implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Bit positions within __isset_bitfield, one per field. The accessors below pass the literal
     * numbers 0 to 3 rather than these constants, so any renumbering has to change both places
     * together.
     */
    private static final int __MINLOCATIONDELTAMETERS_ISSET_ID = 3;
    private static final int __POLLRATESECONDS_ISSET_ID = 0;
    private static final int __USESIGNIFICANTCHANGES_ISSET_ID = 1;
    private static final int __USEVISITS_ISSET_ID = 2;
    static final TStruct STRUCT_DESC = new TStruct("IosPollingSettings");
    static final TField POLL_RATE_SECONDS_FIELD_DESC;
    static final TField USE_SIGNIFICANT_CHANGES_FIELD_DESC;
    static final TField USE_VISITS_FIELD_DESC;
    static final TField MIN_LOCATION_DELTA_METERS_FIELD_DESC;
    /**
     * Keyed by the scheme class a protocol reports through getScheme. read and write look up their
     * scheme here, and the only two keys registered are StandardScheme and TupleScheme.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    private static final IosPollingSettingsFields[] optionals;
    public static final Map<IosPollingSettingsFields, FieldMetaData> metaDataMap;
    /**
     * Presence flags: bit 0 is pollRateSeconds, bit 1 useSignificantChanges, bit 2 useVisits and
     * bit 3 minLocationDeltaMeters. For example, after setPollRateSeconds and setUseVisits the
     * byte is binary 0101, which is 5.
     */
    private byte __isset_bitfield;
    /**
     * The value fields are public, so assigning one directly changes the value without raising its
     * presence bit. The setters do both, and equals or toString ignore a value whose bit is clear.
     */
    public short minLocationDeltaMeters;
    public short pollRateSeconds;
    public boolean useSignificantChanges;
    public boolean useVisits;

    static {
        // The trailing number is the wire field id, which must match getThriftFieldId in
        // IosPollingSettingsFields.
        POLL_RATE_SECONDS_FIELD_DESC = new TField("pollRateSeconds", TType.I16, (short) 1);
        USE_SIGNIFICANT_CHANGES_FIELD_DESC = new TField("useSignificantChanges", TType.BOOL, (short) 2);
        USE_VISITS_FIELD_DESC = new TField("useVisits", TType.BOOL, (short) 3);
        MIN_LOCATION_DELTA_METERS_FIELD_DESC = new TField("minLocationDeltaMeters", TType.I16, (short) 4);
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new IosPollingSettingsStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IosPollingSettingsTupleSchemeFactory());
        optionals = new IosPollingSettingsFields[]{IosPollingSettingsFields.POLL_RATE_SECONDS, IosPollingSettingsFields.USE_SIGNIFICANT_CHANGES, IosPollingSettingsFields.USE_VISITS, IosPollingSettingsFields.MIN_LOCATION_DELTA_METERS};
        Map<IosPollingSettingsFields, FieldMetaData> enumMap = new EnumMap(IosPollingSettingsFields.class);
        // OPTIONAL agrees with the presence bits and with every entry in optionals.
        enumMap.put(IosPollingSettingsFields.POLL_RATE_SECONDS, new FieldMetaData("pollRateSeconds", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        enumMap.put(IosPollingSettingsFields.USE_SIGNIFICANT_CHANGES, new FieldMetaData("useSignificantChanges", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        enumMap.put(IosPollingSettingsFields.USE_VISITS, new FieldMetaData("useVisits", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        enumMap.put(IosPollingSettingsFields.MIN_LOCATION_DELTA_METERS, new FieldMetaData("minLocationDeltaMeters", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        // The map is wrapped unmodifiable and then registered under this class, so Thrift's
        // metadata lookup for IosPollingSettings returns this same read-only map.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(IosPollingSettings.class, metaDataMap);
    }

    /**
     * A new instance has every field unset, with values left at 0 or false.
     */
    public IosPollingSettings() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Copies the bitfield along with the values, so the copy reports exactly the same fields as
     * set. Every field is a primitive, so the copy shares no state with other.
     */
    public IosPollingSettings(IosPollingSettings other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.pollRateSeconds = other.pollRateSeconds;
        this.useSignificantChanges = other.useSignificantChanges;
        this.useVisits = other.useVisits;
        this.minLocationDeltaMeters = other.minLocationDeltaMeters;
    }

    /**
     * Java deserialization does not run this class's constructor, so the bitfield is zeroed here
     * to start with no field marked present before the compact-protocol read fills the instance.
     */
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new TCompactProtocol(new TIOStreamTransport(is)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Replaces default Java field serialization with the Thrift compact encoding. A TException is
     * wrapped because writeObject may only throw IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(oos)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Clears each presence bit and also resets the stored value to 0 or false. The unset methods,
     * by contrast, leave the old value in place.
     */
    public void clear() {
        setPollRateSecondsIsSet(false);
        this.pollRateSeconds = 0;
        setUseSignificantChangesIsSet(false);
        this.useSignificantChanges = false;
        setUseVisitsIsSet(false);
        this.useVisits = false;
        setMinLocationDeltaMetersIsSet(false);
        this.minLocationDeltaMeters = 0;
    }

    /**
     * Compares field by field in id order. Each step first compares presence, where an unset field
     * sorts before a set one because Boolean false orders below true, and then compares values
     * only when both sides are set. The first difference decides the result. For example, if this
     * has pollRateSeconds 30 and other has it unset, the first step returns a positive number.
     * Objects of different classes are ordered by class name.
     */
    public int compareTo(IosPollingSettings other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            lastComparison = getClass().getName().compareTo(other.getClass().getName());
        } else {
            lastComparison = Boolean.valueOf(isSetPollRateSeconds()).compareTo(Boolean.valueOf(other.isSetPollRateSeconds()));
            if (lastComparison == 0) {
                if (isSetPollRateSeconds()) {
                    lastComparison = TBaseHelper.compareTo(this.pollRateSeconds, other.pollRateSeconds);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }
                lastComparison = Boolean.valueOf(isSetUseSignificantChanges()).compareTo(Boolean.valueOf(other.isSetUseSignificantChanges()));
                if (lastComparison == 0) {
                    if (isSetUseSignificantChanges()) {
                        lastComparison = TBaseHelper.compareTo(this.useSignificantChanges, other.useSignificantChanges);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }
                    lastComparison = Boolean.valueOf(isSetUseVisits()).compareTo(Boolean.valueOf(other.isSetUseVisits()));
                    if (lastComparison == 0) {
                        if (isSetUseVisits()) {
                            lastComparison = TBaseHelper.compareTo(this.useVisits, other.useVisits);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }
                        lastComparison = Boolean.valueOf(isSetMinLocationDeltaMeters()).compareTo(Boolean.valueOf(other.isSetMinLocationDeltaMeters()));
                        if (lastComparison == 0) {
                            if (isSetMinLocationDeltaMeters()) {
                                lastComparison = TBaseHelper.compareTo(this.minLocationDeltaMeters, other.minLocationDeltaMeters);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }
                            // All four fields match in both presence and value.
                            return 0;
                        }
                    }
                }
            }
        }
        return lastComparison;
    }

    public int compareTo(Object obj) {
        return compareTo((IosPollingSettings) obj);
    }

    public IosPollingSettings deepCopy() {
        return new IosPollingSettings(this);
    }

    /**
     * A field matches when both sides leave it unset, whatever the stored values are, or when both
     * set it to the same value. One side set and the other unset is a mismatch. For example, two
     * fresh instances still compare equal even if one had pollRateSeconds assigned directly,
     * because neither has the bit raised.
     */
    public boolean equals(IosPollingSettings that) {
        if (that == null) {
            return false;
        }
        boolean this_present_pollRateSeconds = isSetPollRateSeconds();
        boolean that_present_pollRateSeconds = that.isSetPollRateSeconds();
        if ((this_present_pollRateSeconds || that_present_pollRateSeconds) && !(this_present_pollRateSeconds && that_present_pollRateSeconds && this.pollRateSeconds == that.pollRateSeconds)) {
            return false;
        }
        boolean this_present_useSignificantChanges = isSetUseSignificantChanges();
        boolean that_present_useSignificantChanges = that.isSetUseSignificantChanges();
        if ((this_present_useSignificantChanges || that_present_useSignificantChanges) && !(this_present_useSignificantChanges && that_present_useSignificantChanges && this.useSignificantChanges == that.useSignificantChanges)) {
            return false;
        }
        boolean this_present_useVisits = isSetUseVisits();
        boolean that_present_useVisits = that.isSetUseVisits();
        if ((this_present_useVisits || that_present_useVisits) && !(this_present_useVisits && that_present_useVisits && this.useVisits == that.useVisits)) {
            return false;
        }
        boolean this_present_minLocationDeltaMeters = isSetMinLocationDeltaMeters();
        boolean that_present_minLocationDeltaMeters = that.isSetMinLocationDeltaMeters();
        // The last field is decided by early returns. If neither side sets it, the earlier checks
        // have already matched the other three fields, so the result is true.
        if (!(this_present_minLocationDeltaMeters || that_present_minLocationDeltaMeters)) {
            return true;
        }
        if (!this_present_minLocationDeltaMeters || !that_present_minLocationDeltaMeters) {
            return false;
        }
        if (this.minLocationDeltaMeters == that.minLocationDeltaMeters) {
            return true;
        }
        return false;
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof IosPollingSettings) {
            return equals((IosPollingSettings) that);
        }
        return false;
    }

    public IosPollingSettingsFields fieldForId(int fieldId) {
        return IosPollingSettingsFields.findByThriftId(fieldId);
    }

    /**
     * Returns the stored value boxed even when the field is unset, so a fresh instance yields 0 or
     * false here. Use isSet to tell absence apart from a real zero. A null field makes the enum
     * switch throw NullPointerException.
     */
    public Object getFieldValue(IosPollingSettingsFields field) {
        switch (field) {
            case POLL_RATE_SECONDS:
                return Short.valueOf(getPollRateSeconds());
            case USE_SIGNIFICANT_CHANGES:
                return Boolean.valueOf(isUseSignificantChanges());
            case USE_VISITS:
                return Boolean.valueOf(isUseVisits());
            case MIN_LOCATION_DELTA_METERS:
                return Short.valueOf(getMinLocationDeltaMeters());
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(TFieldIdEnum fieldID) {
        return getFieldValue((IosPollingSettingsFields) fieldID);
    }

    public short getMinLocationDeltaMeters() {
        return this.minLocationDeltaMeters;
    }

    public short getPollRateSeconds() {
        return this.pollRateSeconds;
    }

    /**
     * Hashes a list made of a presence flag for each field, followed by that field's value only
     * when it is set. Leftover values in unset fields therefore never affect the hash, which keeps
     * it consistent with equals.
     */
    public int hashCode() {
        List<Object> list = new ArrayList();
        boolean present_pollRateSeconds = isSetPollRateSeconds();
        list.add(Boolean.valueOf(present_pollRateSeconds));
        if (present_pollRateSeconds) {
            list.add(Short.valueOf(this.pollRateSeconds));
        }
        boolean present_useSignificantChanges = isSetUseSignificantChanges();
        list.add(Boolean.valueOf(present_useSignificantChanges));
        if (present_useSignificantChanges) {
            list.add(Boolean.valueOf(this.useSignificantChanges));
        }
        boolean present_useVisits = isSetUseVisits();
        list.add(Boolean.valueOf(present_useVisits));
        if (present_useVisits) {
            list.add(Boolean.valueOf(this.useVisits));
        }
        boolean present_minLocationDeltaMeters = isSetMinLocationDeltaMeters();
        list.add(Boolean.valueOf(present_minLocationDeltaMeters));
        if (present_minLocationDeltaMeters) {
            list.add(Short.valueOf(this.minLocationDeltaMeters));
        }
        return list.hashCode();
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(IosPollingSettingsFields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case POLL_RATE_SECONDS:
                return isSetPollRateSeconds();
            case USE_SIGNIFICANT_CHANGES:
                return isSetUseSignificantChanges();
            case USE_VISITS:
                return isSetUseVisits();
            case MIN_LOCATION_DELTA_METERS:
                return isSetMinLocationDeltaMeters();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(TFieldIdEnum field) {
        return isSet((IosPollingSettingsFields) field);
    }

    public boolean isSetMinLocationDeltaMeters() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    public boolean isSetPollRateSeconds() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetUseSignificantChanges() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public boolean isSetUseVisits() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public boolean isUseSignificantChanges() {
        return this.useSignificantChanges;
    }

    public boolean isUseVisits() {
        return this.useVisits;
    }

    /**
     * Looks up the factory registered for the protocol's scheme class, and that scheme reads into
     * this instance.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * A null value clears the field's presence bit and keeps the stored value. Otherwise the value
     * must be a Short for the two short fields or a Boolean for the two flags, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(IosPollingSettingsFields field, Object value) {
        switch (field) {
            case POLL_RATE_SECONDS:
                if (value == null) {
                    unsetPollRateSeconds();
                    return;
                } else {
                    setPollRateSeconds(((Short) value).shortValue());
                    return;
                }
            case USE_SIGNIFICANT_CHANGES:
                if (value == null) {
                    unsetUseSignificantChanges();
                    return;
                } else {
                    setUseSignificantChanges(((Boolean) value).booleanValue());
                    return;
                }
            case USE_VISITS:
                if (value == null) {
                    unsetUseVisits();
                    return;
                } else {
                    setUseVisits(((Boolean) value).booleanValue());
                    return;
                }
            case MIN_LOCATION_DELTA_METERS:
                if (value == null) {
                    unsetMinLocationDeltaMeters();
                    return;
                } else {
                    setMinLocationDeltaMeters(((Short) value).shortValue());
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(TFieldIdEnum field, Object value) {
        setFieldValue((IosPollingSettingsFields) field, value);
    }

    /**
     * Stores the value and raises bit 3, then returns this so calls chain, as in new
     * IosPollingSettings().setPollRateSeconds((short) 30).setMinLocationDeltaMeters((short) 50).
     */
    public IosPollingSettings setMinLocationDeltaMeters(short minLocationDeltaMeters) {
        this.minLocationDeltaMeters = minLocationDeltaMeters;
        setMinLocationDeltaMetersIsSet(true);
        return this;
    }

    /**
     * Changes only the presence bit and leaves the stored value untouched. Passing false therefore
     * behaves like unsetMinLocationDeltaMeters.
     */
    public void setMinLocationDeltaMetersIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
    }

    public IosPollingSettings setPollRateSeconds(short pollRateSeconds) {
        this.pollRateSeconds = pollRateSeconds;
        setPollRateSecondsIsSet(true);
        return this;
    }

    public void setPollRateSecondsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public IosPollingSettings setUseSignificantChanges(boolean useSignificantChanges) {
        this.useSignificantChanges = useSignificantChanges;
        setUseSignificantChangesIsSet(true);
        return this;
    }

    public void setUseSignificantChangesIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public IosPollingSettings setUseVisits(boolean useVisits) {
        this.useVisits = useVisits;
        setUseVisitsIsSet(true);
        return this;
    }

    public void setUseVisitsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    /**
     * Lists only the set fields, in id order, separated by ", ". The flags track whether anything
     * has been written yet so no leading comma appears. For example, with only useVisits true and
     * minLocationDeltaMeters 50 set, the result is IosPollingSettings(useVisits:true,
     * minLocationDeltaMeters:50).
     */
    public String toString() {
        boolean first;
        StringBuilder sb = new StringBuilder("IosPollingSettings(");
        boolean firstSoFar = true;
        if (isSetPollRateSeconds()) {
            sb.append("pollRateSeconds:");
            sb.append(this.pollRateSeconds);
            firstSoFar = false;
        }
        if (isSetUseSignificantChanges()) {
            if (!firstSoFar) {
                sb.append(", ");
            }
            sb.append("useSignificantChanges:");
            sb.append(this.useSignificantChanges);
            firstSoFar = false;
        }
        if (isSetUseVisits()) {
            if (!firstSoFar) {
                sb.append(", ");
            }
            sb.append("useVisits:");
            sb.append(this.useVisits);
            first = false;
        } else {
            first = firstSoFar;
        }
        if (isSetMinLocationDeltaMeters()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("minLocationDeltaMeters:");
            sb.append(this.minLocationDeltaMeters);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Clears only the bit. getMinLocationDeltaMeters still returns the old value afterwards.
     */
    public void unsetMinLocationDeltaMeters() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    }

    public void unsetPollRateSeconds() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public void unsetUseSignificantChanges() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public void unsetUseVisits() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    /**
     * The metadata marks all four fields OPTIONAL, so there is no required field to check.
     */
    public void validate() throws TException {
    }

    /**
     * Mirrors read and uses the scheme registered for the output protocol's scheme class.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }
}
