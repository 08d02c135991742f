/*
 * Casts the resource to BaseUrlEndpoint and returns its redirectToVersion result; the argument
 * array is never read, since that method takes no parameters.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes BaseUrlEndpoint.redirectToVersion.
 */
public class BaseUrlEndpoint$quarkusrestinvoker$redirectToVersion implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((BaseUrlEndpoint) resource).redirectToVersion();
    }
}
