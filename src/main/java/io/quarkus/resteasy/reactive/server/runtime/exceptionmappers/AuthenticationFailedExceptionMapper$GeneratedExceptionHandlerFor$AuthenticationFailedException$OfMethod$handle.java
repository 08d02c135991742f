/*
 * Adapts AuthenticationFailedExceptionMapper to the asynchronous exception mapper interface. It
 * unwraps the Vert.x RoutingContext from the server request and calls the delegate's handle with
 * it. The resulting Uni goes to AsyncResponses.respond, which suspends the request until the Uni
 * yields a response.
 */
package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.quarkus.security.AuthenticationFailedException;
import io.vertx.ext.web.RoutingContext;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;

import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveAsyncExceptionMapper;

/**
 * Maps AuthenticationFailedException through AuthenticationFailedExceptionMapper.handle, whose
 * response comes asynchronously.
 */
public class AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle
        implements ResteasyReactiveAsyncExceptionMapper<AuthenticationFailedException> {

    private final AuthenticationFailedExceptionMapper delegate = new AuthenticationFailedExceptionMapper();

    @Override
    public void asyncResponse(AuthenticationFailedException exception, AsyncExceptionMapperContext context) {
        // The exception is not passed to handle, only the routing context; if the Uni fails,
        // AsyncResponses answers with a 500 server error.
        AsyncResponses.respond(delegate.handle(((ResteasyReactiveRequestContext) context.serverRequestContext()).serverRequest()
                .unwrap(RoutingContext.class)), context);
    }
}
