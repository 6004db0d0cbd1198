/*
 * Holds two optional primitive settings, a short and a double, and records whether each is present
 * in one byte of flag bits, because a primitive cannot be null. Each setter stores the value and
 * raises its bit. Each unset method clears only the bit and leaves the old number in place.
 * equals, hashCode, compareTo and toString test the bits before reading any value, so an unset
 * field counts as absent whatever it still holds. read and write hand off to the scheme registered
 * for the protocol's scheme class, and Java serialization sends the same write and read through a
 * compact protocol.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * Thrift struct holding the dataflow settings of the configuration.
 */
public class Dataflow implements Serializable, Cloneable, Comparable<Dataflow>, TBase<Dataflow, DataflowFields> {
  static final TStruct STRUCT_DESC = new TStruct("Dataflow");

  /**
   * The ids 1 and 2 and the wire types I16 and DOUBLE must match the ids in DataflowFields and the
   * types in metaDataMap, or encoded data would be tied to the wrong field.
   */
  static final TField MIN_BATTERY_CHARGE_FIELD_DESC = new TField("minBatteryCharge", TType.I16, (short)1);
  static final TField MOTION_PERIOD_SECONDS_FIELD_DESC = new TField("motionPeriodSeconds", TType.DOUBLE, (short)2);

  /**
   * read and write look up their scheme here by the protocol's getScheme() class, so only
   * StandardScheme and TupleScheme protocols find an entry; for any other class get returns null
   * and the next call throws NullPointerException.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DataflowStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DataflowTupleSchemeFactory());
  }

  // Fields declared optional in this struct.
  private static final DataflowFields optionals[] = {DataflowFields.MIN_BATTERY_CHARGE,DataflowFields.MOTION_PERIOD_SECONDS};

  // isset id assignments
  private static final int __MINBATTERYCHARGE_ISSET_ID = 0;
  /**
   * Bit 0 marks minBatteryCharge and bit 1 marks motionPeriodSeconds, so a struct with both fields
   * set has a bitfield of 3 and one with only the second set has 2.
   */
  private static final int __MOTIONPERIODSECONDS_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  /**
   * These public fields can be written directly, which bypasses the flag bits; a value written
   * that way counts only once its IsSet bit is raised.
   */
  public short minBatteryCharge;
  public double motionPeriodSeconds;
  public static final Map<DataflowFields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap is keyed by DataflowFields, is wrapped read-only, and is registered against this
    // class so that generic Thrift code can look up field types by class.
    Map<DataflowFields, FieldMetaData> tmpMap = new EnumMap<DataflowFields, FieldMetaData>(DataflowFields.class);
    tmpMap.put(DataflowFields.MIN_BATTERY_CHARGE, new FieldMetaData("minBatteryCharge", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.I16)));
    tmpMap.put(DataflowFields.MOTION_PERIOD_SECONDS, new FieldMetaData("motionPeriodSeconds", TFieldRequirementType.OPTIONAL,
        new FieldValueMetaData(TType.DOUBLE)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Dataflow.class, metaDataMap);
  }

  public Dataflow() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Dataflow(Dataflow other) {
    // Copying the byte carries both presence flags over, and the two primitives are copied by
    // value, so the copy shares no state with the source.
    __isset_bitfield = other.__isset_bitfield;
    this.minBatteryCharge = other.minBatteryCharge;
    this.motionPeriodSeconds = other.motionPeriodSeconds;
  }

  public Dataflow deepCopy() {
    return new Dataflow(this);
  }

  @Override
  public void clear() {
    // Both bits are cleared and both values are zeroed, which leaves the struct equal to a freshly
    // built one.
    setMinBatteryChargeIsSet(false);
    this.minBatteryCharge = 0;
    setMotionPeriodSecondsIsSet(false);
    this.motionPeriodSeconds = 0.0;
  }

  public short getMinBatteryCharge() {
    return this.minBatteryCharge;
  }

  /**
   * Returns this so that calls can chain; new Dataflow().setMinBatteryCharge((short) 20) leaves
   * the bitfield at 1.
   */
  public Dataflow setMinBatteryCharge(short minBatteryCharge) {
    this.minBatteryCharge = minBatteryCharge;
    setMinBatteryChargeIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared: minBatteryCharge keeps its number, but every comparison and the
   * string form now skip it.
   */
  public void unsetMinBatteryCharge() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MINBATTERYCHARGE_ISSET_ID);
  }

  /** Returns true if field minBatteryCharge is set (has been assigned a value) and false otherwise */
  public boolean isSetMinBatteryCharge() {
    return EncodingUtils.testBit(__isset_bitfield, __MINBATTERYCHARGE_ISSET_ID);
  }

  /**
   * Passing true marks whatever number is stored as present, for example the 0 left by clear().
   */
  public void setMinBatteryChargeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MINBATTERYCHARGE_ISSET_ID, value);
  }

  public double getMotionPeriodSeconds() {
    return this.motionPeriodSeconds;
  }

  public Dataflow setMotionPeriodSeconds(double motionPeriodSeconds) {
    this.motionPeriodSeconds = motionPeriodSeconds;
    setMotionPeriodSecondsIsSet(true);
    return this;
  }

  public void unsetMotionPeriodSeconds() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MOTIONPERIODSECONDS_ISSET_ID);
  }

  /** Returns true if field motionPeriodSeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetMotionPeriodSeconds() {
    return EncodingUtils.testBit(__isset_bitfield, __MOTIONPERIODSECONDS_ISSET_ID);
  }

  public void setMotionPeriodSecondsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MOTIONPERIODSECONDS_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast, so passing a value of the wrong box
   * type, such as an Integer for MIN_BATTERY_CHARGE, throws ClassCastException. A null field
   * throws NullPointerException at the switch.
   */
  public void setFieldValue(DataflowFields field, Object value) {
    switch (field) {
    case MIN_BATTERY_CHARGE:
      if (value == null) {
        unsetMinBatteryCharge();
      } else {
        setMinBatteryCharge((Short)value);
      }
      break;

    case MOTION_PERIOD_SECONDS:
      if (value == null) {
        unsetMotionPeriodSeconds();
      } else {
        setMotionPeriodSeconds((Double)value);
      }
      break;

    }
  }

  /**
   * The boxed value comes back even when the field is unset, for example 0 after clear(), so
   * callers must check isSet to tell absence from zero.
   */
  public Object getFieldValue(DataflowFields field) {
    switch (field) {
    case MIN_BATTERY_CHARGE:
      return Short.valueOf(getMinBatteryCharge());

    case MOTION_PERIOD_SECONDS:
      return Double.valueOf(getMotionPeriodSeconds());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(DataflowFields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MIN_BATTERY_CHARGE:
      return isSetMinBatteryCharge();
    case MOTION_PERIOD_SECONDS:
      return isSetMotionPeriodSeconds();
    }
    // With the two constants both handled, this line is reached only if DataflowFields gains a
    // constant that is not added here.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Dataflow)
      return this.equals((Dataflow)that);
    return false;
  }

  public boolean equals(Dataflow that) {
    if (that == null)
      return false;

    // A field absent on both sides matches. A field present on only one side makes the structs
    // unequal. Only when both sides have it are the values compared.
    boolean this_present_minBatteryCharge = true && this.isSetMinBatteryCharge();
    boolean that_present_minBatteryCharge = true && that.isSetMinBatteryCharge();
    if (this_present_minBatteryCharge || that_present_minBatteryCharge) {
      if (!(this_present_minBatteryCharge && that_present_minBatteryCharge))
        return false;
      if (this.minBatteryCharge != that.minBatteryCharge)
        return false;
    }

    boolean this_present_motionPeriodSeconds = true && this.isSetMotionPeriodSeconds();
    boolean that_present_motionPeriodSeconds = true && that.isSetMotionPeriodSeconds();
    if (this_present_motionPeriodSeconds || that_present_motionPeriodSeconds) {
      if (!(this_present_motionPeriodSeconds && that_present_motionPeriodSeconds))
        return false;
      // Primitive != means NaN never matches itself, while 0.0 and -0.0 count as equal.
      if (this.motionPeriodSeconds != that.motionPeriodSeconds)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The list holds a presence flag and then, only if the flag is true, the value, so unset
    // fields add just false; with nothing set the hash is that of [false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_minBatteryCharge = true && (isSetMinBatteryCharge());
    list.add(present_minBatteryCharge);
    if (present_minBatteryCharge)
      list.add(minBatteryCharge);

    boolean present_motionPeriodSeconds = true && (isSetMotionPeriodSeconds());
    list.add(present_motionPeriodSeconds);
    if (present_motionPeriodSeconds)
      list.add(motionPeriodSeconds);

    return list.hashCode();
  }

  @Override
  public int compareTo(Dataflow other) {
    // An instance of a different class is ordered by comparing the two class names instead of the
    // fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a struct without minBatteryCharge sorts before
    // one that has it, whatever the number is.
    lastComparison = Boolean.valueOf(isSetMinBatteryCharge()).compareTo(other.isSetMinBatteryCharge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinBatteryCharge()) {
      // This is reached only when both sides have the field, because the previous step already
      // returned when their flags differed.
      lastComparison = TBaseHelper.compareTo(this.minBatteryCharge, other.minBatteryCharge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMotionPeriodSeconds()).compareTo(other.isSetMotionPeriodSeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMotionPeriodSeconds()) {
      lastComparison = TBaseHelper.compareTo(this.motionPeriodSeconds, other.motionPeriodSeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id other than 1 or 2, which lets callers recognise unknown field ids in
   * incoming data.
   */
  public DataflowFields fieldForId(int fieldId) {
    return DataflowFields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, and first decides whether a separator is needed; with only the
    // double set the result is "Dataflow(motionPeriodSeconds:1.5)".
    StringBuilder sb = new StringBuilder("Dataflow(");
    boolean first = true;

    if (isSetMinBatteryCharge()) {
      sb.append("minBatteryCharge:");
      sb.append(this.minBatteryCharge);
      first = false;
    }
    if (isSetMotionPeriodSeconds()) {
      if (!first) sb.append(", ");
      sb.append("motionPeriodSeconds:");
      sb.append(this.motionPeriodSeconds);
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
   * Java serialization is routed into the Thrift compact encoding, and a TException is rethrown as
   * IOException because this hook may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * The stream must hold the compact bytes written by writeObject, since they are decoded with the
   * same protocol.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Deserialization skips field initializers, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

}
