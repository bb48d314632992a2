package dagger;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates an interface for which a dependency-injected implementation is generated.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface Component {
  /**
   * A list of classes annotated with {@link Module} whose bindings are used by the component.
   */
  Class<?>[] modules() default {};

  /**
   * A list of types whose provision methods are available as dependencies of the component.
   */
  Class<?>[] dependencies() default {};
}
