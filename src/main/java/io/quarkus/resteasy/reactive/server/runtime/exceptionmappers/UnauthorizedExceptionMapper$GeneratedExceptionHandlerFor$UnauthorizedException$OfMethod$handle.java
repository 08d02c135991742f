/*
 * Adapts UnauthorizedExceptionMapper to the asynchronous exception mapper interface. It unwraps
 * the request's RoutingContext and calls the delegate's handle with it. AsyncResponses.respond
 * then holds the request suspended until the returned Uni completes.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.UnauthorizedException;
import io.vertx.ext.web.RoutingContext;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;

import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

/**
 * Maps UnauthorizedException through UnauthorizedExceptionMapper.handle, whose response comes
 * asynchronously.
 */
public class UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle
        implements ResteasyReactiveAsyncExceptionMapper<UnauthorizedException> {

    private final UnauthorizedExceptionMapper delegate = new UnauthorizedExceptionMapper();

    @Override
    public void asyncResponse(UnauthorizedException exception, AsyncExceptionMapperContext context) {
        // Only the routing context reaches handle, never the exception; a failed Uni resumes the
        // request with a 500 response instead.
        AsyncResponses.respond(delegate.handle(((ResteasyReactiveRequestContext) context.serverRequestContext()).serverRequest()
                .unwrap(RoutingContext.class)), context);
    }
}
