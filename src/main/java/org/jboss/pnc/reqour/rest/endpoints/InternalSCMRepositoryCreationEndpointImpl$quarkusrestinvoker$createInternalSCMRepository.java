/*
 * Validates the arguments against the constraints declared on createInternalSCMRepository, then
 * casts the resource and calls that method with the InternalSCMCreationRequest body; null is
 * returned because the method is void.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes InternalSCMRepositoryCreationEndpointImpl.createInternalSCMRepository
 * with the request body, once the body passes its validation.
 */
public class InternalSCMRepositoryCreationEndpointImpl$quarkusrestinvoker$createInternalSCMRepository implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        // Validation runs first, so a ConstraintViolationException stops the request before any
        // GitLab call is made.
        EndpointValidation.validate(resource, "createInternalSCMRepository", args);
        ((InternalSCMRepositoryCreationEndpointImpl) resource).createInternalSCMRepository((InternalSCMCreationRequest) args[0]);
        return null;
    }
}
