package com.dalnelin.engine.configuration.v5_6_0;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TFieldIdEnum;

/**
	 * The set of fields this struct contains, along with convenience methods for
	 * finding and manipulating them.
	 */
	public enum IosLocationConfigFields implements TFieldIdEnum
	{
		/**
		 * These ids and names must match the TField descriptors in IosLocationConfig. The name is
		 * the key used by findByName.
		 */
		ENGINE_SETTINGS((short) 1, "engineSettings"), OG_SETTINGS((short) 2, "ogSettings");
		
		private static final Map<String, IosLocationConfigFields> byName = new HashMap<String, IosLocationConfigFields>();
		
		static
		{
			// Filled once when the class initializes. Lookups afterwards only read the map.
			for (final IosLocationConfigFields field : EnumSet
					.allOf( IosLocationConfigFields.class ))
			{
				byName.put( field.getFieldName(), field );
			}
		}
		
		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static IosLocationConfigFields findByThriftId(final int fieldId)
		{
			// Any id other than 1 or 2, for example 3, returns null instead of throwing.
			switch (fieldId)
			{
				case 1:
					return ENGINE_SETTINGS;
				case 2:
					return OG_SETTINGS;
				default:
					return null;
			}
		}
		
		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static IosLocationConfigFields findByThriftIdOrThrow(
				final int fieldId)
		{
			final IosLocationConfigFields fields = findByThriftId( fieldId );
			if (fields == null)
				throw new IllegalArgumentException( "Field " + fieldId
						+ " doesn't exist!" );
			return fields;
		}
		
		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static IosLocationConfigFields findByName(final String name)
		{
			// Matching is exact and case-sensitive: "engineSettings" finds ENGINE_SETTINGS,
			// "EngineSettings" returns null.
			return byName.get( name );
		}
		
		private final short _thriftId;
		
		private final String _fieldName;
		
		IosLocationConfigFields(final short thriftId, final String fieldName)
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
