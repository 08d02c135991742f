package org.jboss.pnc.api.dto;

/**
 * The name, version, commit id and build time of a component.
 */
public record ComponentVersion(String name, String version, String commit, String builtOn) {
}
