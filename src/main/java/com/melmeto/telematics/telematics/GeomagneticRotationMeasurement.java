/*
 * Wire protobuf message carrying six packed lists, one entry per sample in each: two timestamps
 * and four signed components, x, y, z and w. The Builder takes each list through its own setter,
 * build() stores immutable copies on the message, and Builder(message) reopens an existing message
 * as editable copies.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Geomagnetic rotation vector samples, laid out like RotationVectorMeasurement: the lists line up
 * index by index.
 */
public final class GeomagneticRotationMeasurement extends Message {

  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  /**
   * The wire format keys each field by tag, not by declaration order, so recordedMsec can sit
   * second with tag 6; changing any tag number would make messages encoded earlier decode into the
   * wrong field.
   */
  @ProtoField(label = Label.PACKED, tag = 6, type = Datatype.UINT64)
  public final List<Long> recordedMsec;

  /**
   * Components are integers; SINT32 zigzag coding keeps small negative values, such as -5 (encoded
   * as 9), to one byte.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> x;

  @ProtoField(label = Label.PACKED, tag = 3, type = Datatype.SINT32)
  public final List<Integer> y;

  @ProtoField(label = Label.PACKED, tag = 4, type = Datatype.SINT32)
  public final List<Integer> z;

  @ProtoField(label = Label.PACKED, tag = 5, type = Datatype.SINT32)
  public final List<Integer> w;

  /**
   * Nothing here checks that the six lists have equal lengths; keeping them index-aligned is up to
   * the code filling the Builder.
   */
  private GeomagneticRotationMeasurement(Builder builder) {
    this.measurementMsec = immutableCopyOf(builder.measurementMsec);
    this.recordedMsec = immutableCopyOf(builder.recordedMsec);
    this.x = immutableCopyOf(builder.x);
    this.y = immutableCopyOf(builder.y);
    this.z = immutableCopyOf(builder.z);
    this.w = immutableCopyOf(builder.w);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<GeomagneticRotationMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> x;
    public List<Integer> y;
    public List<Integer> z;
    public List<Integer> w;

    public Builder() {
    }

    /**
     * A null message returns early with every list left null.
     */
    public Builder(GeomagneticRotationMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.x = copyOf(message.x);
      this.y = copyOf(message.y);
      this.z = copyOf(message.z);
      this.w = copyOf(message.w);
    }

    // Wire's adapter looks up one builder method per field, so each field needs its setter.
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

    public Builder w(List<Integer> w) {
      this.w = checkForNulls(w);
      return this;
    }

    @Override
    public GeomagneticRotationMeasurement build() {
      return new GeomagneticRotationMeasurement(this);
    }
  }
}
