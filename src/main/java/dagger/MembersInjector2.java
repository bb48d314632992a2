package dagger;

/**
 * Injects dependencies into the fields and methods of an existing instance.
 *
 * @param <T> type to inject members of
 */
public interface MembersInjector2<T> {
  /**
   * Injects dependencies into the fields and methods of {@code instance}.
   */
  void injectMembers(T instance);
}
