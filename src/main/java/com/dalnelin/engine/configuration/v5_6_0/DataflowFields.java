package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * Thrift field identifiers of {@link Dataflow}.
 */
public enum DataflowFields implements TFieldIdEnum {
    /**
     * The ids and names must match the TField descriptors and the metadata in Dataflow.
     */
    MIN_BATTERY_CHARGE((short) 1, "minBatteryCharge"), MOTION_PERIOD_SECONDS((short) 2, "motionPeriodSeconds");

    /**
     * Keyed by field name and filled once when the enum class initializes. It is not modified
     * afterwards.
     */
    private static final Map byName = new HashMap();

    static {
        for (DataflowFields field : EnumSet.allOf(DataflowFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static DataflowFields findByThriftId(int fieldId) {
        // Returns null for any id other than 1 or 2, so callers must handle null.
        switch (fieldId) {
            case 1:
                return MIN_BATTERY_CHARGE;
            case 2:
                return MOTION_PERIOD_SECONDS;
            default:
                return null;
        }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception If it is not found.
     */
    public static DataflowFields findByThriftIdOrThrow(int fieldId) {
        DataflowFields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static DataflowFields findByName(String name) {
        // Returns null for an unknown name or a null name.
        return (DataflowFields) byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    DataflowFields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return _thriftId;
    }

    public String getFieldName() {
        return _fieldName;
    }
}
