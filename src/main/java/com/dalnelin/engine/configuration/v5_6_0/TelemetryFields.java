/*
 * Lists the ten Telemetry fields, each with the short id used on the wire and its field name.
 * Lookup by id goes through a switch, and lookup by name goes through a map built once when the
 * enum loads.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum TelemetryFields implements TFieldIdEnum {
    TELEMETRY_SERVER_URL((short)1, "telemetryServerUrl"),
    REQUIRE_WIFI((short)2, "requireWifi"),
    MIN_BATTERY_CHARGE((short)3, "minBatteryCharge"),
    MAX_WAIT_MINUTES((short)4, "maxWaitMinutes"),
    SEND_BUFFER_SIZE_KB((short)5, "sendBufferSizeKb"),
    MAX_BUFFER_SIZE_KB((short)6, "maxBufferSizeKb"),
    MAX_RETRIES((short)7, "maxRetries"),
    BASE_RETRY_DELAY_SECONDS((short)8, "baseRetryDelaySeconds"),
    ALWAYS_ENTRY_TYPE_WHITELIST((short)9, "alwaysEntryTypeWhitelist"),
    PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST((short)10, "permissionPermittingEntryTypeWhitelist");

    /**
     * The static block fills this map with every constant, keyed by field name; the names are
     * distinct, so no entry replaces another.
     */
    private static final Map byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * An unknown id, such as 0 or 11, gives null. The cases must match the ids passed to the
     * constructors.
     */
    public static TelemetryFields findByThriftId(int fieldId) {
        switch(fieldId) {
        case 1:
            return TELEMETRY_SERVER_URL;
        case 2:
            return REQUIRE_WIFI;
        case 3:
            return MIN_BATTERY_CHARGE;
        case 4:
            return MAX_WAIT_MINUTES;
        case 5:
            return SEND_BUFFER_SIZE_KB;
        case 6:
            return MAX_BUFFER_SIZE_KB;
        case 7:
            return MAX_RETRIES;
        case 8:
            return BASE_RETRY_DELAY_SECONDS;
        case 9:
            return ALWAYS_ENTRY_TYPE_WHITELIST;
        case 10:
            return PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST;
        default:
            return null;
        }
    }

    /**
     * For id 11 this throws IllegalArgumentException with the message Field 11 doesn't exist!
     */
    public static TelemetryFields findByThriftIdOrThrow(int fieldId) {
        TelemetryFields fields = findByThriftId(fieldId);
        if(fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
        } else {
            return fields;
        }
    }

    /**
     * An exact, case-sensitive match on the camel-case name; an unknown or null name gives null.
     */
    public static TelemetryFields findByName(String name) {
        return (TelemetryFields)byName.get(name);
    }

    private TelemetryFields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }

    static {
        // Runs after all constants and byName exist, because enum constants are created first and
        // static initializers then run in text order.
        for (TelemetryFields field : EnumSet.allOf(TelemetryFields.class)) {
            byName.put(field.getFieldName(), field);
        }

    }
}
