package org.jboss.pnc.api.reqour.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * The adjust task to start: its id, and the internal repository and ref that it adjusts.
 */
public record AdjustRequest(@NotBlank String taskId, @NotBlank String internalUrl, @NotBlank String ref) {
}
