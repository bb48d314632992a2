/*
 * Models a Wire protobuf message with four optional scalar fields: two enums, a Boolean and a
 * Float. Unlike the list-based messages, the constructor stores each value as given, and the
 * Builder setters assign their arguments directly. Any field left unset therefore stays null in
 * the built message. equals and hashCode cover all four fields, with the hash cached in the
 * inherited hashCode field.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.FLOAT;

public final class TimeSeriesMeta extends Message {

  /**
   * Neither the constructor nor the Builder applies these defaults, so a null field is not
   * replaced with V1, false, TAG_DRIVING or 0.0 anywhere in this class.
   */
  public static final ProtocolVersion DEFAULT_PROTCOLVERSION = com.melmeto.telematics.telematics.ProtocolVersion.V1;
  public static final Boolean DEFAULT_ISDIFFENCODED = Boolean.valueOf(false);
  public static final RecordingType DEFAULT_RECORDINGTYPE = com.melmeto.telematics.telematics.RecordingType.TAG_DRIVING;
  public static final Float DEFAULT_DRIVINGCONFIDENCE = Float.valueOf(0.0F);

  @ProtoField(tag = 1, type = ENUM)
  public final ProtocolVersion protcolVersion;

  @ProtoField(tag = 2, type = BOOL)
  public final Boolean isDiffEncoded;

  @ProtoField(tag = 3, type = ENUM)
  public final RecordingType recordingType;

  @ProtoField(tag = 4, type = FLOAT)
  public final Float drivingConfidence;

  public TimeSeriesMeta(ProtocolVersion protcolVersion, Boolean isDiffEncoded, RecordingType recordingType, Float drivingConfidence) {
    this.protcolVersion = protcolVersion;
    this.isDiffEncoded = isDiffEncoded;
    this.recordingType = recordingType;
    this.drivingConfidence = drivingConfidence;
  }

  private TimeSeriesMeta(TimeSeriesMeta.Builder builder) {
    this(builder.protcolVersion, builder.isDiffEncoded, builder.recordingType, builder.drivingConfidence);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if(other == this) {
      return true;
    } else if(!(other instanceof TimeSeriesMeta)) {
      return false;
    } else {
      TimeSeriesMeta o = (TimeSeriesMeta)other;
      return equals(this.protcolVersion, o.protcolVersion) && equals(this.isDiffEncoded, o.isDiffEncoded) && equals(this.recordingType, o.recordingType) && equals(this.drivingConfidence, o.drivingConfidence);
    }
  }

  @Override
  public int hashCode() {
    int result = this.hashCode;
    // Unlike the list messages, a null field adds 0 here. A Boolean hashes to 1231 for true and
    // 1237 for false, so a message with only isDiffEncoded set to false gives 1237, then 45769,
    // then 1693453. Enum constants use identity hashes, so the result can differ between JVM runs.
    // When every field is null the result stays 0, which reads as uncached, so it is recomputed on
    // each call.
    if(result == 0) {
      result = this.protcolVersion != null?this.protcolVersion.hashCode():0;
      result = result * 37 + (this.isDiffEncoded != null?this.isDiffEncoded.hashCode():0);
      result = result * 37 + (this.recordingType != null?this.recordingType.hashCode():0);
      result = result * 37 + (this.drivingConfidence != null?this.drivingConfidence.hashCode():0);
      this.hashCode = result;
    }

    return result;
  }

  public static final class Builder extends Message.Builder<TimeSeriesMeta> {

    public ProtocolVersion protcolVersion;
    public Boolean isDiffEncoded;
    public RecordingType recordingType;
    public Float drivingConfidence;

    public Builder() {
    }

    /**
     * The four values are shared by reference, which is harmless because Boolean, Float and enum
     * values cannot change. A null message leaves all four fields unset.
     */
    public Builder(TimeSeriesMeta message) {
      super(message);
      if(message != null) {
        this.protcolVersion = message.protcolVersion;
        this.isDiffEncoded = message.isDiffEncoded;
        this.recordingType = message.recordingType;
        this.drivingConfidence = message.drivingConfidence;
      }
    }

    public TimeSeriesMeta.Builder protcolVersion(ProtocolVersion protcolVersion) {
      this.protcolVersion = protcolVersion;
      return this;
    }

    public TimeSeriesMeta.Builder isDiffEncoded(Boolean isDiffEncoded) {
      this.isDiffEncoded = isDiffEncoded;
      return this;
    }

    public TimeSeriesMeta.Builder recordingType(RecordingType recordingType) {
      this.recordingType = recordingType;
      return this;
    }

    public TimeSeriesMeta.Builder drivingConfidence(Float drivingConfidence) {
      this.drivingConfidence = drivingConfidence;
      return this;
    }

    @Override
    public TimeSeriesMeta build() {
      return new TimeSeriesMeta(this);
    }
  }
}
