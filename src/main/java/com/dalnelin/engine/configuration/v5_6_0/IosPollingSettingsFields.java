/*
 * Names each of the four struct fields with its wire id and field name. Lookup by id goes through
 * a fixed switch, and lookup by name goes through a map built once when the class loads. The ids 1
 * to 4 must agree with the field descriptors in IosPollingSettings.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum IosPollingSettingsFields implements TFieldIdEnum {
    POLL_RATE_SECONDS((short) 1, "pollRateSeconds"),
    USE_SIGNIFICANT_CHANGES((short) 2, "useSignificantChanges"),
    USE_VISITS((short) 3, "useVisits"),
    MIN_LOCATION_DELTA_METERS((short) 4, "minLocationDeltaMeters");
    
    private static final Map<String, IosPollingSettingsFields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // The map is filled from every constant at class load. findByName is case-sensitive and
        // returns null for any name not listed.
        byName = new HashMap();
        for (IosPollingSettingsFields field : EnumSet.allOf(IosPollingSettingsFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private IosPollingSettingsFields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static IosPollingSettingsFields findByName(String name) {
        return (IosPollingSettingsFields) byName.get(name);
    }

    /**
     * Returns null for any id outside 1 to 4, so callers must handle null. findByThriftIdOrThrow
     * turns that null into an IllegalArgumentException instead.
     */
    public static IosPollingSettingsFields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return POLL_RATE_SECONDS;
            case 2:
                return USE_SIGNIFICANT_CHANGES;
            case 3:
                return USE_VISITS;
            case 4:
                return MIN_LOCATION_DELTA_METERS;
            default:
                return null;
        }
    }

    public static IosPollingSettingsFields findByThriftIdOrThrow(int fieldId) {
        IosPollingSettingsFields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public String getFieldName() {
        return this._fieldName;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }
}
