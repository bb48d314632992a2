/*
 * Defines three protobuf enum constants numbered 1 to 3; getValue supplies the number Wire encodes
 * for each.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.ProtoEnum;

public enum RecordingType implements ProtoEnum {
  TAG_DRIVING(1),
  NON_DRIVING_SENSOR_COLLECTION(2),
  PHANTOM_DRIVING(3);

  private final int value;

  private RecordingType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
