/*
 * Holds a batch of location samples as ten repeated protobuf fields, which the Wire runtime
 * encodes and decodes from the @ProtoField annotations. Values enter through the public
 * constructor or through Builder, whose setters fill mutable lists that build() hands to a private
 * constructor; that constructor runs the public one and then calls setBuilder. Every field is its
 * own list, and nothing here ties their lengths together, so lining up indexes across lists is
 * left to whoever fills them. All fields are final, and hashCode computes its value once and
 * caches it in the inherited hashCode field.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GpsMeasurement extends Message {

  /**
   * Each DEFAULT_ constant is an unmodifiable empty list from Collections.emptyList, typed to
   * match the elements of its field.
   */
  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Long> DEFAULT_RECORDEDMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_LATITUDE = Collections.emptyList();
  public static final List<Integer> DEFAULT_LONGITUDE = Collections.emptyList();
  public static final List<Integer> DEFAULT_COMBINEDACCURACYMETERS = Collections.emptyList();
  public static final List<Integer> DEFAULT_VERTICALACCURACYMETERS = Collections.emptyList();
  public static final List<Integer> DEFAULT_HORIZONTALACCCURACYMETERS = Collections.emptyList();
  public static final List<Integer> DEFAULT_BEARINGDEGREES = Collections.emptyList();
  public static final List<Integer> DEFAULT_SPEEDMETERSPERSECOND = Collections.emptyList();
  public static final List<LocationManagerSettingStatus> DEFAULT_LOCATIONMANAGERSETTINGUPDATES = Collections.emptyList();

  /**
   * Packed fields write all values of one tag as a single length-delimited run. The tag numbers,
   * not declaration order, fix the wire format, so changing a tag breaks reading of data already
   * encoded. UINT64 values arrive as Java long, so values above Long.MAX_VALUE appear negative.
   */
  @ProtoField(label = Label.PACKED, tag = 1, type = Datatype.UINT64)
  public final List<Long> measurementMsec;

  @ProtoField(label = Label.PACKED, tag = 5, type = Datatype.UINT64)
  public final List<Long> recordedMsec;

  /**
   * SINT32 uses zigzag encoding, which keeps small negative values short on the wire; a plain
   * INT32 would spend ten bytes on every negative value.
   */
  @ProtoField(label = Label.PACKED, tag = 2, type = Datatype.SINT32)
  public final List<Integer> latitude;

  @ProtoField(label = Label.PACKED, tag = 3, type = Datatype.SINT32)
  public final List<Integer> longitude;

  /**
   * UINT32 maps to Java int, so a value above Integer.MAX_VALUE reads back as negative; unlike
   * latitude and longitude, these fields carry no sign on the wire.
   */
  @ProtoField(label = Label.PACKED, tag = 6, type = Datatype.UINT32)
  public final List<Integer> combinedAccuracyMeters;

  @ProtoField(label = Label.PACKED, tag = 7, type = Datatype.UINT32)
  public final List<Integer> verticalAccuracyMeters;

  @ProtoField(label = Label.PACKED, tag = 8, type = Datatype.UINT32)
  public final List<Integer> horizontalAcccuracyMeters;

  @ProtoField(label = Label.PACKED, tag = 9, type = Datatype.UINT32)
  public final List<Integer> bearingDegrees;

  @ProtoField(label = Label.PACKED, tag = 10, type = Datatype.UINT32)
  public final List<Integer> speedMetersPerSecond;

  /**
   * Repeated but not packed, since protobuf packing applies only to scalar types and this list
   * holds messages.
   */
  @ProtoField(label = Label.REPEATED, tag = 11)
  public final List<LocationManagerSettingStatus> locationManagerSettingUpdates;

  /**
   * Stores each argument through immutableCopyOf. Argument order must match the parameter list
   * exactly: seven neighbouring parameters share the type List<Integer>, so a swap still compiles
   * but puts values under the wrong tag.
   */
  public GpsMeasurement(List<Long> measurementMsec,
                        List<Long> recordedMsec,
                        List<Integer> latitude,
                        List<Integer> longitude,
                        List<Integer> combinedAccuracyMeters,
                        List<Integer> verticalAccuracyMeters,
                        List<Integer> horizontalAcccuracyMeters,
                        List<Integer> bearingDegrees,
                        List<Integer> speedMetersPerSecond,
                        List<LocationManagerSettingStatus> locationManagerSettingUpdates) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.recordedMsec = immutableCopyOf(recordedMsec);
    this.latitude = immutableCopyOf(latitude);
    this.longitude = immutableCopyOf(longitude);
    this.combinedAccuracyMeters = immutableCopyOf(combinedAccuracyMeters);
    this.verticalAccuracyMeters = immutableCopyOf(verticalAccuracyMeters);
    this.horizontalAcccuracyMeters = immutableCopyOf(horizontalAcccuracyMeters);
    this.bearingDegrees = immutableCopyOf(bearingDegrees);
    this.speedMetersPerSecond = immutableCopyOf(speedMetersPerSecond);
    this.locationManagerSettingUpdates = immutableCopyOf(locationManagerSettingUpdates);
  }

  /**
   * Called only from Builder.build(), so built and directly constructed messages share one storage
   * path; setBuilder runs after every field is set.
   */
  private GpsMeasurement(Builder builder) {
    this(builder.measurementMsec,
      builder.recordedMsec,
      builder.latitude,
      builder.longitude,
      builder.combinedAccuracyMeters,
      builder.verticalAccuracyMeters,
      builder.horizontalAcccuracyMeters,
      builder.bearingDegrees,
      builder.speedMetersPerSecond,
      builder.locationManagerSettingUpdates
    );
    setBuilder(builder);
  }

  /**
   * Compares all ten fields with the inherited equals helper and stops at the first mismatch;
   * instanceof also rejects null, and because the class is final, no subclass can break symmetry.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GpsMeasurement)) return false;
    GpsMeasurement o = (GpsMeasurement) other;
    return equals(measurementMsec, o.measurementMsec)
      && equals(recordedMsec, o.recordedMsec)
      && equals(latitude, o.latitude)
      && equals(longitude, o.longitude)
      && equals(combinedAccuracyMeters, o.combinedAccuracyMeters)
      && equals(verticalAccuracyMeters, o.verticalAccuracyMeters)
      && equals(horizontalAcccuracyMeters, o.horizontalAcccuracyMeters)
      && equals(bearingDegrees, o.bearingDegrees)
      && equals(speedMetersPerSecond, o.speedMetersPerSecond)
      && equals(locationManagerSettingUpdates, o.locationManagerSettingUpdates);
  }

  /**
   * Folds each field's hash with multiplier 37, and a null field counts as 1. With all ten lists
   * empty, each List.hashCode is 1, so the result runs 1, 38, 1407, 52060, 1926221, 71270178. The
   * next step, 71270178*37+1, passes Integer.MAX_VALUE and wraps in int arithmetic to -1657970709.
   * Zero doubles as the not-yet-computed marker, so a true hash of 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = measurementMsec != null ? measurementMsec.hashCode() : 1;
      result = result * 37 + (recordedMsec != null ? recordedMsec.hashCode() : 1);
      result = result * 37 + (latitude != null ? latitude.hashCode() : 1);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 1);
      result = result * 37 + (combinedAccuracyMeters != null ? combinedAccuracyMeters.hashCode() : 1);
      result = result * 37 + (verticalAccuracyMeters != null ? verticalAccuracyMeters.hashCode() : 1);
      result = result * 37 + (horizontalAcccuracyMeters != null ? horizontalAcccuracyMeters.hashCode() : 1);
      result = result * 37 + (bearingDegrees != null ? bearingDegrees.hashCode() : 1);
      result = result * 37 + (speedMetersPerSecond != null ? speedMetersPerSecond.hashCode() : 1);
      result = result * 37 + (locationManagerSettingUpdates != null ? locationManagerSettingUpdates.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  /**
   * Fields are public and mutable, so callers may also assign them directly, which skips the
   * checkForNulls step the setters apply.
   */
  public static final class Builder extends Message.Builder<GpsMeasurement> {

    public List<Long> measurementMsec;
    public List<Long> recordedMsec;
    public List<Integer> latitude;
    public List<Integer> longitude;
    public List<Integer> combinedAccuracyMeters;
    public List<Integer> verticalAccuracyMeters;
    public List<Integer> horizontalAcccuracyMeters;
    public List<Integer> bearingDegrees;
    public List<Integer> speedMetersPerSecond;
    public List<LocationManagerSettingStatus> locationManagerSettingUpdates;

    public Builder() {
    }

    /**
     * Builds from an existing message: super(message) runs first, then each list goes through
     * copyOf. A null message returns early and leaves every list field null.
     */
    public Builder(GpsMeasurement message) {
      super(message);
      if (message == null) return;
      this.measurementMsec = copyOf(message.measurementMsec);
      this.recordedMsec = copyOf(message.recordedMsec);
      this.latitude = copyOf(message.latitude);
      this.longitude = copyOf(message.longitude);
      this.combinedAccuracyMeters = copyOf(message.combinedAccuracyMeters);
      this.verticalAccuracyMeters = copyOf(message.verticalAccuracyMeters);
      this.horizontalAcccuracyMeters = copyOf(message.horizontalAcccuracyMeters);
      this.bearingDegrees = copyOf(message.bearingDegrees);
      this.speedMetersPerSecond = copyOf(message.speedMetersPerSecond);
      this.locationManagerSettingUpdates = copyOf(message.locationManagerSettingUpdates);
    }

    /**
     * Each setter replaces the whole list rather than appending, and returns this so calls chain,
     * as in new Builder().latitude(lat).longitude(lon).build().
     */
    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    public Builder recordedMsec(List<Long> recordedMsec) {
      this.recordedMsec = checkForNulls(recordedMsec);
      return this;
    }

    public Builder latitude(List<Integer> latitude) {
      this.latitude = checkForNulls(latitude);
      return this;
    }

    public Builder longitude(List<Integer> longitude) {
      this.longitude = checkForNulls(longitude);
      return this;
    }

    public Builder combinedAccuracyMeters(List<Integer> combinedAccuracyMeters) {
      this.combinedAccuracyMeters = checkForNulls(combinedAccuracyMeters);
      return this;
    }

    public Builder verticalAccuracyMeters(List<Integer> verticalAccuracyMeters) {
      this.verticalAccuracyMeters = checkForNulls(verticalAccuracyMeters);
      return this;
    }

    public Builder horizontalAcccuracyMeters(List<Integer> horizontalAcccuracyMeters) {
      this.horizontalAcccuracyMeters = checkForNulls(horizontalAcccuracyMeters);
      return this;
    }

    public Builder bearingDegrees(List<Integer> bearingDegrees) {
      this.bearingDegrees = checkForNulls(bearingDegrees);
      return this;
    }

    public Builder speedMetersPerSecond(List<Integer> speedMetersPerSecond) {
      this.speedMetersPerSecond = checkForNulls(speedMetersPerSecond);
      return this;
    }

    public Builder locationManagerSettingUpdates(List<LocationManagerSettingStatus> locationManagerSettingUpdates) {
      this.locationManagerSettingUpdates = checkForNulls(locationManagerSettingUpdates);
      return this;
    }

    /**
     * Makes a new message on each call from the builder's current fields; fields left unset are
     * passed on as null.
     */
    @Override
    public GpsMeasurement build() {
      return new GpsMeasurement(this);
    }
  }
}
