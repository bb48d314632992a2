/*
 * Immutable Wire protobuf message describing an iOS client: two beacon identifiers, an app uuid, a
 * udid, vehicle and account ids, the OS platform and version, the device model and the app
 * version. Callers fill the nested Builder through its chained setters and call build, which feeds
 * the builder's values into the public constructor. equals and hashCode then compare and hash
 * exactly these ten fields, and the hash is cached in the base class. Every field is nullable and
 * nothing is validated, so null simply means "not set".
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IOSClientInfo extends Message {

    /**
     * These are the default values for unset fields. The fields themselves stay null when unset,
     * and equals compares the raw fields, so a null udid and an empty one are unequal.
     */
    public static final String DEFAULT_APPVERSION = "";
    public static final String DEFAULT_DEVICEMODEL = "";
    public static final String DEFAULT_OSVERSION = "";
    public static final String DEFAULT_UDID = "";
    public static final Integer DEFAULT_IBEACONMAJORIDENTIFIER = 0;
    public static final Integer DEFAULT_IBEACONMINORIDENTIFIER = 0;
    public static final Long DEFAULT_APPUUID = 0L;
    public static final Integer DEFAULT_VEHICLEID = 0;
    public static final OsPlatform DEFAULT_OSPLATFORM = OsPlatform.IOS;
    public static final Integer DEFAULT_ACCOUNTID = 0;
    /**
     * Optional
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer iBeaconMajorIdentifier;
    /**
     * Optional
     */
    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer iBeaconMinorIdentifier;
    /**
     * Optional
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long appUuid;
    /**
     * Optional
     */
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String udid;
    /**
     * Optional
     */
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer vehicleId;
    /**
     * Optional
     */
    @ProtoField(tag = 7, type = Message.Datatype.ENUM)
    public final OsPlatform osPlatform;
    /**
     * Optional
     */
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String osVersion;
    /**
     * Optional
     */
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String deviceModel;
    /**
     * Optional
     */
    @ProtoField(tag = 10, type = Message.Datatype.STRING)
    public final String appVersion;
    /**
     * Optional
     */
    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public final Integer accountId;

    /**
     * Stores each value as given, with no null or range checks. UINT32 and UINT64 values above the
     * signed Java range appear here as negative Integer or Long values.
     */
    public IOSClientInfo(Integer iBeaconMajorIdentifier, Integer iBeaconMinorIdentifier, Long appUuid, String udid, Integer vehicleId, OsPlatform osPlatform, String osVersion, String deviceModel, String appVersion, Integer accountId) {
        this.iBeaconMajorIdentifier = iBeaconMajorIdentifier;
        this.iBeaconMinorIdentifier = iBeaconMinorIdentifier;
        this.appUuid = appUuid;
        this.udid = udid;
        this.vehicleId = vehicleId;
        this.osPlatform = osPlatform;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersion = appVersion;
        this.accountId = accountId;
    }

    /**
     * Passes the builder's current values through the public constructor, then hands the builder
     * to setBuilder so the base class can take whatever else it holds. Because the values land in
     * final fields, changing the builder after build leaves this message unchanged.
     */
    private IOSClientInfo(Builder builder) {
        this(builder.iBeaconMajorIdentifier, builder.iBeaconMinorIdentifier, builder.appUuid, builder.udid, builder.vehicleId, builder.osPlatform, builder.osVersion, builder.deviceModel, builder.appVersion, builder.accountId);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut. The instanceof test also rejects null, and since the class is final
        // no subclass instance can compare equal.
        if (o == this) return true;
        if (!(o instanceof IOSClientInfo)) return false;
        IOSClientInfo other = (IOSClientInfo) o;
        // Compares the ten fields pairwise through the base class's two-argument equals. Nothing
        // else the base class keeps takes part in the comparison.
        return equals(iBeaconMajorIdentifier, other.iBeaconMajorIdentifier)
                && equals(iBeaconMinorIdentifier, other.iBeaconMinorIdentifier)
                && equals(appUuid, other.appUuid)
                && equals(udid, other.udid)
                && equals(vehicleId, other.vehicleId)
                && equals(osPlatform, other.osPlatform)
                && equals(osVersion, other.osVersion)
                && equals(deviceModel, other.deviceModel)
                && equals(appVersion, other.appVersion)
                && equals(accountId, other.accountId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
        // message whose fields are all null hashes to 0, so its hash is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = iBeaconMajorIdentifier != null ? iBeaconMajorIdentifier.hashCode() : 0;
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0
            // and int overflow wrapping. For example, vehicleId 1 and accountId 3 with all else
            // null give 1 * 37^5 + 3 = 69343960.
            result = result * 37 + (iBeaconMinorIdentifier != null ? iBeaconMinorIdentifier.hashCode() : 0);
            result = result * 37 + (appUuid != null ? appUuid.hashCode() : 0);
            result = result * 37 + (udid != null ? udid.hashCode() : 0);
            result = result * 37 + (vehicleId != null ? vehicleId.hashCode() : 0);
            result = result * 37 + (osPlatform != null ? osPlatform.hashCode() : 0);
            result = result * 37 + (osVersion != null ? osVersion.hashCode() : 0);
            result = result * 37 + (deviceModel != null ? deviceModel.hashCode() : 0);
            result = result * 37 + (appVersion != null ? appVersion.hashCode() : 0);
            result = result * 37 + (accountId != null ? accountId.hashCode() : 0);
            // The hash is stored only once the whole chain is complete. All fields are final, so
            // the cached value never goes stale.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder with public fields. Setters return this for chaining and accept null to
     * clear a field. One builder can produce many messages, each taking the values held at its
     * build call.
     */
    public static final class Builder extends Message.Builder<IOSClientInfo> {

        public Integer iBeaconMajorIdentifier;
        public Integer iBeaconMinorIdentifier;
        public Long appUuid;
        public String udid;
        public Integer vehicleId;
        public OsPlatform osPlatform;
        public String osVersion;
        public String deviceModel;
        public String appVersion;
        public Integer accountId;

        public Builder() {
            super();
        }

        /**
         * Starts from the field references of an existing message, so fields you don't touch carry
         * over. With a null message the builder stays empty, just as with the no-arg constructor.
         */
        public Builder(IOSClientInfo message) {
            super(message);
            if (message == null) return;
            this.iBeaconMajorIdentifier = message.iBeaconMajorIdentifier;
            this.iBeaconMinorIdentifier = message.iBeaconMinorIdentifier;
            this.appUuid = message.appUuid;
            this.udid = message.udid;
            this.vehicleId = message.vehicleId;
            this.osPlatform = message.osPlatform;
            this.osVersion = message.osVersion;
            this.deviceModel = message.deviceModel;
            this.appVersion = message.appVersion;
            this.accountId = message.accountId;
        }

        /**
         * Optional
         */
        public Builder iBeaconMajorIdentifier(Integer iBeaconMajorIdentifier) {
            this.iBeaconMajorIdentifier = iBeaconMajorIdentifier;
            return this;
        }

        /**
         * Optional
         */
        public Builder iBeaconMinorIdentifier(Integer iBeaconMinorIdentifier) {
            this.iBeaconMinorIdentifier = iBeaconMinorIdentifier;
            return this;
        }

        /**
         * Optional
         */
        public Builder appUuid(Long appUuid) {
            this.appUuid = appUuid;
            return this;
        }

        /**
         * Optional
         */
        public Builder udid(String udid) {
            this.udid = udid;
            return this;
        }

        /**
         * Optional
         */
        public Builder vehicleId(Integer vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        /**
         * Optional
         */
        public Builder osPlatform(OsPlatform osPlatform) {
            // Passing null leaves osPlatform unset rather than falling back to IOS;
            // DEFAULT_OSPLATFORM is not applied anywhere in this class.
            this.osPlatform = osPlatform;
            return this;
        }

        /**
         * Optional
         */
        public Builder osVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        /**
         * Optional
         */
        public Builder deviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        /**
         * Optional
         */
        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        /**
         * Optional
         */
        public Builder accountId(Integer accountId) {
            this.accountId = accountId;
            return this;
        }

        @Override
        public IOSClientInfo build() {
            return new IOSClientInfo(this);
        }
    }

}
