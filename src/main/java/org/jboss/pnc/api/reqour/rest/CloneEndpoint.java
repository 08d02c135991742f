/*
 * Declares the clone resource: a POST to /clone whose validated RepositoryCloneRequest names the
 * origin and target repositories and, optionally, one ref. It answers 204 when the copy is done.
 */
package org.jboss.pnc.api.reqour.rest;

import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;

@Path("/clone")
@Consumes(MediaType.APPLICATION_JSON)
public interface CloneEndpoint {

    /**
     * ref carries no NotBlank and may be absent, in which case all branches and tags are copied,
     * per the summary; a failing git command is documented as 500.
     */
    @POST
    @Operation(summary = "Copies the origin repository's branches and tags, or only the given ref, to the target repository")
    @APIResponses({ @APIResponse(responseCode = "204", description = "Copied"),
            @APIResponse(responseCode = "400", description = "Invalid request"),
            @APIResponse(responseCode = "500", description = "A git command failed") })
    void clone(@Valid RepositoryCloneRequest cloneRequest);
}
