/*
 * Models a Wire protobuf message of six packed repeated fields: two lists of unsigned 64-bit
 * values and four lists of zigzag-encoded 32-bit values named x, y, z and w. Its flow matches the
 * magnetometer message, except that the sixth list holds integers instead of enum constants.
 * Builder setters collect the lists, and build() runs a private constructor that forwards them to
 * the public one and calls setBuilder. equals and hashCode walk all six lists in one order.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.SINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.PACKED;

public final class RotationVectorMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_X = Collections.emptyList();
  public static final List<Integer> DEFAULT_Y = Collections.emptyList();
  public static final List<Integer> DEFAULT_Z = Collections.emptyList();
  public static final List<Integer> DEFAULT_W = Collections.emptyList();

  /**
   * UINT64 values are held in Java Long, so an encoded value above Long.MAX_VALUE reads back as a
   * negative number.
   */
  @ProtoField(tag = 1, type = UINT64, label = PACKED)
  public final List<Long> measurementMsec;

  /**
   * recordedMsec is declared second but has tag 6, after w's tag 5; the tag, not the position,
   * names the field on the wire.
   */
  @ProtoField(tag = 6, type = UINT64, label = PACKED)
  public final List<Long> recordedMsec;

  @ProtoField(tag = 2, type = SINT32, label = PACKED)
  public final List<Integer> x;

  @ProtoField(tag = 3, type = SINT32, label = PACKED)
  public final List<Integer> y;

  @ProtoField(tag = 4, type = SINT32, label = PACKED)
  public final List<Integer> z;

  @ProtoField(tag = 5, type = SINT32, label = PACKED)
  public final List<Integer> w;

  public RotationVectorMeasurement(List<Long> measurementMsec, List<Long> recordedMsec, List<Integer> x, List<Integer> y, List<Integer> z, List<Integer> w) {
    this.measurementMsec = Message.immutableCopyOf(measurementMsec);
    this.recordedMsec = Message.immutableCopyOf(recordedMsec);
    this.x = Message.immutableCopyOf(x);
    this.y = Message.immutableCopyOf(y);
    this.z = Message.immutableCopyOf(z);
    this.w = Message.immutableCopyOf(w);
  }

  /**
   * Only build() uses this constructor; after the public constructor stores the lists, setBuilder
   * passes the builder to the Message base.
   */
  private RotationVectorMeasurement(RotationVectorMeasurement.Builder builder) {
    this(builder.measurementMsec, builder.recordedMsec, builder.x, builder.y, builder.z, builder.w);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof RotationVectorMeasurement)) {
      return false;
    } else {
      RotationVectorMeasurement o = (RotationVectorMeasurement)other;
      // Lists are compared in order through Message's static equals helper, and the first mismatch
      // ends the check.
      return equals(this.measurementMsec, o.measurementMsec) && equals(this.recordedMsec, o.recordedMsec) && equals(this.x, o.x) && equals(this.y, o.y) && equals(this.z, o.z) && equals(this.w, o.w);
    }
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    // With all six lists empty, each hashing to 1, the fold of result * 37 plus the next hash
    // gives 1, 38, 1407, 52060, 1926221 and 71270178. A null list counts as 1 too, so null and
    // empty lists hash alike.
    if(result == 0) {
      result = this.measurementMsec != null?this.measurementMsec.hashCode():1;
      result = result * 37 + (this.recordedMsec != null?this.recordedMsec.hashCode():1);
      result = result * 37 + (this.x != null?this.x.hashCode():1);
      result = result * 37 + (this.y != null?this.y.hashCode():1);
      result = result * 37 + (this.z != null?this.z.hashCode():1);
      result = result * 37 + (this.w != null?this.w.hashCode():1);
      this.hashCode = result;
    }

    return result;
  }

  public static final class Builder extends Message.Builder<RotationVectorMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> x;
    public List<Integer> y;
    public List<Integer> z;
    public List<Integer> w;

    public Builder() {
    }

    /**
     * A null message leaves every field null; otherwise each list is taken through copyOf from the
     * given message.
     */
    public Builder(RotationVectorMeasurement message) {
      super(message);
      if(message != null) {
        this.measurementMsec = copyOf(message.measurementMsec);
        this.recordedMsec = copyOf(message.recordedMsec);
        this.x = copyOf(message.x);
        this.y = copyOf(message.y);
        this.z = copyOf(message.z);
        this.w = copyOf(message.w);
      }
    }

    /**
     * Setters return this for chaining and store whatever checkForNulls returns for the argument.
     */
    public RotationVectorMeasurement.Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public RotationVectorMeasurement.Builder recordedMsec(List<Long> recordedMsec) {
      this.recordedMsec = checkForNulls(recordedMsec);
      return this;
    }

    public RotationVectorMeasurement.Builder x(List<Integer> x) {
      this.x = checkForNulls(x);
      return this;
    }

    public RotationVectorMeasurement.Builder y(List<Integer> y) {
      this.y = checkForNulls(y);
      return this;
    }

    public RotationVectorMeasurement.Builder z(List<Integer> z) {
      this.z = checkForNulls(z);
      return this;
    }

    public RotationVectorMeasurement.Builder w(List<Integer> w) {
      this.w = checkForNulls(w);
      return this;
    }

    @Override
    public RotationVectorMeasurement build() {
      return new RotationVectorMeasurement(this);
    }
  }
}
