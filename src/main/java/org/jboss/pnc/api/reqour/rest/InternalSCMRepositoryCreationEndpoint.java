/*
 * Declares the repository creation resource: a POST to /internal-scm with a validated
 * InternalSCMCreationRequest that creates the project under the active git backend's workspace and
 * answers 204.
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
import org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest;

@Path("/internal-scm")
@Consumes(MediaType.APPLICATION_JSON)
public interface InternalSCMRepositoryCreationEndpoint {

    /**
     * The active backend is the entry of availableGitBackends keyed by activeGitBackend, which
     * WithExistingActive checks at start-up. A project path that already exists is documented as
     * 409.
     */
    @POST
    @Operation(summary = "Creates the repository in the active git backend, under its workspace, with its tag protection")
    @APIResponses({ @APIResponse(responseCode = "204", description = "Created"),
            @APIResponse(responseCode = "400", description = "Invalid request"),
            @APIResponse(responseCode = "409", description = "The repository exists already") })
    void createInternalSCMRepository(@Valid InternalSCMCreationRequest creationRequest);
}
