/*
 * Defines a Wire protobuf message with five packed repeated fields. Two lists hold millisecond
 * values as unsigned 64-bit numbers, and the roll, pitch and yaw lists hold zigzag-encoded signed
 * 32-bit numbers. A Builder gathers the lists through chained setters or takes them from an
 * existing message. build() goes through a private constructor that delegates to the public one
 * and then registers the builder. equals and hashCode cover all five lists, and the hash is cached
 * after its first computation.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AttitudeMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_ROLL = Collections.emptyList();
  public static final List<Integer> DEFAULT_PITCH = Collections.emptyList();
  public static final List<Integer> DEFAULT_YAW = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.PACKED)
  public final List<Long> measurementMsec;

  /**
   * This field is declared second but tagged 5, because the wire tag, not declaration order,
   * identifies the field. Tags 2 to 4 therefore stay with roll, pitch and yaw, and no tag can be
   * renumbered without breaking existing encoded data.
   */
  @ProtoField(tag = 5, type = Datatype.UINT64, label = Label.PACKED)
  public final List<Long> recordedMsec;

  /**
   * SINT32 uses zigzag encoding, so small negative angles take few bytes, whereas plain INT32
   * would spend ten bytes on any negative value.
   */
  @ProtoField(tag = 2, type = Datatype.SINT32, label = Label.PACKED)
  public final List<Integer> roll;

  @ProtoField(tag = 3, type = Datatype.SINT32, label = Label.PACKED)
  public final List<Integer> pitch;

  @ProtoField(tag = 4, type = Datatype.SINT32, label = Label.PACKED)
  public final List<Integer> yaw;

  public AttitudeMeasurement(List<Long> measurementMsec,
                             List<Long> recordedMsec,
                             List<Integer> roll,
                             List<Integer> pitch,
                             List<Integer> yaw) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.recordedMsec = immutableCopyOf(recordedMsec);
    this.roll = immutableCopyOf(roll);
    this.pitch = immutableCopyOf(pitch);
    this.yaw = immutableCopyOf(yaw);
  }

  private AttitudeMeasurement(Builder builder) {
    // setBuilder has to follow the this(...) call, which Java requires to come first, so it runs
    // only after all five fields are assigned.
    this(builder.measurementMsec, builder.recordedMsec, builder.roll, builder.pitch, builder.yaw);
    setBuilder(builder);
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AttitudeMeasurement)) return false;
    AttitudeMeasurement o = (AttitudeMeasurement)other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(recordedMsec, o.recordedMsec)
        && equals(roll, o.roll)
        && equals(pitch, o.pitch)
        && equals(yaw, o.yaw);
  }

  /**
   * With all five lists empty or null, each term is 1, so the running value goes 1, 38, 1407,
   * 52060 and finally 1926221. A result of exactly 0 is never cached and is recomputed on every
   * call.
   */
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = measurementMsec != null ? measurementMsec.hashCode() : 1;
      result = result * 37 + (recordedMsec != null ? recordedMsec.hashCode() : 1);
      result = result * 37 + (roll != null ? roll.hashCode() : 1);
      result = result * 37 + (pitch != null ? pitch.hashCode() : 1);
      result = result * 37 + (yaw != null ? yaw.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AttitudeMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> roll;
    public List<Integer> pitch;
    public List<Integer> yaw;

    public Builder() {
    }

    /**
     * A null message leaves all five fields null; otherwise each list passes through copyOf before
     * it is stored.
     */
    public Builder(AttitudeMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.roll = copyOf(message.roll);
      this.pitch = copyOf(message.pitch);
      this.yaw = copyOf(message.yaw);
    }

    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    /**
     * Setters pass the list through checkForNulls and return the builder for chaining, while
     * assigning a field directly bypasses that check.
     */
    public Builder recordedMsec(List<Long> recordedMsec) {
      this.recordedMsec = checkForNulls(recordedMsec);
      return this;
    }

    public Builder roll(List<Integer> roll) {
      this.roll = checkForNulls(roll);
      return this;
    }

    public Builder pitch(List<Integer> pitch) {
      this.pitch = checkForNulls(pitch);
      return this;
    }

    public Builder yaw(List<Integer> yaw) {
      this.yaw = checkForNulls(yaw);
      return this;
    }

    public AttitudeMeasurement build() {
      return new AttitudeMeasurement(this);
    }
  }
}
