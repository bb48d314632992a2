/*
 * Wire protobuf message with two packed parallel lists, a timestamp and a signed azimuth for each
 * sample. The Builder gathers the lists, and build() stores immutable copies of them in the
 * message. Builder(message) starts from copies of an existing message's lists.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Azimuth in thousandths of a radian, index by index with measurementMsec.
 */
public final class AzimuthMeasurement extends Message {

  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  /**
   * SINT32 zigzag-encodes each value, so negatives stay short: -3142 becomes 6283, which takes two
   * varint bytes instead of ten.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> azimuth;

  private AzimuthMeasurement(Builder builder) {
    this.measurementMsec = immutableCopyOf(builder.measurementMsec);
    this.azimuth = immutableCopyOf(builder.azimuth);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AzimuthMeasurement> {

    public List<Long> measurementMsec;
    public List<Integer> azimuth;

    public Builder() {
    }

    public Builder(AzimuthMeasurement message) {
      super(message);
      // A null message leaves both lists null, the same as the empty constructor.
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.azimuth = copyOf(message.azimuth);
    }

    // Wire's adapter looks up one builder method per field, so each field needs its setter.
    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public Builder azimuth(List<Integer> azimuth) {
      this.azimuth = checkForNulls(azimuth);
      return this;
    }

    @Override
    public AzimuthMeasurement build() {
      return new AzimuthMeasurement(this);
    }
  }
}
