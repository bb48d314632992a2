/*
 * Defines a Wire protobuf message with final fields holding five packed lists: two uint64 lists
 * and three sint32 lists. The nested Builder gathers lists through setters that pass each through
 * checkForNulls, and build() passes them to the public constructor, which stores immutableCopyOf
 * of each. equals compares all five lists, and hashCode combines them with multiplier 37, caching
 * the result in the inherited hashCode field.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AccelerometerMeasurement extends Message {
    /**
     * Each DEFAULT_ constant is a Collections.emptyList() shared by all users, and adding to it
     * throws UnsupportedOperationException.
     */
    public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
    public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
    public static final List<Integer> DEFAULT_X = Collections.emptyList();
    public static final List<Integer> DEFAULT_Y = Collections.emptyList();
    public static final List<Integer> DEFAULT_Z = Collections.emptyList();
    /**
     * Tag numbers, not declaration order, fix the wire layout: measurementMsec is 1, x, y and z
     * are 2 to 4, and recordedMsec is 5, so renumbering breaks decoding of data already encoded.
     * PACKED writes each list as a single length-delimited block.
     */
    @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
    public final List<Long> measurementMsec;
    @ProtoField(label = Label.PACKED, tag = 5, type = Datatype.UINT64)
    public final List<Long> recordedMsec;
    /**
     * SINT32 uses zigzag encoding, so -1 is written as one byte, whereas a negative plain int32
     * takes ten.
     */
    @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
    public final List<Integer> x;
    @ProtoField(label = Label.PACKED, tag = 3, type = Datatype.SINT32)
    public final List<Integer> y;
    @ProtoField(label = Label.PACKED, tag = 4, type = Datatype.SINT32)
    public final List<Integer> z;

    public static final class Builder extends com.squareup.wire.Message.Builder<AccelerometerMeasurement> {
        /**
         * Builder fields are public and mutable and stay null until a setter or the copying
         * constructor fills them.
         */
        public List<Long> measurementMsec;
        public List<Long> recordedMsec;
        public List<Integer> x;
        public List<Integer> y;
        public List<Integer> z;

        public Builder() {
        }

        public Builder(AccelerometerMeasurement message) {
            super(message);
            // A null message leaves all five lists null, as the no-argument constructor does.
            if (message != null) {
                this.measurementMsec = AccelerometerMeasurement.copyOf(message.measurementMsec);
                this.recordedMsec = AccelerometerMeasurement.copyOf(message.recordedMsec);
                this.x = AccelerometerMeasurement.copyOf(message.x);
                this.y = AccelerometerMeasurement.copyOf(message.y);
                this.z = AccelerometerMeasurement.copyOf(message.z);
            }
        }

        public Builder measurementMsec(List<Long> measurementMsec) {
            this.measurementMsec = checkForNulls(measurementMsec);
            return this;
        }

        public Builder recordedMsec(List<Long> recordedMsec) {
            this.recordedMsec = checkForNulls(recordedMsec);
            return this;
        }

        public Builder x(List<Integer> x) {
            this.x = checkForNulls(x);
            return this;
        }

        public Builder y(List<Integer> y) {
            this.y = checkForNulls(y);
            return this;
        }

        public Builder z(List<Integer> z) {
            this.z = checkForNulls(z);
            return this;
        }

        /**
         * No validation happens here; any list never set reaches the constructor as null.
         */
        public AccelerometerMeasurement build() {
            return new AccelerometerMeasurement(this);
        }
    }

    public AccelerometerMeasurement(List<Long> measurementMsec, List<Long> recordedMsec, List<Integer> x, List<Integer> y, List<Integer> z) {
        this.measurementMsec = immutableCopyOf(measurementMsec);
        this.recordedMsec = immutableCopyOf(recordedMsec);
        this.x = immutableCopyOf(x);
        this.y = immutableCopyOf(y);
        this.z = immutableCopyOf(z);
    }

    private AccelerometerMeasurement(Builder builder) {
        // this(...) must come first in a Java constructor, so the lists are stored before
        // setBuilder runs.
        this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z);
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        boolean isEqual = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof AccelerometerMeasurement)) {
            return false;
        }
        AccelerometerMeasurement o = (AccelerometerMeasurement) other;
        // The && chain stops at the first unequal list among the first four, and z is checked only
        // when those four all match; any single mismatch yields false.
        if (equals(this.measurementMsec, o.measurementMsec) && equals(this.recordedMsec, o.recordedMsec) && equals(this.x, o.x) && equals(this.y, o.y)) {
            if (!equals(this.z, o.z)) {
                isEqual = false;
            }
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the hash as not yet computed, so a message whose real hash is 0 recomputes it
        // on every call.
        if (result == 0) {
            int partial;
            int hashCode;
            // A null list counts as 1, the same value an empty List hashes to, so null and empty
            // lists give the same hash.
            if (this.measurementMsec != null) {
                result = this.measurementMsec.hashCode();
            } else {
                result = 1;
            }
            result *= 37;
            if (this.recordedMsec != null) {
                partial = this.recordedMsec.hashCode();
            } else {
                partial = 1;
            }
            result = (result + partial) * 37;
            if (this.x != null) {
                partial = this.x.hashCode();
            } else {
                partial = 1;
            }
            result = (result + partial) * 37;
            if (this.y != null) {
                hashCode = this.y.hashCode();
            } else {
                hashCode = 1;
            }
            partial = (result + hashCode) * 37;
            if (this.z != null) {
                hashCode = this.z.hashCode();
            } else {
                hashCode = 1;
            }
            // Worked example with all five lists empty (each hashing to 1): 1*37=37,
            // (37+1)*37=1406, (1406+1)*37=52059, (52059+1)*37=1926220, then +1 gives 1926221.
            result = partial + hashCode;
            this.hashCode = result;
        }
        return result;
    }
}
