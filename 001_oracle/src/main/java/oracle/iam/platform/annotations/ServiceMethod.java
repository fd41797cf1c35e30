package oracle.iam.platform.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import oracle.iam.platform.Role;

/**
 * Kept at runtime and allowed only on methods, so each service method carries its own settings.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ServiceMethod {
  boolean unauthenticated() default false;

  // Unless a method overrides it, the allowed role is Role.oimusers.
  Role allowedoimrole() default Role.oimusers;

  /**
   * Input validation level applied to the method. DEFAULT (code 0) is the default level.
   */
  INPUT_VALIDATION_LEVEL inputValidationLevel() default
      INPUT_VALIDATION_LEVEL.DEFAULT;

  // Each level has a fixed integer code: DEFAULT is 0 and the two semicolon cases are 1 and 2.
  public enum INPUT_VALIDATION_LEVEL {
    DEFAULT(0), SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY(1),
    SPECIAL_CASE_ALLOW_SEMICOLON_UNCONDITIONALLY(2);

    private int validationCode;

    private INPUT_VALIDATION_LEVEL(int code) {
      this.validationCode = code;
    }

    public int getValidationCode() {
      return this.validationCode;
    }
  }
  
  /**
   * Specifies whether the service method uses the database directly.
   * Default is false.
   */
  boolean isDirectDBUsed() default false;
}
