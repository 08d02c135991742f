/*
 * Implements both filter interfaces, so an exchange logs two info lines through the same logger,
 * for example 'Request GET /' and then 'Response GET /: 200'.
 */
package org.jboss.pnc.reqour.rest.providers;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;

import org.jboss.logging.Logger;

/**
 * Logs each request's method and path, and the status of its response.
 */
public class LoggingFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final Logger LOG = Logger.getLogger(LoggingFilter.class);

    @Override
    public void filter(ContainerRequestContext requestContext) {
        // UriInfo.getPath leaves out the query string, so query parameters never appear in these
        // lines.
        LOG.infof("Request %s %s", requestContext.getMethod(), requestContext.getUriInfo().getPath());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        // %d needs an integer, which getStatus supplies.
        LOG.infof("Response %s %s: %d", requestContext.getMethod(), requestContext.getUriInfo().getPath(),
                responseContext.getStatus());
    }
}
