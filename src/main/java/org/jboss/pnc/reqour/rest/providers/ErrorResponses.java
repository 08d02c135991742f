/*
 * Gives the mappers one JSON body shape: errorType, errorMessage and an optional details value,
 * with the status the caller picks.
 */
package org.jboss.pnc.reqour.rest.providers;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the JSON error responses of the exception mappers.
 */
final class ErrorResponses {

    private ErrorResponses() {
    }

    static Response of(int status, Throwable exception, Object details) {
        // A LinkedHashMap keeps insertion order, so errorType comes before errorMessage in the
        // serialized body.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorType", exception.getClass().getSimpleName());
        body.put("errorMessage", exception.getMessage());
        // A null details value is left out instead of being sent as null.
        if (details != null) {
            body.put("details", details);
        }
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(body).build();
    }
}
