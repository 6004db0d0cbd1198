/*
 * Lists the two fields of LocationConfig with their Thrift ids and names, and resolves a field
 * from either an id or a name.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum LocationConfigFields implements TFieldIdEnum {
    ANDROID_LOCATION_CONFIG((short) 1, "androidLocationConfig"),
    IOS_LOCATION_CONFIG((short) 2, "iosLocationConfig");

    /**
     * Filled once from every constant in the static block, so findByName is a single map get with
     * no scan.
     */
    private static final Map byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (LocationConfigFields field : EnumSet.allOf(LocationConfigFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    public static LocationConfigFields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ANDROID_LOCATION_CONFIG;
            case 2:
                return IOS_LOCATION_CONFIG;
            default:
                // Unknown ids give null rather than an exception; findByThriftIdOrThrow is the
                // variant for callers that treat a missing field as an error.
                return null;
        }
    }

    public static LocationConfigFields findByThriftIdOrThrow(int fieldId) {
        LocationConfigFields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Returns null for a name that matches no field, including a null name.
     */
    public static LocationConfigFields findByName(String name) {
        return (LocationConfigFields) byName.get(name);
    }

    LocationConfigFields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    @Override // org.apache.thrift.TFieldIdEnum
    public short getThriftFieldId() {
        return this._thriftId;
    }

    @Override // org.apache.thrift.TFieldIdEnum
    public String getFieldName() {
        return this._fieldName;
    }
}
