/*
 * Declares the translation resource: a POST to /external-to-internal that takes a validated
 * TranslateRequest as JSON and returns JSON. The TranslateResponse holds both the external URL and
 * its internal counterpart.
 */
package org.jboss.pnc.api.reqour.rest;

import jakarta.validation.Valid;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponses;
import org.jboss.pnc.api.reqour.dto.TranslateRequest;
import org.jboss.pnc.api.reqour.dto.TranslateResponse;

@Path("/external-to-internal")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface TranslateEndpoint {

    @POST
    @Operation(summary = "Translates an external git repository URL to the internal one")
    @APIResponses({ @APIResponse(responseCode = "200", description = "Translated"),
            @APIResponse(responseCode = "400", description = "Invalid request or unreadable URL") })
    TranslateResponse externalToInternal(@Valid TranslateRequest translateRequest);
}
