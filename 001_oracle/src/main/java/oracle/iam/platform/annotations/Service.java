package oracle.iam.platform.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the framework can read these flags by reflection from a service interface;
 * the annotation applies only to types.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Service {
  // When no implementation class is named, the value is Object.class.
  Class implementation() default Object.class;
  boolean stateful() default false;
  boolean audit() default false;
  boolean cmt() default false;
  /**
   * Indicates that the methods of the interface annotated with this property are not intended to
   * be secured by the framework and such security must be secured through another mechanism.
   *
   * @return whether the framework leaves the annotated interface unsecured
   */
  boolean unauthenticated() default false;
  /**
   * Specifies whether the service interface is to be exposed via WebServices.
   */
  boolean ws() default false;
  /**
   * Specifies whether the service interface must be retrieved with a local context.
   */
  boolean local() default false;

}
