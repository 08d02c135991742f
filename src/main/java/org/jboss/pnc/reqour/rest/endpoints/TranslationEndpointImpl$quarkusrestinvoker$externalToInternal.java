package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.pnc.api.reqour.dto.TranslateRequest;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes TranslationEndpointImpl.externalToInternal
 * with the request body, once the body passes its validation.
 */
public class TranslationEndpointImpl$quarkusrestinvoker$externalToInternal implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        EndpointValidation.validate(resource, "externalToInternal", args);
        return ((TranslationEndpointImpl) resource).externalToInternal((TranslateRequest) args[0]);
    }
}
