/*
 * Defines a single protobuf enum constant, V1, whose wire number 1 is reported by getValue.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.ProtoEnum;

public enum ProtocolVersion implements ProtoEnum {
  V1(1);

  private final int value;

  private ProtocolVersion(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
