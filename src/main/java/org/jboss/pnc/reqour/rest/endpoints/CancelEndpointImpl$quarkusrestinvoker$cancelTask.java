/*
 * Casts the resource to CancelEndpointImpl and hands the first argument, the CancelRequest body,
 * to cancelTask.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.pnc.api.reqour.dto.CancelRequest;
import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes CancelEndpointImpl.cancelTask with the request body.
 */
public class CancelEndpointImpl$quarkusrestinvoker$cancelTask implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        ((CancelEndpointImpl) resource).cancelTask((CancelRequest) args[0]);
        // Null is returned because cancelTask is void, so a successful cancel carries no response
        // entity.
        return null;
    }
}
