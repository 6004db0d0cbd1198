package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
 */
public enum ConfigFields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name. The ids must match the TField
     * descriptors in Config and the cases in findByThriftId.
     */
    CONFIG_CHECK_PERIOD_MINUTES((short)1, "configCheckPeriodMinutes"),
    CONFIG_SERVER_BASE_URL((short)2, "configServerBaseUrl"),
    TELEMETRY((short)3, "telemetry"),
    DATAFLOW((short)4, "dataflow"),
    PLACE_ATTACHMENT((short)5, "placeAttachment"),
    LOCATION_VISITS((short)6, "locationVisits"),
    GARAGE_RELEASE((short)7, "garageRelease"),
    USER_INFO((short)8, "userInfo"),
    TILE((short)9, "tile"),
    LOCATION_CONFIG((short)10, "locationConfig");

    /**
     * Name lookup table, filled once when the enum initializes.
     */
    private static final Map<String, ConfigFields> byName = new HashMap<String, ConfigFields>();

    static {
        // EnumSet.allOf covers every constant, so a new constant is found by name with no further
        // change.
        for (ConfigFields field : EnumSet.allOf(ConfigFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ConfigFields findByThriftId(int fieldId) {
        // A new constant needs its own case here, or lookups by its id return null.
        switch(fieldId) {
            case 1: // CONFIG_CHECK_PERIOD_MINUTES
                return CONFIG_CHECK_PERIOD_MINUTES;
            case 2: // CONFIG_SERVER_BASE_URL
                return CONFIG_SERVER_BASE_URL;
            case 3: // TELEMETRY
                return TELEMETRY;
            case 4: // DATAFLOW
                return DATAFLOW;
            case 5: // PLACE_ATTACHMENT
                return PLACE_ATTACHMENT;
            case 6: // LOCATION_VISITS
                return LOCATION_VISITS;
            case 7: // GARAGE_RELEASE
                return GARAGE_RELEASE;
            case 8: // USER_INFO
                return USER_INFO;
            case 9: // TILE
                return TILE;
            case 10: // LOCATION_CONFIG
                return LOCATION_CONFIG;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static ConfigFields findByThriftIdOrThrow(int fieldId) {
        ConfigFields fields = findByThriftId(fieldId);
        // For example, id 0 fails with "Field 0 doesn't exist!".
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ConfigFields findByName(String name) {
        // Matches the camelCase field name, such as "tile", not the constant name "TILE"; lookup
        // is case-sensitive, and null or an unknown name returns null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ConfigFields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
        return _thriftId;
    }

    @Override
    public String getFieldName() {
        return _fieldName;
    }
}
