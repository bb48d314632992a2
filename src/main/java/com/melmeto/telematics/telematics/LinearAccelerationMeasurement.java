/*
 * Holds a Wire protocol buffer message carrying readings as five packed repeated fields: two
 * UINT64 lists, measurementMsec and recordedMsec, and three SINT32 lists x, y and z. A Builder
 * collects the lists, and build passes them through the private constructor into the public one.
 * equals and hashCode cover all five lists, and the hash is cached after its first computation.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class LinearAccelerationMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_X = Collections.emptyList();
  public static final List<Integer> DEFAULT_Y = Collections.emptyList();
  public static final List<Integer> DEFAULT_Z = Collections.emptyList();

  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.PACKED)
  public final List<Long> measurementMsec;

  @ProtoField(tag = 2, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> x;

  @ProtoField(tag = 3, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> y;

  @ProtoField(tag = 4, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> z;

  /**
   * recordedMsec has tag 5 even though the constructor takes it second. The tag, not the
   * declaration position, decides where it goes on the wire.
   */
  @ProtoField(tag = 5, type = Message.Datatype.UINT64, label = Message.Label.PACKED)
  public final List<Long> recordedMsec;

  /**
   * The parameter order is measurementMsec, recordedMsec, x, y, z, which differs from the tag
   * order. Positional callers must follow this signature rather than the tags.
   */
  public LinearAccelerationMeasurement(List<Long> measurementMsec, List<Long> recordedMsec, List<Integer> x, List<Integer> y, List<Integer> z) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.recordedMsec = immutableCopyOf(recordedMsec);
    this.x = immutableCopyOf(x);
    this.y = immutableCopyOf(y);
    this.z = immutableCopyOf(z);
  }

  /**
   * Only Builder.build reaches this constructor. The public constructor sets the fields before
   * setBuilder passes the builder to the base class.
   */
  private LinearAccelerationMeasurement(LinearAccelerationMeasurement.Builder builder) {
    this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LinearAccelerationMeasurement)) return false;
    LinearAccelerationMeasurement o = (LinearAccelerationMeasurement) other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(recordedMsec, o.recordedMsec)
        && equals(x, o.x)
        && equals(y, o.y)
        && equals(z, o.z);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field holds 0 until the hash is computed, and a null list adds 1.
    // Example: with measurementMsec null (1) and recordedMsec empty (an empty List hashes to 1),
    // the second step gives 1*37+1 = 38.
    int result = hashCode;
    if (result == 0) {
      result = measurementMsec != null ? measurementMsec.hashCode() : 1;
      result = result * 37 + (recordedMsec != null ? recordedMsec.hashCode() : 1);
      result = result * 37 + (x != null ? x.hashCode() : 1);
      result = result * 37 + (y != null ? y.hashCode() : 1);
      result = result * 37 + (z != null ? z.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<LinearAccelerationMeasurement> {

    public List<Long> measurementMsec;

    public List<Long> recordedMsec;

    public List<Integer> x;

    public List<Integer> y;

    public List<Integer> z;

    public Builder() {
    }

    /**
     * A null message leaves all five lists null; otherwise each list is taken through copyOf.
     */
    public Builder(LinearAccelerationMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.x = copyOf(message.x);
      this.y = copyOf(message.y);
      this.z = copyOf(message.z);
    }

    /**
     * Each setter stores the list after checkForNulls and returns the builder so calls can be
     * chained.
     */
    public LinearAccelerationMeasurement.Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public LinearAccelerationMeasurement.Builder recordedMsec(List<Long> recordedMsec) {
      this.recordedMsec = checkForNulls(recordedMsec);
      return this;
    }

    public LinearAccelerationMeasurement.Builder x(List<Integer> x) {
      this.x = checkForNulls(x);
      return this;
    }

    public LinearAccelerationMeasurement.Builder y(List<Integer> y) {
      this.y = checkForNulls(y);
      return this;
    }

    public LinearAccelerationMeasurement.Builder z(List<Integer> z) {
      this.z = checkForNulls(z);
      return this;
    }

    @Override
    public LinearAccelerationMeasurement build() {
      return new LinearAccelerationMeasurement(this);
    }
  }
}
