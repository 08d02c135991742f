package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes CloneEndpointImpl.clone with the request body, once the body passes its validation.
 */
public class CloneEndpointImpl$quarkusrestinvoker$clone implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        EndpointValidation.validate(resource, "clone", args);
        ((CloneEndpointImpl) resource).clone((RepositoryCloneRequest) args[0]);
        return null;
    }
}
