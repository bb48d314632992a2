/*
 * Dagger binding for UuidProvider under its provide and members keys, not a singleton; each get()
 * builds a new instance with the no-argument constructor.
 */
package com.melmeto.util;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class UuidProvider$$InjectAdapter extends Binding<UuidProvider> implements Provider<UuidProvider> {
  public UuidProvider$$InjectAdapter() {
    super("com.melmeto.util.UuidProvider", "members/com.melmeto.util.UuidProvider", false, UuidProvider.class);
  }

  @Override
  public UuidProvider get() {
    UuidProvider result = new UuidProvider();
    return result;
  }
}
