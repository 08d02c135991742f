/*
 * Adapts NativeInvalidDefinitionExceptionMapper to RESTEasy Reactive's exception mapper interface.
 * The context-taking toResponse passes the exception and the matched target's simplified resource
 * info to the delegate. The delegate's answer is returned unchanged.
 */
package io.quarkus.resteasy.reactive.jackson.runtime.mappers;

import com.fasterxml.jackson.databind.exc.InvalidDefinitionException;

import jakarta.ws.rs.core.Response;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveExceptionMapper;
import org.jboss.resteasy.reactive.server.spi.ServerRequestContext;

/**
 * Maps InvalidDefinitionException through NativeInvalidDefinitionExceptionMapper.toResponse with
 * the matched resource method.
 */
public class NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse
        implements ResteasyReactiveExceptionMapper<InvalidDefinitionException> {

    private final NativeInvalidDefinitionExceptionMapper delegate = new NativeInvalidDefinitionExceptionMapper();

    @Override
    public Response toResponse(InvalidDefinitionException exception, ServerRequestContext context) {
        // The cast assumes the context is a ResteasyReactiveRequestContext; any other
        // implementation makes this line throw ClassCastException.
        return delegate.toResponse(exception,
                ((ResteasyReactiveRequestContext) context).getTarget().getSimplifiedResourceInfo());
    }

    @Override
    public Response toResponse(InvalidDefinitionException exception) {
        // Without a context there is no resource info to pass, so this form throws on every call
        // instead of mapping.
        throw new IllegalStateException("This mapper needs the request's context");
    }
}
