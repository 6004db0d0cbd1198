/*
 * Thrift struct holding two optional AndroidLocationSettings values, engineSettings (field id 1)
 * and ogSettings (field id 2), where a field counts as set exactly when it is non-null. read and
 * write pick the standard or tuple scheme factory registered in the static schemes map according
 * to the protocol's scheme, and Java serialization goes through the compact protocol. Generic
 * access by AndroidLocationConfigFields, equals, hashCode, compareTo and toString all follow the
 * same presence-then-value pattern, first for engineSettings and then for ogSettings.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class AndroidLocationConfig implements org.apache.thrift.TBase<AndroidLocationConfig, AndroidLocationConfigFields>, java.io.Serializable, Cloneable, Comparable<AndroidLocationConfig> {
  static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AndroidLocationConfig");

  /**
   * Field ids 1 and 2 must match those in AndroidLocationConfigFields, which findByThriftId maps
   * back to enum constants.
   */
  static final org.apache.thrift.protocol.TField ENGINE_SETTINGS_FIELD_DESC = new org.apache.thrift.protocol.TField("engineSettings", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  static final org.apache.thrift.protocol.TField OG_SETTINGS_FIELD_DESC = new org.apache.thrift.protocol.TField("ogSettings", org.apache.thrift.protocol.TType.STRUCT, (short)2);

  /**
   * Keyed by scheme class; read and write look up the protocol's getScheme() here, so only the
   * standard and tuple schemes registered below can be used.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new AndroidLocationConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new AndroidLocationConfigTupleSchemeFactory());
  }

  public AndroidLocationSettings engineSettings;
  public AndroidLocationSettings ogSettings;

  private static final AndroidLocationConfigFields optionals[] = {AndroidLocationConfigFields.ENGINE_SETTINGS,AndroidLocationConfigFields.OG_SETTINGS};
  public static final Map<AndroidLocationConfigFields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Both fields are registered as OPTIONAL; the map is made unmodifiable and added to Thrift's
    // global struct metadata under this class.
    Map<AndroidLocationConfigFields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<AndroidLocationConfigFields, org.apache.thrift.meta_data.FieldMetaData>(AndroidLocationConfigFields.class);
    tmpMap.put(AndroidLocationConfigFields.ENGINE_SETTINGS, new org.apache.thrift.meta_data.FieldMetaData("engineSettings", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AndroidLocationSettings.class)));
    tmpMap.put(AndroidLocationConfigFields.OG_SETTINGS, new org.apache.thrift.meta_data.FieldMetaData("ogSettings", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AndroidLocationSettings.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AndroidLocationConfig.class, metaDataMap);
  }

  public AndroidLocationConfig() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AndroidLocationConfig(AndroidLocationConfig other) {
    // Fields unset in other stay null here; each set one is passed to a new
    // AndroidLocationSettings built from it, so the two configs do not share settings instances.
    if (other.isSetEngineSettings()) {
      this.engineSettings = new AndroidLocationSettings(other.engineSettings);
    }
    if (other.isSetOgSettings()) {
      this.ogSettings = new AndroidLocationSettings(other.ogSettings);
    }
  }

  public AndroidLocationConfig deepCopy() {
    return new AndroidLocationConfig(this);
  }

  @Override
  public void clear() {
    this.engineSettings = null;
    this.ogSettings = null;
  }

  public AndroidLocationSettings getEngineSettings() {
    return this.engineSettings;
  }

  /**
   * Returns this for chaining; passing null is the same as unsetEngineSettings.
   */
  public AndroidLocationConfig setEngineSettings(AndroidLocationSettings engineSettings) {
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
   * Passing true does nothing, because being set just means non-null; false clears the field.
   */
  public void setEngineSettingsIsSet(boolean value) {
    if (!value) {
      this.engineSettings = null;
    }
  }

  public AndroidLocationSettings getOgSettings() {
    return this.ogSettings;
  }

  public AndroidLocationConfig setOgSettings(AndroidLocationSettings ogSettings) {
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

  /**
   * As with engineSettings, true has no effect and false clears the field.
   */
  public void setOgSettingsIsSet(boolean value) {
    if (!value) {
      this.ogSettings = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast, so a non-AndroidLocationSettings
   * throws ClassCastException. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(AndroidLocationConfigFields field, Object value) {
    switch (field) {
    case ENGINE_SETTINGS:
      if (value == null) {
        unsetEngineSettings();
      } else {
        setEngineSettings((AndroidLocationSettings)value);
      }
      break;

    case OG_SETTINGS:
      if (value == null) {
        unsetOgSettings();
      } else {
        setOgSettings((AndroidLocationSettings)value);
      }
      break;

    }
  }

  /**
   * The IllegalStateException is reached only if a constant is added without a case here.
   */
  public Object getFieldValue(AndroidLocationConfigFields field) {
    switch (field) {
    case ENGINE_SETTINGS:
      return getEngineSettings();

    case OG_SETTINGS:
      return getOgSettings();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(AndroidLocationConfigFields field) {
    // A null field gets IllegalArgumentException here instead of the NullPointerException the
    // switch would throw.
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
    if (that instanceof AndroidLocationConfig)
      return this.equals((AndroidLocationConfig)that);
    return false;
  }

  public boolean equals(AndroidLocationConfig that) {
    if (that == null)
      return false;

    // Rule for each field: both absent counts as equal, exactly one present makes them unequal,
    // and both present defers to AndroidLocationSettings.equals. The true && prefix does not
    // change the value.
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
    // Adds a presence flag per field and then the value only when present, matching equals: two
    // empty configs both hash the list [false, false].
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
  public int compareTo(AndroidLocationConfig other) {
    // A different runtime class orders by class name. Otherwise fields are compared in id order,
    // presence before value.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a config without engineSettings sorts before one
    // with it, whatever the other field holds.
    lastComparison = Boolean.valueOf(isSetEngineSettings()).compareTo(other.isSetEngineSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngineSettings()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.engineSettings, other.engineSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOgSettings()).compareTo(other.isSetOgSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOgSettings()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ogSettings, other.ogSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Ids other than 1 and 2 give null, as findByThriftId returns for unknown ids.
   */
  public AndroidLocationConfigFields fieldForId(int fieldId) {
    return AndroidLocationConfigFields.findByThriftId(fieldId);
  }

  /**
   * The protocol's scheme selects the factory, whose scheme then fills this object from iprot.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, with first deciding whether a comma is needed; with only
    // ogSettings set the result is AndroidLocationConfig(ogSettings:...), and with neither set it
    // is AndroidLocationConfig().
    StringBuilder sb = new StringBuilder("AndroidLocationConfig(");
    boolean first = true;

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
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation only descends into the settings that are present.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (engineSettings != null) {
      engineSettings.validate();
    }
    if (ogSettings != null) {
      ogSettings.validate();
    }
  }

  /**
   * Java serialization hook: the struct is written with TCompactProtocol straight onto the object
   * stream, and TException is wrapped in IOException, since writeObject may only throw
   * IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Must use the same compact protocol as writeObject, or the bytes could not be read back.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

}
