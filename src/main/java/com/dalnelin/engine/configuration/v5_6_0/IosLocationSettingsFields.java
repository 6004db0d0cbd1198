package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
	 * The set of fields this struct contains, along with convenience methods for
	 * finding and manipulating them.
	 */
	public enum IosLocationSettingsFields implements TFieldIdEnum
	{
		/**
		 * The ids here must match FOREGROUND_SETTINGS_FIELD_DESC and
		 * BACKGROUND_SETTINGS_FIELD_DESC in IosLocationSettings.
		 */
		FOREGROUND_SETTINGS((short) 1, "foregroundSettings"), BACKGROUND_SETTINGS((short) 2, "backgroundSettings");
		
		private static final Map<String, IosLocationSettingsFields> byName = new HashMap<String, IosLocationSettingsFields>();
		
		static
		{
			// Indexes every constant by its field name once, at class initialization.
			for (final IosLocationSettingsFields field : EnumSet
					.allOf( IosLocationSettingsFields.class ))
			{
				byName.put( field.getFieldName(), field );
			}
		}
		
		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static IosLocationSettingsFields findByThriftId(
				final int fieldId)
		{
			// Ids are matched one to one. An unknown id, for example 0 or 3, returns null.
			switch (fieldId)
			{
				case 1:
					return FOREGROUND_SETTINGS;
				case 2:
					return BACKGROUND_SETTINGS;
				default:
					return null;
			}
		}
		
		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static IosLocationSettingsFields findByThriftIdOrThrow(
				final int fieldId)
		{
			final IosLocationSettingsFields fields = findByThriftId( fieldId );
			// A missing id becomes an IllegalArgumentException that names the id, for example
			// "Field 3 doesn't exist!".
			if (fields == null)
				throw new IllegalArgumentException( "Field " + fieldId
						+ " doesn't exist!" );
			return fields;
		}
		
		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static IosLocationSettingsFields findByName(final String name)
		{
			// Unknown names, and null, return null because HashMap allows a null key lookup.
			return byName.get( name );
		}
		
		private final short _thriftId;
		
		private final String _fieldName;
		
		IosLocationSettingsFields(final short thriftId, final String fieldName)
		{
			_thriftId = thriftId;
			_fieldName = fieldName;
		}
		
		@Override
		public String getFieldName()
		{
			return _fieldName;
		}
		
		@Override
		public short getThriftFieldId()
		{
			return _thriftId;
		}
	}
