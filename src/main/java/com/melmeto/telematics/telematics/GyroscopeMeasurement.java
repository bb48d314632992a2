/*
 * Encodes a batch of readings for the Wire runtime as two UINT64 lists (tags 1 and 5) and three
 * SINT32 lists (tags 2 to 4), the same layout as GravityMeasurement. Values reach a message
 * through the public constructor or through Builder, whose build() routes through a private
 * constructor that ends with setBuilder. Instances compare by all five lists and cache their hash.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * A message holding measurements from the gyroscope as packed repeated fields.
 */
public final class GyroscopeMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_X = Collections.emptyList();
  public static final List<Integer> DEFAULT_Y = Collections.emptyList();
  public static final List<Integer> DEFAULT_Z = Collections.emptyList();

  /**
   * Declaration order does not match tag order; the tags alone decide the encoding, so renumbering
   * breaks data already written. UINT64 values above Long.MAX_VALUE read back as negative longs.
   */
  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  @ProtoField(label = Label.PACKED, tag = 5, type = Datatype.UINT64)
  public final List<Long> recordedMsec;

  /**
   * SINT32 zigzag encoding maps -1 to 1 and 1 to 2, so values from -64 to 63 take one byte
   * whatever their sign.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> x;

  @ProtoField(label = Label.PACKED, tag = 3, type = Datatype.SINT32)
  public final List<Integer> y;

  @ProtoField(label = Label.PACKED, tag = 4, type = Datatype.SINT32)
  public final List<Integer> z;

  public GyroscopeMeasurement(List<Long> measurementMsec, List<Long> recordedMsec,
      List<Integer> x, List<Integer> y, List<Integer> z) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.recordedMsec = immutableCopyOf(recordedMsec);
    this.x = immutableCopyOf(x);
    this.y = immutableCopyOf(y);
    this.z = immutableCopyOf(z);
  }

  /**
   * Runs the public constructor first, so every list is stored before setBuilder records the
   * builder.
   */
  private GyroscopeMeasurement(Builder builder) {
    this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GyroscopeMeasurement)) return false;
    GyroscopeMeasurement o = (GyroscopeMeasurement) other;
    // Short-circuits on the first differing list, checking the two UINT64 lists before the three
    // axes.
    return equals(measurementMsec, o.measurementMsec)
        && equals(recordedMsec, o.recordedMsec)
        && equals(x, o.x)
        && equals(y, o.y)
        && equals(z, o.z);
  }

  /**
   * A null list and an empty list both add a term of 1, so they hash alike. The cache reuses the
   * inherited hashCode field, where 0 means the hash has not been computed yet.
   */
  @Override
  public int hashCode() {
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

  public static final class Builder extends Message.Builder<GyroscopeMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> x;
    public List<Integer> y;
    public List<Integer> z;

    public Builder() {
    }

    /**
     * After super(message), copies each list with copyOf. A null message returns early and leaves
     * every field null, so a later build() passes nulls to the constructor.
     */
    public Builder(GyroscopeMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.x = copyOf(message.x);
      this.y = copyOf(message.y);
      this.z = copyOf(message.z);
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
     * Each call yields a fresh message from the builder's current lists, so one builder can
     * produce several messages.
     */
    @Override
    public GyroscopeMeasurement build() {
      return new GyroscopeMeasurement(this);
    }
  }
}
