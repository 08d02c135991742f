package io.quarkus.resteasy.reactive.server.runtime.exceptionmappers;

import io.smallrye.mutiny.Uni;

import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.spi.AsyncExceptionMapperContext;

/**
 * Suspends the request until the mapper's response is there, then resumes it with that response.
 */
final class AsyncResponses {

    private AsyncResponses() {
    }

    static void respond(Uni<Response> response, AsyncExceptionMapperContext context) {
        context.suspend();
        response.subscribe().with(result -> {
            context.setResponse(result);
            context.resume();
        }, failure -> {
            context.setResponse(Response.serverError().build());
            context.resume();
        });
    }
}
