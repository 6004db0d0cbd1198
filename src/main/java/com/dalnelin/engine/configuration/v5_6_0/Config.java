/*
 * Holds an engine configuration as a Thrift struct of ten optional fields: a check period in
 * minutes, a server base URL string and eight nested structs, whose wire ids and names are fixed
 * by ConfigFields. Presence is tracked in two ways. The short uses bit 0 of __isset_bitfield, and
 * every other field counts as present when it is non-null. equals, hashCode, compareTo and
 * toString each walk the fields in id order and look at presence before value. read and write pick
 * an encoder from the static schemes map by the protocol's scheme class, and Java serialization
 * goes through those same methods using TCompactProtocol.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

/**
 * Thrift struct holding the Engine configuration. Every field is optional.
 */
public class Config implements Serializable, Cloneable, Comparable, TBase {
    
    /**
     * Bit index 0 in __isset_bitfield records whether configCheckPeriodMinutes has been set; a
     * byte has room for eight such flags, but only this one is used because the other fields
     * signal absence with null.
     */
    private static final int __CONFIGCHECKPERIODMINUTES_ISSET_ID = 0;
    /**
     * Starts at 0, so a new Config reports configCheckPeriodMinutes as unset even though the
     * constructor stores 1440 in it; the copy constructor copies this byte and readObject zeroes
     * it.
     */
    private byte __isset_bitfield = 0;

    /**
     * Wire descriptors. The ids 1 to 10 and the type codes are what the encoded form carries. They
     * must stay equal to the ids in ConfigFields and never be reused for a different field, or
     * data written earlier decodes into the wrong field.
     */
    static final TStruct STRUCT_DESC = new TStruct("Config");
    /**
     * Id 1 is typed I16 to match the Java short; id 2 is STRING and ids 3 to 10 are STRUCT, one
     * for each nested struct field declared below.
     */
    static final TField CONFIG_CHECK_PERIOD_MINUTES_FIELD_DESC = new TField("configCheckPeriodMinutes", TType.I16, (short)1);
    static final TField CONFIG_SERVER_BASE_URL_FIELD_DESC = new TField("configServerBaseUrl", TType.STRING, (short)2);
    static final TField TELEMETRY_FIELD_DESC = new TField("telemetry", TType.STRUCT, (short)3);
    static final TField DATAFLOW_FIELD_DESC = new TField("dataflow", TType.STRUCT, (short)4);
    static final TField PLACE_ATTACHMENT_FIELD_DESC = new TField("placeAttachment", TType.STRUCT, (short)5);
    static final TField LOCATION_VISITS_FIELD_DESC = new TField("locationVisits", TType.STRUCT, (short)6);
    static final TField GARAGE_RELEASE_FIELD_DESC = new TField("garageRelease", TType.STRUCT, (short)7);
    static final TField USER_INFO_FIELD_DESC = new TField("userInfo", TType.STRUCT, (short)8);
    static final TField TILE_FIELD_DESC = new TField("tile", TType.STRUCT, (short)9);
    static final TField LOCATION_CONFIG_FIELD_DESC = new TField("locationConfig", TType.STRUCT, (short)10);

    /**
     * Maps a scheme class, as returned by TProtocol.getScheme(), to the factory for its reader and
     * writer. read and write look up here, and only StandardScheme and TupleScheme have entries,
     * so a protocol reporting any other scheme class gets null from get and fails with a
     * NullPointerException.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Filled once when the class loads, before any instance can call read or write.
        schemes.put(StandardScheme.class, new ConfigStandardSchemeFactory());
        schemes.put(TupleScheme.class, new ConfigTupleSchemeFactory());
    }

    /**
     * Public and directly writable; assigning it without the setter leaves the isset bit
     * unchanged, so isSetConfigCheckPeriodMinutes, equals, hashCode and toString still treat it as
     * unset if it was unset before.
     */
    public short configCheckPeriodMinutes; // optional
    /**
     * Present whenever non-null; the constructor gives it a default, so it already counts as set
     * on a fresh instance.
     */
    public String configServerBaseUrl; // optional
    /**
     * This field and the seven after it are nested structs, each present when non-null.
     * Config(Config) copies each through its own copy constructor, and validate() checks each
     * through its own validate().
     */
    public Telemetry telemetry; // optional
    public Dataflow dataflow; // optional
    public PlaceAttachment placeAttachment; // optional
    public LocationVisits locationVisits; // optional
    public GarageRelease garageRelease; // optional
    public UserInfo userInfo; // optional
    public Tile tile; // optional
    public LocationConfig locationConfig; // optional

    private static final ConfigFields[] optionals = {ConfigFields.CONFIG_CHECK_PERIOD_MINUTES,ConfigFields.CONFIG_SERVER_BASE_URL,ConfigFields.TELEMETRY,ConfigFields.DATAFLOW,ConfigFields.PLACE_ATTACHMENT,ConfigFields.LOCATION_VISITS,ConfigFields.GARAGE_RELEASE,ConfigFields.USER_INFO,ConfigFields.TILE,ConfigFields.LOCATION_CONFIG};
    /**
     * Field metadata keyed by ConfigFields; it is built in an EnumMap, so iteration follows enum
     * order, then wrapped read-only.
     */
    public static final Map<ConfigFields, FieldMetaData> metaDataMap;
    static {
        Map<ConfigFields, FieldMetaData> tmpMap = new EnumMap<ConfigFields, FieldMetaData>(ConfigFields.class);
        // Every entry is marked OPTIONAL; the short and the string use plain FieldValueMetaData
        // with their wire type, while the nested fields use StructMetaData naming their class.
        tmpMap.put(ConfigFields.CONFIG_CHECK_PERIOD_MINUTES, new FieldMetaData("configCheckPeriodMinutes", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I16)));
        tmpMap.put(ConfigFields.CONFIG_SERVER_BASE_URL, new FieldMetaData("configServerBaseUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(ConfigFields.TELEMETRY, new FieldMetaData("telemetry", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, Telemetry.class)));
        tmpMap.put(ConfigFields.DATAFLOW, new FieldMetaData("dataflow", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, Dataflow.class)));
        tmpMap.put(ConfigFields.PLACE_ATTACHMENT, new FieldMetaData("placeAttachment", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, PlaceAttachment.class)));
        tmpMap.put(ConfigFields.LOCATION_VISITS, new FieldMetaData("locationVisits", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, LocationVisits.class)));
        tmpMap.put(ConfigFields.GARAGE_RELEASE, new FieldMetaData("garageRelease", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, GarageRelease.class)));
        tmpMap.put(ConfigFields.USER_INFO, new FieldMetaData("userInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, UserInfo.class)));
        tmpMap.put(ConfigFields.TILE, new FieldMetaData("tile", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, Tile.class)));
        tmpMap.put(ConfigFields.LOCATION_CONFIG, new FieldMetaData("locationConfig", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new StructMetaData(TType.STRUCT, LocationConfig.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under Config.class in Thrift's shared metadata registry, so code that
        // asks FieldMetaData for this struct's fields gets these same entries.
        FieldMetaData.addStructMetaDataMap(Config.class, metaDataMap);
    }

    /**
     * Stores the defaults 1440 and the base URL but sets no isset bit. After construction
     * isSetConfigCheckPeriodMinutes() is false, isSetConfigServerBaseUrl() is true, and all eight
     * nested fields are null.
     */
    public Config() {
        this.configCheckPeriodMinutes = (short)1440;
        
        this.configServerBaseUrl = "https://config.example/engine/configuration/";
        
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Config(Config other) {
        // Copying the whole byte carries over the set or unset state of configCheckPeriodMinutes
        // together with its value on the next line, so the copy reports the same presence as
        // other.
        __isset_bitfield = other.__isset_bitfield;
        this.configCheckPeriodMinutes = other.configCheckPeriodMinutes;
        // Only present fields are copied. This constructor assigns no defaults, so if other's URL
        // is unset, the copy's URL stays null rather than taking the default.
        if (other.isSetConfigServerBaseUrl()) {
            this.configServerBaseUrl = other.configServerBaseUrl;
        }
        if (other.isSetTelemetry()) {
            // The nested struct's own copy constructor builds a new instance, so the copy does not
            // hold other's Telemetry reference.
            this.telemetry = new Telemetry(other.telemetry);
        }
        if (other.isSetDataflow()) {
            this.dataflow = new Dataflow(other.dataflow);
        }
        if (other.isSetPlaceAttachment()) {
            this.placeAttachment = new PlaceAttachment(other.placeAttachment);
        }
        if (other.isSetLocationVisits()) {
            this.locationVisits = new LocationVisits(other.locationVisits);
        }
        if (other.isSetGarageRelease()) {
            this.garageRelease = new GarageRelease(other.garageRelease);
        }
        if (other.isSetUserInfo()) {
            this.userInfo = new UserInfo(other.userInfo);
        }
        if (other.isSetTile()) {
            this.tile = new Tile(other.tile);
        }
        if (other.isSetLocationConfig()) {
            this.locationConfig = new LocationConfig(other.locationConfig);
        }
    }

    @Override
    public Config deepCopy() {
        // Same as new Config(this); the result compares equal to this until either one is changed.
        return new Config(this);
    }

    @Override
    public void clear() {
        // Puts the first two fields back to the constructor's defaults and drops every nested
        // struct. Afterwards the URL counts as set again and every nested isSet check returns
        // false.
        this.configCheckPeriodMinutes = (short)1440;
        
        this.configServerBaseUrl = "https://config.example/engine/configuration/";
        
        this.telemetry = null;
        this.dataflow = null;
        this.placeAttachment = null;
        this.locationVisits = null;
        this.garageRelease = null;
        this.userInfo = null;
        this.tile = null;
        this.locationConfig = null;
    }

    public short getConfigCheckPeriodMinutes() {
        return this.configCheckPeriodMinutes;
    }

    /**
     * Stores the value and then raises bit 0, so a value set this way counts as present, even 0 or
     * the default 1440. Returning this lets setters be chained.
     */
    public Config setConfigCheckPeriodMinutes(short configCheckPeriodMinutes) {
        this.configCheckPeriodMinutes = configCheckPeriodMinutes;
        setConfigCheckPeriodMinutesIsSet(true);
        return this;
    }

    public void unsetConfigCheckPeriodMinutes() {
        // Clears only the flag, and the stored short keeps its value. For example, after
        // setConfigCheckPeriodMinutes(30) and then this call, the getter still returns 30 but
        // isSetConfigCheckPeriodMinutes() returns false.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CONFIGCHECKPERIODMINUTES_ISSET_ID);
    }

    /** Returns true if field configCheckPeriodMinutes is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigCheckPeriodMinutes() {
        // Tests bit 0 of the isset byte: a byte value of 1 gives true, and 0 gives false.
        return EncodingUtils.testBit(__isset_bitfield, __CONFIGCHECKPERIODMINUTES_ISSET_ID);
    }

    public void setConfigCheckPeriodMinutesIsSet(boolean value) {
        // Passing true marks the stored value as present without changing it; passing false has
        // the same effect as unsetConfigCheckPeriodMinutes().
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CONFIGCHECKPERIODMINUTES_ISSET_ID, value);
    }

    public String getConfigServerBaseUrl() {
        return this.configServerBaseUrl;
    }

    public Config setConfigServerBaseUrl(String configServerBaseUrl) {
        // Passing null here unsets the field, because presence for this field is only a non-null
        // check.
        this.configServerBaseUrl = configServerBaseUrl;
        return this;
    }

    public void unsetConfigServerBaseUrl() {
        this.configServerBaseUrl = null;
    }

    /** Returns true if field configServerBaseUrl is set (has been assigned a value) and false otherwise */
    public boolean isSetConfigServerBaseUrl() {
        return this.configServerBaseUrl != null;
    }

    public void setConfigServerBaseUrlIsSet(boolean value) {
        // Only false has an effect, and it nulls the field; true cannot supply a value, so a null
        // field stays unset. The matching methods for the nested structs below follow the same
        // rule.
        if (!value) {
            this.configServerBaseUrl = null;
        }
    }

    public Telemetry getTelemetry() {
        return this.telemetry;
    }

    /**
     * Telemetry configuration
     */
    public Config setTelemetry(Telemetry telemetry) {
        // Stores the caller's reference as is, so changes the caller later makes to that Telemetry
        // object are visible through this Config; passing null unsets the field.
        this.telemetry = telemetry;
        return this;
    }

    /**
     * For reference fields, unsetting takes nothing more than nulling; there is no flag to clear.
     */
    public void unsetTelemetry() {
        this.telemetry = null;
    }

    /** Returns true if field telemetry is set (has been assigned a value) and false otherwise */
    public boolean isSetTelemetry() {
        return this.telemetry != null;
    }

    public void setTelemetryIsSet(boolean value) {
        if (!value) {
            this.telemetry = null;
        }
    }

    public Dataflow getDataflow() {
        return this.dataflow;
    }

    /**
     * Dataflow configuration
     */
    public Config setDataflow(Dataflow dataflow) {
        this.dataflow = dataflow;
        return this;
    }

    public void unsetDataflow() {
        this.dataflow = null;
    }

    /** Returns true if field dataflow is set (has been assigned a value) and false otherwise */
    public boolean isSetDataflow() {
        return this.dataflow != null;
    }

    public void setDataflowIsSet(boolean value) {
        if (!value) {
            this.dataflow = null;
        }
    }

    public PlaceAttachment getPlaceAttachment() {
        return this.placeAttachment;
    }

    /**
     * PlaceAttachment configration
     */
    public Config setPlaceAttachment(PlaceAttachment placeAttachment) {
        this.placeAttachment = placeAttachment;
        return this;
    }

    public void unsetPlaceAttachment() {
        this.placeAttachment = null;
    }

    /** Returns true if field placeAttachment is set (has been assigned a value) and false otherwise */
    public boolean isSetPlaceAttachment() {
        return this.placeAttachment != null;
    }

    public void setPlaceAttachmentIsSet(boolean value) {
        if (!value) {
            this.placeAttachment = null;
        }
    }

    public LocationVisits getLocationVisits() {
        return this.locationVisits;
    }

    /**
     * LocationVisits configuration
     */
    public Config setLocationVisits(LocationVisits locationVisits) {
        this.locationVisits = locationVisits;
        return this;
    }

    public void unsetLocationVisits() {
        this.locationVisits = null;
    }

    /** Returns true if field locationVisits is set (has been assigned a value) and false otherwise */
    public boolean isSetLocationVisits() {
        return this.locationVisits != null;
    }

    public void setLocationVisitsIsSet(boolean value) {
        if (!value) {
            this.locationVisits = null;
        }
    }

    public GarageRelease getGarageRelease() {
        return this.garageRelease;
    }

    /**
     * GarageRelease configuration
     */
    public Config setGarageRelease(GarageRelease garageRelease) {
        this.garageRelease = garageRelease;
        return this;
    }

    public void unsetGarageRelease() {
        this.garageRelease = null;
    }

    /** Returns true if field garageRelease is set (has been assigned a value) and false otherwise */
    public boolean isSetGarageRelease() {
        return this.garageRelease != null;
    }

    public void setGarageReleaseIsSet(boolean value) {
        if (!value) {
            this.garageRelease = null;
        }
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * UserInfo configration
     */
    public Config setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        return this;
    }

    public void unsetUserInfo() {
        this.userInfo = null;
    }

    /** Returns true if field userInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetUserInfo() {
        return this.userInfo != null;
    }

    public void setUserInfoIsSet(boolean value) {
        if (!value) {
            this.userInfo = null;
        }
    }

    public Tile getTile() {
        return this.tile;
    }

    /**
     * Tile configuration
     */
    public Config setTile(Tile tile) {
        this.tile = tile;
        return this;
    }

    public void unsetTile() {
        this.tile = null;
    }

    /** Returns true if field tile is set (has been assigned a value) and false otherwise */
    public boolean isSetTile() {
        return this.tile != null;
    }

    public void setTileIsSet(boolean value) {
        if (!value) {
            this.tile = null;
        }
    }

    public LocationConfig getLocationConfig() {
        return this.locationConfig;
    }

    /**
     * LocationConfig configuration
     */
    public Config setLocationConfig(LocationConfig locationConfig) {
        this.locationConfig = locationConfig;
        return this;
    }

    public void unsetLocationConfig() {
        this.locationConfig = null;
    }

    /** Returns true if field locationConfig is set (has been assigned a value) and false otherwise */
    public boolean isSetLocationConfig() {
        return this.locationConfig != null;
    }

    public void setLocationConfigIsSet(boolean value) {
        if (!value) {
            this.locationConfig = null;
        }
    }

    /**
     * Generic setter reached through the TBase interface. A null value unsets the named field; any
     * other value is cast to the field's type and passed to the typed setter. A value of the wrong
     * type throws ClassCastException, and a null field throws NullPointerException from the
     * switch.
     */
    public void setFieldValue(ConfigFields field, Object value) {
        switch (field) {
        case CONFIG_CHECK_PERIOD_MINUTES:
            if (value == null) {
                unsetConfigCheckPeriodMinutes();
            } else {
                // The cast to Short is unboxed for the typed setter, which also raises the isset
                // bit.
                setConfigCheckPeriodMinutes((Short)value);
            }
            break;

        case CONFIG_SERVER_BASE_URL:
            if (value == null) {
                unsetConfigServerBaseUrl();
            } else {
                setConfigServerBaseUrl((String)value);
            }
            break;

        case TELEMETRY:
            if (value == null) {
                unsetTelemetry();
            } else {
                setTelemetry((Telemetry)value);
            }
            break;

        case DATAFLOW:
            if (value == null) {
                unsetDataflow();
            } else {
                setDataflow((Dataflow)value);
            }
            break;

        case PLACE_ATTACHMENT:
            if (value == null) {
                unsetPlaceAttachment();
            } else {
                setPlaceAttachment((PlaceAttachment)value);
            }
            break;

        case LOCATION_VISITS:
            if (value == null) {
                unsetLocationVisits();
            } else {
                setLocationVisits((LocationVisits)value);
            }
            break;

        case GARAGE_RELEASE:
            if (value == null) {
                unsetGarageRelease();
            } else {
                setGarageRelease((GarageRelease)value);
            }
            break;

        case USER_INFO:
            if (value == null) {
                unsetUserInfo();
            } else {
                setUserInfo((UserInfo)value);
            }
            break;

        case TILE:
            if (value == null) {
                unsetTile();
            } else {
                setTile((Tile)value);
            }
            break;

        case LOCATION_CONFIG:
            if (value == null) {
                unsetLocationConfig();
            } else {
                setLocationConfig((LocationConfig)value);
            }
            break;

        }
    }

    @Override
    public void setFieldValue(TFieldIdEnum field, Object value) {
        // The cast throws ClassCastException if a TFieldIdEnum from another struct's enum is
        // passed.
        setFieldValue((ConfigFields) field, value);
    }

    /**
     * Returns the stored value even when the field is unset: an unset short still yields its
     * stored number, boxed, and unset reference fields yield null.
     */
    public Object getFieldValue(ConfigFields field) {
        switch (field) {
        case CONFIG_CHECK_PERIOD_MINUTES:
            // Boxed to Short so the result can be passed back unchanged to setFieldValue, which
            // casts it to Short.
            return Short.valueOf(getConfigCheckPeriodMinutes());

        case CONFIG_SERVER_BASE_URL:
            return getConfigServerBaseUrl();

        case TELEMETRY:
            return getTelemetry();

        case DATAFLOW:
            return getDataflow();

        case PLACE_ATTACHMENT:
            return getPlaceAttachment();

        case LOCATION_VISITS:
            return getLocationVisits();

        case GARAGE_RELEASE:
            return getGarageRelease();

        case USER_INFO:
            return getUserInfo();

        case TILE:
            return getTile();

        case LOCATION_CONFIG:
            return getLocationConfig();

        }
        // Reached only if a constant is added to ConfigFields without a matching case here.
        throw new IllegalStateException();
    }

    @Override
    public Object getFieldValue(TFieldIdEnum field) {
        return getFieldValue((ConfigFields) field);
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ConfigFields field) {
        // A null field is rejected with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case CONFIG_CHECK_PERIOD_MINUTES:
            return isSetConfigCheckPeriodMinutes();
        case CONFIG_SERVER_BASE_URL:
            return isSetConfigServerBaseUrl();
        case TELEMETRY:
            return isSetTelemetry();
        case DATAFLOW:
            return isSetDataflow();
        case PLACE_ATTACHMENT:
            return isSetPlaceAttachment();
        case LOCATION_VISITS:
            return isSetLocationVisits();
        case GARAGE_RELEASE:
            return isSetGarageRelease();
        case USER_INFO:
            return isSetUserInfo();
        case TILE:
            return isSetTile();
        case LOCATION_CONFIG:
            return isSetLocationConfig();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean isSet(TFieldIdEnum field) {
        // The cast throws ClassCastException for a field enum that belongs to another struct.
        return isSet((ConfigFields) field);
    }

    @Override
    public boolean equals(Object that) {
        // null is never equal to a Config.
        if (that == null)
            return false;
        // Only Config instances, subclasses included, reach the typed overload; every other object
        // is unequal.
        if (that instanceof Config)
            return this.equals((Config)that);
        return false;
    }

    /**
     * Compares field by field in id order and returns false at the first field that is present on
     * one side only or holds different values; fields absent on both sides are skipped. Example: a
     * fresh Config and one given setConfigCheckPeriodMinutes(1440) are unequal, because only the
     * second has the short marked present, although both store 1440.
     */
    public boolean equals(Config that) {
        if (that == null)
            return false;

        // The leading true && does not change the result; presence alone decides whether the
        // values are compared.
        boolean this_present_configCheckPeriodMinutes = true && this.isSetConfigCheckPeriodMinutes();
        boolean that_present_configCheckPeriodMinutes = true && that.isSetConfigCheckPeriodMinutes();
        if (this_present_configCheckPeriodMinutes || that_present_configCheckPeriodMinutes) {
            if (!(this_present_configCheckPeriodMinutes && that_present_configCheckPeriodMinutes))
                return false;
            // This comparison, and each value comparison below, is reached only when both sides
            // have the field, so the reference fields are non-null there.
            if (this.configCheckPeriodMinutes != that.configCheckPeriodMinutes)
                return false;
        }

        boolean this_present_configServerBaseUrl = true && this.isSetConfigServerBaseUrl();
        boolean that_present_configServerBaseUrl = true && that.isSetConfigServerBaseUrl();
        if (this_present_configServerBaseUrl || that_present_configServerBaseUrl) {
            if (!(this_present_configServerBaseUrl && that_present_configServerBaseUrl))
                return false;
            if (!this.configServerBaseUrl.equals(that.configServerBaseUrl))
                return false;
        }

        boolean this_present_telemetry = true && this.isSetTelemetry();
        boolean that_present_telemetry = true && that.isSetTelemetry();
        if (this_present_telemetry || that_present_telemetry) {
            if (!(this_present_telemetry && that_present_telemetry))
                return false;
            if (!this.telemetry.equals(that.telemetry))
                return false;
        }

        boolean this_present_dataflow = true && this.isSetDataflow();
        boolean that_present_dataflow = true && that.isSetDataflow();
        if (this_present_dataflow || that_present_dataflow) {
            if (!(this_present_dataflow && that_present_dataflow))
                return false;
            if (!this.dataflow.equals(that.dataflow))
                return false;
        }

        boolean this_present_placeAttachment = true && this.isSetPlaceAttachment();
        boolean that_present_placeAttachment = true && that.isSetPlaceAttachment();
        if (this_present_placeAttachment || that_present_placeAttachment) {
            if (!(this_present_placeAttachment && that_present_placeAttachment))
                return false;
            if (!this.placeAttachment.equals(that.placeAttachment))
                return false;
        }

        boolean this_present_locationVisits = true && this.isSetLocationVisits();
        boolean that_present_locationVisits = true && that.isSetLocationVisits();
        if (this_present_locationVisits || that_present_locationVisits) {
            if (!(this_present_locationVisits && that_present_locationVisits))
                return false;
            if (!this.locationVisits.equals(that.locationVisits))
                return false;
        }

        boolean this_present_garageRelease = true && this.isSetGarageRelease();
        boolean that_present_garageRelease = true && that.isSetGarageRelease();
        if (this_present_garageRelease || that_present_garageRelease) {
            if (!(this_present_garageRelease && that_present_garageRelease))
                return false;
            if (!this.garageRelease.equals(that.garageRelease))
                return false;
        }

        boolean this_present_userInfo = true && this.isSetUserInfo();
        boolean that_present_userInfo = true && that.isSetUserInfo();
        if (this_present_userInfo || that_present_userInfo) {
            if (!(this_present_userInfo && that_present_userInfo))
                return false;
            if (!this.userInfo.equals(that.userInfo))
                return false;
        }

        boolean this_present_tile = true && this.isSetTile();
        boolean that_present_tile = true && that.isSetTile();
        if (this_present_tile || that_present_tile) {
            if (!(this_present_tile && that_present_tile))
                return false;
            if (!this.tile.equals(that.tile))
                return false;
        }

        boolean this_present_locationConfig = true && this.isSetLocationConfig();
        boolean that_present_locationConfig = true && that.isSetLocationConfig();
        if (this_present_locationConfig || that_present_locationConfig) {
            if (!(this_present_locationConfig && that_present_locationConfig))
                return false;
            if (!this.locationConfig.equals(that.locationConfig))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list holding a presence flag for each field, followed by the value only when it
        // is present, and hashes that list. Configs that equals() treats as equal produce equal
        // lists, and an unset field adds only false.
        List<Object> list = new ArrayList<Object>();

        boolean present_configCheckPeriodMinutes = true && (isSetConfigCheckPeriodMinutes());
        list.add(present_configCheckPeriodMinutes);
        if (present_configCheckPeriodMinutes)
            list.add(configCheckPeriodMinutes);

        boolean present_configServerBaseUrl = true && (isSetConfigServerBaseUrl());
        list.add(present_configServerBaseUrl);
        if (present_configServerBaseUrl)
            list.add(configServerBaseUrl);

        boolean present_telemetry = true && (isSetTelemetry());
        list.add(present_telemetry);
        if (present_telemetry)
            list.add(telemetry);

        boolean present_dataflow = true && (isSetDataflow());
        list.add(present_dataflow);
        if (present_dataflow)
            list.add(dataflow);

        boolean present_placeAttachment = true && (isSetPlaceAttachment());
        list.add(present_placeAttachment);
        if (present_placeAttachment)
            list.add(placeAttachment);

        boolean present_locationVisits = true && (isSetLocationVisits());
        list.add(present_locationVisits);
        if (present_locationVisits)
            list.add(locationVisits);

        boolean present_garageRelease = true && (isSetGarageRelease());
        list.add(present_garageRelease);
        if (present_garageRelease)
            list.add(garageRelease);

        boolean present_userInfo = true && (isSetUserInfo());
        list.add(present_userInfo);
        if (present_userInfo)
            list.add(userInfo);

        boolean present_tile = true && (isSetTile());
        list.add(present_tile);
        if (present_tile)
            list.add(tile);

        boolean present_locationConfig = true && (isSetLocationConfig());
        list.add(present_locationConfig);
        if (present_locationConfig)
            list.add(locationConfig);

        // List.hashCode folds element hashes in order, so the same value placed in a different
        // field position gives a different hash.
        return list.hashCode();
    }

    /**
     * Orders by class name first when the classes differ. Then, for each field in id order, it
     * compares presence and, when both sides have the field, the values. Boolean false sorts
     * before true, so an instance lacking a field sorts first: a fresh Config compares below one
     * given setConfigCheckPeriodMinutes(5), whatever the number.
     */
    public int compareTo(Config other) {
        // other must be non-null; calling getClass() on null throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo of unset against set is negative, and of set against unset is
        // positive; only a result of 0 goes on to the value check.
        lastComparison = Boolean.valueOf(isSetConfigCheckPeriodMinutes()).compareTo(other.isSetConfigCheckPeriodMinutes());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigCheckPeriodMinutes()) {
            // Reached only when both sides have the field, because unequal presence has already
            // returned above.
            lastComparison = TBaseHelper.compareTo(this.configCheckPeriodMinutes, other.configCheckPeriodMinutes);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetConfigServerBaseUrl()).compareTo(other.isSetConfigServerBaseUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigServerBaseUrl()) {
            // TBaseHelper defers to the natural ordering, so the strings compare as
            // String.compareTo does.
            lastComparison = TBaseHelper.compareTo(this.configServerBaseUrl, other.configServerBaseUrl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTelemetry()).compareTo(other.isSetTelemetry());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTelemetry()) {
            // Nested structs are compared through TBaseHelper, which calls the nested struct's own
            // compareTo.
            lastComparison = TBaseHelper.compareTo(this.telemetry, other.telemetry);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDataflow()).compareTo(other.isSetDataflow());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDataflow()) {
            lastComparison = TBaseHelper.compareTo(this.dataflow, other.dataflow);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPlaceAttachment()).compareTo(other.isSetPlaceAttachment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPlaceAttachment()) {
            lastComparison = TBaseHelper.compareTo(this.placeAttachment, other.placeAttachment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocationVisits()).compareTo(other.isSetLocationVisits());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocationVisits()) {
            lastComparison = TBaseHelper.compareTo(this.locationVisits, other.locationVisits);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGarageRelease()).compareTo(other.isSetGarageRelease());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGarageRelease()) {
            lastComparison = TBaseHelper.compareTo(this.garageRelease, other.garageRelease);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUserInfo()).compareTo(other.isSetUserInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserInfo()) {
            lastComparison = TBaseHelper.compareTo(this.userInfo, other.userInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTile()).compareTo(other.isSetTile());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTile()) {
            lastComparison = TBaseHelper.compareTo(this.tile, other.tile);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocationConfig()).compareTo(other.isSetLocationConfig());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocationConfig()) {
            lastComparison = TBaseHelper.compareTo(this.locationConfig, other.locationConfig);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // 0 only when every field has the same presence on both sides and equal values where
        // present.
        return 0;
    }

    @Override
    public int compareTo(Object other) {
        // The cast throws ClassCastException for any argument that is not a Config.
        return compareTo((Config) other);
    }

    @Override
    public ConfigFields fieldForId(int fieldId) {
        // Returns null for an id not in ConfigFields, for example 11.
        return ConfigFields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Hands the whole decode to the scheme matching the protocol. Common protocols such as
        // TCompactProtocol report StandardScheme, while TTupleProtocol reports TupleScheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // Mirrors read through the same lookup, so data must be read back with a protocol of the
        // same scheme kind it was written with, since the two schemes encode differently.
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists only present fields, separated by commas, inside Config(...). A fresh instance
        // prints only configServerBaseUrl, because the short's bit is not set.
        StringBuilder sb = new StringBuilder("Config(");
        // first records whether anything has been appended yet, so no comma is written before the
        // first present field.
        boolean first = true;

        if (isSetConfigCheckPeriodMinutes()) {
            sb.append("configCheckPeriodMinutes:");
            // Appended as a plain decimal number.
            sb.append(this.configCheckPeriodMinutes);
            first = false;
        }
        if (isSetConfigServerBaseUrl()) {
            if (!first) sb.append(", ");
            sb.append("configServerBaseUrl:");
            if (this.configServerBaseUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.configServerBaseUrl);
            }
            first = false;
        }
        if (isSetTelemetry()) {
            if (!first) sb.append(", ");
            sb.append("telemetry:");
            if (this.telemetry == null) {
                sb.append("null");
            } else {
                // Nested structs print through their own toString, so their contents appear
                // inline.
                sb.append(this.telemetry);
            }
            first = false;
        }
        if (isSetDataflow()) {
            if (!first) sb.append(", ");
            sb.append("dataflow:");
            if (this.dataflow == null) {
                sb.append("null");
            } else {
                sb.append(this.dataflow);
            }
            first = false;
        }
        if (isSetPlaceAttachment()) {
            if (!first) sb.append(", ");
            sb.append("placeAttachment:");
            if (this.placeAttachment == null) {
                sb.append("null");
            } else {
                sb.append(this.placeAttachment);
            }
            first = false;
        }
        if (isSetLocationVisits()) {
            if (!first) sb.append(", ");
            sb.append("locationVisits:");
            if (this.locationVisits == null) {
                sb.append("null");
            } else {
                sb.append(this.locationVisits);
            }
            first = false;
        }
        if (isSetGarageRelease()) {
            if (!first) sb.append(", ");
            sb.append("garageRelease:");
            if (this.garageRelease == null) {
                sb.append("null");
            } else {
                sb.append(this.garageRelease);
            }
            first = false;
        }
        if (isSetUserInfo()) {
            if (!first) sb.append(", ");
            sb.append("userInfo:");
            if (this.userInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.userInfo);
            }
            first = false;
        }
        if (isSetTile()) {
            if (!first) sb.append(", ");
            sb.append("tile:");
            if (this.tile == null) {
                sb.append("null");
            } else {
                sb.append(this.tile);
            }
            first = false;
        }
        if (isSetLocationConfig()) {
            if (!first) sb.append(", ");
            sb.append("locationConfig:");
            if (this.locationConfig == null) {
                sb.append("null");
            } else {
                sb.append(this.locationConfig);
            }
        }
        // Closes the parenthesis even when no field is present, which gives Config().
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the nested structs that are present, each through its own validate(), and stops
     * at the first TException thrown. The short and the string get no checks here.
     */
    public void validate() throws TException {
        if (telemetry != null) {
            telemetry.validate();
        }
        if (dataflow != null) {
            dataflow.validate();
        }
        if (placeAttachment != null) {
            placeAttachment.validate();
        }
        if (locationVisits != null) {
            locationVisits.validate();
        }
        if (garageRelease != null) {
            garageRelease.validate();
        }
        if (userInfo != null) {
            userInfo.validate();
        }
        if (tile != null) {
            tile.validate();
        }
        if (locationConfig != null) {
            locationConfig.validate();
        }
    }

    /**
     * Hooks Java serialization. Instead of the default field-by-field form, the struct is written
     * in Thrift's compact encoding onto the object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Goes through write, so the scheme picked for TCompactProtocol encodes the fields.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            // writeObject may only throw IOException, so a TException is wrapped in one with the
            // original as its cause.
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject, and it must use the same compact protocol to decode what
     * writeObject wrote. No Config constructor or field initializer runs here, so fields absent
     * from the stream keep Java defaults of 0 and null, not 1440 and the base URL.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // deserialization does not run this class's constructor, so reset the isset flags here
            __isset_bitfield = 0;
            // Decoding runs through read, so the scheme lookup happens exactly as it does for
            // direct Thrift reads.
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

}
