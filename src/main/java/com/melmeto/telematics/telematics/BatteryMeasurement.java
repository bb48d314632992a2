/*
 * Holds parallel packed lists of sample times and battery fractions as a Wire protobuf message.
 * Fields are set through the Builder and frozen into immutable lists by build(), while
 * Builder(message) copies an existing message's lists for editing.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

/**
 * Battery level as a fraction (0.45 is 45 %), index by index with measurementMsec.
 */
public final class BatteryMeasurement extends Message {

  /**
   * Times are written as unsigned varints: a millisecond count near 1.7 × 10^12 needs 41 bits, and
   * so six bytes each.
   */
  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  /**
   * DOUBLE packs at a fixed eight bytes per value, so ten readings take 80 bytes after the tag and
   * length.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.DOUBLE)
  public final List<Double> batteryLevel;

  private BatteryMeasurement(Builder builder) {
    this.measurementMsec = immutableCopyOf(builder.measurementMsec);
    this.batteryLevel = immutableCopyOf(builder.batteryLevel);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<BatteryMeasurement> {

    public List<Long> measurementMsec;
    public List<Double> batteryLevel;

    public Builder() {
    }

    public Builder(BatteryMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.batteryLevel = copyOf(message.batteryLevel);
    }

    // Wire's adapter looks up one builder method per field, so each field needs its setter.
    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public Builder batteryLevel(List<Double> batteryLevel) {
      this.batteryLevel = checkForNulls(batteryLevel);
      return this;
    }

    @Override
    public BatteryMeasurement build() {
      return new BatteryMeasurement(this);
    }
  }
}
