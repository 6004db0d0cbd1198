/*
 * Holds an optional string id and an optional list of Circumstance structs, and marks presence by
 * whether each reference is non-null rather than by flag bits. The copy constructor builds a new
 * list with a copy of each element, while setCircumstances and getCircumstances pass the caller's
 * list through by reference. equals, hashCode, compareTo and toString skip null fields. Encoding
 * goes through the scheme registered for the protocol's scheme class, and Java serialization
 * reuses it through a compact protocol.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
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
 * Thrift struct holding an id and a list of circumstances.
 */
public class GarageRelease implements Serializable, Cloneable, Comparable<GarageRelease>, TBase<GarageRelease, GarageReleaseFields> {
  static final TStruct STRUCT_DESC = new TStruct("GarageRelease");

  /**
   * Field id 2 is carried as a LIST whose elements are structs, as declared in metaDataMap; these
   * ids must match GarageReleaseFields.
   */
  static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  static final TField CIRCUMSTANCES_FIELD_DESC = new TField("circumstances", TType.LIST, (short)2);

  /**
   * The lookup key is the protocol's getScheme() class. Only StandardScheme and TupleScheme are
   * registered, so for any other class get returns null and read or write throws
   * NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GarageReleaseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GarageReleaseTupleSchemeFactory());
  }

  // Fields declared optional in this struct.
  private static final GarageReleaseFields optionals[] = {GarageReleaseFields.ID,GarageReleaseFields.CIRCUMSTANCES};

  /**
   * null means unset, so there is no separate flag to keep in step with the value.
   */
  public String id;
  public List<Circumstance> circumstances;
  public static final Map<GarageReleaseFields, FieldMetaData> metaDataMap;
  static {
    // Registering the metadata records that circumstances is a list of Circumstance structs, which
    // generic Thrift code can then read by class.
    Map<GarageReleaseFields, FieldMetaData> tmpMap = new EnumMap<GarageReleaseFields, FieldMetaData>(GarageReleaseFields.class);
    tmpMap.put(GarageReleaseFields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(GarageReleaseFields.CIRCUMSTANCES, new FieldMetaData("circumstances", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, Circumstance.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GarageRelease.class, metaDataMap);
  }

  public GarageRelease() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GarageRelease(GarageRelease other) {
    // A String cannot be changed, so sharing the reference does not tie the copy to the source.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetCircumstances()) {
      // The new list is sized to the source, and each element goes through Circumstance's copy
      // constructor, so changing the copy's list or its elements leaves the source untouched.
      List<Circumstance> __this__circumstances = new ArrayList<Circumstance>(other.circumstances.size());
      for (Circumstance other_element : other.circumstances) {
        __this__circumstances.add(new Circumstance(other_element));
      }
      this.circumstances = __this__circumstances;
    }
  }

  public GarageRelease deepCopy() {
    return new GarageRelease(this);
  }

  @Override
  public void clear() {
    this.id = null;
    this.circumstances = null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * setId(null) has the same effect as unsetId, because presence is simply id != null.
   */
  public GarageRelease setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Passing true has no effect, because a field only becomes set when a non-null value is
   * assigned.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * Returns 0 both when the list is unset and when it is empty, so this cannot tell the two apart;
   * isSetCircumstances can.
   */
  public int getCircumstancesSize() {
    return (this.circumstances == null) ? 0 : this.circumstances.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check for
   * null before iterating.
   */
  public Iterator<Circumstance> getCircumstancesIterator() {
    return (this.circumstances == null) ? null : this.circumstances.iterator();
  }

  /**
   * The first call creates an ArrayList, which turns an unset field into a set one; later calls
   * append to that list.
   */
  public void addToCircumstances(Circumstance elem) {
    if (this.circumstances == null) {
      this.circumstances = new ArrayList<Circumstance>();
    }
    this.circumstances.add(elem);
  }

  public List<Circumstance> getCircumstances() {
    return this.circumstances;
  }

  /**
   * The caller's list is stored without copying, so the caller's later changes to it show up in
   * this struct.
   */
  public GarageRelease setCircumstances(List<Circumstance> circumstances) {
    this.circumstances = circumstances;
    return this;
  }

  public void unsetCircumstances() {
    this.circumstances = null;
  }

  /** Returns true if field circumstances is set (has been assigned a value) and false otherwise */
  public boolean isSetCircumstances() {
    return this.circumstances != null;
  }

  public void setCircumstancesIsSet(boolean value) {
    if (!value) {
      this.circumstances = null;
    }
  }

  /**
   * A null value unsets the field. The List cast is unchecked, so the element types of the passed
   * list are not verified at this point.
   */
  public void setFieldValue(GarageReleaseFields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case CIRCUMSTANCES:
      if (value == null) {
        unsetCircumstances();
      } else {
        setCircumstances((List<Circumstance>)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field, because presence is tracked by the reference itself.
   */
  public Object getFieldValue(GarageReleaseFields field) {
    switch (field) {
    case ID:
      return getId();

    case CIRCUMSTANCES:
      return getCircumstances();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(GarageReleaseFields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case CIRCUMSTANCES:
      return isSetCircumstances();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof GarageRelease)
      return this.equals((GarageRelease)that);
    return false;
  }

  public boolean equals(GarageRelease that) {
    if (that == null)
      return false;

    // A field absent on both sides matches and one present on only one side fails; an empty list
    // counts as present and so differs from null.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_circumstances = true && this.isSetCircumstances();
    boolean that_present_circumstances = true && that.isSetCircumstances();
    if (this_present_circumstances || that_present_circumstances) {
      if (!(this_present_circumstances && that_present_circumstances))
        return false;
      // List.equals compares the elements pairwise in order, so the result depends on
      // Circumstance.equals.
      if (!this.circumstances.equals(that.circumstances))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds its presence flag and then, when set, its value; the list's hash uses the
    // hash of each element in order.
    List<Object> list = new ArrayList<Object>();

    boolean present_id = true && (isSetId());
    list.add(present_id);
    if (present_id)
      list.add(id);

    boolean present_circumstances = true && (isSetCircumstances());
    list.add(present_circumstances);
    if (present_circumstances)
      list.add(circumstances);

    return list.hashCode();
  }

  @Override
  public int compareTo(GarageRelease other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, and values are compared only when both sides have the field, because
    // unequal flags have already returned.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCircumstances()).compareTo(other.isSetCircumstances());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCircumstances()) {
      // Ordering of the lists is left to TBaseHelper, which relies on Circumstance being
      // comparable.
      lastComparison = TBaseHelper.compareTo(this.circumstances, other.circumstances);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public GarageReleaseFields fieldForId(int fieldId) {
    return GarageReleaseFields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only non-null fields are printed, and the list appears through its own toString, for example
    // "GarageRelease(id:a, circumstances:[...])".
    StringBuilder sb = new StringBuilder("GarageRelease(");
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetCircumstances()) {
      if (!first) sb.append(", ");
      sb.append("circumstances:");
      if (this.circumstances == null) {
        sb.append("null");
      } else {
        sb.append(this.circumstances);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Both fields are optional, so there is no required field to check.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization is routed into the Thrift compact encoding, and a TException is wrapped in
   * IOException to fit this hook's signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The stream must hold the compact bytes written by writeObject. Fields the data does not carry
   * stay null, which means unset.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
