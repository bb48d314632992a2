/*
 * Declares an empty marker annotation with default class-file retention.
 */
package dagger.internal;

public @interface GwtIncompatible {
}
