/*
 * Holds telemetry upload settings as a Thrift struct of ten optional fields: a string, a boolean,
 * six shorts with non-zero defaults and two sets of strings. Presence is tracked in two ways. Each
 * of the seven primitives has a bit, 0 to 6, in a one-byte bitfield, and each of the other three
 * counts as set when its reference is non-null. equals, hashCode, compareTo and toString check
 * presence first and ignore the values of unset fields. read and write hand the object to a scheme
 * factory chosen by the protocol's scheme class, Java serialization reuses that path over the
 * compact protocol, and TelemetryFields supplies the ids that the generic field accessors switch
 * on.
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implements the raw Comparable and TBase interfaces, so the Object overloads of compareTo,
 * getFieldValue, isSet and setFieldValue cast their argument to Telemetry or TelemetryFields and
 * throw ClassCastException for anything else.
 */
public class Telemetry implements Serializable, Cloneable, Comparable, TBase {
    /**
     * Bit positions in __isset_bitfield for the seven primitive fields. The isSet, set and unset
     * methods below repeat these numbers as literals, so a change here must be made there too. For
     * example, after only setRequireWifi and setMaxRetries are called, bits 0 and 5 are on and the
     * byte holds 1 + 32 = 33.
     */
    private static final int __BASERETRYDELAYSECONDS_ISSET_ID = 6;
    private static final int __MAXBUFFERSIZEKB_ISSET_ID = 4;
    private static final int __MAXRETRIES_ISSET_ID = 5;
    private static final int __MAXWAITMINUTES_ISSET_ID = 2;
    private static final int __MINBATTERYCHARGE_ISSET_ID = 1;
    private static final int __REQUIREWIFI_ISSET_ID = 0;
    private static final int __SENDBUFFERSIZEKB_ISSET_ID = 3;
    static final TStruct STRUCT_DESC;
    static final TField TELEMETRY_SERVER_URL_FIELD_DESC;
    static final TField REQUIRE_WIFI_FIELD_DESC;
    static final TField MIN_BATTERY_CHARGE_FIELD_DESC;
    static final TField MAX_WAIT_MINUTES_FIELD_DESC;
    static final TField SEND_BUFFER_SIZE_KB_FIELD_DESC;
    static final TField MAX_BUFFER_SIZE_KB_FIELD_DESC;
    static final TField MAX_RETRIES_FIELD_DESC;
    static final TField BASE_RETRY_DELAY_SECONDS_FIELD_DESC;
    static final TField ALWAYS_ENTRY_TYPE_WHITELIST_FIELD_DESC;
    static final TField PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST_FIELD_DESC;
    /**
     * Maps a scheme class to the factory whose scheme read and write use. Only StandardScheme and
     * TupleScheme are registered, so for a protocol that reports any other scheme class the lookup
     * gives null and the call on it throws NullPointerException.
     */
    private static final Map schemes;
    /**
     * Lists all ten fields, which matches the OPTIONAL requirement that metaDataMap records for
     * each one.
     */
    private static final TelemetryFields[] optionals;
    /**
     * Read-only map from each TelemetryFields constant to its name, requirement and value type,
     * filled once in the last static block.
     */
    public static final Map metaDataMap;
    /**
     * Presence flags for the seven primitive fields, one bit each at the positions above. A
     * primitive cannot be null, so this byte is the only record of whether its value was set or
     * merely left at its default. Bit 7 is not used.
     */
    private byte __isset_bitfield;
    /**
     * These public primitives can be written directly, but such a write leaves the matching bit
     * untouched, so equals, hashCode, compareTo, toString and isSet still treat the field as
     * unset. Only the setters keep the value and the bit together.
     */
    public boolean requireWifi;
    public short minBatteryCharge;
    public short maxWaitMinutes;
    public short sendBufferSizeKb;
    public short maxBufferSizeKb;
    public short maxRetries;
    public short baseRetryDelaySeconds;
    /**
     * Null means unset for this field and for both sets; there is no separate flag.
     */
    public String telemetryServerUrl;
    /**
     * Raw sets. The metadata below declares their elements as strings, and the addTo methods add
     * only String values.
     */
    public Set alwaysEntryTypeWhitelist;
    public Set permissionPermittingEntryTypeWhitelist;

    /**
     * Starts each primitive at its default but leaves every presence bit clear, so
     * isSetMinBatteryCharge is false even though getMinBatteryCharge returns 10. A fresh object
     * therefore prints as Telemetry() and equals any other fresh one. The string and both sets
     * start null.
     */
    public Telemetry() {
        __isset_bitfield = 0;
        requireWifi = false;
        minBatteryCharge = (short)10;
        maxWaitMinutes = (short)240;
        sendBufferSizeKb = (short)30;
        maxBufferSizeKb = (short)256;
        maxRetries = (short)30;
        baseRetryDelaySeconds = (short)15;
    }

    /**
     * Copies the presence bits and the primitive values as they are, including the values of unset
     * fields, and shares the immutable URL string. Each set gets a new HashSet, so adding to or
     * removing from the copy's set leaves the source's set unchanged, while the string elements
     * themselves are shared.
     */
    public Telemetry(Telemetry other) {
        __isset_bitfield = 0;
        // Taking the whole byte means the copy and the source agree on every isSet check for the
        // primitives.
        __isset_bitfield = other.__isset_bitfield;
        if(other.isSetTelemetryServerUrl()) {
            telemetryServerUrl = other.telemetryServerUrl;
        }

        requireWifi = other.requireWifi;
        minBatteryCharge = other.minBatteryCharge;
        maxWaitMinutes = other.maxWaitMinutes;
        sendBufferSizeKb = other.sendBufferSizeKb;
        maxBufferSizeKb = other.maxBufferSizeKb;
        maxRetries = other.maxRetries;
        baseRetryDelaySeconds = other.baseRetryDelaySeconds;
        if(other.isSetAlwaysEntryTypeWhitelist()) {
            alwaysEntryTypeWhitelist = new HashSet(other.alwaysEntryTypeWhitelist);
        }

        if(other.isSetPermissionPermittingEntryTypeWhitelist()) {
            permissionPermittingEntryTypeWhitelist = new HashSet(other.permissionPermittingEntryTypeWhitelist);
        }

    }

    /**
     * Java deserialization does not run this class's constructor, so every primitive starts at
     * zero rather than its default and the references start null. The state is then decoded from
     * the compact Thrift bytes that writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Starts decoding from an empty presence byte.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException e) {
            // readObject may throw only IOException or ClassNotFoundException, so a decoding
            // failure is wrapped and reaches Java serialization callers as an IOException.
            throw new IOException(e);
        }
    }

    /**
     * Replaces Java's default field serialization with the compact Thrift encoding of this object,
     * which is the form readObject expects; a TException is wrapped in an IOException for the same
     * reason as in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException e) {
            throw new IOException(e);
        }
    }

    /**
     * Creates the set on first use, which also makes the field count as set. Adding a string
     * already present leaves the set unchanged. The permission whitelist method below works the
     * same way.
     */
    public void addToAlwaysEntryTypeWhitelist(String elem) {
        if(alwaysEntryTypeWhitelist == null) {
            alwaysEntryTypeWhitelist = new HashSet();
        }

        alwaysEntryTypeWhitelist.add(elem);
    }

    public void addToPermissionPermittingEntryTypeWhitelist(String elem) {
        if(permissionPermittingEntryTypeWhitelist == null) {
            permissionPermittingEntryTypeWhitelist = new HashSet();
        }

        permissionPermittingEntryTypeWhitelist.add(elem);
    }

    /**
     * Sets the string and both sets back to null, which unsets them, and gives each primitive the
     * value the no-argument constructor assigns.
     */
    public void clear() {
        telemetryServerUrl = null;
        requireWifi = false;
        minBatteryCharge = (short)10;
        maxWaitMinutes = (short)240;
        sendBufferSizeKb = (short)30;
        maxBufferSizeKb = (short)256;
        maxRetries = (short)30;
        baseRetryDelaySeconds = (short)15;
        alwaysEntryTypeWhitelist = null;
        permissionPermittingEntryTypeWhitelist = null;
    }

    /**
     * Compares fields in id order, from the URL to the permission whitelist, and returns at the
     * first difference. For each field an unset value sorts before a set one, because Boolean
     * false compares below true, and values are compared only when both sides have the field set.
     * For example, if this object has no URL and the other has one, the result is negative before
     * any later field is examined. Two objects with every field unset compare as 0 whatever their
     * stored primitive values.
     */
    public int compareTo(Telemetry other) {
        // The classes can differ only when a subclass is involved; then the class names alone
        // decide the order.
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetTelemetryServerUrl()).compareTo(Boolean.valueOf(other.isSetTelemetryServerUrl()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetTelemetryServerUrl()) {
                    // Both URLs are non-null here, because the presence comparison just above
                    // returned 0 with this side set.
                    lastComparison = TBaseHelper.compareTo(this.telemetryServerUrl, other.telemetryServerUrl);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetRequireWifi()).compareTo(Boolean.valueOf(other.isSetRequireWifi()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetRequireWifi()) {
                        // A set false sorts before a set true.
                        lastComparison = TBaseHelper.compareTo(this.requireWifi, other.requireWifi);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetMinBatteryCharge()).compareTo(Boolean.valueOf(other.isSetMinBatteryCharge()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetMinBatteryCharge()) {
                            // Shorts compare by numeric value, so with the field set on both
                            // sides, 10 against 20 gives a negative result.
                            lastComparison = TBaseHelper.compareTo(this.minBatteryCharge, other.minBatteryCharge);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetMaxWaitMinutes()).compareTo(Boolean.valueOf(other.isSetMaxWaitMinutes()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetMaxWaitMinutes()) {
                                lastComparison = TBaseHelper.compareTo(this.maxWaitMinutes, other.maxWaitMinutes);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetSendBufferSizeKb()).compareTo(Boolean.valueOf(other.isSetSendBufferSizeKb()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetSendBufferSizeKb()) {
                                    lastComparison = TBaseHelper.compareTo(this.sendBufferSizeKb, other.sendBufferSizeKb);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetMaxBufferSizeKb()).compareTo(Boolean.valueOf(other.isSetMaxBufferSizeKb()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetMaxBufferSizeKb()) {
                                        lastComparison = TBaseHelper.compareTo(this.maxBufferSizeKb, other.maxBufferSizeKb);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetMaxRetries()).compareTo(Boolean.valueOf(other.isSetMaxRetries()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetMaxRetries()) {
                                            lastComparison = TBaseHelper.compareTo(this.maxRetries, other.maxRetries);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetBaseRetryDelaySeconds()).compareTo(Boolean.valueOf(other.isSetBaseRetryDelaySeconds()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetBaseRetryDelaySeconds()) {
                                                lastComparison = TBaseHelper.compareTo(this.baseRetryDelaySeconds, other.baseRetryDelaySeconds);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetAlwaysEntryTypeWhitelist()).compareTo(Boolean.valueOf(other.isSetAlwaysEntryTypeWhitelist()));
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if(this.isSetAlwaysEntryTypeWhitelist()) {
                                                    // The whitelists go through TBaseHelper's set
                                                    // comparison only when both are non-null.
                                                    lastComparison = TBaseHelper.compareTo(this.alwaysEntryTypeWhitelist, other.alwaysEntryTypeWhitelist);
                                                    if(lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetPermissionPermittingEntryTypeWhitelist()).compareTo(Boolean.valueOf(other.isSetPermissionPermittingEntryTypeWhitelist()));
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                } else {
                                                    if(this.isSetPermissionPermittingEntryTypeWhitelist()) {
                                                        lastComparison = TBaseHelper.compareTo(this.permissionPermittingEntryTypeWhitelist, other.permissionPermittingEntryTypeWhitelist);
                                                        if(lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    // Reached only when every field has the same
                                                    // presence on both sides and every set field holds
                                                    // equal values.
                                                    return 0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-Telemetry argument throws ClassCastException. A null argument reaches the typed
     * overload, where other.getClass() throws NullPointerException.
     */
    public int compareTo(Object other) {
        return this.compareTo((Telemetry)other);
    }

    /**
     * Built by the copy constructor, so the copy has its own set instances.
     */
    public Telemetry deepCopy() {
        return new Telemetry(this);
    }

    /**
     * Two objects are equal when each field is either unset on both or set on both with equal
     * values; the values of unset primitives are ignored. For example, two fresh objects stay
     * equal after one's public minBatteryCharge is assigned 20 directly, because no bit changes.
     * Calling setMinBatteryCharge((short)10) on one of them makes them unequal, even though both
     * hold 10.
     */
    public boolean equals(Telemetry that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_telemetryServerUrl = this.isSetTelemetryServerUrl();
            boolean that_present_telemetryServerUrl = that.isSetTelemetryServerUrl();
            if(this_present_telemetryServerUrl || that_present_telemetryServerUrl) {
                // Different presence on the two sides is enough to make the objects unequal.
                if(!this_present_telemetryServerUrl || !that_present_telemetryServerUrl) {
                    return false;
                }

                // Cannot throw NullPointerException, because a present URL is non-null on both
                // sides.
                if(!this.telemetryServerUrl.equals(that.telemetryServerUrl)) {
                    return false;
                }
            }

            boolean this_present_requireWifi = this.isSetRequireWifi();
            boolean that_present_requireWifi = that.isSetRequireWifi();
            if(this_present_requireWifi || that_present_requireWifi) {
                if(!this_present_requireWifi || !that_present_requireWifi) {
                    return false;
                }

                if(this.requireWifi != that.requireWifi) {
                    return false;
                }
            }

            boolean this_present_minBatteryCharge = this.isSetMinBatteryCharge();
            boolean that_present_minBatteryCharge = that.isSetMinBatteryCharge();
            if(this_present_minBatteryCharge || that_present_minBatteryCharge) {
                if(!this_present_minBatteryCharge || !that_present_minBatteryCharge) {
                    return false;
                }

                if(this.minBatteryCharge != that.minBatteryCharge) {
                    return false;
                }
            }

            boolean this_present_maxWaitMinutes = this.isSetMaxWaitMinutes();
            boolean that_present_maxWaitMinutes = that.isSetMaxWaitMinutes();
            if(this_present_maxWaitMinutes || that_present_maxWaitMinutes) {
                if(!this_present_maxWaitMinutes || !that_present_maxWaitMinutes) {
                    return false;
                }

                if(this.maxWaitMinutes != that.maxWaitMinutes) {
                    return false;
                }
            }

            boolean this_present_sendBufferSizeKb = this.isSetSendBufferSizeKb();
            boolean that_present_sendBufferSizeKb = that.isSetSendBufferSizeKb();
            if(this_present_sendBufferSizeKb || that_present_sendBufferSizeKb) {
                if(!this_present_sendBufferSizeKb || !that_present_sendBufferSizeKb) {
                    return false;
                }

                if(this.sendBufferSizeKb != that.sendBufferSizeKb) {
                    return false;
                }
            }

            boolean this_present_maxBufferSizeKb = this.isSetMaxBufferSizeKb();
            boolean that_present_maxBufferSizeKb = that.isSetMaxBufferSizeKb();
            if(this_present_maxBufferSizeKb || that_present_maxBufferSizeKb) {
                if(!this_present_maxBufferSizeKb || !that_present_maxBufferSizeKb) {
                    return false;
                }

                if(this.maxBufferSizeKb != that.maxBufferSizeKb) {
                    return false;
                }
            }

            boolean this_present_maxRetries = this.isSetMaxRetries();
            boolean that_present_maxRetries = that.isSetMaxRetries();
            if(this_present_maxRetries || that_present_maxRetries) {
                if(!this_present_maxRetries || !that_present_maxRetries) {
                    return false;
                }

                if(this.maxRetries != that.maxRetries) {
                    return false;
                }
            }

            boolean this_present_baseRetryDelaySeconds = this.isSetBaseRetryDelaySeconds();
            boolean that_present_baseRetryDelaySeconds = that.isSetBaseRetryDelaySeconds();
            if(this_present_baseRetryDelaySeconds || that_present_baseRetryDelaySeconds) {
                if(!this_present_baseRetryDelaySeconds || !that_present_baseRetryDelaySeconds) {
                    return false;
                }

                if(this.baseRetryDelaySeconds != that.baseRetryDelaySeconds) {
                    return false;
                }
            }

            boolean this_present_alwaysEntryTypeWhitelist = this.isSetAlwaysEntryTypeWhitelist();
            boolean that_present_alwaysEntryTypeWhitelist = that.isSetAlwaysEntryTypeWhitelist();
            if(this_present_alwaysEntryTypeWhitelist || that_present_alwaysEntryTypeWhitelist) {
                if(!this_present_alwaysEntryTypeWhitelist || !that_present_alwaysEntryTypeWhitelist) {
                    return false;
                }

                // Set equality follows the Set contract: the same elements, regardless of
                // iteration order.
                if(!this.alwaysEntryTypeWhitelist.equals(that.alwaysEntryTypeWhitelist)) {
                    return false;
                }
            }

            boolean this_present_permissionPermittingEntryTypeWhitelist = this.isSetPermissionPermittingEntryTypeWhitelist();
            boolean that_present_permissionPermittingEntryTypeWhitelist = that.isSetPermissionPermittingEntryTypeWhitelist();
            if(this_present_permissionPermittingEntryTypeWhitelist || that_present_permissionPermittingEntryTypeWhitelist) {
                if(!this_present_permissionPermittingEntryTypeWhitelist || !that_present_permissionPermittingEntryTypeWhitelist) {
                    return false;
                }

                if(!this.permissionPermittingEntryTypeWhitelist.equals(that.permissionPermittingEntryTypeWhitelist)) {
                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Null and objects of other types are unequal; any Telemetry, a subclass instance included,
     * goes to the field-by-field check.
     */
    public boolean equals(Object that) {
        return that != null && that instanceof Telemetry?this.equals((Telemetry)that):false;
    }

    /**
     * Returns null, rather than throwing, for an id outside 1 to 10.
     */
    public TelemetryFields fieldForId(int fieldId) {
        return TelemetryFields.findByThriftId(fieldId);
    }

    public Set getAlwaysEntryTypeWhitelist() {
        return this.alwaysEntryTypeWhitelist;
    }

    /**
     * An unset whitelist gives a null iterator rather than an empty one, while the size method
     * below reports 0 for the same state, so the iterator must be null-checked.
     */
    public Iterator getAlwaysEntryTypeWhitelistIterator() {
        return this.alwaysEntryTypeWhitelist == null?null:this.alwaysEntryTypeWhitelist.iterator();
    }

    public int getAlwaysEntryTypeWhitelistSize() {
        return this.alwaysEntryTypeWhitelist == null?0:this.alwaysEntryTypeWhitelist.size();
    }

    public short getBaseRetryDelaySeconds() {
        return this.baseRetryDelaySeconds;
    }

    /**
     * Returns the current value even when the field is unset. A primitive comes back boxed with
     * its stored or default value, and the URL and the sets come back null. A null field makes the
     * switch throw NullPointerException before any case runs.
     */
    public Object getFieldValue(TelemetryFields field) {
        switch(field) {
            case TELEMETRY_SERVER_URL:
                return this.getTelemetryServerUrl();
            case REQUIRE_WIFI:
                return Boolean.valueOf(this.isRequireWifi());
            case MIN_BATTERY_CHARGE:
                return Short.valueOf(this.getMinBatteryCharge());
            case MAX_WAIT_MINUTES:
                return Short.valueOf(this.getMaxWaitMinutes());
            case SEND_BUFFER_SIZE_KB:
                return Short.valueOf(this.getSendBufferSizeKb());
            case MAX_BUFFER_SIZE_KB:
                return Short.valueOf(this.getMaxBufferSizeKb());
            case MAX_RETRIES:
                return Short.valueOf(this.getMaxRetries());
            case BASE_RETRY_DELAY_SECONDS:
                return Short.valueOf(this.getBaseRetryDelaySeconds());
            case ALWAYS_ENTRY_TYPE_WHITELIST:
                return this.getAlwaysEntryTypeWhitelist();
            case PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST:
                return this.getPermissionPermittingEntryTypeWhitelist();
            default:
                // Every constant has its own case, so this branch is reached only if the enum
                // gains a member that has no case here.
                throw new IllegalStateException();
        }
    }

    /**
     * Casts to TelemetryFields, so any other TFieldIdEnum throws ClassCastException.
     */
    public Object getFieldValue(TFieldIdEnum field) {
        return this.getFieldValue((TelemetryFields)field);
    }

    public short getMaxBufferSizeKb() {
        return this.maxBufferSizeKb;
    }

    public short getMaxRetries() {
        return this.maxRetries;
    }

    public short getMaxWaitMinutes() {
        return this.maxWaitMinutes;
    }

    public short getMinBatteryCharge() {
        return this.minBatteryCharge;
    }

    public Set getPermissionPermittingEntryTypeWhitelist() {
        return this.permissionPermittingEntryTypeWhitelist;
    }

    public Iterator getPermissionPermittingEntryTypeWhitelistIterator() {
        return this.permissionPermittingEntryTypeWhitelist == null?null:this.permissionPermittingEntryTypeWhitelist.iterator();
    }

    public int getPermissionPermittingEntryTypeWhitelistSize() {
        return this.permissionPermittingEntryTypeWhitelist == null?0:this.permissionPermittingEntryTypeWhitelist.size();
    }

    public short getSendBufferSizeKb() {
        return this.sendBufferSizeKb;
    }

    public String getTelemetryServerUrl() {
        return this.telemetryServerUrl;
    }

    /**
     * Builds a list holding, in id order, each field's presence flag followed by its value when
     * set, and returns the list's hash. Unset fields contribute only false, so objects that equals
     * treats as equal get the same hash. For example, a fresh object hashes a list of ten false
     * values.
     */
    public int hashCode() {
        List list = new ArrayList();
        boolean present_telemetryServerUrl = this.isSetTelemetryServerUrl();
        list.add(Boolean.valueOf(present_telemetryServerUrl));
        if(present_telemetryServerUrl) {
            list.add(this.telemetryServerUrl);
        }

        boolean present_requireWifi = this.isSetRequireWifi();
        list.add(Boolean.valueOf(present_requireWifi));
        if(present_requireWifi) {
            list.add(Boolean.valueOf(this.requireWifi));
        }

        boolean present_minBatteryCharge = this.isSetMinBatteryCharge();
        list.add(Boolean.valueOf(present_minBatteryCharge));
        if(present_minBatteryCharge) {
            list.add(Short.valueOf(this.minBatteryCharge));
        }

        boolean present_maxWaitMinutes = this.isSetMaxWaitMinutes();
        list.add(Boolean.valueOf(present_maxWaitMinutes));
        if(present_maxWaitMinutes) {
            list.add(Short.valueOf(this.maxWaitMinutes));
        }

        boolean present_sendBufferSizeKb = this.isSetSendBufferSizeKb();
        list.add(Boolean.valueOf(present_sendBufferSizeKb));
        if(present_sendBufferSizeKb) {
            list.add(Short.valueOf(this.sendBufferSizeKb));
        }

        boolean present_maxBufferSizeKb = this.isSetMaxBufferSizeKb();
        list.add(Boolean.valueOf(present_maxBufferSizeKb));
        if(present_maxBufferSizeKb) {
            list.add(Short.valueOf(this.maxBufferSizeKb));
        }

        boolean present_maxRetries = this.isSetMaxRetries();
        list.add(Boolean.valueOf(present_maxRetries));
        if(present_maxRetries) {
            list.add(Short.valueOf(this.maxRetries));
        }

        boolean present_baseRetryDelaySeconds = this.isSetBaseRetryDelaySeconds();
        list.add(Boolean.valueOf(present_baseRetryDelaySeconds));
        if(present_baseRetryDelaySeconds) {
            list.add(Short.valueOf(this.baseRetryDelaySeconds));
        }

        boolean present_alwaysEntryTypeWhitelist = this.isSetAlwaysEntryTypeWhitelist();
        list.add(Boolean.valueOf(present_alwaysEntryTypeWhitelist));
        if(present_alwaysEntryTypeWhitelist) {
            list.add(this.alwaysEntryTypeWhitelist);
        }

        boolean present_permissionPermittingEntryTypeWhitelist = this.isSetPermissionPermittingEntryTypeWhitelist();
        list.add(Boolean.valueOf(present_permissionPermittingEntryTypeWhitelist));
        if(present_permissionPermittingEntryTypeWhitelist) {
            list.add(this.permissionPermittingEntryTypeWhitelist);
        }

        return list.hashCode();
    }

    public boolean isRequireWifi() {
        return this.requireWifi;
    }

    /**
     * Null is rejected with IllegalArgumentException before the switch. Each case delegates to the
     * per-field check, which is a bit test for the primitives and a null test for the others.
     */
    public boolean isSet(TelemetryFields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
                case TELEMETRY_SERVER_URL:
                    return this.isSetTelemetryServerUrl();
                case REQUIRE_WIFI:
                    return this.isSetRequireWifi();
                case MIN_BATTERY_CHARGE:
                    return this.isSetMinBatteryCharge();
                case MAX_WAIT_MINUTES:
                    return this.isSetMaxWaitMinutes();
                case SEND_BUFFER_SIZE_KB:
                    return this.isSetSendBufferSizeKb();
                case MAX_BUFFER_SIZE_KB:
                    return this.isSetMaxBufferSizeKb();
                case MAX_RETRIES:
                    return this.isSetMaxRetries();
                case BASE_RETRY_DELAY_SECONDS:
                    return this.isSetBaseRetryDelaySeconds();
                case ALWAYS_ENTRY_TYPE_WHITELIST:
                    return this.isSetAlwaysEntryTypeWhitelist();
                case PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST:
                    return this.isSetPermissionPermittingEntryTypeWhitelist();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * Casts to TelemetryFields, so an argument of any other TFieldIdEnum type throws
     * ClassCastException.
     */
    public boolean isSet(TFieldIdEnum field) {
        return this.isSet((TelemetryFields)field);
    }

    /**
     * A whitelist counts as present whenever it is non-null, even when it has no elements.
     */
    public boolean isSetAlwaysEntryTypeWhitelist() {
        return this.alwaysEntryTypeWhitelist != null;
    }

    /**
     * Each primitive check tests its own bit in the presence byte: 6 here (mask 64), 4 for
     * maxBufferSizeKb (16), 5 for maxRetries (32), 2 for maxWaitMinutes (4), 1 for
     * minBatteryCharge (2), 0 for requireWifi (1) and 3 for sendBufferSizeKb (8).
     */
    public boolean isSetBaseRetryDelaySeconds() {
        return EncodingUtils.testBit(this.__isset_bitfield, 6);
    }

    public boolean isSetMaxBufferSizeKb() {
        return EncodingUtils.testBit(this.__isset_bitfield, 4);
    }

    public boolean isSetMaxRetries() {
        return EncodingUtils.testBit(this.__isset_bitfield, 5);
    }

    public boolean isSetMaxWaitMinutes() {
        return EncodingUtils.testBit(this.__isset_bitfield, 2);
    }

    public boolean isSetMinBatteryCharge() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public boolean isSetPermissionPermittingEntryTypeWhitelist() {
        return this.permissionPermittingEntryTypeWhitelist != null;
    }

    public boolean isSetRequireWifi() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSendBufferSizeKb() {
        return EncodingUtils.testBit(this.__isset_bitfield, 3);
    }

    public boolean isSetTelemetryServerUrl() {
        return this.telemetryServerUrl != null;
    }

    /**
     * Decodes into this object through the scheme that matches the protocol's scheme class,
     * passing this object as the target.
     */
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    /**
     * Stores the caller's set itself, not a copy, so later changes made through the caller's
     * reference show up here; passing null unsets the field. The permission whitelist setter below
     * behaves the same way.
     */
    public Telemetry setAlwaysEntryTypeWhitelist(Set alwaysEntryTypeWhitelist) {
        this.alwaysEntryTypeWhitelist = alwaysEntryTypeWhitelist;
        return this;
    }

    /**
     * Passing true does nothing, because presence of a set follows only from a non-null reference.
     * Passing false drops the set. The URL and the other whitelist work the same way.
     */
    public void setAlwaysEntryTypeWhitelistIsSet(boolean value) {
        if(!value) {
            this.alwaysEntryTypeWhitelist = null;
        }

    }

    /**
     * Stores the value and turns on bit 6, so the field now counts as set even when the value
     * equals the default 15. The other short setters and setRequireWifi follow the same pattern
     * with their own bits.
     */
    public Telemetry setBaseRetryDelaySeconds(short baseRetryDelaySeconds) {
        this.baseRetryDelaySeconds = baseRetryDelaySeconds;
        this.setBaseRetryDelaySecondsIsSet(true);
        return this;
    }

    /**
     * setBit returns a new byte with bit 6 turned on or off according to value and leaves the
     * other flags as they were. For example, with the byte at 33, passing true gives 97.
     */
    public void setBaseRetryDelaySecondsIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 6, value);
    }

    /**
     * A null value unsets the field; any other value is cast to the field's Java type and passed
     * to the typed setter. The six short fields expect a Short, so an Integer throws
     * ClassCastException. A null field throws NullPointerException at the switch.
     */
    public void setFieldValue(TelemetryFields field, Object value) {
        switch(field) {
            case TELEMETRY_SERVER_URL:
                if(value == null) {
                    this.unsetTelemetryServerUrl();
                } else {
                    this.setTelemetryServerUrl((String)value);
                }
                break;
            case REQUIRE_WIFI:
                if(value == null) {
                    // Unsetting a primitive only clears its bit. The old value stays in the field
                    // and is still returned by the getter and by getFieldValue.
                    this.unsetRequireWifi();
                } else {
                    this.setRequireWifi(((Boolean)value).booleanValue());
                }
                break;
            case MIN_BATTERY_CHARGE:
                if(value == null) {
                    this.unsetMinBatteryCharge();
                } else {
                    this.setMinBatteryCharge(((Short)value).shortValue());
                }
                break;
            case MAX_WAIT_MINUTES:
                if(value == null) {
                    this.unsetMaxWaitMinutes();
                } else {
                    this.setMaxWaitMinutes(((Short)value).shortValue());
                }
                break;
            case SEND_BUFFER_SIZE_KB:
                if(value == null) {
                    this.unsetSendBufferSizeKb();
                } else {
                    this.setSendBufferSizeKb(((Short)value).shortValue());
                }
                break;
            case MAX_BUFFER_SIZE_KB:
                if(value == null) {
                    this.unsetMaxBufferSizeKb();
                } else {
                    this.setMaxBufferSizeKb(((Short)value).shortValue());
                }
                break;
            case MAX_RETRIES:
                if(value == null) {
                    this.unsetMaxRetries();
                } else {
                    this.setMaxRetries(((Short)value).shortValue());
                }
                break;
            case BASE_RETRY_DELAY_SECONDS:
                if(value == null) {
                    this.unsetBaseRetryDelaySeconds();
                } else {
                    this.setBaseRetryDelaySeconds(((Short)value).shortValue());
                }
                break;
            case ALWAYS_ENTRY_TYPE_WHITELIST:
                if(value == null) {
                    this.unsetAlwaysEntryTypeWhitelist();
                } else {
                    // The given set is stored as is, with no check that its elements are strings.
                    this.setAlwaysEntryTypeWhitelist((Set)value);
                }
                break;
            case PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST:
                if(value == null) {
                    this.unsetPermissionPermittingEntryTypeWhitelist();
                } else {
                    this.setPermissionPermittingEntryTypeWhitelist((Set)value);
                }
        }

    }

    /**
     * Same cast rule as the other TFieldIdEnum overloads.
     */
    public void setFieldValue(TFieldIdEnum field, Object value) {
        this.setFieldValue((TelemetryFields)field, value);
    }

    public Telemetry setMaxBufferSizeKb(short maxBufferSizeKb) {
        this.maxBufferSizeKb = maxBufferSizeKb;
        this.setMaxBufferSizeKbIsSet(true);
        return this;
    }

    public void setMaxBufferSizeKbIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 4, value);
    }

    public Telemetry setMaxRetries(short maxRetries) {
        this.maxRetries = maxRetries;
        this.setMaxRetriesIsSet(true);
        return this;
    }

    public void setMaxRetriesIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 5, value);
    }

    public Telemetry setMaxWaitMinutes(short maxWaitMinutes) {
        this.maxWaitMinutes = maxWaitMinutes;
        this.setMaxWaitMinutesIsSet(true);
        return this;
    }

    public void setMaxWaitMinutesIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, value);
    }

    public Telemetry setMinBatteryCharge(short minBatteryCharge) {
        this.minBatteryCharge = minBatteryCharge;
        this.setMinBatteryChargeIsSet(true);
        return this;
    }

    public void setMinBatteryChargeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public Telemetry setPermissionPermittingEntryTypeWhitelist(Set permissionPermittingEntryTypeWhitelist) {
        this.permissionPermittingEntryTypeWhitelist = permissionPermittingEntryTypeWhitelist;
        return this;
    }

    public void setPermissionPermittingEntryTypeWhitelistIsSet(boolean value) {
        if(!value) {
            this.permissionPermittingEntryTypeWhitelist = null;
        }

    }

    public Telemetry setRequireWifi(boolean requireWifi) {
        this.requireWifi = requireWifi;
        this.setRequireWifiIsSet(true);
        return this;
    }

    public void setRequireWifiIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public Telemetry setSendBufferSizeKb(short sendBufferSizeKb) {
        this.sendBufferSizeKb = sendBufferSizeKb;
        this.setSendBufferSizeKbIsSet(true);
        return this;
    }

    public void setSendBufferSizeKbIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, value);
    }

    /**
     * A null argument leaves the URL unset, the same as calling unsetTelemetryServerUrl.
     */
    public Telemetry setTelemetryServerUrl(String telemetryServerUrl) {
        this.telemetryServerUrl = telemetryServerUrl;
        return this;
    }

    public void setTelemetryServerUrlIsSet(boolean value) {
        if(!value) {
            this.telemetryServerUrl = null;
        }

    }

    /**
     * Lists only the set fields, in id order, each as name:value and separated by a comma and a
     * space; first records whether a separator is needed. For example, an object on which only
     * setRequireWifi(true) and setMaxRetries((short)5) were called prints
     * Telemetry(requireWifi:true, maxRetries:5).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Telemetry(");
        boolean first = true;
        if(this.isSetTelemetryServerUrl()) {
            sb.append("telemetryServerUrl:");
            if(this.telemetryServerUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.telemetryServerUrl);
            }

            first = false;
        }

        if(this.isSetRequireWifi()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("requireWifi:");
            sb.append(this.requireWifi);
            first = false;
        }

        if(this.isSetMinBatteryCharge()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("minBatteryCharge:");
            sb.append(this.minBatteryCharge);
            first = false;
        }

        if(this.isSetMaxWaitMinutes()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("maxWaitMinutes:");
            sb.append(this.maxWaitMinutes);
            first = false;
        }

        if(this.isSetSendBufferSizeKb()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("sendBufferSizeKb:");
            sb.append(this.sendBufferSizeKb);
            first = false;
        }

        if(this.isSetMaxBufferSizeKb()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("maxBufferSizeKb:");
            sb.append(this.maxBufferSizeKb);
            first = false;
        }

        if(this.isSetMaxRetries()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("maxRetries:");
            sb.append(this.maxRetries);
            first = false;
        }

        if(this.isSetBaseRetryDelaySeconds()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("baseRetryDelaySeconds:");
            sb.append(this.baseRetryDelaySeconds);
            first = false;
        }

        if(this.isSetAlwaysEntryTypeWhitelist()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("alwaysEntryTypeWhitelist:");
            if(this.alwaysEntryTypeWhitelist == null) {
                sb.append("null");
            } else {
                // A set prints through its own toString, so the elements appear in the set's
                // iteration order.
                sb.append(this.alwaysEntryTypeWhitelist);
            }

            first = false;
        }

        if(this.isSetPermissionPermittingEntryTypeWhitelist()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("permissionPermittingEntryTypeWhitelist:");
            if(this.permissionPermittingEntryTypeWhitelist == null) {
                sb.append("null");
            } else {
                sb.append(this.permissionPermittingEntryTypeWhitelist);
            }
        }

        sb.append(")");
        return sb.toString();
    }

    public void unsetAlwaysEntryTypeWhitelist() {
        this.alwaysEntryTypeWhitelist = null;
    }

    /**
     * Clearing bit 6 marks the field unset but keeps its value. The other primitive unset methods
     * clear bits 4, 5, 2, 1, 0 and 3 in the same way.
     */
    public void unsetBaseRetryDelaySeconds() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 6);
    }

    public void unsetMaxBufferSizeKb() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 4);
    }

    public void unsetMaxRetries() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 5);
    }

    public void unsetMaxWaitMinutes() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 2);
    }

    public void unsetMinBatteryCharge() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
    }

    public void unsetPermissionPermittingEntryTypeWhitelist() {
        this.permissionPermittingEntryTypeWhitelist = null;
    }

    public void unsetRequireWifi() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public void unsetSendBufferSizeKb() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 3);
    }

    public void unsetTelemetryServerUrl() {
        this.telemetryServerUrl = null;
    }

    /**
     * Performs no checks: no field is required and no value range is enforced, so any mix of set
     * and unset fields passes.
     */
    public void validate() throws TException {
    }

    /**
     * Uses the same scheme lookup as read, so the protocol must report one of the two registered
     * scheme classes.
     */
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    static {
        // Only this block writes to the map. Both factories must be registered here for read and
        // write to find a scheme.
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new TelemetryStandardSchemeFactory());
        schemes.put(TupleScheme.class, new TelemetryTupleSchemeFactory());
    }
    
    static {
        STRUCT_DESC = new TStruct("Telemetry");
        // Gives the wire id and type code of each field. The ids must stay equal to those in
        // TelemetryFields. If an id or type changes, data already encoded under the old one no
        // longer maps to this field.
        TELEMETRY_SERVER_URL_FIELD_DESC = new TField("telemetryServerUrl", TType.STRING, (short)1);
        REQUIRE_WIFI_FIELD_DESC = new TField("requireWifi", TType.BOOL, (short)2);
        MIN_BATTERY_CHARGE_FIELD_DESC = new TField("minBatteryCharge", TType.I16, (short)3);
        MAX_WAIT_MINUTES_FIELD_DESC = new TField("maxWaitMinutes", TType.I16, (short)4);
        SEND_BUFFER_SIZE_KB_FIELD_DESC = new TField("sendBufferSizeKb", TType.I16, (short)5);
        MAX_BUFFER_SIZE_KB_FIELD_DESC = new TField("maxBufferSizeKb", TType.I16, (short)6);
        MAX_RETRIES_FIELD_DESC = new TField("maxRetries", TType.I16, (short)7);
        BASE_RETRY_DELAY_SECONDS_FIELD_DESC = new TField("baseRetryDelaySeconds", TType.I16, (short)8);
        ALWAYS_ENTRY_TYPE_WHITELIST_FIELD_DESC = new TField("alwaysEntryTypeWhitelist", TType.SET, (short)9);
        PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST_FIELD_DESC = new TField("permissionPermittingEntryTypeWhitelist", TType.SET, (short)10);
        optionals = new TelemetryFields[]{TelemetryFields.TELEMETRY_SERVER_URL, TelemetryFields.REQUIRE_WIFI, TelemetryFields.MIN_BATTERY_CHARGE, TelemetryFields.MAX_WAIT_MINUTES, TelemetryFields.SEND_BUFFER_SIZE_KB, TelemetryFields.MAX_BUFFER_SIZE_KB, TelemetryFields.MAX_RETRIES, TelemetryFields.BASE_RETRY_DELAY_SECONDS, TelemetryFields.ALWAYS_ENTRY_TYPE_WHITELIST, TelemetryFields.PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST};
        // The EnumMap keeps its entries in enum order before being wrapped read-only below.
        EnumMap tmpMap = new EnumMap(TelemetryFields.class);
        // OPTIONAL matches optionals. The value metadata repeats the wire types, and both
        // whitelists are described as sets of strings.
        tmpMap.put(TelemetryFields.TELEMETRY_SERVER_URL, new FieldMetaData("telemetryServerUrl", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(TelemetryFields.REQUIRE_WIFI, new FieldMetaData("requireWifi", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        tmpMap.put(TelemetryFields.MIN_BATTERY_CHARGE, new FieldMetaData("minBatteryCharge", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.MAX_WAIT_MINUTES, new FieldMetaData("maxWaitMinutes", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.SEND_BUFFER_SIZE_KB, new FieldMetaData("sendBufferSizeKb", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.MAX_BUFFER_SIZE_KB, new FieldMetaData("maxBufferSizeKb", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.MAX_RETRIES, new FieldMetaData("maxRetries", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.BASE_RETRY_DELAY_SECONDS, new FieldMetaData("baseRetryDelaySeconds", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I16)));
        tmpMap.put(TelemetryFields.ALWAYS_ENTRY_TYPE_WHITELIST, new FieldMetaData("alwaysEntryTypeWhitelist", TFieldRequirementType.OPTIONAL, new SetMetaData(TType.SET, new FieldValueMetaData(TType.STRING))));
        tmpMap.put(TelemetryFields.PERMISSION_PERMITTING_ENTRY_TYPE_WHITELIST, new FieldMetaData("permissionPermittingEntryTypeWhitelist", TFieldRequirementType.OPTIONAL, new SetMetaData(TType.SET, new FieldValueMetaData(TType.STRING))));
        // The unmodifiable wrapper makes put and remove on metaDataMap throw
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map in Thrift's global metadata table under Telemetry.class, so
        // FieldMetaData.getStructMetaDataMap(Telemetry.class) returns it.
        FieldMetaData.addStructMetaDataMap(Telemetry.class, metaDataMap);
    }
}
