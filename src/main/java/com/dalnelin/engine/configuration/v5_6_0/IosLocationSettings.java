/*
 * Holds two optional IosPollingSettings values, foregroundSettings and backgroundSettings, as a
 * Thrift struct that serves as the value type of both fields in IosLocationConfig. A field counts
 * as present exactly when it is non-null. Copying, equality, hashing, ordering and printing all
 * check that presence first and handle absent fields without dereferencing them. Reads and writes
 * go through a scheme chosen from a static map by the protocol's scheme class. Java serialization
 * reuses the same read and write path with a compact protocol. IosLocationSettingsFields maps
 * field ids 1 and 2 and their names to enum constants used by the generic accessors.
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

public class IosLocationSettings
		implements
			Serializable,
			Cloneable,
			Comparable<IosLocationSettings>,
			TBase<IosLocationSettings, IosLocationSettingsFields>
{
	/**
	 * The descriptors give the struct name and, for each field, its struct wire type and id; ids 1
	 * and 2 must agree with IosLocationSettingsFields.findByThriftId for decoding to resolve
	 * fields.
	 */
	static final TStruct STRUCT_DESC = new TStruct( "IosLocationSettings" );
	
	static final TField FOREGROUND_SETTINGS_FIELD_DESC = new TField(
			"foregroundSettings",
			TType.STRUCT,
			(short) 1 );
	
	static final TField BACKGROUND_SETTINGS_FIELD_DESC = new TField(
			"backgroundSettings",
			TType.STRUCT,
			(short) 2 );
	
	/**
	 * Only StandardScheme and TupleScheme factories are registered, and lookup is by the exact
	 * scheme class the protocol reports.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	
	static
	{
		schemes
				.put(
						StandardScheme.class,
						new IosLocationSettingsStandardSchemeFactory() );
		schemes
				.put(
						TupleScheme.class,
						new IosLocationSettingsTupleSchemeFactory() );
	}
	
	/**
	 * Null means unset; the no-arg constructor leaves both fields unset.
	 */
	public IosPollingSettings foregroundSettings; // optional
	
	public IosPollingSettings backgroundSettings; // optional
	
	private static final IosLocationSettingsFields optionals[] = {
			IosLocationSettingsFields.FOREGROUND_SETTINGS,
			IosLocationSettingsFields.BACKGROUND_SETTINGS };
	
	/**
	 * Unmodifiable per-field metadata keyed by IosLocationSettingsFields, marking both fields
	 * OPTIONAL structs of IosPollingSettings.
	 */
	public static final Map<IosLocationSettingsFields, FieldMetaData> metaDataMap;
	
	static
	{
		final Map<IosLocationSettingsFields, FieldMetaData> tmpMap = new EnumMap<IosLocationSettingsFields, FieldMetaData>(
				IosLocationSettingsFields.class );
		tmpMap
				.put(
						IosLocationSettingsFields.FOREGROUND_SETTINGS,
						new FieldMetaData(
								"foregroundSettings",
								TFieldRequirementType.OPTIONAL,
								new StructMetaData(
										TType.STRUCT,
										IosPollingSettings.class ) ) );
		tmpMap
				.put(
						IosLocationSettingsFields.BACKGROUND_SETTINGS,
						new FieldMetaData(
								"backgroundSettings",
								TFieldRequirementType.OPTIONAL,
								new StructMetaData(
										TType.STRUCT,
										IosPollingSettings.class ) ) );
		// Registered under this class after wrapping, so the published map cannot be changed
		// through metaDataMap.
		metaDataMap = Collections.unmodifiableMap( tmpMap );
		FieldMetaData.addStructMetaDataMap(
				IosLocationSettings.class,
				metaDataMap );
	}
	
	public IosLocationSettings()
	{
	}
	
	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public IosLocationSettings(final IosLocationSettings other)
	{
		// Each present field is copied through the IosPollingSettings copy constructor, so the
		// copy does not share the nested objects; absent fields remain null.
		if (other.isSetForegroundSettings())
		{
			foregroundSettings = new IosPollingSettings(
					other.foregroundSettings );
		}
		if (other.isSetBackgroundSettings())
		{
			backgroundSettings = new IosPollingSettings(
					other.backgroundSettings );
		}
	}
	
	@Override
	public IosLocationSettings deepCopy()
	{
		return new IosLocationSettings(this);
	}
	
	/**
	 * Returns the object to the same empty state as the no-arg constructor.
	 */
	@Override
	public void clear()
	{
		foregroundSettings = null;
		backgroundSettings = null;
	}
	
	public IosPollingSettings getForegroundSettings()
	{
		return foregroundSettings;
	}
	
	/**
	 * Chainable setter; a null argument leaves the field unset.
	 */
	public IosLocationSettings setForegroundSettings(
			final IosPollingSettings foregroundSettings)
	{
		this.foregroundSettings = foregroundSettings;
		return this;
	}
	
	public void unsetForegroundSettings()
	{
		foregroundSettings = null;
	}
	
	/**
	 * Returns true if field foregroundSettings is set (has been assigned a
	 * value) and false otherwise
	 */
	public boolean isSetForegroundSettings()
	{
		return foregroundSettings != null;
	}
	
	/**
	 * Since presence is just non-null, true is a no-op and false clears the field.
	 */
	public void setForegroundSettingsIsSet(final boolean value)
	{
		if (!value)
		{
			foregroundSettings = null;
		}
	}
	
	public IosPollingSettings getBackgroundSettings()
	{
		return backgroundSettings;
	}
	
	public IosLocationSettings setBackgroundSettings(
			final IosPollingSettings backgroundSettings)
	{
		this.backgroundSettings = backgroundSettings;
		return this;
	}
	
	public void unsetBackgroundSettings()
	{
		backgroundSettings = null;
	}
	
	/**
	 * Returns true if field backgroundSettings is set (has been assigned a
	 * value) and false otherwise
	 */
	public boolean isSetBackgroundSettings()
	{
		return backgroundSettings != null;
	}
	
	public void setBackgroundSettingsIsSet(final boolean value)
	{
		if (!value)
		{
			backgroundSettings = null;
		}
	}
	
	@Override
	public void setFieldValue(
			final IosLocationSettingsFields field,
			final Object value)
	{
		switch (field)
		{
			case FOREGROUND_SETTINGS:
				// Null clears the field; a non-null value must be an IosPollingSettings or the
				// cast throws ClassCastException.
				if (value == null)
				{
					unsetForegroundSettings();
				}
				else
				{
					setForegroundSettings( (IosPollingSettings) value );
				}
				break;
			
			case BACKGROUND_SETTINGS:
				if (value == null)
				{
					unsetBackgroundSettings();
				}
				else
				{
					setBackgroundSettings( (IosPollingSettings) value );
				}
				break;
			
		}
	}
	
	@Override
	public Object getFieldValue(final IosLocationSettingsFields field)
	{
		switch (field)
		{
			case FOREGROUND_SETTINGS:
				return getForegroundSettings();
			
			case BACKGROUND_SETTINGS:
				return getBackgroundSettings();
			
		}
		// Only an enum constant lacking a case reaches this throw; both current constants return
		// above.
		throw new IllegalStateException();
	}
	
	/**
	 * Returns true if the given field is set (has been assigned
	 * a value) and false otherwise
	 */
	@Override
	public boolean isSet(final IosLocationSettingsFields field)
	{
		// A null field is rejected with IllegalArgumentException before the switch.
		if (field == null)
			throw new IllegalArgumentException();
		
		switch (field)
		{
			case FOREGROUND_SETTINGS:
				return isSetForegroundSettings();
			case BACKGROUND_SETTINGS:
				return isSetBackgroundSettings();
		}
		throw new IllegalStateException();
	}
	
	@Override
	public boolean equals(final Object that)
	{
		if (that == null)
			return false;
		if (that instanceof IosLocationSettings)
			return equals( (IosLocationSettings) that );
		return false;
	}
	
	/**
	 * Absent on both sides counts as equal for a field; present on only one side makes the objects
	 * unequal, and present on both defers to IosPollingSettings.equals.
	 */
	public boolean equals(final IosLocationSettings that)
	{
		if (that == null)
			return false;
		
		final boolean this_present_foregroundSettings = true && isSetForegroundSettings();
		final boolean that_present_foregroundSettings = true && that
				.isSetForegroundSettings();
		if (this_present_foregroundSettings || that_present_foregroundSettings)
		{
			if (!(this_present_foregroundSettings && that_present_foregroundSettings))
				return false;
			if (!foregroundSettings.equals( that.foregroundSettings ))
				return false;
		}
		
		final boolean this_present_backgroundSettings = true && isSetBackgroundSettings();
		final boolean that_present_backgroundSettings = true && that
				.isSetBackgroundSettings();
		if (this_present_backgroundSettings || that_present_backgroundSettings)
		{
			if (!(this_present_backgroundSettings && that_present_backgroundSettings))
				return false;
			if (!backgroundSettings.equals( that.backgroundSettings ))
				return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// A presence flag is added for each field and the value only when present, matching the
		// equals rules. Both fields unset gives [false, false], so all empty settings hash alike.
		final List<Object> list = new ArrayList<Object>();
		
		final boolean present_foregroundSettings = true && (isSetForegroundSettings());
		list.add( present_foregroundSettings );
		if (present_foregroundSettings)
			list.add( foregroundSettings );
		
		final boolean present_backgroundSettings = true && (isSetBackgroundSettings());
		list.add( present_backgroundSettings );
		if (present_backgroundSettings)
			list.add( backgroundSettings );
		
		return list.hashCode();
	}
	
	@Override
	public int compareTo(final IosLocationSettings other)
	{
		// Class names order objects of different classes; same-class objects compare foreground
		// first, then background.
		if (!getClass().equals( other.getClass() ))
		{
			return getClass().getName().compareTo( other.getClass().getName() );
		}
		
		int lastComparison = 0;
		
		// An unset field sorts before a set one, since FALSE compared with TRUE is -1; values are
		// compared only when both are set.
		lastComparison = Boolean.valueOf( isSetForegroundSettings() )
				.compareTo( other.isSetForegroundSettings() );
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetForegroundSettings())
		{
			// Both sides are set here, because a presence mismatch already returned above.
			lastComparison = TBaseHelper.compareTo(
					foregroundSettings,
					other.foregroundSettings );
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf( isSetBackgroundSettings() )
				.compareTo( other.isSetBackgroundSettings() );
		if (lastComparison != 0)
		{
			return lastComparison;
		}
		if (isSetBackgroundSettings())
		{
			lastComparison = TBaseHelper.compareTo(
					backgroundSettings,
					other.backgroundSettings );
			if (lastComparison != 0)
			{
				return lastComparison;
			}
		}
		return 0;
	}
	
	@Override
	public IosLocationSettingsFields fieldForId(final int fieldId)
	{
		return IosLocationSettingsFields.findByThriftId( fieldId );
	}
	
	@Override
	public void read(final TProtocol iprot) throws TException
	{
		// The protocol's scheme class picks the factory, and its scheme populates this object.
		schemes.get( iprot.getScheme() ).getScheme().read( iprot, this );
	}
	
	@Override
	public void write(final TProtocol oprot) throws TException
	{
		// Serializes through the same scheme lookup as read, so a value written with one protocol
		// must be read back with a protocol of the same scheme.
		schemes.get( oprot.getScheme() ).getScheme().write( oprot, this );
	}
	
	@Override
	public String toString()
	{
		// An object with neither field set prints as IosLocationSettings(); first decides whether
		// a comma goes before backgroundSettings.
		final StringBuilder sb = new StringBuilder( "IosLocationSettings(" );
		boolean first = true;
		
		if (isSetForegroundSettings())
		{
			sb.append( "foregroundSettings:" );
			if (foregroundSettings == null)
			{
				sb.append( "null" );
			}
			else
			{
				sb.append( foregroundSettings );
			}
			first = false;
		}
		if (isSetBackgroundSettings())
		{
			if (!first)
				sb.append( ", " );
			sb.append( "backgroundSettings:" );
			if (backgroundSettings == null)
			{
				sb.append( "null" );
			}
			else
			{
				sb.append( backgroundSettings );
			}
		}
		sb.append( ")" );
		return sb.toString();
	}
	
	/**
	 * Neither field is required, so only present nested settings are validated, in field order.
	 */
	public void validate() throws TException
	{
		// check for sub-struct validity
		if (foregroundSettings != null)
		{
			foregroundSettings.validate();
		}
		if (backgroundSettings != null)
		{
			backgroundSettings.validate();
		}
	}
	
	/**
	 * Java serialization emits the Thrift compact encoding via write; TException is wrapped in
	 * IOException to fit the stream contract.
	 */
	private void writeObject(final java.io.ObjectOutputStream out)
			throws java.io.IOException
	{
		try
		{
			write( new TCompactProtocol( new TIOStreamTransport( out ) ) );
		}
		catch (final TException te)
		{
			throw new java.io.IOException( te );
		}
	}
	
	/**
	 * Rebuilds the fields from the compact encoding written by writeObject, wrapping any
	 * TException in IOException.
	 */
	private void readObject(final java.io.ObjectInputStream in)
			throws java.io.IOException, ClassNotFoundException
	{
		try
		{
			read( new TCompactProtocol( new TIOStreamTransport( in ) ) );
		}
		catch (final TException te)
		{
			throw new java.io.IOException( te );
		}
	}
	
}
