/*
 * Immutable Wire protobuf message bundling one batch of iOS sensor data: time series metadata, the
 * sending client's IOSClientInfo, optional start and end times, and up to fifteen measurement
 * messages. Each measurement has its own field, tagged 100 to 114, so one instance can carry any
 * mix of them, and all of them are nullable. Construction goes through the nested Builder, whose
 * build feeds the public constructor. equals and hashCode cover all nineteen fields and recurse
 * into the nested messages' own equals and hashCode.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IOSData extends Message {

    /**
     * Defaults exist only for the two time fields; nested message fields have none here and stay
     * null when unset. Because equals compares raw fields, a null startTimeMsec and one set to 0
     * compare unequal.
     */
    public static final Long DEFAULT_STARTTIMEMSEC = 0L;
    public static final Long DEFAULT_ENDTIMEMSEC = 0L;
    @ProtoField(tag = 1)
    public final TimeSeriesMeta timeSeriesMeta;
    @ProtoField(tag = 2)
    public final IOSClientInfo iosClientInfo;
    /**
     * Optional
     */
    @ProtoField(tag = 3, type = Message.Datatype.UINT64)
    public final Long startTimeMsec;
    /**
     * Optional
     */
    @ProtoField(tag = 4, type = Message.Datatype.UINT64)
    public final Long endTimeMsec;
    /**
     * Optional
     */
    @ProtoField(tag = 100)
    public final GpsMeasurement gpsMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 101)
    public final AccelerometerMeasurement accelerometerMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 102)
    public final GyroscopeMeasurement gyroscopeMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 103)
    public final BatteryMeasurement batteryMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 104)
    public final AttitudeMeasurement attitudeMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 105)
    public final GravityMeasurement gravityMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 106)
    public final MagnetometerMeasurement magnetometerMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 107)
    public final ActivityClassificationMeasurement activityMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 108)
    public final AzimuthMeasurement azimuthMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 109)
    public final DeclinationMeasurement declinationMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 110)
    public final GeomagneticRotationMeasurement geomagneticRotationMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 111)
    public final InclinationMeasurement inclinationMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 112)
    public final LinearAccelerationMeasurement linearAccelerationMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 113)
    public final RotationVectorMeasurement rotationVectorMeasurement;
    /**
     * Optional
     */
    @ProtoField(tag = 114)
    public final RotationMatrixMeasurement rotationMatrixMeasurement;

    /**
     * Takes nineteen values in tag order (1 to 4, then 100 to 114) and stores each reference
     * unchanged, so nested messages are shared, not copied. Most parameters have distinct types,
     * so the compiler catches a misplaced argument. startTimeMsec and endTimeMsec are both Long,
     * though, so swapping them still compiles.
     */
    public IOSData(TimeSeriesMeta timeSeriesMeta, IOSClientInfo iosClientInfo, Long startTimeMsec, Long endTimeMsec, GpsMeasurement gpsMeasurement, AccelerometerMeasurement accelerometerMeasurement, GyroscopeMeasurement gyroscopeMeasurement, BatteryMeasurement batteryMeasurement, AttitudeMeasurement attitudeMeasurement, GravityMeasurement gravityMeasurement, MagnetometerMeasurement magnetometerMeasurement, ActivityClassificationMeasurement activityMeasurement, AzimuthMeasurement azimuthMeasurement, DeclinationMeasurement declinationMeasurement, GeomagneticRotationMeasurement geomagneticRotationMeasurement, InclinationMeasurement inclinationMeasurement, LinearAccelerationMeasurement linearAccelerationMeasurement, RotationVectorMeasurement rotationVectorMeasurement, RotationMatrixMeasurement rotationMatrixMeasurement) {
        this.timeSeriesMeta = timeSeriesMeta;
        this.iosClientInfo = iosClientInfo;
        this.startTimeMsec = startTimeMsec;
        this.endTimeMsec = endTimeMsec;
        this.gpsMeasurement = gpsMeasurement;
        this.accelerometerMeasurement = accelerometerMeasurement;
        this.gyroscopeMeasurement = gyroscopeMeasurement;
        this.batteryMeasurement = batteryMeasurement;
        this.attitudeMeasurement = attitudeMeasurement;
        this.gravityMeasurement = gravityMeasurement;
        this.magnetometerMeasurement = magnetometerMeasurement;
        this.activityMeasurement = activityMeasurement;
        this.azimuthMeasurement = azimuthMeasurement;
        this.declinationMeasurement = declinationMeasurement;
        this.geomagneticRotationMeasurement = geomagneticRotationMeasurement;
        this.inclinationMeasurement = inclinationMeasurement;
        this.linearAccelerationMeasurement = linearAccelerationMeasurement;
        this.rotationVectorMeasurement = rotationVectorMeasurement;
        this.rotationMatrixMeasurement = rotationMatrixMeasurement;
    }

    /**
     * Copies the builder's values through the public constructor, then setBuilder lets the base
     * class take the builder's remaining state. Later builder changes leave this message
     * untouched, but the nested messages it references are the same objects the builder holds.
     */
    private IOSData(Builder builder) {
        this(builder.timeSeriesMeta, builder.iosClientInfo, builder.startTimeMsec, builder.endTimeMsec, builder.gpsMeasurement, builder.accelerometerMeasurement, builder.gyroscopeMeasurement, builder.batteryMeasurement, builder.attitudeMeasurement, builder.gravityMeasurement, builder.magnetometerMeasurement, builder.activityMeasurement, builder.azimuthMeasurement, builder.declinationMeasurement, builder.geomagneticRotationMeasurement, builder.inclinationMeasurement, builder.linearAccelerationMeasurement, builder.rotationVectorMeasurement, builder.rotationMatrixMeasurement);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // Identity and type checks; a null argument fails the instanceof test.
        if (o == this) return true;
        if (!(o instanceof IOSData)) return false;
        IOSData other = (IOSData) o;
        // Nested messages such as iosClientInfo are compared with their own equals, so two batches
        // are equal only when every payload matches in full. A batch with gpsMeasurement set
        // differs from one where it is null, even if nothing else is set.
        return equals(timeSeriesMeta, other.timeSeriesMeta)
                && equals(iosClientInfo, other.iosClientInfo)
                && equals(startTimeMsec, other.startTimeMsec)
                && equals(endTimeMsec, other.endTimeMsec)
                && equals(gpsMeasurement, other.gpsMeasurement)
                && equals(accelerometerMeasurement, other.accelerometerMeasurement)
                && equals(gyroscopeMeasurement, other.gyroscopeMeasurement)
                && equals(batteryMeasurement, other.batteryMeasurement)
                && equals(attitudeMeasurement, other.attitudeMeasurement)
                && equals(gravityMeasurement, other.gravityMeasurement)
                && equals(magnetometerMeasurement, other.magnetometerMeasurement)
                && equals(activityMeasurement, other.activityMeasurement)
                && equals(azimuthMeasurement, other.azimuthMeasurement)
                && equals(declinationMeasurement, other.declinationMeasurement)
                && equals(geomagneticRotationMeasurement, other.geomagneticRotationMeasurement)
                && equals(inclinationMeasurement, other.inclinationMeasurement)
                && equals(linearAccelerationMeasurement, other.linearAccelerationMeasurement)
                && equals(rotationVectorMeasurement, other.rotationVectorMeasurement)
                && equals(rotationMatrixMeasurement, other.rotationMatrixMeasurement);
    }

    @Override
    public int hashCode() {
        // The hash is computed lazily and cached in the inherited hashCode field, where 0 means
        // unset. Hashing recurses into each nested message, so the first call on a full batch
        // walks every measurement; later calls return the cached value.
        int result = hashCode;
        if (result == 0) {
            // Each earlier field is multiplied by 37 once for every later field, so the
            // timeSeriesMeta hash ends up scaled by 37^18, with int overflow wrapping the result.
            result = timeSeriesMeta != null ? timeSeriesMeta.hashCode() : 0;
            result = result * 37 + (iosClientInfo != null ? iosClientInfo.hashCode() : 0);
            // Long.hashCode xors the high and low 32 bits. A startTimeMsec of 4294967296 (2^32)
            // therefore contributes 1, the same as a value of 1.
            result = result * 37 + (startTimeMsec != null ? startTimeMsec.hashCode() : 0);
            result = result * 37 + (endTimeMsec != null ? endTimeMsec.hashCode() : 0);
            result = result * 37 + (gpsMeasurement != null ? gpsMeasurement.hashCode() : 0);
            result = result * 37 + (accelerometerMeasurement != null ? accelerometerMeasurement.hashCode() : 0);
            result = result * 37 + (gyroscopeMeasurement != null ? gyroscopeMeasurement.hashCode() : 0);
            result = result * 37 + (batteryMeasurement != null ? batteryMeasurement.hashCode() : 0);
            result = result * 37 + (attitudeMeasurement != null ? attitudeMeasurement.hashCode() : 0);
            result = result * 37 + (gravityMeasurement != null ? gravityMeasurement.hashCode() : 0);
            result = result * 37 + (magnetometerMeasurement != null ? magnetometerMeasurement.hashCode() : 0);
            result = result * 37 + (activityMeasurement != null ? activityMeasurement.hashCode() : 0);
            result = result * 37 + (azimuthMeasurement != null ? azimuthMeasurement.hashCode() : 0);
            result = result * 37 + (declinationMeasurement != null ? declinationMeasurement.hashCode() : 0);
            result = result * 37 + (geomagneticRotationMeasurement != null ? geomagneticRotationMeasurement.hashCode() : 0);
            result = result * 37 + (inclinationMeasurement != null ? inclinationMeasurement.hashCode() : 0);
            result = result * 37 + (linearAccelerationMeasurement != null ? linearAccelerationMeasurement.hashCode() : 0);
            result = result * 37 + (rotationVectorMeasurement != null ? rotationVectorMeasurement.hashCode() : 0);
            result = result * 37 + (rotationMatrixMeasurement != null ? rotationMatrixMeasurement.hashCode() : 0);
            // The hash is cached only after the chain completes, and the final fields keep it
            // valid. A batch whose chain happens to total 0 is rehashed on every call.
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable builder with one public field per message field. Fields can be set directly or
     * through the chained setters, which return this and accept null to clear a value.
     */
    public static final class Builder extends Message.Builder<IOSData> {

        public TimeSeriesMeta timeSeriesMeta;
        public IOSClientInfo iosClientInfo;
        public Long startTimeMsec;
        public Long endTimeMsec;
        public GpsMeasurement gpsMeasurement;
        public AccelerometerMeasurement accelerometerMeasurement;
        public GyroscopeMeasurement gyroscopeMeasurement;
        public BatteryMeasurement batteryMeasurement;
        public AttitudeMeasurement attitudeMeasurement;
        public GravityMeasurement gravityMeasurement;
        public MagnetometerMeasurement magnetometerMeasurement;
        public ActivityClassificationMeasurement activityMeasurement;
        public AzimuthMeasurement azimuthMeasurement;
        public DeclinationMeasurement declinationMeasurement;
        public GeomagneticRotationMeasurement geomagneticRotationMeasurement;
        public InclinationMeasurement inclinationMeasurement;
        public LinearAccelerationMeasurement linearAccelerationMeasurement;
        public RotationVectorMeasurement rotationVectorMeasurement;
        public RotationMatrixMeasurement rotationMatrixMeasurement;

        public Builder() {
            super();
        }

        /**
         * Copies all nineteen references from an existing batch, which makes it cheap to derive a
         * variant, such as the same batch with gyroscopeMeasurement set to null. A null message
         * leaves every field null.
         */
        public Builder(IOSData message) {
            super(message);
            if (message == null) return;
            this.timeSeriesMeta = message.timeSeriesMeta;
            this.iosClientInfo = message.iosClientInfo;
            this.startTimeMsec = message.startTimeMsec;
            this.endTimeMsec = message.endTimeMsec;
            this.gpsMeasurement = message.gpsMeasurement;
            this.accelerometerMeasurement = message.accelerometerMeasurement;
            this.gyroscopeMeasurement = message.gyroscopeMeasurement;
            this.batteryMeasurement = message.batteryMeasurement;
            this.attitudeMeasurement = message.attitudeMeasurement;
            this.gravityMeasurement = message.gravityMeasurement;
            this.magnetometerMeasurement = message.magnetometerMeasurement;
            this.activityMeasurement = message.activityMeasurement;
            this.azimuthMeasurement = message.azimuthMeasurement;
            this.declinationMeasurement = message.declinationMeasurement;
            this.geomagneticRotationMeasurement = message.geomagneticRotationMeasurement;
            this.inclinationMeasurement = message.inclinationMeasurement;
            this.linearAccelerationMeasurement = message.linearAccelerationMeasurement;
            this.rotationVectorMeasurement = message.rotationVectorMeasurement;
            this.rotationMatrixMeasurement = message.rotationMatrixMeasurement;
        }

        /**
         * Nothing here or in build requires timeSeriesMeta to be set; a batch without it builds
         * normally.
         */
        public Builder timeSeriesMeta(TimeSeriesMeta timeSeriesMeta) {
            this.timeSeriesMeta = timeSeriesMeta;
            return this;
        }

        /**
         * Stored by reference. IOSClientInfo has only final fields of immutable types, so sharing
         * one instance across many batches does not couple them.
         */
        public Builder iosClientInfo(IOSClientInfo iosClientInfo) {
            this.iosClientInfo = iosClientInfo;
            return this;
        }

        /**
         * Optional
         */
        public Builder startTimeMsec(Long startTimeMsec) {
            // The field is typed UINT64, and Java has no unsigned long, so wire values above
            // Long.MAX_VALUE arrive here as negative numbers.
            this.startTimeMsec = startTimeMsec;
            return this;
        }

        /**
         * Optional
         */
        public Builder endTimeMsec(Long endTimeMsec) {
            this.endTimeMsec = endTimeMsec;
            return this;
        }

        /**
         * Optional
         */
        public Builder gpsMeasurement(GpsMeasurement gpsMeasurement) {
            // Each measurement field holds a single message, so calling this setter twice keeps
            // only the second gpsMeasurement.
            this.gpsMeasurement = gpsMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder accelerometerMeasurement(AccelerometerMeasurement accelerometerMeasurement) {
            this.accelerometerMeasurement = accelerometerMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder gyroscopeMeasurement(GyroscopeMeasurement gyroscopeMeasurement) {
            this.gyroscopeMeasurement = gyroscopeMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder batteryMeasurement(BatteryMeasurement batteryMeasurement) {
            this.batteryMeasurement = batteryMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder attitudeMeasurement(AttitudeMeasurement attitudeMeasurement) {
            this.attitudeMeasurement = attitudeMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder gravityMeasurement(GravityMeasurement gravityMeasurement) {
            this.gravityMeasurement = gravityMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder magnetometerMeasurement(MagnetometerMeasurement magnetometerMeasurement) {
            this.magnetometerMeasurement = magnetometerMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder activityMeasurement(ActivityClassificationMeasurement activityMeasurement) {
            this.activityMeasurement = activityMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder azimuthMeasurement(AzimuthMeasurement azimuthMeasurement) {
            this.azimuthMeasurement = azimuthMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder declinationMeasurement(DeclinationMeasurement declinationMeasurement) {
            this.declinationMeasurement = declinationMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder geomagneticRotationMeasurement(GeomagneticRotationMeasurement geomagneticRotationMeasurement) {
            // Derived measurements are independent fields: setting geomagneticRotationMeasurement
            // fills nothing else, and rotationVectorMeasurement stays null unless set on its own.
            this.geomagneticRotationMeasurement = geomagneticRotationMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder inclinationMeasurement(InclinationMeasurement inclinationMeasurement) {
            this.inclinationMeasurement = inclinationMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder linearAccelerationMeasurement(LinearAccelerationMeasurement linearAccelerationMeasurement) {
            this.linearAccelerationMeasurement = linearAccelerationMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder rotationVectorMeasurement(RotationVectorMeasurement rotationVectorMeasurement) {
            this.rotationVectorMeasurement = rotationVectorMeasurement;
            return this;
        }

        /**
         * Optional
         */
        public Builder rotationMatrixMeasurement(RotationMatrixMeasurement rotationMatrixMeasurement) {
            // This is the last measurement setter, for tag 114. Adding a measurement means adding
            // the message field, a builder field, a constructor parameter, and entries in both
            // constructors, in equals and in hashCode, each kept in tag order.
            this.rotationMatrixMeasurement = rotationMatrixMeasurement;
            return this;
        }

        @Override
        public IOSData build() {
            return new IOSData(this);
        }
    }

}
