/*
 * Enum of the two AndroidLocationConfig field identifiers, each pairing a Thrift field id with its
 * field name, with lookups by id through a switch and by name through a map built once at class
 * initialization.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum AndroidLocationConfigFields implements TFieldIdEnum {
    ENGINE_SETTINGS(
            (short) 1,
            "engineSettings"
    ),
    OG_SETTINGS(
            (short) 2,
            "ogSettings"
    );

    private static final Map byName;
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Ids other than 1 and 2 return null rather than throwing.
     */
    public static AndroidLocationConfigFields findByThriftId(int fieldId){
        AndroidLocationConfigFields fields;
        switch (fieldId) {
            case 1:
                fields = ENGINE_SETTINGS;
                return fields;
            case 2:
                fields = OG_SETTINGS;
                return fields;
            default:
                fields = null;
                return fields;
        }
    }

    /**
     * Throwing variant; for example id 3 gives IllegalArgumentException with the message Field 3
     * doesn't exist!
     */
    public static AndroidLocationConfigFields findByThriftIdOrThrow(int fieldId){
        AndroidLocationConfigFields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        } else {
            throw new IllegalArgumentException(new StringBuilder("Field ").append(fieldId).append(" doesn't exist!").toString());
        }
    }

    /**
     * Unknown names, and null, return null from the map.
     */
    public static AndroidLocationConfigFields findByName(String name){
        return (AndroidLocationConfigFields) byName.get(name);
    }

    public short getThriftFieldId(){
        return this._thriftId;
    }

    public String getFieldName(){
        return this._fieldName;
    }

    static {
        // Runs after the enum constants are created, so EnumSet.allOf sees both and each name maps
        // to its constant.
        byName = new HashMap();
        for (AndroidLocationConfigFields fields : EnumSet.allOf(AndroidLocationConfigFields.class)) {
            byName.put(fields.getFieldName(), fields);
        }
    }

    private AndroidLocationConfigFields(short thriftId, String fieldName){
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }


}
