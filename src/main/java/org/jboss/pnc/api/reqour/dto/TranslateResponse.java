package org.jboss.pnc.api.reqour.dto;

/**
 * An external git repository URL and the internal one that corresponds to it.
 */
public record TranslateResponse(String externalUrl, String internalUrl) {
}
