/*
 * Casts the resource to VersionEndpointImpl and returns its getVersion result; the argument array
 * is never read, since getVersion takes no parameters.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import org.jboss.resteasy.reactive.server.spi.EndpointInvoker;

/**
 * Invokes VersionEndpointImpl.getVersion.
 */
public class VersionEndpointImpl$quarkusrestinvoker$getVersion implements EndpointInvoker {

    @Override
    public Object invoke(Object resource, Object[] args) {
        return ((VersionEndpointImpl) resource).getVersion();
    }
}
