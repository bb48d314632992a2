package dagger.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} interface that would never permit {@code null} results.
 *
 * <p>Generated component implementations use {@code Factory} instead of {@link Provider} internally
 * to mark that the provided results are never null.
 *
 * @param <T> The type provided by this Factory
 */
public interface Factory<T> extends javax.inject.Provider<T> {}
