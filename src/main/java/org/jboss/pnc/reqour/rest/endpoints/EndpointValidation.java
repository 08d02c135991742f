package org.jboss.pnc.reqour.rest.endpoints;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.ConstraintViolationException;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;

/**
 * Validates the arguments of a resource method against the constraints that its declaration
 * carries, such as a @Valid request body, before the method runs.
 */
final class EndpointValidation {

    private static final Validator VALIDATOR = Validation.byProvider(HibernateValidator.class).configure()
            .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();

    private EndpointValidation() {
    }

    /**
     * Throws a ConstraintViolationException that holds every violation, if there is any.
     */
    static void validate(Object resource, String methodName, Object[] args) {
        Method method = Arrays.stream(resource.getClass().getMethods())
                .filter(candidate -> candidate.getName().equals(methodName)
                        && candidate.getParameterCount() == args.length)
                .findFirst().orElseThrow();
        Set<ConstraintViolation<Object>> violations = VALIDATOR.forExecutables().validateParameters(resource, method,
                args);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
    }
}
