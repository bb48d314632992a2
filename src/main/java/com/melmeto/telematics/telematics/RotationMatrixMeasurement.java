/*
 * Models a Wire protobuf message carrying one packed list of unsigned 64-bit values and nine
 * packed lists of zigzag-encoded 32-bit values, named by row and column from m11 through m33. A
 * Builder collects the lists through chained setters. build() goes through a private constructor
 * that forwards all ten lists to the public constructor and then calls setBuilder. equals and
 * hashCode visit the ten lists in the same fixed order, and the hash is cached in the hashCode
 * field inherited from Message. Nothing here relates the lists to one another or checks that their
 * lengths match.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.SINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.PACKED;

public final class RotationMatrixMeasurement extends Message {

  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_M11 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M12 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M13 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M21 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M22 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M23 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M31 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M32 = Collections.emptyList();
  public static final List<Integer> DEFAULT_M33 = Collections.emptyList();

  /**
   * Tags run from 1 to 10 in declaration order, from measurementMsec to m33. Tags decide which
   * field a value belongs to on the wire, so they must not be renumbered once data has been
   * encoded.
   */
  @ProtoField(tag = 1, type = UINT64, label = PACKED)
  public final List<Long> measurementMsec;

  @ProtoField(tag = 2, type = SINT32, label = PACKED)
  public final List<Integer> m11;

  @ProtoField(tag = 3, type = SINT32, label = PACKED)
  public final List<Integer> m12;

  @ProtoField(tag = 4, type = SINT32, label = PACKED)
  public final List<Integer> m13;

  @ProtoField(tag = 5, type = SINT32, label = PACKED)
  public final List<Integer> m21;

  @ProtoField(tag = 6, type = SINT32, label = PACKED)
  public final List<Integer> m22;

  @ProtoField(tag = 7, type = SINT32, label = PACKED)
  public final List<Integer> m23;

  @ProtoField(tag = 8, type = SINT32, label = PACKED)
  public final List<Integer> m31;

  @ProtoField(tag = 9, type = SINT32, label = PACKED)
  public final List<Integer> m32;

  @ProtoField(tag = 10, type = SINT32, label = PACKED)
  public final List<Integer> m33;

  /**
   * The ten lists are taken positionally, row by row (m11, m12, m13, m21 and so on). Passing m21
   * where m12 is expected silently swaps those two entries, and no check catches it.
   */
  public RotationMatrixMeasurement(List<Long> measurementMsec, List<Integer> m11, List<Integer> m12, List<Integer> m13, List<Integer> m21, List<Integer> m22, List<Integer> m23, List<Integer> m31, List<Integer> m32, List<Integer> m33) {
    this.measurementMsec = Message.immutableCopyOf(measurementMsec);
    this.m11 = Message.immutableCopyOf(m11);
    this.m12 = Message.immutableCopyOf(m12);
    this.m13 = Message.immutableCopyOf(m13);
    this.m21 = Message.immutableCopyOf(m21);
    this.m22 = Message.immutableCopyOf(m22);
    this.m23 = Message.immutableCopyOf(m23);
    this.m31 = Message.immutableCopyOf(m31);
    this.m32 = Message.immutableCopyOf(m32);
    this.m33 = Message.immutableCopyOf(m33);
  }

  /**
   * Only build() reaches this constructor; it reuses the public constructor for all ten lists and
   * then gives the builder to the Message base through setBuilder.
   */
  private RotationMatrixMeasurement(RotationMatrixMeasurement.Builder builder) {
    this(builder.measurementMsec, builder.m11, builder.m12, builder.m13, builder.m21, builder.m22, builder.m23, builder.m31, builder.m32, builder.m33);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof RotationMatrixMeasurement)) {
      return false;
    } else {
      RotationMatrixMeasurement o = (RotationMatrixMeasurement)other;
      // Lists are compared one by one through Message's static equals helper, and the chain stops
      // at the first mismatch.
      return equals(this.measurementMsec, o.measurementMsec) && equals(this.m11, o.m11) && equals(this.m12, o.m12) && equals(this.m13, o.m13) && equals(this.m21, o.m21) && equals(this.m22, o.m22) && equals(this.m23, o.m23) && equals(this.m31, o.m31) && equals(this.m32, o.m32) && equals(this.m33, o.m33);
    }
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    // Zero in the cached field means the hash has not been computed yet. Each list is folded in as
    // result * 37 plus its hash, counting 1 for null. With all ten lists empty, each hashing to 1,
    // the running values are 1, 38, 1407, 52060, 1926221 and 71270178. The seventh step gives
    // 2636996587, which exceeds the int range and wraps to -1657970709, and later steps keep
    // wrapping without throwing. A final result of exactly 0 is never cached, so it is recomputed
    // on every call.
    if(result == 0) {
      result = this.measurementMsec != null?this.measurementMsec.hashCode():1;
      result = result * 37 + (this.m11 != null?this.m11.hashCode():1);
      result = result * 37 + (this.m12 != null?this.m12.hashCode():1);
      result = result * 37 + (this.m13 != null?this.m13.hashCode():1);
      result = result * 37 + (this.m21 != null?this.m21.hashCode():1);
      result = result * 37 + (this.m22 != null?this.m22.hashCode():1);
      result = result * 37 + (this.m23 != null?this.m23.hashCode():1);
      result = result * 37 + (this.m31 != null?this.m31.hashCode():1);
      result = result * 37 + (this.m32 != null?this.m32.hashCode():1);
      result = result * 37 + (this.m33 != null?this.m33.hashCode():1);
      this.hashCode = result;
    }

    return result;
  }

  public static final class Builder extends Message.Builder<RotationMatrixMeasurement> {

    public List<Long> measurementMsec;
    public List<Integer> m11;
    public List<Integer> m12;
    public List<Integer> m13;
    public List<Integer> m21;
    public List<Integer> m22;
    public List<Integer> m23;
    public List<Integer> m31;
    public List<Integer> m32;
    public List<Integer> m33;

    public Builder() {
    }

    /**
     * A null message skips the copy block and leaves all ten lists null; otherwise each list is
     * taken through copyOf from the message.
     */
    public Builder(RotationMatrixMeasurement message) {
      super(message);
      if(message != null) {
        this.measurementMsec = copyOf(message.measurementMsec);
        this.m11 = copyOf(message.m11);
        this.m12 = copyOf(message.m12);
        this.m13 = copyOf(message.m13);
        this.m21 = copyOf(message.m21);
        this.m22 = copyOf(message.m22);
        this.m23 = copyOf(message.m23);
        this.m31 = copyOf(message.m31);
        this.m32 = copyOf(message.m32);
        this.m33 = copyOf(message.m33);
      }
    }

    /**
     * Every setter returns this for chaining and stores the list returned by checkForNulls.
     */
    public RotationMatrixMeasurement.Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public RotationMatrixMeasurement.Builder m11(List<Integer> m11) {
      this.m11 = checkForNulls(m11);
      return this;
    }

    public RotationMatrixMeasurement.Builder m12(List<Integer> m12) {
      this.m12 = checkForNulls(m12);
      return this;
    }

    public RotationMatrixMeasurement.Builder m13(List<Integer> m13) {
      this.m13 = checkForNulls(m13);
      return this;
    }

    public RotationMatrixMeasurement.Builder m21(List<Integer> m21) {
      this.m21 = checkForNulls(m21);
      return this;
    }

    public RotationMatrixMeasurement.Builder m22(List<Integer> m22) {
      this.m22 = checkForNulls(m22);
      return this;
    }

    public RotationMatrixMeasurement.Builder m23(List<Integer> m23) {
      this.m23 = checkForNulls(m23);
      return this;
    }

    public RotationMatrixMeasurement.Builder m31(List<Integer> m31) {
      this.m31 = checkForNulls(m31);
      return this;
    }

    public RotationMatrixMeasurement.Builder m32(List<Integer> m32) {
      this.m32 = checkForNulls(m32);
      return this;
    }

    public RotationMatrixMeasurement.Builder m33(List<Integer> m33) {
      this.m33 = checkForNulls(m33);
      return this;
    }

    @Override
    public RotationMatrixMeasurement build() {
      // Each call constructs a new message from the builder's current field values.
      return new RotationMatrixMeasurement(this);
    }
  }
}
