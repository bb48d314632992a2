package dagger.internal2;

import dagger.Lazy2;

import javax.inject.Provider2;

/**
 * A {@link Provider2} that delegates to another {@link Provider2} and wraps its result in a new {@link
 * Lazy2} instance.
 *
 * <p>Each call to {@link #get()} will create a {@link Lazy2} instance, but the underlying provider will
 * only be used once per instance.
 *
 * @param <T> the type provided
 */
public final class ProviderOfLazy<T> implements javax.inject.Provider2<Lazy2<T>> {
  private final javax.inject.Provider2<T> provider;

  /**
   * Private, so create is the only way in, and it rejects null before this assert.
   */
  private ProviderOfLazy(javax.inject.Provider2<T> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Lazy2<T> get() {
    // Every call wraps the same provider in a new Lazy2. The result is not cached here.
    return DoubleCheck.lazy(provider);
  }

  public static <T> javax.inject.Provider2<Lazy2<T>> create(javax.inject.Provider2<T> delegate) {
    return new ProviderOfLazy<T>(Preconditions.checkNotNull(delegate));
  }
}
