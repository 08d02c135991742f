package org.jboss.pnc.api.reqour.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * An external git repository URL to translate to the internal one.
 */
public record TranslateRequest(@NotBlank String externalUrl) {
}
