package javax.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * String-based {@linkplain Qualifier qualifier}.
 */
@Qualifier
@Documented
@Retention(RUNTIME)
public @interface Named2 {

  /** The name. */
  String value();
}
