package dagger.internal;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link javax.inject.Provider} decorator that keeps the first result of the wrapped provider
 * and returns it on later calls, without synchronization.
 */
public final class SingleCheck<T> implements javax.inject.Provider<T>, Lazy<T> {
  /**
   * A private object that no provider can return. A null result still counts as initialized.
   */
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(javax.inject.Provider<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public T get() {
    // Read into a local before checking. Instance is written before provider is cleared, and both
    // are volatile. So a thread that reads null here also sees the stored instance.
    javax.inject.Provider<T> provider = this.provider;
    if (instance == UNINITIALIZED) {
      // Without locking, concurrent first calls may each call get and keep different results.
      instance = provider.get();
      // Dropping the provider lets it be collected. This must stay after the instance write.
      this.provider = null;
    }

    return (T) instance;
  }

  /**
   * Wraps {@code delegate} in a {@link SingleCheck}, unless it already is a {@link SingleCheck}
   * or {@link DoubleCheck}.
   */
  public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
    // Skips wrapping when the delegate already caches, to avoid a second layer.
    return (delegate instanceof SingleCheck) || (delegate instanceof DoubleCheck)
        ? delegate
        : new SingleCheck<T>(Preconditions.checkNotNull(delegate));
  }
}
