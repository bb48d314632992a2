/*
 * Supplies a new random UUID as a string on each get() call.
 */
package com.melmeto.util;

import java.util.UUID;

import javax.inject.Inject;

public class UuidProvider {

  @Inject
  public UuidProvider() {
  }

  public String get() {
    return UUID.randomUUID().toString();
  }

}
