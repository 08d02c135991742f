/*
 * Declares the read-only version resource: a GET on /version that returns the service's
 * ComponentVersion as JSON, together with its OpenAPI description.
 */
package org.jboss.pnc.api.endpoints;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.pnc.api.dto.ComponentVersion;

@Path("/version")
@Produces(MediaType.APPLICATION_JSON)
public interface VersionEndpoint {

    /**
     * Takes no parameters and documents only the 200 response; no error case is declared.
     */
    @GET
    @Operation(summary = "The name, version, commit and build time of the service")
    @APIResponses(@APIResponse(responseCode = "200", description = "The version"))
    ComponentVersion getVersion();
}
