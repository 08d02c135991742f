package org.jboss.pnc.reqour.rest.providers;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;

import org.jboss.logging.Logger;

/**
 * Answers any exception that no other mapper takes with 500 and the exception's message.
 */
public class AllOtherExceptionsMapper implements ExceptionMapper<Throwable> {

    private static final Logger LOG = Logger.getLogger(AllOtherExceptionsMapper.class);

    @Override
    public Response toResponse(Throwable exception) {
        LOG.error("Request failed", exception);
        return ErrorResponses.of(500, exception, null);
    }
}
