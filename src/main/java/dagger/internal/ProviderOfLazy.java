package dagger.internal;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A {@link Provider} that delegates to another {@link Provider} and wraps its result in a new {@link
 * Lazy} instance.
 *
 * <p>Each call to {@link #get()} will create a {@link Lazy} instance, but the underlying provider will
 * only be used once per instance.
 *
 * @param <T> the type provided
 */
public final class ProviderOfLazy<T> implements javax.inject.Provider<Lazy<T>> {
  private final javax.inject.Provider<T> provider;

  /**
   * Private, so create is the only way in, and it rejects null before this assert.
   */
  private ProviderOfLazy(javax.inject.Provider<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Lazy<T> get() {
    // Every call wraps the same provider in a new Lazy. The result is not cached here.
    return DoubleCheck.lazy(provider);
  }

  public static <T> javax.inject.Provider<Lazy<T>> create(javax.inject.Provider<T> delegate) {
    return new ProviderOfLazy<T>(Preconditions.checkNotNull(delegate));
  }
}
