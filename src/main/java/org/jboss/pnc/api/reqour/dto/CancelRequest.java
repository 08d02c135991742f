package org.jboss.pnc.api.reqour.dto;

/**
 * The id of the task to stop.
 */
public record CancelRequest(String taskId) {
}
