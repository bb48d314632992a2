package dagger;

/**
 * A handle to a value that is computed on the first call to {@link #get()} and then remembered.
 */
public interface Lazy2<T> {
  /**
   * Returns the underlying value, computing it if necessary. Later calls return the same value.
   */
  T get();
}
