/*
 * Declares an empty final class with only the default constructor.
 */
package dagger.internal;

public final class MemoizedSentinel {
}
