package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes AdjustEndpointImpl.adjust with the request body, once the body passes its validation.
 */
public class AdjustEndpointImpl$quarkusrestinvoker$adjust implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        EndpointValidation.validate(resource, "adjust", args);
        ((AdjustEndpointImpl) resource).adjust((AdjustRequest) args[0]);
        return null;
    }
}
