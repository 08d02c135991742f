/*
 * Declares the cancel resource: a POST to /cancel carrying a CancelRequest, answered 204 when the
 * task stops or 404 when no task has that id.
 */
package org.jboss.pnc.api.reqour.rest;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.pnc.api.reqour.dto.CancelRequest;

@Path("/cancel")
public interface CancelEndpoint {

    @POST
    @Operation(summary = "Stops the task with the given id")
    @APIResponses({ @APIResponse(responseCode = "204", description = "Stopped"),
            @APIResponse(responseCode = "404", description = "No such task") })
    void cancelTask(CancelRequest cancelRequest);
}
