/*
 * Declares the adjust resource: a POST to /adjust whose JSON body is an AdjustRequest, validated
 * before the implementation runs. It answers 204 with no body once the task has started.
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
import org.jboss.pnc.api.reqour.dto.AdjustRequest;

@Path("/adjust")
@Consumes(MediaType.APPLICATION_JSON)
public interface AdjustEndpoint {

    @POST
    @Operation(summary = "Starts the adjust task of the repository's ref as a Kubernetes pod")
    @APIResponses({ @APIResponse(responseCode = "204", description = "Started"),
            @APIResponse(responseCode = "400", description = "Invalid request") })
    void adjust(@Valid AdjustRequest adjustRequest);
}
