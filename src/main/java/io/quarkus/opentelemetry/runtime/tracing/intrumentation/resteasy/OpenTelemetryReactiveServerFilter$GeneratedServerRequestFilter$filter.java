/*
 * Adapts OpenTelemetryReactiveServerFilter to RESTEasy Reactive's request filter interface. For
 * each request it casts the context to the server's request context, takes the matched target's
 * simplified resource info and hands it to the delegate's filter.
 */
package io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy;

import org.jboss.resteasy.reactive.server.core.ResteasyReactiveRequestContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveContainerRequestContext;
import org.jboss.resteasy.reactive.server.spi.ResteasyReactiveContainerRequestFilter;

/**
 * Request filter that runs OpenTelemetryReactiveServerFilter.filter with the matched resource
 * method, which names the endpoint on the request's trace span.
 */
public class OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter
        implements ResteasyReactiveContainerRequestFilter {

    /**
     * Created once with this filter and shared by every request the filter handles.
     */
    private final OpenTelemetryReactiveServerFilter delegate = new OpenTelemetryReactiveServerFilter();

    @Override
    public void filter(ResteasyReactiveContainerRequestContext requestContext) {
        try {
            delegate.filter(((ResteasyReactiveRequestContext) requestContext.getServerRequestContext())
                    .getTarget().getSimplifiedResourceInfo());
        } catch (java.io.IOException e) {
            // This override declares no checked exception, so an IOException from the delegate is
            // rethrown wrapped.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
