package dagger.internal;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider} decorator that calls the wrapped provider once, under a lock,
 * and returns that result on every later call.
 */
public final class DoubleCheck<T> implements javax.inject.Provider<T>, Lazy<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(javax.inject.Provider<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          instance = result;
          // The provider is not needed any more; clearing it lets it be collected.
          provider = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Wraps {@code delegate} in a {@link DoubleCheck}, unless it already is one.
   */
  public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  /**
   * Returns a {@link Lazy} that calls {@code provider} at most once.
   */
  @SuppressWarnings("unchecked")
  public static <P extends javax.inject.Provider<T>, T> Lazy<T> lazy(P provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new DoubleCheck<T>(Preconditions.checkNotNull(provider));
  }
}
