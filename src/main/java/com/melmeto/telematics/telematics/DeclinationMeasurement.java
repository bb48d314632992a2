/*
 * Wire protobuf message for declination samples, stored as two packed lists that share an index.
 * Builder setters fill the lists, build() turns them into immutable lists on the message, and
 * Builder(message) reopens a message's lists as copies.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Magnetic declination in thousandths of a degree, index by index with measurementMsec.
 */
public final class DeclinationMeasurement extends Message {

  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  /**
   * Zigzag encoding keeps negative values cheap: -12500 maps to 24999, which needs three varint
   * bytes because it is at least 16384.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> declination;

  private DeclinationMeasurement(Builder builder) {
    this.measurementMsec = immutableCopyOf(builder.measurementMsec);
    this.declination = immutableCopyOf(builder.declination);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<DeclinationMeasurement> {

    public List<Long> measurementMsec;
    public List<Integer> declination;

    public Builder() {
    }

    public Builder(DeclinationMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.declination = copyOf(message.declination);
    }

    // Wire's adapter looks up one builder method per field, so each field needs its setter.
    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    /**
     * checkForNulls rejects a list that holds a null element before it is stored.
     */
    public Builder declination(List<Integer> declination) {
      this.declination = checkForNulls(declination);
      return this;
    }

    @Override
    public DeclinationMeasurement build() {
      return new DeclinationMeasurement(this);
    }
  }
}
