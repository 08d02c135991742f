/*
 * Defines the class-level Bean Validation constraint that WithExistingActiveValidator enforces. It
 * is retained at run time so validation can find it on GitBackendsConfig.
 */
package org.jboss.pnc.reqour.config.validation;

import static java.lang.annotation.ElementType.TYPE;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

/**
 * The active git backend must be one of the configured git backends.
 */
@Documented
@Target(TYPE)
@Retention(RUNTIME)
@Constraint(validatedBy = WithExistingActiveValidator.class)
public @interface WithExistingActive {

    /**
     * The fallback message; the validator replaces it with one that names the active backend and
     * the configured ones.
     */
    String message() default "active git backend is not one of the configured git backends";

    /**
     * groups and payload are members that Bean Validation requires of every constraint annotation.
     */
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
