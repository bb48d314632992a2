/*
 * Models a Wire protobuf message with six repeated, packed fields: two lists of unsigned 64-bit
 * values, three lists of zigzag-encoded signed 32-bit values and one list of Accuracy constants.
 * Callers fill a Builder through chained setters. build() passes the builder to a private
 * constructor, which forwards every list to the public constructor and then calls setBuilder. The
 * fields are final, and equals and hashCode walk all six lists in the same order, with the hash
 * cached in the hashCode field inherited from Message.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.PACKED;

public final class MagnetometerMeasurement extends Message {

  /**
   * The shown constructors never read these empty-list defaults; a list the caller never set is
   * passed to immutableCopyOf as null.
   */
  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_X = Collections.emptyList();
  public static final List<Integer> DEFAULT_Y = Collections.emptyList();
  public static final List<Integer> DEFAULT_Z = Collections.emptyList();
  public static final List<MagnetometerMeasurement.Accuracy> DEFAULT_ACCURACY = Collections.emptyList();

  /**
   * Tags, not declaration order, identify values on the wire. recordedMsec carries tag 6 while x,
   * y, z and accuracy use 2 to 5, so renumbering a tag stops already encoded data from reading
   * back into the same field.
   */
  @ProtoField(tag = 1, type = UINT64, label = PACKED)
  public final List<Long> measurementMsec;

  @ProtoField(tag = 6, type = UINT64, label = PACKED)
  public final List<Long> recordedMsec;

  /**
   * SINT32 uses zigzag encoding, so a small negative reading such as -1 encodes as a one-byte
   * varint, just like a small positive one.
   */
  @ProtoField(tag = 2, type = SINT32, label = PACKED)
  public final List<Integer> x;

  @ProtoField(tag = 3, type = SINT32, label = PACKED)
  public final List<Integer> y;

  @ProtoField(tag = 4, type = SINT32, label = PACKED)
  public final List<Integer> z;

  @ProtoField(tag = 5, type = ENUM, label = PACKED)
  public final List<MagnetometerMeasurement.Accuracy> accuracy;

  public MagnetometerMeasurement(List<Long> measurementMsec, List<Long> recordedMsec, List<Integer> x, List<Integer> y, List<Integer> z, List<MagnetometerMeasurement.Accuracy> accuracy) {
    this.measurementMsec = Message.immutableCopyOf(measurementMsec);
    this.recordedMsec = Message.immutableCopyOf(recordedMsec);
    this.x = Message.immutableCopyOf(x);
    this.y = Message.immutableCopyOf(y);
    this.z = Message.immutableCopyOf(z);
    this.accuracy = Message.immutableCopyOf(accuracy);
  }

  /**
   * Only build() reaches this constructor; it reuses the public constructor for the lists and then
   * hands the builder to the Message base through setBuilder.
   */
  private MagnetometerMeasurement(MagnetometerMeasurement.Builder builder) {
    this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z, builder.accuracy);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof MagnetometerMeasurement)) {
      return false;
    } else {
      MagnetometerMeasurement o = (MagnetometerMeasurement)other;
      // Each list is compared in turn through Message's static equals helper, and the && chain
      // stops at the first list that differs.
      return equals(this.measurementMsec, o.measurementMsec) && equals(this.recordedMsec, o.recordedMsec) && equals(this.x, o.x) && equals(this.y, o.y) && equals(this.z, o.z) && equals(this.accuracy, o.accuracy);
    }
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    // A zero in the cached field means the hash has not been computed yet. Each list's hash is
    // then folded in as result * 37 plus that hash, with 1 for a null list. With six empty lists,
    // each hashing to 1, the running values are 1, 38, 1407, 52060, 1926221 and finally 71270178,
    // which is cached. A null list and an empty list therefore contribute the same value.
    if(result == 0) {
      result = this.measurementMsec != null?this.measurementMsec.hashCode():1;
      result = result * 37 + (this.recordedMsec != null?this.recordedMsec.hashCode():1);
      result = result * 37 + (this.x != null?this.x.hashCode():1);
      result = result * 37 + (this.y != null?this.y.hashCode():1);
      result = result * 37 + (this.z != null?this.z.hashCode():1);
      result = result * 37 + (this.accuracy != null?this.accuracy.hashCode():1);
      this.hashCode = result;
    }

    return result;
  }

  /**
   * The number given to each constant is what getValue reports and what Wire encodes, so these
   * numbers, not the ordinal order, must stay stable.
   */
  public static enum Accuracy implements ProtoEnum {
    UNCALIBRATED(0),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    private final int value;

    private Accuracy(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return this.value;
    }
  }

  public static final class Builder extends Message.Builder<MagnetometerMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> x;
    public List<Integer> y;
    public List<Integer> z;
    public List<MagnetometerMeasurement.Accuracy> accuracy;

    public Builder() {
    }

    /**
     * With a null message the copy block is skipped and every field stays null, as with the
     * no-argument constructor; otherwise each list is taken through copyOf.
     */
    public Builder(MagnetometerMeasurement message) {
      super(message);
      if(message != null) {
        this.measurementMsec = copyOf(message.measurementMsec);
        this.recordedMsec = copyOf(message.recordedMsec);
        this.x = copyOf(message.x);
        this.y = copyOf(message.y);
        this.z = copyOf(message.z);
        this.accuracy = copyOf(message.accuracy);
      }
    }

    /**
     * Setters return this so calls can be chained, and each stores the list returned by
     * checkForNulls rather than the raw argument.
     */
    public MagnetometerMeasurement.Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public MagnetometerMeasurement.Builder recordedMsec(List<Long> recordedMsec) {
      this.recordedMsec = checkForNulls(recordedMsec);
      return this;
    }

    public MagnetometerMeasurement.Builder x(List<Integer> x) {
      this.x = checkForNulls(x);
      return this;
    }

    public MagnetometerMeasurement.Builder y(List<Integer> y) {
      this.y = checkForNulls(y);
      return this;
    }

    public MagnetometerMeasurement.Builder z(List<Integer> z) {
      this.z = checkForNulls(z);
      return this;
    }

    public MagnetometerMeasurement.Builder accuracy(List<MagnetometerMeasurement.Accuracy> accuracy) {
      this.accuracy = checkForNulls(accuracy);
      return this;
    }

    @Override
    public MagnetometerMeasurement build() {
      return new MagnetometerMeasurement(this);
    }
  }
}
