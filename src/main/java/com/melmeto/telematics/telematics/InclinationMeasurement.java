/*
 * Holds one protocol buffer message for the Wire library: a batch of readings stored as ten
 * repeated fields, a UINT64 list measurementMsec plus nine SINT32 lists m11 through m33, each
 * written packed. Callers either pass all ten lists to the public constructor or fill a Builder
 * and call build. build routes through the private constructor, so both paths end in the same
 * field setup. Instances are compared and hashed over all ten lists, and the hash is computed once
 * and then cached.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class InclinationMeasurement extends Message {

  /**
   * Each repeated field declares an empty list as its default value, one constant per field in tag
   * order.
   */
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
   * PACKED puts all entries of the list into one length-delimited record under tag 1. UINT64
   * values land in a signed Java Long, so values at or above 2^63 show up negative here.
   */
  @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.PACKED)
  public final List<Long> measurementMsec;

  /**
   * SINT32 uses zigzag encoding, so small negative entries stay short on the wire: 0 becomes 0, -1
   * becomes 1, 1 becomes 2, and -2 becomes 3. Tags 2 through 10 follow the m11 to m33 order, and
   * changing a tag breaks the reading of data already written.
   */
  @ProtoField(tag = 2, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m11;

  @ProtoField(tag = 3, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m12;

  @ProtoField(tag = 4, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m13;

  @ProtoField(tag = 5, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m21;

  @ProtoField(tag = 6, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m22;

  @ProtoField(tag = 7, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m23;

  @ProtoField(tag = 8, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m31;

  @ProtoField(tag = 9, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m32;

  @ProtoField(tag = 10, type = Message.Datatype.SINT32, label = Message.Label.PACKED)
  public final List<Integer> m33;

  /**
   * Every list passes through the base class's immutableCopyOf before it is stored in a final
   * field. Nothing here checks that the ten lists have matching lengths.
   */
  public InclinationMeasurement(List<Long> measurementMsec, List<Integer> m11, List<Integer> m12, List<Integer> m13, List<Integer> m21, List<Integer> m22, List<Integer> m23, List<Integer> m31, List<Integer> m32, List<Integer> m33) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.m11 = immutableCopyOf(m11);
    this.m12 = immutableCopyOf(m12);
    this.m13 = immutableCopyOf(m13);
    this.m21 = immutableCopyOf(m21);
    this.m22 = immutableCopyOf(m22);
    this.m23 = immutableCopyOf(m23);
    this.m31 = immutableCopyOf(m31);
    this.m32 = immutableCopyOf(m32);
    this.m33 = immutableCopyOf(m33);
  }

  /**
   * Only Builder.build calls this constructor. The this(...) call must come first in Java, so the
   * field values are fixed before setBuilder hands the builder to the Message base class.
   */
  private InclinationMeasurement(InclinationMeasurement.Builder builder) {
    this(builder.measurementMsec, builder.m11, builder.m12, builder.m13, builder.m21, builder.m22, builder.m23, builder.m31, builder.m32, builder.m33);
    setBuilder(builder);
  }

  /**
   * The same instance returns true at once, and the instanceof test also rejects null. The lists
   * are then compared in tag order with the base class's two-argument equals, stopping at the
   * first mismatch.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InclinationMeasurement)) return false;
    InclinationMeasurement o = (InclinationMeasurement) other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(m11, o.m11)
        && equals(m12, o.m12)
        && equals(m13, o.m13)
        && equals(m21, o.m21)
        && equals(m22, o.m22)
        && equals(m23, o.m23)
        && equals(m31, o.m31)
        && equals(m32, o.m32)
        && equals(m33, o.m33);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed, and a null list
    // adds 1. Example: with measurementMsec empty (an empty List hashes to 1) and m11 null, the
    // second step gives 1*37+1 = 38. Each further list multiplies by 37 and adds its own hash, and
    // int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = measurementMsec != null ? measurementMsec.hashCode() : 1;
      result = result * 37 + (m11 != null ? m11.hashCode() : 1);
      result = result * 37 + (m12 != null ? m12.hashCode() : 1);
      result = result * 37 + (m13 != null ? m13.hashCode() : 1);
      result = result * 37 + (m21 != null ? m21.hashCode() : 1);
      result = result * 37 + (m22 != null ? m22.hashCode() : 1);
      result = result * 37 + (m23 != null ? m23.hashCode() : 1);
      result = result * 37 + (m31 != null ? m31.hashCode() : 1);
      result = result * 37 + (m32 != null ? m32.hashCode() : 1);
      result = result * 37 + (m33 != null ? m33.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * The mutable, fluent counterpart of the message. Its public list fields start null and are set
   * directly, through the named setters, or by copying an existing message.
   */
  public static final class Builder extends Message.Builder<InclinationMeasurement> {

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
     * super(message) must run first in Java. A null message then leaves every list null, and build
     * later passes those nulls through immutableCopyOf in the constructor.
     */
    public Builder(InclinationMeasurement message) {
      super(message);
      if (message == null) return;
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

    /**
     * Each setter runs its list through checkForNulls, stores it and returns this so calls can be
     * chained. Assigning the public fields directly bypasses that check.
     */
    public InclinationMeasurement.Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public InclinationMeasurement.Builder m11(List<Integer> m11) {
      this.m11 = checkForNulls(m11);
      return this;
    }

    public InclinationMeasurement.Builder m12(List<Integer> m12) {
      this.m12 = checkForNulls(m12);
      return this;
    }

    public InclinationMeasurement.Builder m13(List<Integer> m13) {
      this.m13 = checkForNulls(m13);
      return this;
    }

    public InclinationMeasurement.Builder m21(List<Integer> m21) {
      this.m21 = checkForNulls(m21);
      return this;
    }

    public InclinationMeasurement.Builder m22(List<Integer> m22) {
      this.m22 = checkForNulls(m22);
      return this;
    }

    public InclinationMeasurement.Builder m23(List<Integer> m23) {
      this.m23 = checkForNulls(m23);
      return this;
    }

    public InclinationMeasurement.Builder m31(List<Integer> m31) {
      this.m31 = checkForNulls(m31);
      return this;
    }

    public InclinationMeasurement.Builder m32(List<Integer> m32) {
      this.m32 = checkForNulls(m32);
      return this;
    }

    public InclinationMeasurement.Builder m33(List<Integer> m33) {
      this.m33 = checkForNulls(m33);
      return this;
    }

    /**
     * build can be called more than once, and each call makes a new message from the builder's
     * current lists.
     */
    @Override
    public InclinationMeasurement build() {
      return new InclinationMeasurement(this);
    }
  }
}
