/*
 * Names the single field of PlaceAttachment with its Thrift id and wire name, and resolves it from
 * an id or a name.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum PlaceAttachmentFields implements TFieldIdEnum {
    PLACE_ATTACHMENT_MODEL_URL((short) 1, "placeAttachmentModelUrl");

    /**
     * Built from every constant in the static block, so a name lookup is one map get.
     */
    private static final Map byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (PlaceAttachmentFields field : EnumSet.allOf(PlaceAttachmentFields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Only id 1 is known and anything else returns null; findByThriftIdOrThrow turns that null
     * into an IllegalArgumentException naming the id.
     */
    public static PlaceAttachmentFields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return PLACE_ATTACHMENT_MODEL_URL;
            default:
                return null;
        }
    }

    public static PlaceAttachmentFields findByThriftIdOrThrow(int fieldId) {
        PlaceAttachmentFields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Returns null for an unknown name.
     */
    public static PlaceAttachmentFields findByName(String name) {
        return (PlaceAttachmentFields) byName.get(name);
    }

    PlaceAttachmentFields(short thriftId, String fieldName) {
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
