package dagger.internal2;

import dagger.Lazy2;

import javax.inject.Provider2;

/**
 * A {@link javax.inject.Provider2} decorator that calls the wrapped provider once, under a lock,
 * and returns that result on every later call.
 */
public final class DoubleCheck<T> implements javax.inject.Provider2<T>, Lazy2<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider2<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(javax.inject.Provider2<T> provider) {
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
  public static <P extends javax.inject.Provider2<T>, T> javax.inject.Provider2<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  /**
   * Returns a {@link Lazy2} that calls {@code provider} at most once.
   */
  @SuppressWarnings("unchecked")
  public static <P extends javax.inject.Provider2<T>, T> Lazy2<T> lazy(P provider) {
    if (provider instanceof Lazy2) {
      return (Lazy2<T>) provider;
    }
    return new DoubleCheck<T>(Preconditions.checkNotNull(provider));
  }
}
