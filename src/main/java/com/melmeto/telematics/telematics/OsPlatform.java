/*
 * Maps two operating-system constants to the protobuf enum numbers 1 and 2, which getValue
 * returns.
 */
package com.melmeto.telematics.telematics;

import com.squareup.wire.ProtoEnum;

public enum OsPlatform implements ProtoEnum {
  IOS(1),
  ANDROID(2);

  private final int value;

  private OsPlatform(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return this.value;
  }
}
