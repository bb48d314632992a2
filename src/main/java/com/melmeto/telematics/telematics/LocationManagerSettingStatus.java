/*
 * Holds a Wire protocol buffer message with six optional scalar fields: a UINT64 measurementMsec,
 * two UINT32 values, two UINT64 interval values and a DOUBLE accuracy value. Unlike the list
 * messages, these fields are boxed, and a null field means the value is unset. The constructor and
 * the builder store values exactly as given, with no copying or checks. equals and hashCode cover
 * all six fields, and build goes through the private constructor.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LocationManagerSettingStatus extends Message {

  /**
   * Each scalar field declares zero as its default, which is the protocol buffer default for
   * numbers.
   */
  public static final Long DEFAULT_MEASUREMENTMSEC = 0L;
  public static final Integer DEFAULT_MINIMUMDISPLACEMENTMETERS = 0;
  public static final Long DEFAULT_MINIMUMREQUESTEDINTERVALMSEC = 0L;
  public static final Long DEFAULT_MAXIMUMREQUESTEDINTERVALMSEC = 0L;
  public static final Double DEFAULT_REQUESTEDACCURACYMETERS = 0D;
  public static final Integer DEFAULT_ANDROIDACCURACYCRITERIA = 0;

  @ProtoField(tag = 1, type = Message.Datatype.UINT64)
  public final Long measurementMsec;

  /**
   * UINT32 values are held in a signed Integer, so an unsigned value above 2147483647 appears
   * negative in Java. For example, 3000000000 reads as 3000000000 - 4294967296 = -1294967296.
   */
  @ProtoField(tag = 2, type = Message.Datatype.UINT32)
  public final Integer minimumDisplacementMeters;

  @ProtoField(tag = 3, type = Message.Datatype.UINT64)
  public final Long minimumRequestedIntervalMsec;

  @ProtoField(tag = 4, type = Message.Datatype.UINT64)
  public final Long maximumRequestedIntervalMsec;

  /**
   * DOUBLE is written as eight fixed bytes on the wire, so any Java double value can be stored
   * here.
   */
  @ProtoField(tag = 5, type = Message.Datatype.DOUBLE)
  public final Double requestedAccuracyMeters;

  @ProtoField(tag = 6, type = Message.Datatype.UINT32)
  public final Integer androidAccuracyCriteria;

  /**
   * Values are assigned as given, and null for any argument leaves that field unset. No check ties
   * the minimum interval to the maximum interval.
   */
  public LocationManagerSettingStatus(Long measurementMsec, Integer minimumDisplacementMeters, Long minimumRequestedIntervalMsec, Long maximumRequestedIntervalMsec, Double requestedAccuracyMeters, Integer androidAccuracyCriteria) {
    this.measurementMsec = measurementMsec;
    this.minimumDisplacementMeters = minimumDisplacementMeters;
    this.minimumRequestedIntervalMsec = minimumRequestedIntervalMsec;
    this.maximumRequestedIntervalMsec = maximumRequestedIntervalMsec;
    this.requestedAccuracyMeters = requestedAccuracyMeters;
    this.androidAccuracyCriteria = androidAccuracyCriteria;
  }

  /**
   * Only Builder.build calls this constructor. Field assignment happens in the public constructor
   * before setBuilder hands the builder to the base class.
   */
  private LocationManagerSettingStatus(LocationManagerSettingStatus.Builder builder) {
    this(builder.measurementMsec, builder.minimumDisplacementMeters, builder.minimumRequestedIntervalMsec, builder.maximumRequestedIntervalMsec, builder.requestedAccuracyMeters, builder.androidAccuracyCriteria);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LocationManagerSettingStatus)) return false;
    LocationManagerSettingStatus o = (LocationManagerSettingStatus) other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(minimumDisplacementMeters, o.minimumDisplacementMeters)
        && equals(minimumRequestedIntervalMsec, o.minimumRequestedIntervalMsec)
        && equals(maximumRequestedIntervalMsec, o.maximumRequestedIntervalMsec)
        && equals(requestedAccuracyMeters, o.requestedAccuracyMeters)
        && equals(androidAccuracyCriteria, o.androidAccuracyCriteria);
  }

  @Override
  public int hashCode() {
    // Unlike the list messages, a null field adds 0 here. Because 0 also marks the cache as empty,
    // a message whose fields are all null hashes to 0 and is recomputed on every call. Example
    // with only measurementMsec = 5L: 5, then 185, 6845, 253265, 9370805 and finally 346719785.
    int result = hashCode;
    if (result == 0) {
      result = measurementMsec != null ? measurementMsec.hashCode() : 0;
      result = result * 37 + (minimumDisplacementMeters != null ? minimumDisplacementMeters.hashCode() : 0);
      result = result * 37 + (minimumRequestedIntervalMsec != null ? minimumRequestedIntervalMsec.hashCode() : 0);
      result = result * 37 + (maximumRequestedIntervalMsec != null ? maximumRequestedIntervalMsec.hashCode() : 0);
      result = result * 37 + (requestedAccuracyMeters != null ? requestedAccuracyMeters.hashCode() : 0);
      result = result * 37 + (androidAccuracyCriteria != null ? androidAccuracyCriteria.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * The builder's public fields start null, and each setter assigns its value without checks and
   * returns this for chaining.
   */
  public static final class Builder extends Message.Builder<LocationManagerSettingStatus> {

    public Long measurementMsec;

    public Integer minimumDisplacementMeters;

    public Long minimumRequestedIntervalMsec;

    public Long maximumRequestedIntervalMsec;

    public Double requestedAccuracyMeters;

    public Integer androidAccuracyCriteria;

    public Builder() {
    }

    /**
     * A null message leaves every field null after super(message). Otherwise the boxed values are
     * shared directly, which is harmless because boxed numbers are immutable.
     */
    public Builder(LocationManagerSettingStatus message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = message.measurementMsec;
      this.minimumDisplacementMeters = message.minimumDisplacementMeters;
      this.minimumRequestedIntervalMsec = message.minimumRequestedIntervalMsec;
      this.maximumRequestedIntervalMsec = message.maximumRequestedIntervalMsec;
      this.requestedAccuracyMeters = message.requestedAccuracyMeters;
      this.androidAccuracyCriteria = message.androidAccuracyCriteria;
    }

    public LocationManagerSettingStatus.Builder measurementMsec(Long measurementMsec) {
      this.measurementMsec = measurementMsec;
      return this;
    }

    public LocationManagerSettingStatus.Builder minimumDisplacementMeters(Integer minimumDisplacementMeters) {
      this.minimumDisplacementMeters = minimumDisplacementMeters;
      return this;
    }

    public LocationManagerSettingStatus.Builder minimumRequestedIntervalMsec(Long minimumRequestedIntervalMsec) {
      this.minimumRequestedIntervalMsec = minimumRequestedIntervalMsec;
      return this;
    }

    public LocationManagerSettingStatus.Builder maximumRequestedIntervalMsec(Long maximumRequestedIntervalMsec) {
      this.maximumRequestedIntervalMsec = maximumRequestedIntervalMsec;
      return this;
    }

    public LocationManagerSettingStatus.Builder requestedAccuracyMeters(Double requestedAccuracyMeters) {
      this.requestedAccuracyMeters = requestedAccuracyMeters;
      return this;
    }

    public LocationManagerSettingStatus.Builder androidAccuracyCriteria(Integer androidAccuracyCriteria) {
      this.androidAccuracyCriteria = androidAccuracyCriteria;
      return this;
    }

    /**
     * Each call builds a new message from the builder's current values, and unset fields stay null
     * in the result.
     */
    @Override
    public LocationManagerSettingStatus build() {
      return new LocationManagerSettingStatus(this);
    }
  }
}
