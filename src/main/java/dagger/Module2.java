package dagger;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a class that contributes to the object graph.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module2 {

  /**
   * A list of classes annotated with {@code @Module}.
   */
  Class<?>[] includes() default {};

  /**
   * A list of classes used as subcomponents of this component.
   */
  Class<?>[] subcomponents() default {};
}
