package javax.inject;

/**
 * Provides instances of {@code T}.
 *
 * @param <T> the type of object this provides
 */
public interface Provider2<T> {

  /**
   * Provides a fully-constructed and injected instance of {@code T}.
   */
  T get();
}
