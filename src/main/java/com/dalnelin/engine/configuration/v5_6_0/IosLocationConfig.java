/*
 * Holds two optional IosLocationSettings values, engineSettings and ogSettings, as a Thrift struct
 * that can be copied, compared, hashed, validated and serialized. A field counts as present
 * exactly when it is non-null, and the copy, equals, hashCode, compareTo and toString methods all
 * branch on that presence before touching a value. Thrift reading and writing delegate to a scheme
 * looked up by the protocol's scheme class in a static map. Java serialization is routed through
 * that same read and write over a compact protocol. IosLocationConfigFields supplies the field ids
 * and names behind the generic field accessors.
 */
package com.dalnelin.engine.configuration.v5_6_0;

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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class IosLocationConfig implements Serializable, Cloneable, Comparable<IosLocationConfig>, TBase<IosLocationConfig,IosLocationConfigFields> {
  /**
   * Struct and field descriptors name the struct and give each field its wire type and id; ids 1
   * and 2 must match IosLocationConfigFields.findByThriftId, and changing them breaks reading of
   * data already encoded.
   */
  static final TStruct STRUCT_DESC = new TStruct("IosLocationConfig");
  static final TField ENGINE_SETTINGS_FIELD_DESC = new TField("engineSettings", TType.STRUCT, (short)1);
  static final TField OG_SETTINGS_FIELD_DESC = new TField("ogSettings", TType.STRUCT, (short)2);

  /**
   * Keyed by scheme class; only StandardScheme and TupleScheme are registered, so read and write
   * find a factory only for protocols reporting one of those two classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new IosLocationConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new IosLocationConfigTupleSchemeFactory());
  }

  /**
   * Both fields start null, meaning unset, so a freshly built config writes no fields.
   */
  public IosLocationSettings engineSettings; // optional
  public IosLocationSettings ogSettings; // optional

  private static final IosLocationConfigFields optionals[] = {IosLocationConfigFields.ENGINE_SETTINGS,IosLocationConfigFields.OG_SETTINGS};
  /**
   * Per-field metadata keyed by IosLocationConfigFields; both entries are OPTIONAL structs of
   * IosLocationSettings.
   */
  public static final Map<IosLocationConfigFields, FieldMetaData> metaDataMap;
  static {
    Map<IosLocationConfigFields, FieldMetaData> tmpMap = new EnumMap<IosLocationConfigFields, FieldMetaData>(IosLocationConfigFields.class);
    tmpMap.put(IosLocationConfigFields.ENGINE_SETTINGS, new FieldMetaData("engineSettings", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, IosLocationSettings.class)));
    tmpMap.put(IosLocationConfigFields.OG_SETTINGS, new FieldMetaData("ogSettings", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, IosLocationSettings.class)));
    // Wrapped unmodifiable before publication and then registered under this class, so callers can
    // read the metadata but not alter it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(IosLocationConfig.class, metaDataMap);
  }

  public IosLocationConfig() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public IosLocationConfig(IosLocationConfig other) {
    // Each present field is copied through the IosLocationSettings copy constructor rather than
    // shared; an absent field stays null.
    if (other.isSetEngineSettings()) {
      this.engineSettings = new IosLocationSettings(other.engineSettings);
    }
    if (other.isSetOgSettings()) {
      this.ogSettings = new IosLocationSettings(other.ogSettings);
    }
  }

  @Override
  public IosLocationConfig deepCopy() {
    return new IosLocationConfig(this);
  }

  /**
   * Resets both fields to the unset state, the same state the no-arg constructor produces.
   */
  @Override
  public void clear() {
    this.engineSettings = null;
    this.ogSettings = null;
  }

  public IosLocationSettings getEngineSettings() {
    return this.engineSettings;
  }

  /**
   * Returns this so setters can be chained; passing null is the same as unsetting the field.
   */
  public IosLocationConfig setEngineSettings(IosLocationSettings engineSettings) {
    this.engineSettings = engineSettings;
    return this;
  }

  public void unsetEngineSettings() {
    this.engineSettings = null;
  }

  /** Returns true if field engineSettings is set (has been assigned a value) and false otherwise */
  public boolean isSetEngineSettings() {
    return this.engineSettings != null;
  }

  /**
   * Presence is derived from non-null, so only false has an effect; passing true leaves the field
   * as it is and cannot mark a null field as set.
   */
  public void setEngineSettingsIsSet(boolean value) {
    if (!value) {
      this.engineSettings = null;
    }
  }

  public IosLocationSettings getOgSettings() {
    return this.ogSettings;
  }

  public IosLocationConfig setOgSettings(IosLocationSettings ogSettings) {
    this.ogSettings = ogSettings;
    return this;
  }

  public void unsetOgSettings() {
    this.ogSettings = null;
  }

  /** Returns true if field ogSettings is set (has been assigned a value) and false otherwise */
  public boolean isSetOgSettings() {
    return this.ogSettings != null;
  }

  public void setOgSettingsIsSet(boolean value) {
    if (!value) {
      this.ogSettings = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to IosLocationSettings, so a value of
   * another type throws ClassCastException. A null field throws NullPointerException from the enum
   * switch.
   */
  public void setFieldValue(IosLocationConfigFields field, Object value) {
    switch (field) {
    case ENGINE_SETTINGS:
      if (value == null) {
        unsetEngineSettings();
      } else {
        setEngineSettings((IosLocationSettings)value);
      }
      break;

    case OG_SETTINGS:
      if (value == null) {
        unsetOgSettings();
      } else {
        setOgSettings((IosLocationSettings)value);
      }
      break;

    }
  }

  public Object getFieldValue(IosLocationConfigFields field) {
    switch (field) {
    case ENGINE_SETTINGS:
      return getEngineSettings();

    case OG_SETTINGS:
      return getOgSettings();

    }
    // Reached only for an enum constant without a case; both current constants return above.
    throw new IllegalStateException();
  }

  /** Returns true if the given field is set (has been assigned a value) and false otherwise */
  public boolean isSet(IosLocationConfigFields field) {
    // A null field is rejected explicitly here, unlike setFieldValue and getFieldValue, where it
    // fails in the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ENGINE_SETTINGS:
      return isSetEngineSettings();
    case OG_SETTINGS:
      return isSetOgSettings();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof IosLocationConfig)
      return this.equals((IosLocationConfig)that);
    return false;
  }

  /**
   * Two configs are equal when each field is either absent on both sides or present on both and
   * equal by IosLocationSettings.equals; one side set and the other unset gives false.
   */
  public boolean equals(IosLocationConfig that) {
    if (that == null)
      return false;

    boolean this_present_engineSettings = true && this.isSetEngineSettings();
    boolean that_present_engineSettings = true && that.isSetEngineSettings();
    if (this_present_engineSettings || that_present_engineSettings) {
      if (!(this_present_engineSettings && that_present_engineSettings))
        return false;
      if (!this.engineSettings.equals(that.engineSettings))
        return false;
    }

    boolean this_present_ogSettings = true && this.isSetOgSettings();
    boolean that_present_ogSettings = true && that.isSetOgSettings();
    if (this_present_ogSettings || that_present_ogSettings) {
      if (!(this_present_ogSettings && that_present_ogSettings))
        return false;
      if (!this.ogSettings.equals(that.ogSettings))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The list holds a presence flag per field followed by the value only when present, keeping
    // the hash consistent with equals. With only ogSettings set the list is [false, true,
    // ogSettings].
    List<Object> list = new ArrayList<Object>();

    boolean present_engineSettings = true && (isSetEngineSettings());
    list.add(present_engineSettings);
    if (present_engineSettings)
      list.add(engineSettings);

    boolean present_ogSettings = true && (isSetOgSettings());
    list.add(present_ogSettings);
    if (present_ogSettings)
      list.add(ogSettings);

    return list.hashCode();
  }

  @Override
  public int compareTo(IosLocationConfig other) {
    // Differing classes are ordered by class name; for same-class operands the fields are compared
    // in id order.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset before set: this unset and other set gives FALSE compared with
    // TRUE, which is -1, so this sorts first without looking at values.
    lastComparison = Boolean.valueOf(isSetEngineSettings()).compareTo(other.isSetEngineSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngineSettings()) {
      // Reached only when both sides are set, since the presence comparison returned earlier
      // otherwise.
      lastComparison = TBaseHelper.compareTo(this.engineSettings, other.engineSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOgSettings()).compareTo(other.isSetOgSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOgSettings()) {
      lastComparison = TBaseHelper.compareTo(this.ogSettings, other.ogSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public IosLocationConfigFields fieldForId(int fieldId) {
    return IosLocationConfigFields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol's scheme class selects the factory, whose scheme then fills this object's
    // fields.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("IosLocationConfig(");
    boolean first = true;

    // Only present fields are printed, so an empty config renders as IosLocationConfig(); first
    // tracks whether a separator is needed before ogSettings.
    if (isSetEngineSettings()) {
      sb.append("engineSettings:");
      if (this.engineSettings == null) {
        sb.append("null");
      } else {
        sb.append(this.engineSettings);
      }
      first = false;
    }
    if (isSetOgSettings()) {
      if (!first) sb.append(", ");
      sb.append("ogSettings:");
      if (this.ogSettings == null) {
        sb.append("null");
      } else {
        sb.append(this.ogSettings);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation only recurses into whichever nested settings are present.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (engineSettings != null) {
      engineSettings.validate();
    }
    if (ogSettings != null) {
      ogSettings.validate();
    }
  }

  /**
   * Java serialization writes the Thrift compact encoding instead of default field serialization;
   * a TException is wrapped in IOException as the stream contract requires.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back the compact encoding produced by writeObject, again wrapping any TException in
   * IOException.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

}
