/*
 * Defines a Wire protobuf message with seventeen packed repeated fields. One list holds
 * millisecond values as unsigned 64-bit numbers. For each of eight activity kinds (automotive,
 * bicycle, on foot, walking, running, still, tilting, unknown), one list holds a probability and
 * one holds an enum value, both as unsigned 32-bit numbers. Callers fill a Builder through its
 * chained setters, or seed it from an existing message, and then call build(). build() hands the
 * builder to a private constructor, which delegates to the public one and then registers the
 * builder with the base class. equals and hashCode cover all seventeen final lists, and the hash
 * is computed once and cached.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Because the class is final, the instanceof test in equals cannot admit a subclass, so equality
 * stays symmetric.
 */
public final class ActivityClassificationMeasurement extends Message {

  /**
   * These are empty-list defaults, one per repeated field, named after the field in upper case.
   * Each comes from Collections.emptyList, which is immutable, so adding to one throws
   * UnsupportedOperationException.
   */
  public static final List<Long> DEFAULT_MEASUREMENTMSEC = Collections.emptyList();
  public static final List<Integer> DEFAULT_AUTOMOTIVECONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_AUTOMOTIVECONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_BICYCLECONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_BICYCLECONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_ONFOOTCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_ONFOOTCONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_WALKINGCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_WALKINGCONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_RUNNINGCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_RUNNINGCONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_STILLCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_STILLCONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_TILTINGCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_TILTINGCONFIDENCEENUM = Collections.emptyList();
  public static final List<Integer> DEFAULT_UNKNOWNCONFIDENCEPROB = Collections.emptyList();
  public static final List<Integer> DEFAULT_UNKNOWNCONFIDENCEENUM = Collections.emptyList();

  /**
   * Tags 1 to 17 identify the fields on the wire, so renumbering a tag breaks decoding of data
   * already encoded. PACKED stores all values of a field in one length-delimited record rather
   * than one tagged record per value. UINT64 values are read into a signed Long, so any value at
   * or above 2^63 appears negative in Java.
   */
  @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.PACKED)
  public final List<Long> measurementMsec;

  /**
   * UINT32 values are held in a signed Integer, so values of 2^31 and above read as negative; for
   * example, 4294967295 arrives as -1.
   */
  @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> automotiveConfidenceProb;

  /**
   * The enum lists are typed as plain UINT32 integers rather than a Java enum type, so this class
   * maps no number to a named constant.
   */
  @ProtoField(tag = 3, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> automotiveConfidenceEnum;

  @ProtoField(tag = 4, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> bicycleConfidenceProb;

  @ProtoField(tag = 5, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> bicycleConfidenceEnum;

  @ProtoField(tag = 6, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> onFootConfidenceProb;

  @ProtoField(tag = 7, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> onFootConfidenceEnum;

  @ProtoField(tag = 8, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> walkingConfidenceProb;

  @ProtoField(tag = 9, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> walkingConfidenceEnum;

  @ProtoField(tag = 10, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> runningConfidenceProb;

  @ProtoField(tag = 11, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> runningConfidenceEnum;

  @ProtoField(tag = 12, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> stillConfidenceProb;

  @ProtoField(tag = 13, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> stillConfidenceEnum;

  @ProtoField(tag = 14, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> tiltingConfidenceProb;

  @ProtoField(tag = 15, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> tiltingConfidenceEnum;

  @ProtoField(tag = 16, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> unknownConfidenceProb;

  @ProtoField(tag = 17, type = Datatype.UINT32, label = Label.PACKED)
  public final List<Integer> unknownConfidenceEnum;

  /**
   * Each argument passes through the inherited immutableCopyOf before it is assigned. The fields
   * are final, so this constructor is the only place they are set, and the private builder
   * constructor funnels into it.
   */
  public ActivityClassificationMeasurement(List<Long> measurementMsec,
                                           List<Integer> automotiveConfidenceProb,
                                           List<Integer> automotiveConfidenceEnum,
                                           List<Integer> bicycleConfidenceProb,
                                           List<Integer> bicycleConfidenceEnum,
                                           List<Integer> onFootConfidenceProb,
                                           List<Integer> onFootConfidenceEnum,
                                           List<Integer> walkingConfidenceProb,
                                           List<Integer> walkingConfidenceEnum,
                                           List<Integer> runningConfidenceProb,
                                           List<Integer> runningConfidenceEnum,
                                           List<Integer> stillConfidenceProb,
                                           List<Integer> stillConfidenceEnum,
                                           List<Integer> tiltingConfidenceProb,
                                           List<Integer> tiltingConfidenceEnum,
                                           List<Integer> unknownConfidenceProb,
                                           List<Integer> unknownConfidenceEnum) {
    this.measurementMsec = immutableCopyOf(measurementMsec);
    this.automotiveConfidenceProb = immutableCopyOf(automotiveConfidenceProb);
    this.automotiveConfidenceEnum = immutableCopyOf(automotiveConfidenceEnum);
    this.bicycleConfidenceProb = immutableCopyOf(bicycleConfidenceProb);
    this.bicycleConfidenceEnum = immutableCopyOf(bicycleConfidenceEnum);
    this.onFootConfidenceProb = immutableCopyOf(onFootConfidenceProb);
    this.onFootConfidenceEnum = immutableCopyOf(onFootConfidenceEnum);
    this.walkingConfidenceProb = immutableCopyOf(walkingConfidenceProb);
    this.walkingConfidenceEnum = immutableCopyOf(walkingConfidenceEnum);
    this.runningConfidenceProb = immutableCopyOf(runningConfidenceProb);
    this.runningConfidenceEnum = immutableCopyOf(runningConfidenceEnum);
    this.stillConfidenceProb = immutableCopyOf(stillConfidenceProb);
    this.stillConfidenceEnum = immutableCopyOf(stillConfidenceEnum);
    this.tiltingConfidenceProb = immutableCopyOf(tiltingConfidenceProb);
    this.tiltingConfidenceEnum = immutableCopyOf(tiltingConfidenceEnum);
    this.unknownConfidenceProb = immutableCopyOf(unknownConfidenceProb);
    this.unknownConfidenceEnum = immutableCopyOf(unknownConfidenceEnum);
  }

  /**
   * Reads the builder's current values, and any field whose setter was never called is still null
   * at this point.
   */
  private ActivityClassificationMeasurement(Builder builder) {
    // Java requires the delegating this(...) call to come first, so setBuilder can only run after
    // every field has been assigned.
    this(builder.measurementMsec,
         builder.automotiveConfidenceProb,
         builder.automotiveConfidenceEnum,
         builder.bicycleConfidenceProb,
         builder.bicycleConfidenceEnum,
         builder.onFootConfidenceProb,
         builder.onFootConfidenceEnum,
         builder.walkingConfidenceProb,
         builder.walkingConfidenceEnum,
         builder.runningConfidenceProb,
         builder.runningConfidenceEnum,
         builder.stillConfidenceProb,
         builder.stillConfidenceEnum,
         builder.tiltingConfidenceProb,
         builder.tiltingConfidenceEnum,
         builder.unknownConfidenceProb,
         builder.unknownConfidenceEnum);
    // Passes the builder to the base class once all seventeen fields are in place.
    setBuilder(builder);
  }

  /**
   * Compares fields in declaration order using the inherited two-argument equals, and the && chain
   * stops at the first mismatch. Two messages with equal lists in every field are equal, whether
   * they came from a builder or from the public constructor.
   */
  public boolean equals(Object other) {
    // This identity shortcut avoids walking all seventeen lists when an instance is compared with
    // itself.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false here.
    if (!(other instanceof ActivityClassificationMeasurement)) return false;
    ActivityClassificationMeasurement o = (ActivityClassificationMeasurement)other;
    return equals(measurementMsec, o.measurementMsec)
        && equals(automotiveConfidenceProb, o.automotiveConfidenceProb)
        && equals(automotiveConfidenceEnum, o.automotiveConfidenceEnum)
        && equals(bicycleConfidenceProb, o.bicycleConfidenceProb)
        && equals(bicycleConfidenceEnum, o.bicycleConfidenceEnum)
        && equals(onFootConfidenceProb, o.onFootConfidenceProb)
        && equals(onFootConfidenceEnum, o.onFootConfidenceEnum)
        && equals(walkingConfidenceProb, o.walkingConfidenceProb)
        && equals(walkingConfidenceEnum, o.walkingConfidenceEnum)
        && equals(runningConfidenceProb, o.runningConfidenceProb)
        && equals(runningConfidenceEnum, o.runningConfidenceEnum)
        && equals(stillConfidenceProb, o.stillConfidenceProb)
        && equals(stillConfidenceEnum, o.stillConfidenceEnum)
        && equals(tiltingConfidenceProb, o.tiltingConfidenceProb)
        && equals(tiltingConfidenceEnum, o.tiltingConfidenceEnum)
        && equals(unknownConfidenceProb, o.unknownConfidenceProb)
        && equals(unknownConfidenceEnum, o.unknownConfidenceEnum);
  }

  /**
   * Computes a polynomial with base 37 over the seventeen list hashes and caches it in the
   * inherited hashCode field, where 0 means not yet computed.
   */
  public int hashCode() {
    int result = hashCode;
    // A hash that works out to exactly 0 is never cached, so such a message repeats the full
    // computation on every call.
    if (result == 0) {
      // A null list contributes 1, which is also what an empty list hashes to under the
      // List.hashCode contract, so null and empty fields hash alike. With every list empty, the
      // running value goes 1, then 1*37+1 = 38, then 38*37+1 = 1407, and so on, wrapping silently
      // on int overflow.
      result = measurementMsec != null ? measurementMsec.hashCode() : 1;
      result = result * 37 + (automotiveConfidenceProb != null ? automotiveConfidenceProb.hashCode() : 1);
      result = result * 37 + (automotiveConfidenceEnum != null ? automotiveConfidenceEnum.hashCode() : 1);
      result = result * 37 + (bicycleConfidenceProb != null ? bicycleConfidenceProb.hashCode() : 1);
      result = result * 37 + (bicycleConfidenceEnum != null ? bicycleConfidenceEnum.hashCode() : 1);
      result = result * 37 + (onFootConfidenceProb != null ? onFootConfidenceProb.hashCode() : 1);
      result = result * 37 + (onFootConfidenceEnum != null ? onFootConfidenceEnum.hashCode() : 1);
      result = result * 37 + (walkingConfidenceProb != null ? walkingConfidenceProb.hashCode() : 1);
      result = result * 37 + (walkingConfidenceEnum != null ? walkingConfidenceEnum.hashCode() : 1);
      result = result * 37 + (runningConfidenceProb != null ? runningConfidenceProb.hashCode() : 1);
      result = result * 37 + (runningConfidenceEnum != null ? runningConfidenceEnum.hashCode() : 1);
      result = result * 37 + (stillConfidenceProb != null ? stillConfidenceProb.hashCode() : 1);
      result = result * 37 + (stillConfidenceEnum != null ? stillConfidenceEnum.hashCode() : 1);
      result = result * 37 + (tiltingConfidenceProb != null ? tiltingConfidenceProb.hashCode() : 1);
      result = result * 37 + (tiltingConfidenceEnum != null ? tiltingConfidenceEnum.hashCode() : 1);
      result = result * 37 + (unknownConfidenceProb != null ? unknownConfidenceProb.hashCode() : 1);
      result = result * 37 + (unknownConfidenceEnum != null ? unknownConfidenceEnum.hashCode() : 1);
      // The cache is written only after all seventeen terms are folded in.
      hashCode = result;
    }
    return result;
  }

  /**
   * Works as a mutable staging area: its public fields can be assigned directly or through the
   * chained setters. build() may be called more than once, and each call produces a new message
   * from the values present at that moment.
   */
  public static final class Builder extends Message.Builder<ActivityClassificationMeasurement> {

    /**
     * Every field starts null and stays null unless it is set, and build() passes the fields on as
     * they are.
     */
    public List<Long> measurementMsec;
    public List<Integer> automotiveConfidenceProb;
    public List<Integer> automotiveConfidenceEnum;
    public List<Integer> bicycleConfidenceProb;
    public List<Integer> bicycleConfidenceEnum;
    public List<Integer> onFootConfidenceProb;
    public List<Integer> onFootConfidenceEnum;
    public List<Integer> walkingConfidenceProb;
    public List<Integer> walkingConfidenceEnum;
    public List<Integer> runningConfidenceProb;
    public List<Integer> runningConfidenceEnum;
    public List<Integer> stillConfidenceProb;
    public List<Integer> stillConfidenceEnum;
    public List<Integer> tiltingConfidenceProb;
    public List<Integer> tiltingConfidenceEnum;
    public List<Integer> unknownConfidenceProb;
    public List<Integer> unknownConfidenceEnum;

    public Builder() {
    }

    /**
     * Seeds the builder from an existing message so it can be altered and rebuilt. super(message)
     * runs first, and a null message leaves every field null.
     */
    public Builder(ActivityClassificationMeasurement message) {
      super(message);
      if (message == null) return;
      // Each list goes through the inherited copyOf before it is stored in the builder.
      this.measurementMsec = copyOf(message.measurementMsec);
      this.automotiveConfidenceProb = copyOf(message.automotiveConfidenceProb);
      this.automotiveConfidenceEnum = copyOf(message.automotiveConfidenceEnum);
      this.bicycleConfidenceProb = copyOf(message.bicycleConfidenceProb);
      this.bicycleConfidenceEnum = copyOf(message.bicycleConfidenceEnum);
      this.onFootConfidenceProb = copyOf(message.onFootConfidenceProb);
      this.onFootConfidenceEnum = copyOf(message.onFootConfidenceEnum);
      this.walkingConfidenceProb = copyOf(message.walkingConfidenceProb);
      this.walkingConfidenceEnum = copyOf(message.walkingConfidenceEnum);
      this.runningConfidenceProb = copyOf(message.runningConfidenceProb);
      this.runningConfidenceEnum = copyOf(message.runningConfidenceEnum);
      this.stillConfidenceProb = copyOf(message.stillConfidenceProb);
      this.stillConfidenceEnum = copyOf(message.stillConfidenceEnum);
      this.tiltingConfidenceProb = copyOf(message.tiltingConfidenceProb);
      this.tiltingConfidenceEnum = copyOf(message.tiltingConfidenceEnum);
      this.unknownConfidenceProb = copyOf(message.unknownConfidenceProb);
      this.unknownConfidenceEnum = copyOf(message.unknownConfidenceEnum);
    }

    /**
     * Each setter runs its argument through the inherited checkForNulls before storing it and
     * returns this so calls can chain, as in new
     * Builder().measurementMsec(times).stillConfidenceProb(probs).build().
     */
    public Builder measurementMsec(List<Long> measurementMsec) {
      this.measurementMsec = checkForNulls(measurementMsec);
      return this;
    }

    /**
     * The same pattern repeats for the other sixteen fields, and assigning a public field directly
     * skips checkForNulls altogether.
     */
    public Builder automotiveConfidenceProb(List<Integer> automotiveConfidenceProb) {
      this.automotiveConfidenceProb = checkForNulls(automotiveConfidenceProb);
      return this;
    }

    public Builder automotiveConfidenceEnum(List<Integer> automotiveConfidenceEnum) {
      this.automotiveConfidenceEnum = checkForNulls(automotiveConfidenceEnum);
      return this;
    }

    public Builder bicycleConfidenceProb(List<Integer> bicycleConfidenceProb) {
      this.bicycleConfidenceProb = checkForNulls(bicycleConfidenceProb);
      return this;
    }

    public Builder bicycleConfidenceEnum(List<Integer> bicycleConfidenceEnum) {
      this.bicycleConfidenceEnum = checkForNulls(bicycleConfidenceEnum);
      return this;
    }

    public Builder onFootConfidenceProb(List<Integer> onFootConfidenceProb) {
      this.onFootConfidenceProb = checkForNulls(onFootConfidenceProb);
      return this;
    }

    public Builder onFootConfidenceEnum(List<Integer> onFootConfidenceEnum) {
      this.onFootConfidenceEnum = checkForNulls(onFootConfidenceEnum);
      return this;
    }

    public Builder walkingConfidenceProb(List<Integer> walkingConfidenceProb) {
      this.walkingConfidenceProb = checkForNulls(walkingConfidenceProb);
      return this;
    }

    public Builder walkingConfidenceEnum(List<Integer> walkingConfidenceEnum) {
      this.walkingConfidenceEnum = checkForNulls(walkingConfidenceEnum);
      return this;
    }

    public Builder runningConfidenceProb(List<Integer> runningConfidenceProb) {
      this.runningConfidenceProb = checkForNulls(runningConfidenceProb);
      return this;
    }

    public Builder runningConfidenceEnum(List<Integer> runningConfidenceEnum) {
      this.runningConfidenceEnum = checkForNulls(runningConfidenceEnum);
      return this;
    }

    public Builder stillConfidenceProb(List<Integer> stillConfidenceProb) {
      this.stillConfidenceProb = checkForNulls(stillConfidenceProb);
      return this;
    }

    public Builder stillConfidenceEnum(List<Integer> stillConfidenceEnum) {
      this.stillConfidenceEnum = checkForNulls(stillConfidenceEnum);
      return this;
    }

    public Builder tiltingConfidenceProb(List<Integer> tiltingConfidenceProb) {
      this.tiltingConfidenceProb = checkForNulls(tiltingConfidenceProb);
      return this;
    }

    public Builder tiltingConfidenceEnum(List<Integer> tiltingConfidenceEnum) {
      this.tiltingConfidenceEnum = checkForNulls(tiltingConfidenceEnum);
      return this;
    }

    public Builder unknownConfidenceProb(List<Integer> unknownConfidenceProb) {
      this.unknownConfidenceProb = checkForNulls(unknownConfidenceProb);
      return this;
    }

    public Builder unknownConfidenceEnum(List<Integer> unknownConfidenceEnum) {
      this.unknownConfidenceEnum = checkForNulls(unknownConfidenceEnum);
      return this;
    }

    /**
     * Creates a new message through the private constructor, and the builder can then be changed
     * and built again.
     */
    public ActivityClassificationMeasurement build() {
      return new ActivityClassificationMeasurement(this);
    }
  }
}
