/*
 * Holds eight optional tuning values: three shorts, four doubles, then one more short. Each value
 * starts at a default and has its own bit in a one-byte bitfield that records whether it was
 * explicitly assigned. Typed setters and the generic setFieldValue assign a value and set its bit,
 * while the unset methods clear only the bit. equals, hashCode, compareTo and toString look only
 * at fields whose bit is set. Thrift read and write go through the scheme factory registered for
 * the protocol's scheme class, and Java serialization is routed through the Thrift compact
 * protocol.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Thrift struct with the settings used for location visit detection.
 */
public class LocationVisits implements java.io.Serializable, Cloneable, Comparable<LocationVisits>, org.apache.thrift.TBase<LocationVisits, LocationVisits._Fields> {
  /**
   * Struct descriptor whose name matches the class name; it is package-visible so the scheme
   * classes in this package can use it.
   */
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("LocationVisits");

  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id; ids 1 through 8 here must
   * agree with the _Fields constants and the findByThriftId cases, and the type must match the
   * Java field (I16 for short, DOUBLE for double).
   */
  static final org.apache.thrift.protocol.TField MIN_INGRESS_WINDOW_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("minIngressWindowSeconds", org.apache.thrift.protocol.TType.I16, (short)1);
  static final org.apache.thrift.protocol.TField INGRESS_WINDOW_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("ingressWindowSeconds", org.apache.thrift.protocol.TType.I16, (short)2);
  static final org.apache.thrift.protocol.TField INGRESS_WINDOW_EXPIRY_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("ingressWindowExpirySeconds", org.apache.thrift.protocol.TType.I16, (short)3);
  static final org.apache.thrift.protocol.TField MAX_INGRESS_RADIUS_METERS_FIELD_DESC = new org.apache.thrift.protocol.TField("maxIngressRadiusMeters", org.apache.thrift.protocol.TType.DOUBLE, (short)4);
  static final org.apache.thrift.protocol.TField MAX_INGRESS_ERROR_METERS_FIELD_DESC = new org.apache.thrift.protocol.TField("maxIngressErrorMeters", org.apache.thrift.protocol.TType.DOUBLE, (short)5);
  static final org.apache.thrift.protocol.TField MIN_EGRESS_RADIUS_METERS_FIELD_DESC = new org.apache.thrift.protocol.TField("minEgressRadiusMeters", org.apache.thrift.protocol.TType.DOUBLE, (short)6);
  static final org.apache.thrift.protocol.TField MAX_EGRESS_RADIUS_METERS_FIELD_DESC = new org.apache.thrift.protocol.TField("maxEgressRadiusMeters", org.apache.thrift.protocol.TType.DOUBLE, (short)7);
  static final org.apache.thrift.protocol.TField SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS_FIELD_DESC = new org.apache.thrift.protocol.TField("significantChangesVisitAccuracyMeters", org.apache.thrift.protocol.TType.I16, (short)8);

  /**
   * Maps a scheme class to the factory that serializes this struct with it; read and write look up
   * the entry using the protocol's getScheme() result, so a protocol can only be used if its
   * scheme class is registered here.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Exactly two schemes are registered, StandardScheme and TupleScheme, each with its own
    // factory instance created once when the class loads.
    schemes.put(StandardScheme.class, new LocationVisitsStandardSchemeFactory());
    schemes.put(TupleScheme.class, new LocationVisitsTupleSchemeFactory());
  }

  /**
   * Assigning these public fields directly changes the value but not the isset bit, so equals,
   * hashCode, compareTo and toString keep treating the field as absent; the setters update both
   * together.
   */
  public short minIngressWindowSeconds; // optional
  public short ingressWindowSeconds; // optional
  public short ingressWindowExpirySeconds; // optional
  public double maxIngressRadiusMeters; // optional
  public double maxIngressErrorMeters; // optional
  public double minEgressRadiusMeters; // optional
  public double maxEgressRadiusMeters; // optional
  public short significantChangesVisitAccuracyMeters; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Constants are declared in field-id order 1 to 8, which is also the order EnumMap and EnumSet
     * iterate them.
     */
    MIN_INGRESS_WINDOW_SECONDS((short)1, "minIngressWindowSeconds"),
    INGRESS_WINDOW_SECONDS((short)2, "ingressWindowSeconds"),
    INGRESS_WINDOW_EXPIRY_SECONDS((short)3, "ingressWindowExpirySeconds"),
    MAX_INGRESS_RADIUS_METERS((short)4, "maxIngressRadiusMeters"),
    MAX_INGRESS_ERROR_METERS((short)5, "maxIngressErrorMeters"),
    MIN_EGRESS_RADIUS_METERS((short)6, "minEgressRadiusMeters"),
    MAX_EGRESS_RADIUS_METERS((short)7, "maxEgressRadiusMeters"),
    SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS((short)8, "significantChangesVisitAccuracyMeters");

    /**
     * Reverse index from wire name to constant, filled once in the static block below; a HashMap
     * lookup is exact and case-sensitive.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant, so each of the eight wire names gets an entry and
      // none is missed when a constant is added.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch on the numeric id rather than a map lookup; an id read from the wire that is not
      // 1 to 8 falls to the default branch.
      switch(fieldId) {
        case 1: // MIN_INGRESS_WINDOW_SECONDS
          return MIN_INGRESS_WINDOW_SECONDS;
        case 2: // INGRESS_WINDOW_SECONDS
          return INGRESS_WINDOW_SECONDS;
        case 3: // INGRESS_WINDOW_EXPIRY_SECONDS
          return INGRESS_WINDOW_EXPIRY_SECONDS;
        case 4: // MAX_INGRESS_RADIUS_METERS
          return MAX_INGRESS_RADIUS_METERS;
        case 5: // MAX_INGRESS_ERROR_METERS
          return MAX_INGRESS_ERROR_METERS;
        case 6: // MIN_EGRESS_RADIUS_METERS
          return MIN_EGRESS_RADIUS_METERS;
        case 7: // MAX_EGRESS_RADIUS_METERS
          return MAX_EGRESS_RADIUS_METERS;
        case 8: // SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS
          return SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS;
        // Returning null instead of throwing lets a caller detect a field id this struct does not
        // define and decide for itself how to handle it.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but it turns the null result into an exception; for
      // example, id 9 throws "Field 9 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for any name not among the eight wire names, including a differently cased
      // one such as "MinIngressWindowSeconds".
      return byName.get(name);
    }

    /**
     * The numeric id and wire name are fixed per constant at construction and returned unchanged
     * by the two getters below.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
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

  // isset id assignments
  private static final int __MININGRESSWINDOWSECONDS_ISSET_ID = 0;
  private static final int __INGRESSWINDOWSECONDS_ISSET_ID = 1;
  private static final int __INGRESSWINDOWEXPIRYSECONDS_ISSET_ID = 2;
  private static final int __MAXINGRESSRADIUSMETERS_ISSET_ID = 3;
  private static final int __MAXINGRESSERRORMETERS_ISSET_ID = 4;
  private static final int __MINEGRESSRADIUSMETERS_ISSET_ID = 5;
  private static final int __MAXEGRESSRADIUSMETERS_ISSET_ID = 6;
  private static final int __SIGNIFICANTCHANGESVISITACCURACYMETERS_ISSET_ID = 7;
  /**
   * One bit per field, using the ids 0 to 7 above, so all eight fit exactly in a byte. For
   * example, setting minIngressWindowSeconds (bit 0) and maxIngressRadiusMeters (bit 3) gives the
   * value 9.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists all eight fields in id order, since every field of this struct is optional.
   */
  private static final _Fields optionals[] = {_Fields.MIN_INGRESS_WINDOW_SECONDS,_Fields.INGRESS_WINDOW_SECONDS,_Fields.INGRESS_WINDOW_EXPIRY_SECONDS,_Fields.MAX_INGRESS_RADIUS_METERS,_Fields.MAX_INGRESS_ERROR_METERS,_Fields.MIN_EGRESS_RADIUS_METERS,_Fields.MAX_EGRESS_RADIUS_METERS,_Fields.SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS};
  /**
   * Static metadata for each field giving its wire name, requirement (OPTIONAL for all eight) and
   * Thrift value type.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order and accepts only _Fields keys.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MIN_INGRESS_WINDOW_SECONDS, new org.apache.thrift.meta_data.FieldMetaData("minIngressWindowSeconds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.INGRESS_WINDOW_SECONDS, new org.apache.thrift.meta_data.FieldMetaData("ingressWindowSeconds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.INGRESS_WINDOW_EXPIRY_SECONDS, new org.apache.thrift.meta_data.FieldMetaData("ingressWindowExpirySeconds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.MAX_INGRESS_RADIUS_METERS, new org.apache.thrift.meta_data.FieldMetaData("maxIngressRadiusMeters", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.MAX_INGRESS_ERROR_METERS, new org.apache.thrift.meta_data.FieldMetaData("maxIngressErrorMeters", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.MIN_EGRESS_RADIUS_METERS, new org.apache.thrift.meta_data.FieldMetaData("minEgressRadiusMeters", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.MAX_EGRESS_RADIUS_METERS, new org.apache.thrift.meta_data.FieldMetaData("maxEgressRadiusMeters", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS, new org.apache.thrift.meta_data.FieldMetaData("significantChangesVisitAccuracyMeters", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    // Wrapped as unmodifiable before publishing, so code reading metaDataMap cannot add or remove
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under LocationVisits.class with Thrift's global metadata registry so it
    // can be found by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(LocationVisits.class, metaDataMap);
  }

  /**
   * Assigns the defaults but sets no isset bits, so a fresh instance returns the defaults from its
   * getters while reporting every field as unset. For example, getIngressWindowExpirySeconds()
   * returns 7200, isSetIngressWindowExpirySeconds() is false, and toString() gives
   * "LocationVisits()".
   */
  public LocationVisits() {
    this.minIngressWindowSeconds = (short)60;

    this.ingressWindowSeconds = (short)120;

    // 7200 fits in a short, whose maximum is 32767; larger values for the short fields cannot be
    // represented.
    this.ingressWindowExpirySeconds = (short)7200;

    this.maxIngressRadiusMeters = 20.0;

    this.maxIngressErrorMeters = 100.0;

    this.minEgressRadiusMeters = 50.0;

    this.maxEgressRadiusMeters = 1000.0;

    this.significantChangesVisitAccuracyMeters = (short)100;

  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public LocationVisits(LocationVisits other) {
    // Copying the bitfield first means the copy reports exactly the same fields as set; since
    // every field is a primitive, assigning them one by one makes the copy fully independent of
    // other.
    __isset_bitfield = other.__isset_bitfield;
    this.minIngressWindowSeconds = other.minIngressWindowSeconds;
    this.ingressWindowSeconds = other.ingressWindowSeconds;
    this.ingressWindowExpirySeconds = other.ingressWindowExpirySeconds;
    this.maxIngressRadiusMeters = other.maxIngressRadiusMeters;
    this.maxIngressErrorMeters = other.maxIngressErrorMeters;
    this.minEgressRadiusMeters = other.minEgressRadiusMeters;
    this.maxEgressRadiusMeters = other.maxEgressRadiusMeters;
    this.significantChangesVisitAccuracyMeters = other.significantChangesVisitAccuracyMeters;
  }

  /**
   * Returns a new instance through the copy constructor, so changing the copy never affects this
   * one.
   */
  public LocationVisits deepCopy() {
    return new LocationVisits(this);
  }

  @Override
  public void clear() {
    // Writes the same eight default values as the no-argument constructor.
    this.minIngressWindowSeconds = (short)60;

    this.ingressWindowSeconds = (short)120;

    this.ingressWindowExpirySeconds = (short)7200;

    this.maxIngressRadiusMeters = 20.0;

    this.maxIngressErrorMeters = 100.0;

    this.minEgressRadiusMeters = 50.0;

    this.maxEgressRadiusMeters = 1000.0;

    this.significantChangesVisitAccuracyMeters = (short)100;

  }

  /**
   * Returns the stored value whether or not the field is set, so after construction it gives the
   * default 60; use isSetMinIngressWindowSeconds to tell the two cases apart.
   */
  public short getMinIngressWindowSeconds() {
    return this.minIngressWindowSeconds;
  }

  /**
   * Sets the value and its bit, then returns this so calls can be chained. For example, new
   * LocationVisits().setIngressWindowSeconds((short)90).setMaxEgressRadiusMeters(500.0) sets bits
   * 1 and 6, making the bitfield 66.
   */
  public LocationVisits setMinIngressWindowSeconds(short minIngressWindowSeconds) {
    this.minIngressWindowSeconds = minIngressWindowSeconds;
    setMinIngressWindowSecondsIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the field keeps its last value, so getMinIngressWindowSeconds still
   * returns it afterward.
   */
  public void unsetMinIngressWindowSeconds() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MININGRESSWINDOWSECONDS_ISSET_ID);
  }

  /** Returns true if field minIngressWindowSeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetMinIngressWindowSeconds() {
    return EncodingUtils.testBit(__isset_bitfield, __MININGRESSWINDOWSECONDS_ISSET_ID);
  }

  /**
   * Passing false has the same effect as unsetMinIngressWindowSeconds; passing true marks the
   * field as set without changing its stored value, which is then treated as present.
   */
  public void setMinIngressWindowSecondsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MININGRESSWINDOWSECONDS_ISSET_ID, value);
  }

  public short getIngressWindowSeconds() {
    return this.ingressWindowSeconds;
  }

  public LocationVisits setIngressWindowSeconds(short ingressWindowSeconds) {
    this.ingressWindowSeconds = ingressWindowSeconds;
    setIngressWindowSecondsIsSet(true);
    return this;
  }

  public void unsetIngressWindowSeconds() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INGRESSWINDOWSECONDS_ISSET_ID);
  }

  /** Returns true if field ingressWindowSeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetIngressWindowSeconds() {
    return EncodingUtils.testBit(__isset_bitfield, __INGRESSWINDOWSECONDS_ISSET_ID);
  }

  public void setIngressWindowSecondsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INGRESSWINDOWSECONDS_ISSET_ID, value);
  }

  public short getIngressWindowExpirySeconds() {
    return this.ingressWindowExpirySeconds;
  }

  /**
   * The parameter is a short, so a caller converting a larger int must cast it and accept
   * wraparound; for example, (short)40000 is stored as -25536.
   */
  public LocationVisits setIngressWindowExpirySeconds(short ingressWindowExpirySeconds) {
    this.ingressWindowExpirySeconds = ingressWindowExpirySeconds;
    setIngressWindowExpirySecondsIsSet(true);
    return this;
  }

  public void unsetIngressWindowExpirySeconds() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INGRESSWINDOWEXPIRYSECONDS_ISSET_ID);
  }

  /** Returns true if field ingressWindowExpirySeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetIngressWindowExpirySeconds() {
    return EncodingUtils.testBit(__isset_bitfield, __INGRESSWINDOWEXPIRYSECONDS_ISSET_ID);
  }

  public void setIngressWindowExpirySecondsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INGRESSWINDOWEXPIRYSECONDS_ISSET_ID, value);
  }

  public double getMaxIngressRadiusMeters() {
    return this.maxIngressRadiusMeters;
  }

  /**
   * Takes any double as given, with no range or sign check.
   */
  public LocationVisits setMaxIngressRadiusMeters(double maxIngressRadiusMeters) {
    this.maxIngressRadiusMeters = maxIngressRadiusMeters;
    setMaxIngressRadiusMetersIsSet(true);
    return this;
  }

  public void unsetMaxIngressRadiusMeters() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXINGRESSRADIUSMETERS_ISSET_ID);
  }

  /** Returns true if field maxIngressRadiusMeters is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxIngressRadiusMeters() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXINGRESSRADIUSMETERS_ISSET_ID);
  }

  public void setMaxIngressRadiusMetersIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXINGRESSRADIUSMETERS_ISSET_ID, value);
  }

  public double getMaxIngressErrorMeters() {
    return this.maxIngressErrorMeters;
  }

  public LocationVisits setMaxIngressErrorMeters(double maxIngressErrorMeters) {
    this.maxIngressErrorMeters = maxIngressErrorMeters;
    setMaxIngressErrorMetersIsSet(true);
    return this;
  }

  public void unsetMaxIngressErrorMeters() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXINGRESSERRORMETERS_ISSET_ID);
  }

  /** Returns true if field maxIngressErrorMeters is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxIngressErrorMeters() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXINGRESSERRORMETERS_ISSET_ID);
  }

  public void setMaxIngressErrorMetersIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXINGRESSERRORMETERS_ISSET_ID, value);
  }

  public double getMinEgressRadiusMeters() {
    return this.minEgressRadiusMeters;
  }

  public LocationVisits setMinEgressRadiusMeters(double minEgressRadiusMeters) {
    this.minEgressRadiusMeters = minEgressRadiusMeters;
    setMinEgressRadiusMetersIsSet(true);
    return this;
  }

  public void unsetMinEgressRadiusMeters() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MINEGRESSRADIUSMETERS_ISSET_ID);
  }

  /** Returns true if field minEgressRadiusMeters is set (has been assigned a value) and false otherwise */
  public boolean isSetMinEgressRadiusMeters() {
    return EncodingUtils.testBit(__isset_bitfield, __MINEGRESSRADIUSMETERS_ISSET_ID);
  }

  public void setMinEgressRadiusMetersIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MINEGRESSRADIUSMETERS_ISSET_ID, value);
  }

  public double getMaxEgressRadiusMeters() {
    return this.maxEgressRadiusMeters;
  }

  public LocationVisits setMaxEgressRadiusMeters(double maxEgressRadiusMeters) {
    this.maxEgressRadiusMeters = maxEgressRadiusMeters;
    setMaxEgressRadiusMetersIsSet(true);
    return this;
  }

  public void unsetMaxEgressRadiusMeters() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXEGRESSRADIUSMETERS_ISSET_ID);
  }

  /** Returns true if field maxEgressRadiusMeters is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxEgressRadiusMeters() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXEGRESSRADIUSMETERS_ISSET_ID);
  }

  public void setMaxEgressRadiusMetersIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXEGRESSRADIUSMETERS_ISSET_ID, value);
  }

  public short getSignificantChangesVisitAccuracyMeters() {
    return this.significantChangesVisitAccuracyMeters;
  }

  /**
   * Like the other short setters, it stores any short value, including zero and negative values.
   */
  public LocationVisits setSignificantChangesVisitAccuracyMeters(short significantChangesVisitAccuracyMeters) {
    this.significantChangesVisitAccuracyMeters = significantChangesVisitAccuracyMeters;
    setSignificantChangesVisitAccuracyMetersIsSet(true);
    return this;
  }

  public void unsetSignificantChangesVisitAccuracyMeters() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SIGNIFICANTCHANGESVISITACCURACYMETERS_ISSET_ID);
  }

  /** Returns true if field significantChangesVisitAccuracyMeters is set (has been assigned a value) and false otherwise */
  public boolean isSetSignificantChangesVisitAccuracyMeters() {
    return EncodingUtils.testBit(__isset_bitfield, __SIGNIFICANTCHANGESVISITACCURACYMETERS_ISSET_ID);
  }

  public void setSignificantChangesVisitAccuracyMetersIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIGNIFICANTCHANGESVISITACCURACYMETERS_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to the boxed type that matches the
   * field, so a value of the wrong type, such as Integer.valueOf(60) for
   * MIN_INGRESS_WINDOW_SECONDS, throws ClassCastException; Short.valueOf((short)60) works. A null
   * field makes the switch throw NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MIN_INGRESS_WINDOW_SECONDS:
      if (value == null) {
        unsetMinIngressWindowSeconds();
      } else {
        // The Short is unboxed and passed to the typed setter, which also sets the field's isset
        // bit.
        setMinIngressWindowSeconds((Short)value);
      }
      break;

    case INGRESS_WINDOW_SECONDS:
      if (value == null) {
        unsetIngressWindowSeconds();
      } else {
        setIngressWindowSeconds((Short)value);
      }
      break;

    case INGRESS_WINDOW_EXPIRY_SECONDS:
      if (value == null) {
        unsetIngressWindowExpirySeconds();
      } else {
        setIngressWindowExpirySeconds((Short)value);
      }
      break;

    case MAX_INGRESS_RADIUS_METERS:
      if (value == null) {
        unsetMaxIngressRadiusMeters();
      } else {
        setMaxIngressRadiusMeters((Double)value);
      }
      break;

    case MAX_INGRESS_ERROR_METERS:
      if (value == null) {
        unsetMaxIngressErrorMeters();
      } else {
        setMaxIngressErrorMeters((Double)value);
      }
      break;

    case MIN_EGRESS_RADIUS_METERS:
      if (value == null) {
        unsetMinEgressRadiusMeters();
      } else {
        setMinEgressRadiusMeters((Double)value);
      }
      break;

    case MAX_EGRESS_RADIUS_METERS:
      if (value == null) {
        unsetMaxEgressRadiusMeters();
      } else {
        setMaxEgressRadiusMeters((Double)value);
      }
      break;

    case SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS:
      if (value == null) {
        unsetSignificantChangesVisitAccuracyMeters();
      } else {
        setSignificantChangesVisitAccuracyMeters((Short)value);
      }
      break;

    }
  }

  /**
   * Returns the boxed stored value even when the field is unset, so the result alone cannot tell a
   * default from an assigned value; check isSet first when that matters.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MIN_INGRESS_WINDOW_SECONDS:
      return Short.valueOf(getMinIngressWindowSeconds());

    case INGRESS_WINDOW_SECONDS:
      return Short.valueOf(getIngressWindowSeconds());

    case INGRESS_WINDOW_EXPIRY_SECONDS:
      return Short.valueOf(getIngressWindowExpirySeconds());

    case MAX_INGRESS_RADIUS_METERS:
      return Double.valueOf(getMaxIngressRadiusMeters());

    case MAX_INGRESS_ERROR_METERS:
      return Double.valueOf(getMaxIngressErrorMeters());

    case MIN_EGRESS_RADIUS_METERS:
      return Double.valueOf(getMinEgressRadiusMeters());

    case MAX_EGRESS_RADIUS_METERS:
      return Double.valueOf(getMaxEgressRadiusMeters());

    case SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS:
      return Short.valueOf(getSignificantChangesVisitAccuracyMeters());

    }
    // Java requires every path to end in a return or a throw; all eight constants return inside
    // the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException, unlike the other two
    // field-keyed methods, where switching on null throws NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MIN_INGRESS_WINDOW_SECONDS:
      return isSetMinIngressWindowSeconds();
    case INGRESS_WINDOW_SECONDS:
      return isSetIngressWindowSeconds();
    case INGRESS_WINDOW_EXPIRY_SECONDS:
      return isSetIngressWindowExpirySeconds();
    case MAX_INGRESS_RADIUS_METERS:
      return isSetMaxIngressRadiusMeters();
    case MAX_INGRESS_ERROR_METERS:
      return isSetMaxIngressErrorMeters();
    case MIN_EGRESS_RADIUS_METERS:
      return isSetMinEgressRadiusMeters();
    case MAX_EGRESS_RADIUS_METERS:
      return isSetMaxEgressRadiusMeters();
    case SIGNIFICANT_CHANGES_VISIT_ACCURACY_METERS:
      return isSetSignificantChangesVisitAccuracyMeters();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a LocationVisits, including null, is unequal; otherwise the typed
    // overload below does the comparison.
    if (that == null)
      return false;
    if (that instanceof LocationVisits)
      return this.equals((LocationVisits)that);
    return false;
  }

  /**
   * For each field: if both sides are unset, it is skipped; if only one side is set, the objects
   * are unequal; if both are set, the values must match. So two fresh instances are equal even if
   * one had its public field changed directly, because neither has the bit set.
   */
  public boolean equals(LocationVisits that) {
    if (that == null)
      return false;

    boolean this_present_minIngressWindowSeconds = true && this.isSetMinIngressWindowSeconds();
    boolean that_present_minIngressWindowSeconds = true && that.isSetMinIngressWindowSeconds();
    if (this_present_minIngressWindowSeconds || that_present_minIngressWindowSeconds) {
      if (!(this_present_minIngressWindowSeconds && that_present_minIngressWindowSeconds))
        return false;
      if (this.minIngressWindowSeconds != that.minIngressWindowSeconds)
        return false;
    }

    boolean this_present_ingressWindowSeconds = true && this.isSetIngressWindowSeconds();
    boolean that_present_ingressWindowSeconds = true && that.isSetIngressWindowSeconds();
    if (this_present_ingressWindowSeconds || that_present_ingressWindowSeconds) {
      if (!(this_present_ingressWindowSeconds && that_present_ingressWindowSeconds))
        return false;
      if (this.ingressWindowSeconds != that.ingressWindowSeconds)
        return false;
    }

    boolean this_present_ingressWindowExpirySeconds = true && this.isSetIngressWindowExpirySeconds();
    boolean that_present_ingressWindowExpirySeconds = true && that.isSetIngressWindowExpirySeconds();
    if (this_present_ingressWindowExpirySeconds || that_present_ingressWindowExpirySeconds) {
      if (!(this_present_ingressWindowExpirySeconds && that_present_ingressWindowExpirySeconds))
        return false;
      if (this.ingressWindowExpirySeconds != that.ingressWindowExpirySeconds)
        return false;
    }

    boolean this_present_maxIngressRadiusMeters = true && this.isSetMaxIngressRadiusMeters();
    boolean that_present_maxIngressRadiusMeters = true && that.isSetMaxIngressRadiusMeters();
    if (this_present_maxIngressRadiusMeters || that_present_maxIngressRadiusMeters) {
      if (!(this_present_maxIngressRadiusMeters && that_present_maxIngressRadiusMeters))
        return false;
      // Double fields are compared with the primitive != operator, not by bit pattern.
      if (this.maxIngressRadiusMeters != that.maxIngressRadiusMeters)
        return false;
    }

    boolean this_present_maxIngressErrorMeters = true && this.isSetMaxIngressErrorMeters();
    boolean that_present_maxIngressErrorMeters = true && that.isSetMaxIngressErrorMeters();
    if (this_present_maxIngressErrorMeters || that_present_maxIngressErrorMeters) {
      if (!(this_present_maxIngressErrorMeters && that_present_maxIngressErrorMeters))
        return false;
      if (this.maxIngressErrorMeters != that.maxIngressErrorMeters)
        return false;
    }

    boolean this_present_minEgressRadiusMeters = true && this.isSetMinEgressRadiusMeters();
    boolean that_present_minEgressRadiusMeters = true && that.isSetMinEgressRadiusMeters();
    if (this_present_minEgressRadiusMeters || that_present_minEgressRadiusMeters) {
      if (!(this_present_minEgressRadiusMeters && that_present_minEgressRadiusMeters))
        return false;
      if (this.minEgressRadiusMeters != that.minEgressRadiusMeters)
        return false;
    }

    boolean this_present_maxEgressRadiusMeters = true && this.isSetMaxEgressRadiusMeters();
    boolean that_present_maxEgressRadiusMeters = true && that.isSetMaxEgressRadiusMeters();
    if (this_present_maxEgressRadiusMeters || that_present_maxEgressRadiusMeters) {
      if (!(this_present_maxEgressRadiusMeters && that_present_maxEgressRadiusMeters))
        return false;
      if (this.maxEgressRadiusMeters != that.maxEgressRadiusMeters)
        return false;
    }

    boolean this_present_significantChangesVisitAccuracyMeters = true && this.isSetSignificantChangesVisitAccuracyMeters();
    boolean that_present_significantChangesVisitAccuracyMeters = true && that.isSetSignificantChangesVisitAccuracyMeters();
    if (this_present_significantChangesVisitAccuracyMeters || that_present_significantChangesVisitAccuracyMeters) {
      if (!(this_present_significantChangesVisitAccuracyMeters && that_present_significantChangesVisitAccuracyMeters))
        return false;
      if (this.significantChangesVisitAccuracyMeters != that.significantChangesVisitAccuracyMeters)
        return false;
    }

    // Reached only when every field passed its presence check and, where both sides are set, its
    // value check.
    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list that holds a presence flag for each field, followed by the boxed value only
    // when the field is set, so unset values never affect the hash, just as equals ignores them. A
    // fresh instance hashes the same as a list of eight false values.
    List<Object> list = new ArrayList<Object>();

    boolean present_minIngressWindowSeconds = true && (isSetMinIngressWindowSeconds());
    list.add(present_minIngressWindowSeconds);
    if (present_minIngressWindowSeconds)
      list.add(minIngressWindowSeconds);

    boolean present_ingressWindowSeconds = true && (isSetIngressWindowSeconds());
    list.add(present_ingressWindowSeconds);
    if (present_ingressWindowSeconds)
      list.add(ingressWindowSeconds);

    boolean present_ingressWindowExpirySeconds = true && (isSetIngressWindowExpirySeconds());
    list.add(present_ingressWindowExpirySeconds);
    if (present_ingressWindowExpirySeconds)
      list.add(ingressWindowExpirySeconds);

    boolean present_maxIngressRadiusMeters = true && (isSetMaxIngressRadiusMeters());
    list.add(present_maxIngressRadiusMeters);
    if (present_maxIngressRadiusMeters)
      list.add(maxIngressRadiusMeters);

    boolean present_maxIngressErrorMeters = true && (isSetMaxIngressErrorMeters());
    list.add(present_maxIngressErrorMeters);
    if (present_maxIngressErrorMeters)
      list.add(maxIngressErrorMeters);

    boolean present_minEgressRadiusMeters = true && (isSetMinEgressRadiusMeters());
    list.add(present_minEgressRadiusMeters);
    if (present_minEgressRadiusMeters)
      list.add(minEgressRadiusMeters);

    boolean present_maxEgressRadiusMeters = true && (isSetMaxEgressRadiusMeters());
    list.add(present_maxEgressRadiusMeters);
    if (present_maxEgressRadiusMeters)
      list.add(maxEgressRadiusMeters);

    boolean present_significantChangesVisitAccuracyMeters = true && (isSetSignificantChangesVisitAccuracyMeters());
    list.add(present_significantChangesVisitAccuracyMeters);
    if (present_significantChangesVisitAccuracyMeters)
      list.add(significantChangesVisitAccuracyMeters);

    // List.hashCode combines the elements in order, so the same values in different fields give
    // different hashes.
    return list.hashCode();
  }

  @Override
  public int compareTo(LocationVisits other) {
    // This check only matters for subclasses; objects of different classes are ordered by class
    // name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance with this field unset sorts before
    // one with it set, whatever the values.
    lastComparison = Boolean.valueOf(isSetMinIngressWindowSeconds()).compareTo(other.isSetMinIngressWindowSeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The presence flags are already known to be equal here, so the values are compared only when
    // both sides have the field set.
    if (isSetMinIngressWindowSeconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.minIngressWindowSeconds, other.minIngressWindowSeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIngressWindowSeconds()).compareTo(other.isSetIngressWindowSeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIngressWindowSeconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ingressWindowSeconds, other.ingressWindowSeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIngressWindowExpirySeconds()).compareTo(other.isSetIngressWindowExpirySeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIngressWindowExpirySeconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ingressWindowExpirySeconds, other.ingressWindowExpirySeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxIngressRadiusMeters()).compareTo(other.isSetMaxIngressRadiusMeters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxIngressRadiusMeters()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.maxIngressRadiusMeters, other.maxIngressRadiusMeters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxIngressErrorMeters()).compareTo(other.isSetMaxIngressErrorMeters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxIngressErrorMeters()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.maxIngressErrorMeters, other.maxIngressErrorMeters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMinEgressRadiusMeters()).compareTo(other.isSetMinEgressRadiusMeters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinEgressRadiusMeters()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.minEgressRadiusMeters, other.minEgressRadiusMeters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMaxEgressRadiusMeters()).compareTo(other.isSetMaxEgressRadiusMeters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxEgressRadiusMeters()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.maxEgressRadiusMeters, other.maxEgressRadiusMeters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignificantChangesVisitAccuracyMeters()).compareTo(other.isSetSignificantChangesVisitAccuracyMeters());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignificantChangesVisitAccuracyMeters()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.significantChangesVisitAccuracyMeters, other.significantChangesVisitAccuracyMeters);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field agrees on presence and on value wherever set, which matches the
    // result of equals.
    return 0;
  }

  /**
   * Uses the same id lookup as _Fields, so ids other than 1 to 8 give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the factory registered for the protocol's scheme class, creates its scheme and lets it
   * fill this instance from iprot.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Writing goes through the same scheme lookup as read, with this instance as the source.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, in id order. For example, with just ingressWindowSeconds and
    // maxIngressRadiusMeters set, the result is "LocationVisits(ingressWindowSeconds:120,
    // maxIngressRadiusMeters:20.0)".
    StringBuilder sb = new StringBuilder("LocationVisits(");
    boolean first = true;

    if (isSetMinIngressWindowSeconds()) {
      sb.append("minIngressWindowSeconds:");
      sb.append(this.minIngressWindowSeconds);
      first = false;
    }
    if (isSetIngressWindowSeconds()) {
      // The first flag adds a ", " separator only before the second and later fields that are
      // printed.
      if (!first) sb.append(", ");
      sb.append("ingressWindowSeconds:");
      sb.append(this.ingressWindowSeconds);
      first = false;
    }
    if (isSetIngressWindowExpirySeconds()) {
      if (!first) sb.append(", ");
      sb.append("ingressWindowExpirySeconds:");
      sb.append(this.ingressWindowExpirySeconds);
      first = false;
    }
    if (isSetMaxIngressRadiusMeters()) {
      if (!first) sb.append(", ");
      sb.append("maxIngressRadiusMeters:");
      sb.append(this.maxIngressRadiusMeters);
      first = false;
    }
    if (isSetMaxIngressErrorMeters()) {
      if (!first) sb.append(", ");
      sb.append("maxIngressErrorMeters:");
      sb.append(this.maxIngressErrorMeters);
      first = false;
    }
    if (isSetMinEgressRadiusMeters()) {
      if (!first) sb.append(", ");
      sb.append("minEgressRadiusMeters:");
      sb.append(this.minEgressRadiusMeters);
      first = false;
    }
    if (isSetMaxEgressRadiusMeters()) {
      if (!first) sb.append(", ");
      sb.append("maxEgressRadiusMeters:");
      sb.append(this.maxEgressRadiusMeters);
      first = false;
    }
    // Nothing is printed after this field, so the first flag is not updated here.
    if (isSetSignificantChangesVisitAccuracyMeters()) {
      if (!first) sb.append(", ");
      sb.append("significantChangesVisitAccuracyMeters:");
      sb.append(this.significantChangesVisitAccuracyMeters);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No range or ordering checks are made; for example, minEgressRadiusMeters 2000.0 together with
   * maxEgressRadiusMeters 1000.0 passes.
   */
  public void validate() throws org.apache.thrift.TException {
    // all fields are optional, nothing to check
  }

  /**
   * Java serialization writes the struct in Thrift compact encoding through the object stream
   * instead of the default field-by-field form.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // A Thrift failure is wrapped so that callers of ObjectOutputStream only have to handle
      // IOException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back the compact encoding written by writeObject. Fields that the read does not assign
   * keep Java's zero defaults rather than the constructor's defaults, because the no-argument
   * constructor does not run during deserialization.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization bypasses the constructors, so reset the isset flags here
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // As in writeObject, a Thrift failure is rethrown as an IOException with the original as its
      // cause.
      throw new java.io.IOException(te);
    }
  }

}
