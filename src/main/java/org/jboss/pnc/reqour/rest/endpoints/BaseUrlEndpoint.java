/*
 * Serves GET on the root path with the same JSON ComponentVersion as the version endpoint, by
 * building a VersionEndpointImpl and asking it on each call.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.pnc.api.dto.ComponentVersion;

/**
 * Answers the root path with the service's version.
 */
@Path("/")
public class BaseUrlEndpoint {

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ComponentVersion redirectToVersion() {
        return new VersionEndpointImpl().getVersion();
    }
}
