/*
 * Carries a batch of readings as five repeated protobuf fields for the Wire runtime: two UINT64
 * lists and three SINT32 lists. Builder collects the lists through chained setters, and build()
 * passes them to a private constructor that runs the public one and then calls setBuilder. equals
 * compares all five fields, and hashCode caches its result.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GravityMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_X = Collections.emptyList();
  public static final List<Integer> DEFAULT_Y = Collections.emptyList();
  public static final List<Integer> DEFAULT_Z = Collections.emptyList();

  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  @ProtoField(label = Label.PACKED, tag = 5, type = Datatype.UINT64)
  public final List<Long> recordedMsec;

  /**
   * x, y and z use SINT32 zigzag encoding, so negative components stay short on the wire. Their
   * tags, 2 to 4, sit between measurementMsec (1) and recordedMsec (5), whatever the declaration
   * order.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> x;

  @ProtoField(label = Label.PACKED, tag = 3, type = Datatype.SINT32)
  public final List<Integer> y;

  @ProtoField(label = Label.PACKED, tag = 4, type = Datatype.SINT32)
  public final List<Integer> z;

  /**
   * Argument order matters: x, y and z share one type, so swapping two of them compiles yet stores
   * components under the wrong tags.
   */
  public GravityMeasurement(List<Long> measurementMsec, List<Long> recordedMsec,
      List<Integer> x, List<Integer> y, List<Integer> z) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.recordedMsec = immutableCopyOf(recordedMsec);
    this.x = immutableCopyOf(x);
    this.y = immutableCopyOf(y);
    this.z = immutableCopyOf(z);
  }

  private GravityMeasurement(Builder builder) {
    this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GravityMeasurement)) return false;
    GravityMeasurement o = (GravityMeasurement) other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(recordedMsec, o.recordedMsec)
        && equals(x, o.x)
        && equals(y, o.y)
        && equals(z, o.z);
  }

  /**
   * Uses the same 37-multiplier fold as GpsMeasurement. With all five lists empty or null, each
   * term is 1, giving 1, 38, 1407, 52060, 1926221. A computed 0 cannot be told apart from the
   * uncached marker, so it is recomputed each time.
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

  public static final class Builder extends Message.Builder<GravityMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> x;
    public List<Integer> y;
    public List<Integer> z;

    public Builder() {
    }

    /**
     * Copies the message's lists with copyOf after super(message). Passing null yields a builder
     * with all five fields null.
     */
    public Builder(GravityMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.x = copyOf(message.x);
      this.y = copyOf(message.y);
      this.z = copyOf(message.z);
    }

    /**
     * Setters replace the list wholesale through checkForNulls and return this for chaining;
     * assigning the public fields directly skips that step.
     */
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
     * Every call creates a separate message, so one builder can be reused after further setter
     * calls.
     */
    @Override
    public GravityMeasurement build() {
      return new GravityMeasurement(this);
    }
  }
}
