package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
 * Thrift field identifiers of {@link GarageRelease}.
 */
public enum GarageReleaseFields implements TFieldIdEnum {
    /**
     * The ids and names must match the TField descriptors and the metadata in GarageRelease.
     */
    ID((short) 1, "id"), CIRCUMSTANCES((short) 2, "circumstances");

    /**
     * Keyed by field name and filled once when the enum class initializes.
     */
    private static final Map byName = new HashMap();

    static {
        for (GarageReleaseFields field : EnumSet.allOf(GarageReleaseFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static GarageReleaseFields findByThriftId(int fieldId) {
        // Returns null for any id other than 1 or 2, so callers must handle null.
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return CIRCUMSTANCES;
            default:
                return null;
        }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception If it is not found.
     */
    public static GarageReleaseFields findByThriftIdOrThrow(int fieldId) {
        GarageReleaseFields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static GarageReleaseFields findByName(String name) {
        // Returns null for an unknown name or a null name.
        return (GarageReleaseFields) byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    GarageReleaseFields(short thriftId, String fieldName) {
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
