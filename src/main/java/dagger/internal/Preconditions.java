package dagger.internal;

/**
 * Null checks used by generated code.
 */
public final class Preconditions {
  /**
   * Returns {@code reference}, or throws a {@link NullPointerException} if it is null.
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Returns {@code reference}, or throws a {@link NullPointerException} with
   * {@code errorMessage} if it is null.
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  private Preconditions() {}
}
