/*
 * Holds a record of four optional strings (id, expression, actionId and name) as an Apache Thrift
 * struct. A field counts as present exactly when it is non-null, so the copy constructor, equals,
 * hashCode, compareTo and toString each test presence first and only then the value. Serialization
 * goes through read and write, which pick a scheme from a static map keyed by the protocol's
 * scheme class. Java serialization reuses that path by wrapping the object streams in a compact
 * protocol. Per-field metadata is built once, in a static block at class load, keyed by
 * CircumstanceFields.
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
import java.util.List;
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

public class Circumstance implements Serializable, Cloneable, Comparable, TBase {
  
  static final TStruct STRUCT_DESC = new TStruct("Circumstance");
  /**
   * The short is the wire field id, which must match CircumstanceFields.
   */
  static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  /**
   * The field ids in use are 1, 2, 4 and 5; no descriptor here has id 3, so
   * CircumstanceFields.findByThriftId returns null for it.
   */
  static final TField EXPRESSION_FIELD_DESC = new TField("expression", TType.STRING, (short)2);
  static final TField ACTION_ID_FIELD_DESC = new TField("actionId", TType.STRING, (short)4);
  static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)5);
  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() result here, so a
   * protocol reporting any other class gets null and the chained getScheme() call throws
   * NullPointerException.
   */
  private static final Map schemes = new HashMap();
  static {
    schemes.put(StandardScheme.class, new CircumstanceStandardScheme());
    schemes.put(TupleScheme.class, new CircumstanceTupleScheme());
  }

  /**
   * Null means absent: each isSetX method checks only for null, and there is no separate presence
   * flag to keep in step.
   */
  public String actionId; // optional
  public String expression; // optional
  public String id; // optional
  public String name; // optional

  private static final CircumstanceFields[] optionals = new CircumstanceFields[]{
      CircumstanceFields.ID, CircumstanceFields.EXPRESSION, CircumstanceFields.ACTION_ID,
      CircumstanceFields.NAME};
  public static final Map metaDataMap;

  public Circumstance() {
  }
  
  /**
   * Copies only the fields present in other, which gives the same result as copying all four
   * because absent fields are null here anyway; the strings are shared, which is harmless since
   * String is immutable.
   */
  public Circumstance(Circumstance other) {
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetExpression()) {
      this.expression = other.expression;
    }
    if (other.isSetActionId()) {
      this.actionId = other.actionId;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
  }
  
  public void clear() {
    this.id = null;
    this.expression = null;
    this.actionId = null;
    this.name = null;
  }

  /**
   * Fields are compared in the order id, expression, actionId, name; for each field, absent sorts
   * before present (Boolean false before true), and two present values go to TBaseHelper. Example:
   * this has id "a" and other has no id, so the presence comparison is true against false and the
   * method returns 1 without looking at later fields.
   */
  public int compareTo(Circumstance other) {
    int lastComparison = 0;
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpression()).compareTo(Boolean.valueOf(other.isSetExpression()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpression()) {
      lastComparison = TBaseHelper.compareTo(this.expression, other.expression);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActionId()).compareTo(Boolean.valueOf(other.isSetActionId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionId()) {
      lastComparison = TBaseHelper.compareTo(this.actionId, other.actionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * The cast throws ClassCastException for anything that is not a Circumstance, before the
   * class-name check in the typed overload can run.
   */
  public int compareTo(Object other) {
    return compareTo((Circumstance) other);
  }

  public Circumstance deepCopy() {
    return new Circumstance(this);
  }

  /**
   * For each field, both absent counts as a match, and both present counts as a match only if the
   * values are equal; one present and one absent returns false.
   */
  public boolean equals(Circumstance that) {
    if (that == null)
    {
      return false;
    }
    
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if ((this_present_id || that_present_id) && !(this_present_id && that_present_id && this.id
        .equals(that.id))) {
      return false;
    }

    boolean this_present_expression = true && this.isSetExpression();
    boolean that_present_expression = true && that.isSetExpression();
    if ((this_present_expression || that_present_expression)
        && !(this_present_expression && that_present_expression && this.expression
            .equals(that.expression))) {
      return false;
    }

    boolean this_present_actionId = true && this.isSetActionId();
    boolean that_present_actionId = true && that.isSetActionId();
    if ((this_present_actionId || that_present_actionId)
        && !(this_present_actionId && that_present_actionId && this.actionId
            .equals(that.actionId))) {
      return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if ((this_present_name || that_present_name)
        && !(this_present_name && that_present_name && this.name.equals(that.name))) {
      return false;
    }

    return true;
  }

  public boolean equals(Object that) {
    if (that == null) {
      return false;
    }
    if (that instanceof Circumstance) {
      return equals((Circumstance) that);
    }
    return false;
  }

  /**
   * Returns null for any id other than 1, 2, 4 or 5.
   */
  public CircumstanceFields fieldForId(int fieldId) {
    return CircumstanceFields.findByThriftId(fieldId);
  }

  public String getActionId() {
    return this.actionId;
  }

  public String getExpression() {
    return this.expression;
  }

  /**
   * A null field throws NullPointerException from the enum switch; the trailing throw is reached
   * only if a constant has no case.
   */
  public Object getFieldValue(CircumstanceFields field) {
    switch (field) {
    case ID:
      return getId();

    case EXPRESSION:
      return getExpression();

    case ACTION_ID:
      return getActionId();

    case NAME:
      return getName();

    }
    throw new IllegalStateException();
  }

  public Object getFieldValue(TFieldIdEnum field) {
    return getFieldValue((CircumstanceFields)field);
  }

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  /**
   * Hashes a list of presence flags, each followed by its value when present, so objects that
   * equals accepts always build identical lists. Example: only name "x" set gives [false, false,
   * false, true, "x"].
   */
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    
    boolean present_id = true && (isSetId());
    list.add(present_id);
    if (present_id) {
      list.add(id);
    }
    
    boolean present_expression = true && (isSetExpression());
    list.add(present_expression);
    if (present_expression) {
      list.add(expression);
    }
    
    boolean present_actionId = true && (isSetActionId());
    list.add(present_actionId);
    if (present_actionId) {
      list.add(actionId);
    }

    boolean present_name = true && (isSetName());
    list.add(present_name);
    if (present_name) {
      list.add(name);
    }

    return list.hashCode();
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(CircumstanceFields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();

    case EXPRESSION:
      return isSetExpression();
      
    case ACTION_ID:
      return isSetActionId();
      
    case NAME:
      return isSetName();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(TFieldIdEnum field) {
    return isSet((CircumstanceFields)field);
  }

  public boolean isSetActionId() {
    return this.actionId != null;
  }

  public boolean isSetExpression() {
    return this.expression != null;
  }

  public boolean isSetId() {
    return this.id != null;
  }

  public boolean isSetName() {
    return this.name != null;
  }

  /**
   * Delegates to the scheme registered for the protocol's scheme class, which fills this object's
   * fields from iprot.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory) schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  public Circumstance setActionId(String actionId) {
    this.actionId = actionId;
    return this;
  }

  /**
   * Passing true has no effect, because presence is read from the value itself; only false changes
   * state, by clearing the field. The other setXIsSet methods follow the same rule.
   */
  public void setActionIdIsSet(boolean value) {
    if (!value) {
      this.actionId = null;
    }
  }

  public Circumstance setExpression(String expression) {
    this.expression = expression;
    return this;
  }

  public void setExpressionIsSet(boolean value) {
    if (!value) {
      this.expression = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to String, so a non-String throws
   * ClassCastException. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(CircumstanceFields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String) value);
      }
      break;

    case EXPRESSION:
      if (value == null) {
        unsetExpression();
      } else {
        setExpression((String) value);
      }
      break;

    case ACTION_ID:
      if (value == null) {
        unsetActionId();
      } else {
        setActionId((String) value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String) value);
      }
      break;

    }
  }

  public void setFieldValue(TFieldIdEnum field, Object value) {
    setFieldValue((CircumstanceFields)field, value);
  }

  public Circumstance setId(String id) {
    this.id = id;
    return this;
  }

  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public Circumstance setName(String name) {
    this.name = name;
    return this;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  /**
   * Lists only the present fields, separated by ", ", and first records whether a separator is
   * still needed. Example: with expression "e" and name "n" set, the result is
   * Circumstance(expression:e, name:n).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("Circumstance(");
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
    if (isSetExpression()) {
      if (!first) sb.append(", ");
      sb.append("expression:");
      if (this.expression == null) {
        sb.append("null");
      } else {
        sb.append(this.expression);
      }
      first = false;
    }
    if (isSetActionId()) {
      if (!first) sb.append(", ");
      sb.append("actionId:");
      if (this.actionId == null) {
        sb.append("null");
      } else {
        sb.append(this.actionId);
      }
      first = false;
    }
    if (isSetName()) {
      if (!first) sb.append(", ");
      sb.append("name:");
      if (this.name == null) {
        sb.append("null");
      } else {
        sb.append(this.name);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  public void unsetActionId() {
    this.actionId = null;
  }

  public void unsetExpression() {
    this.expression = null;
  }

  public void unsetId() {
    this.id = null;
  }

  public void unsetName() {
    this.name = null;
  }

  public void validate() throws TException {

  }

  /**
   * Uses the same scheme lookup as read, so both directions encode through the scheme registered
   * for the protocol.
   */
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory) schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Java deserialization calls this in place of a constructor and fills the fields by reading
   * Thrift compact-protocol data from the object stream. TException is wrapped in IOException
   * because readObject may only throw IO and class errors.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Writes the same compact-protocol form that readObject reads back, so the two must use the same
   * protocol for a round trip to work.
   */
  private void writeObject(ObjectOutputStream out)
      throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  static {
    // The map is wrapped as unmodifiable and registered globally so Thrift can look up this
    // struct's metadata by class.
    Map map = new EnumMap(CircumstanceFields.class);
    // Each of the four entries is registered as an OPTIONAL STRING, with the same names as the
    // field descriptors declared at the top of the class.
    map.put(CircumstanceFields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    map.put(CircumstanceFields.EXPRESSION, new FieldMetaData("expression", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    map.put(CircumstanceFields.ACTION_ID, new FieldMetaData("actionId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    map.put(CircumstanceFields.NAME, new FieldMetaData("name", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(map);
    FieldMetaData.addStructMetaDataMap(Circumstance.class, metaDataMap);
  }

}
