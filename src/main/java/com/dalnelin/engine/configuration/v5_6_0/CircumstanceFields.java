/*
 * Enumerates the four fields of Circumstance, pairing each with its wire id and name, and resolves
 * a field from either key. Names go through a map filled once when the enum loads, and ids go
 * through a fixed switch that returns null for an unknown id unless the throwing variant is used.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum CircumstanceFields implements TFieldIdEnum {
  
  ID((short)1, "id"),
  EXPRESSION((short)2, "expression"),
  ACTION_ID((short)4, "actionId"),
  NAME((short)5, "name");
  
  /**
   * Filled by the static block below once every constant exists; the four names are distinct, so
   * no entry replaces another.
   */
  private static final Map<String, CircumstanceFields> byName = new HashMap<String, CircumstanceFields>();
  private final short _thriftId;
  private final String _fieldName;
  
  static {
    Iterator iterator = EnumSet.allOf(CircumstanceFields.class).iterator();
    while (iterator.hasNext()) {
      CircumstanceFields field = (CircumstanceFields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  CircumstanceFields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  /**
   * Returns null for an unknown name and for a null name, since HashMap.get returns null when no
   * entry matches.
   */
  public static CircumstanceFields findByName(String name) {
    return (CircumstanceFields)byName.get(name);
  }
  
  /**
   * Only ids 1, 2, 4 and 5 are matched; any other value, such as 3 or a negative number, leaves
   * object null.
   */
  public static CircumstanceFields findByThriftId(int thriftId) {
    Object object = null;
    switch (thriftId) {
      case 1:
        object = ID;
        break;
      case 2:
        object = EXPRESSION;
        break;
      case 4:
        object = ACTION_ID;
        break;
      case 5:
        object = NAME;
        break;
    }
    return (CircumstanceFields)object;
  }
  
  /**
   * Turns the null from findByThriftId into an exception that names the id; for example, 3 gives
   * "Field 3 doesn't exist!".
   */
  public static CircumstanceFields findByThriftIdOrThrow(int thriftId) {
    CircumstanceFields field = findByThriftId(thriftId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
    }
    return field;
  }
  
  public String getFieldName() {
    return this._fieldName;
  }
  
  public short getThriftFieldId() {
    return this._thriftId;
  }
  
}
