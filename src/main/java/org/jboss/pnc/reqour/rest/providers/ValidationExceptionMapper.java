package org.jboss.pnc.reqour.rest.providers;

import jakarta.validation.ConstraintViolationException;
import jakarta.validation.ValidationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Answers constraint violations with 400 and, for each violated field, its path and message; any
 * other validation failure is a fault of the service, answered with 500.
 */
public class ValidationExceptionMapper implements ExceptionMapper<ValidationException> {

    @Override
    public Response toResponse(ValidationException exception) {
        if (!(exception instanceof ConstraintViolationException violations)) {
            return ErrorResponses.of(500, exception, null);
        }
        return ErrorResponses.of(400, exception, violations.getConstraintViolations().stream()
                .map(violation -> Map.of("field", violation.getPropertyPath().toString(), "message",
                        violation.getMessage()))
                .collect(Collectors.toList()));
    }
}
