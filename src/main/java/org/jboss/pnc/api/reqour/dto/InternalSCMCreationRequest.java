package org.jboss.pnc.api.reqour.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * The path of the repository to create under the internal workspace, such as "group/repository".
 */
public record InternalSCMCreationRequest(@NotBlank String project) {
}
