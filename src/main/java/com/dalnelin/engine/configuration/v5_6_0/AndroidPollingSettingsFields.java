/*
 * Identifies the four fields of AndroidPollingSettings by wire id and by name, giving Thrift code
 * a lookup from either one to the matching constant. Ids 1 to 4 must match the struct's field
 * descriptors.
 */
package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

public enum AndroidPollingSettingsFields implements TFieldIdEnum
{
    
    POLL_RATE_SECONDS((short)1, "pollRateSeconds"),
    
    PRIORITY((short)2, "priority"),
    
    MIN_LOCATION_DELTA_METERS((short)3, "minLocationDeltaMeters"),
    
    MAX_UPDATE_RATE_SECONDS((short)4, "maxUpdateRateSeconds");

    /**
     * Index from field name to constant, filled once by the static block at the end of the enum.
     */
    private static final Map byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;
    
    AndroidPollingSettingsFields( short thriftId, String fieldName ) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Any id outside 1 to 4 gives null rather than an exception.
     */
    public static AndroidPollingSettingsFields findByThriftId(int thriftId) 
    {
        switch(thriftId) {
            case 1: return AndroidPollingSettingsFields.POLL_RATE_SECONDS;
            case 2: return AndroidPollingSettingsFields.PRIORITY;
            case 3: return AndroidPollingSettingsFields.MIN_LOCATION_DELTA_METERS;
            case 4: return AndroidPollingSettingsFields.MAX_UPDATE_RATE_SECONDS;
            default: return null;
        }
    }

    /**
     * Throws IllegalArgumentException for an unknown id; for example, 7 gives the message "Field 7
     * doesn't exist!".
     */
    public static AndroidPollingSettingsFields findByThriftIdOrThrow(int thriftId) 
    {
        AndroidPollingSettingsFields fields = findByThriftId(thriftId);
        if ( fields == null ) {
            throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Exact, case-sensitive match on a wire name such as pollRateSeconds; an unknown name gives
     * null.
     */
    public static AndroidPollingSettingsFields findByName(String name) 
    {
        return (AndroidPollingSettingsFields)byName.get(name);
    }

    public short getThriftFieldId() 
    {
        return _thriftId;
    }

    public String getFieldName() 
    {
        return _fieldName;
    }

    /**
     * Runs after all the constants and byName exist, so every constant is indexed under its field
     * name.
     */
    static 
    {
        for(AndroidPollingSettingsFields v : EnumSet.allOf(AndroidPollingSettingsFields.class))
        {
            byName.put( v.getFieldName(), v );
        }
    }

}
