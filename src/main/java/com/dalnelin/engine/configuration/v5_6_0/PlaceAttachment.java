/*
 * Wraps a single optional string, placeAttachmentModelUrl, as an Apache Thrift struct. The string
 * counts as set exactly when it is non-null. The copy constructor, equality, hashing, ordering and
 * toString all follow that rule. read and write choose a serializer from the static schemes table
 * by the protocol's scheme class. Java serialization goes through the same methods using the
 * compact protocol. PlaceAttachmentFields provides the field id and name used by the metadata and
 * the generic accessors.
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
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PlaceAttachment implements Serializable, Cloneable, Comparable, TBase {
    static final TStruct STRUCT_DESC = new TStruct("PlaceAttachment");
    /**
     * The id and type must agree with PlaceAttachmentFields and with readers of these bytes.
     */
    static final TField PLACE_ATTACHMENT_MODEL_URL_FIELD_DESC = new TField("placeAttachmentModelUrl", TType.STRING, (short) 1);
    /**
     * Maps a scheme class to its serializer factory. A protocol whose scheme class is missing here
     * makes read or write fail with a NullPointerException.
     */
    private static final Map schemes = new HashMap();
    private static final PlaceAttachmentFields[] optionals = {PlaceAttachmentFields.PLACE_ATTACHMENT_MODEL_URL};
    public static final Map metaDataMap;
    /**
     * Null means unset; any non-null string, including an empty one, counts as set.
     */
    public String placeAttachmentModelUrl;

    static {
        schemes.put(StandardScheme.class, new PlaceAttachmentStandardSchemeFactory());
        schemes.put(TupleScheme.class, new PlaceAttachmentTupleSchemeFactory());
        Map map = new EnumMap(PlaceAttachmentFields.class);
        // The field is optional, matching the optionals array.
        map.put(PlaceAttachmentFields.PLACE_ATTACHMENT_MODEL_URL, new FieldMetaData("placeAttachmentModelUrl", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        metaDataMap = Collections.unmodifiableMap(map);
        // Registers the read-only metadata under this class for Thrift's lookup by struct class.
        FieldMetaData.addStructMetaDataMap(PlaceAttachment.class, metaDataMap);
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        this.placeAttachmentModelUrl = null;
    }

    public PlaceAttachment() {
    }

    /**
     * The string reference is shared with other, which is enough because Java strings are
     * immutable; an unset value stays null.
     */
    public PlaceAttachment(com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment other) {
        if (other.isSetPlaceAttachmentModelUrl()) {
            this.placeAttachmentModelUrl = other.placeAttachmentModelUrl;
        }
    }

    @Override // org.apache.thrift.TBase
    public com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment deepCopy() {
        return new com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment(this);
    }

    public String getPlaceAttachmentModelUrl() {
        return this.placeAttachmentModelUrl;
    }

    /**
     * Returns this for chaining; null leaves the field unset.
     */
    public com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment setPlaceAttachmentModelUrl(String placeAttachmentModelUrl) {
        this.placeAttachmentModelUrl = placeAttachmentModelUrl;
        return this;
    }

    public void unsetPlaceAttachmentModelUrl() {
        this.placeAttachmentModelUrl = null;
    }

    public boolean isSetPlaceAttachmentModelUrl() {
        return this.placeAttachmentModelUrl != null;
    }

    /**
     * Only false has an effect, since the set state needs a non-null value.
     */
    public void setPlaceAttachmentModelUrlIsSet(boolean value) {
        if (!value) {
            this.placeAttachmentModelUrl = null;
        }
    }

    public Object getFieldValue(PlaceAttachmentFields placeAttachmentFields) {
        switch (placeAttachmentFields) {
            case PLACE_ATTACHMENT_MODEL_URL:
                return getPlaceAttachmentModelUrl();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(TFieldIdEnum field) {
        return getFieldValue((PlaceAttachmentFields) field);
    }

    /**
     * A null value unsets the field; any other field enum is ignored without error.
     */
    public void setFieldValue(PlaceAttachmentFields placeAttachmentFields, Object value) {
        switch (placeAttachmentFields) {
            case PLACE_ATTACHMENT_MODEL_URL:
                if (value == null) {
                    unsetPlaceAttachmentModelUrl();
                    return;
                } else {
                    setPlaceAttachmentModelUrl((String) value);
                    return;
                }
            default:
                return;
        }
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(TFieldIdEnum field, Object value) {
        setFieldValue((PlaceAttachmentFields) field, value);
    }

    /**
     * A null field throws IllegalArgumentException here. getFieldValue has no such check and fails
     * with a NullPointerException in its switch instead.
     */
    public boolean isSet(PlaceAttachmentFields placeAttachmentFields) {
        if (placeAttachmentFields == null) {
            throw new IllegalArgumentException();
        }
        switch (placeAttachmentFields) {
            case PLACE_ATTACHMENT_MODEL_URL:
                return isSetPlaceAttachmentModelUrl();
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(TFieldIdEnum field) {
        return isSet((PlaceAttachmentFields) field);
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment) {
            return equals((com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment) that);
        }
        return false;
    }

    /**
     * Equal when the URL is unset on both sides, or set on both with the same text under
     * String.equals, which is case-sensitive; set on one side only means unequal.
     */
    public boolean equals(com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment that) {
        if (that == null) {
            return false;
        }
        boolean this_present_placeAttachmentModelUrl = isSetPlaceAttachmentModelUrl();
        boolean that_present_placeAttachmentModelUrl = that.isSetPlaceAttachmentModelUrl();
        if (this_present_placeAttachmentModelUrl || that_present_placeAttachmentModelUrl) {
            return this_present_placeAttachmentModelUrl && that_present_placeAttachmentModelUrl && this.placeAttachmentModelUrl.equals(that.placeAttachmentModelUrl);
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the list of presence flag and, when set, the value. When unset the list is
        // [false], so the result is 31 + 1237 = 1268, matching equals since every unset instance
        // is equal and hashes alike.
        ArrayList arrayList = new ArrayList();
        boolean present_placeAttachmentModelUrl = isSetPlaceAttachmentModelUrl();
        arrayList.add(Boolean.valueOf(present_placeAttachmentModelUrl));
        if (present_placeAttachmentModelUrl) {
            arrayList.add(this.placeAttachmentModelUrl);
        }
        return arrayList.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        return compareTo((com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment) other);
    }

    public int compareTo(com.dalnelin.engine.configuration.v5_6_0.PlaceAttachment other) {
        int lastComparison;
        // Different runtime classes are ordered by class name first; a null other throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set because false orders before true.
        int lastComparison2 = Boolean.valueOf(isSetPlaceAttachmentModelUrl()).compareTo(Boolean.valueOf(other.isSetPlaceAttachmentModelUrl()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // When both sides are set, the strings are compared through TBaseHelper. Both unset, or
        // equal strings, end in 0.
        if (!isSetPlaceAttachmentModelUrl() || (lastComparison = TBaseHelper.compareTo(this.placeAttachmentModelUrl, other.placeAttachmentModelUrl)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override // org.apache.thrift.TBase
    public PlaceAttachmentFields fieldForId(int fieldId) {
        return PlaceAttachmentFields.findByThriftId(fieldId);
    }

    /**
     * Looks up the serializer for the protocol's scheme class and reads into this instance; write
     * uses the same table, so both directions stay in step.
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
        StringBuilder sb = new StringBuilder("PlaceAttachment(");
        // Nothing is printed for an unset URL, so an empty instance shows as PlaceAttachment().
        if (isSetPlaceAttachmentModelUrl()) {
            sb.append("placeAttachmentModelUrl:");
            if (this.placeAttachmentModelUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.placeAttachmentModelUrl);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has nothing to check, because the only field is optional and holds no nested struct.
     */
    public void validate() throws TException {
    }

    /**
     * Java serialization writes the Thrift compact encoding to the stream. A TException becomes an
     * IOException so the serialization hook's signature is kept.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Must use the same compact protocol as writeObject; a URL absent from the stream leaves the
     * field null.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }
}
