package dagger.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Signifies that a public API (public class, method or field) is subject to
 * incompatible changes in minor releases, and could be removed entirely at any time.
 */
@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Beta {}
