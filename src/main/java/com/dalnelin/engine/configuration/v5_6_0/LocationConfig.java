/*
 * Holds two optional nested platform settings as an Apache Thrift struct: one of type
 * AndroidLocationConfig and one of type IosLocationConfig. A field counts as set exactly when its
 * reference is non-null. The copy constructor, accessors, equals, hashCode, compareTo and toString
 * all follow that rule. read and write pick a serializer from the static schemes table by the
 * protocol's scheme class. Java serialization is routed through the same write and read using the
 * compact protocol. LocationConfigFields supplies the field ids and names used by the metadata map
 * and the generic field accessors.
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
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class LocationConfig implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Null means absent; there is no separate presence flag, so assigning null here is the same as
     * unsetting the field.
     */
    public com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig androidLocationConfig;
    public com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig iosLocationConfig;
    static final TStruct STRUCT_DESC = new TStruct("LocationConfig");
    /**
     * Ids and types must stay in line with LocationConfigFields and with whatever reads these
     * bytes elsewhere, or fields are misread or skipped.
     */
    static final TField ANDROID_LOCATION_CONFIG_FIELD_DESC = new TField("androidLocationConfig", TType.STRUCT, (short) 1);
    static final TField IOS_LOCATION_CONFIG_FIELD_DESC = new TField("iosLocationConfig", TType.STRUCT, (short) 2);
    /**
     * Maps a scheme class to the factory that builds its serializer. read and write look up the
     * protocol's scheme class here, so a class missing from this map makes get return null and the
     * call fails with a NullPointerException.
     */
    private static final Map schemes = new HashMap();
    private static final LocationConfigFields[] optionals = {LocationConfigFields.ANDROID_LOCATION_CONFIG, LocationConfigFields.IOS_LOCATION_CONFIG};
    public static final Map metaDataMap;

    static {
        // Filled during static initialisation, which runs before the class is first used, so the
        // table is complete before any instance can be read or written.
        schemes.put(StandardScheme.class, new LocationConfigStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LocationConfigTupleSchemeFactory());
        Map map = new EnumMap(LocationConfigFields.class);
        // Each field is optional, matching the optionals array: it may be absent on the wire.
        map.put(LocationConfigFields.ANDROID_LOCATION_CONFIG, new FieldMetaData("androidLocationConfig", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig.class)));
        map.put(LocationConfigFields.IOS_LOCATION_CONFIG, new FieldMetaData("iosLocationConfig", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the read-only map under this class so Thrift's metadata lookup by struct class
        // can find these field descriptions.
        FieldMetaData.addStructMetaDataMap(LocationConfig.class, metaDataMap);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // Both fields go back to null, the same state a fresh no-argument instance starts in.
        this.androidLocationConfig = null;
        this.iosLocationConfig = null;
    }

    public LocationConfig() {
    }

    /**
     * Each set nested struct is rebuilt through its own copy constructor, so the copy does not
     * hold other's nested object references; unset fields stay null. A null other throws a
     * NullPointerException at the first isSet call.
     */
    public LocationConfig(com.dalnelin.engine.configuration.v5_6_0.LocationConfig other) {
        if (other.isSetAndroidLocationConfig()) {
            this.androidLocationConfig = new com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig(other.androidLocationConfig);
        }
        if (other.isSetIosLocationConfig()) {
            this.iosLocationConfig = new com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig(other.iosLocationConfig);
        }
    }

    @Override // org.apache.thrift.TBase
    public com.dalnelin.engine.configuration.v5_6_0.LocationConfig deepCopy() {
        return new com.dalnelin.engine.configuration.v5_6_0.LocationConfig(this);
    }

    public com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig getAndroidLocationConfig() {
        return this.androidLocationConfig;
    }

    /**
     * Returns this so setters can be chained; passing null leaves the field unset.
     */
    public com.dalnelin.engine.configuration.v5_6_0.LocationConfig setAndroidLocationConfig(com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig androidLocationConfig) {
        this.androidLocationConfig = androidLocationConfig;
        return this;
    }

    public void unsetAndroidLocationConfig() {
        this.androidLocationConfig = null;
    }

    public boolean isSetAndroidLocationConfig() {
        return this.androidLocationConfig != null;
    }

    /**
     * Only false has an effect. Presence comes from the reference, so true cannot mark the field
     * set without a value and is ignored.
     */
    public void setAndroidLocationConfigIsSet(boolean value) {
        if (!value) {
            this.androidLocationConfig = null;
        }
    }

    public com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig getIosLocationConfig() {
        return this.iosLocationConfig;
    }

    public com.dalnelin.engine.configuration.v5_6_0.LocationConfig setIosLocationConfig(com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig iosLocationConfig) {
        this.iosLocationConfig = iosLocationConfig;
        return this;
    }

    public void unsetIosLocationConfig() {
        this.iosLocationConfig = null;
    }

    public boolean isSetIosLocationConfig() {
        return this.iosLocationConfig != null;
    }

    public void setIosLocationConfigIsSet(boolean value) {
        if (!value) {
            this.iosLocationConfig = null;
        }
    }

    /**
     * Returns the nested object, or null when it is unset. A null argument fails in the switch
     * with a NullPointerException and never reaches the default branch.
     */
    public Object getFieldValue(LocationConfigFields locationConfigFields) {
        switch (locationConfigFields) {
            case ANDROID_LOCATION_CONFIG:
                return getAndroidLocationConfig();
            case IOS_LOCATION_CONFIG:
                return getIosLocationConfig();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(TFieldIdEnum field) {
        // The cast throws ClassCastException if a field enum belonging to another struct is
        // passed.
        return getFieldValue((LocationConfigFields) field);
    }

    /**
     * A null value unsets the field rather than storing null, which ends in the same state. An
     * unknown field is ignored silently here, whereas getFieldValue and isSet throw.
     */
    public void setFieldValue(LocationConfigFields locationConfigFields, Object value) {
        switch (locationConfigFields) {
            case ANDROID_LOCATION_CONFIG:
                if (value == null) {
                    unsetAndroidLocationConfig();
                    return;
                } else {
                    setAndroidLocationConfig((com.dalnelin.engine.configuration.v5_6_0.AndroidLocationConfig) value);
                    return;
                }
            case IOS_LOCATION_CONFIG:
                if (value == null) {
                    unsetIosLocationConfig();
                    return;
                } else {
                    setIosLocationConfig((com.dalnelin.engine.configuration.v5_6_0.IosLocationConfig) value);
                    return;
                }
            default:
                return;
        }
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(TFieldIdEnum field, Object value) {
        setFieldValue((LocationConfigFields) field, value);
    }

    public boolean isSet(LocationConfigFields locationConfigFields) {
        // Null is rejected with IllegalArgumentException before the switch, which would otherwise
        // fail with a NullPointerException.
        if (locationConfigFields == null) {
            throw new IllegalArgumentException();
        }
        switch (locationConfigFields) {
            case ANDROID_LOCATION_CONFIG:
                return isSetAndroidLocationConfig();
            case IOS_LOCATION_CONFIG:
                return isSetIosLocationConfig();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(TFieldIdEnum field) {
        return isSet((LocationConfigFields) field);
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof com.dalnelin.engine.configuration.v5_6_0.LocationConfig) {
            return equals((com.dalnelin.engine.configuration.v5_6_0.LocationConfig) that);
        }
        return false;
    }

    /**
     * Two instances are equal when each field is either unset in both or set in both with equal
     * nested values. A field set on one side only makes them unequal. The iOS result is returned
     * directly because it is the last check.
     */
    public boolean equals(com.dalnelin.engine.configuration.v5_6_0.LocationConfig that) {
        if (that == null) {
            return false;
        }
        boolean this_present_androidLocationConfig = isSetAndroidLocationConfig();
        boolean that_present_androidLocationConfig = that.isSetAndroidLocationConfig();
        if (this_present_androidLocationConfig || that_present_androidLocationConfig) {
            if (!(this_present_androidLocationConfig && that_present_androidLocationConfig && this.androidLocationConfig.equals(that.androidLocationConfig))) {
                return false;
            }
        }
        boolean this_present_iosLocationConfig = isSetIosLocationConfig();
        boolean that_present_iosLocationConfig = that.isSetIosLocationConfig();
        if (this_present_iosLocationConfig || that_present_iosLocationConfig) {
            return this_present_iosLocationConfig && that_present_iosLocationConfig && this.iosLocationConfig.equals(that.iosLocationConfig);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Builds a list holding, for each field in id order, its presence flag and, when set, its
        // value, then hashes the list, so instances that are equal by the rules above get equal
        // hashes. With both fields unset the list is [false, false], giving 31 * (31 + 1237) +
        // 1237 = 40545.
        ArrayList arrayList = new ArrayList();
        boolean present_androidLocationConfig = isSetAndroidLocationConfig();
        arrayList.add(Boolean.valueOf(present_androidLocationConfig));
        if (present_androidLocationConfig) {
            arrayList.add(this.androidLocationConfig);
        }
        boolean present_iosLocationConfig = isSetIosLocationConfig();
        arrayList.add(Boolean.valueOf(present_iosLocationConfig));
        if (present_iosLocationConfig) {
            arrayList.add(this.iosLocationConfig);
        }
        return arrayList.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // Throws ClassCastException for an argument that is not a LocationConfig.
        return compareTo((com.dalnelin.engine.configuration.v5_6_0.LocationConfig) other);
    }

    public int compareTo(com.dalnelin.engine.configuration.v5_6_0.LocationConfig other) {
        int lastComparison;
        int lastComparison2;
        // Objects of different runtime classes are ordered by class name before any field is
        // examined; a null other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean ordering puts false before true, so an instance without Android settings sorts
        // before one that has them. The nested values are compared only when both sides have them.
        int lastComparison3 = Boolean.valueOf(isSetAndroidLocationConfig()).compareTo(Boolean.valueOf(other.isSetAndroidLocationConfig()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetAndroidLocationConfig() && (lastComparison2 = TBaseHelper.compareTo(this.androidLocationConfig, other.androidLocationConfig)) != 0) {
            return lastComparison2;
        }
        // The iOS field is compared only after the Android field has tied, so field id order sets
        // the sort priority.
        int lastComparison4 = Boolean.valueOf(isSetIosLocationConfig()).compareTo(Boolean.valueOf(other.isSetIosLocationConfig()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetIosLocationConfig() && (lastComparison = TBaseHelper.compareTo(this.iosLocationConfig, other.iosLocationConfig)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1 and 2.
     */
    @Override // org.apache.thrift.TBase
    public LocationConfigFields fieldForId(int fieldId) {
        return LocationConfigFields.findByThriftId(fieldId);
    }

    /**
     * Looks up the serializer for the protocol's scheme class and lets it fill this instance.
     * write uses the same lookup, so both directions agree on the encoding for a given protocol.
     */
    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("LocationConfig(");
        // Tracks whether a field has already been printed, so the separator goes only between
        // fields. Unset fields are left out: with only the iOS settings set, the text is
        // LocationConfig(iosLocationConfig: followed by the nested toString and a closing
        // parenthesis, with no leading comma.
        boolean first = true;
        if (isSetAndroidLocationConfig()) {
            sb.append("androidLocationConfig:");
            if (this.androidLocationConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.androidLocationConfig);
            }
            first = false;
        }
        if (isSetIosLocationConfig()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("iosLocationConfig:");
            if (this.iosLocationConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.iosLocationConfig);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field at this level is required, so validation only delegates to each nested struct that
     * is present; an exception from either one propagates unchanged.
     */
    public void validate() throws TException {
        if (this.androidLocationConfig != null) {
            this.androidLocationConfig.validate();
        }
        if (this.iosLocationConfig != null) {
            this.iosLocationConfig.validate();
        }
    }

    /**
     * Java serialization of this object writes the Thrift compact encoding to the object stream
     * instead of default field serialization. A TException is wrapped in an IOException because
     * that is what this serialization hook may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Reads the compact encoding back into this instance, and fields absent from the stream stay
     * null. This must mirror writeObject, since both sides have to use the same protocol.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
