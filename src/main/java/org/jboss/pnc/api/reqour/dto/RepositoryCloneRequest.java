package org.jboss.pnc.api.reqour.dto;

import jakarta.validation.constraints.NotBlank;

/**
 * The repository to copy, the repository to copy it to and, optionally, the only ref to copy.
 */
public record RepositoryCloneRequest(@NotBlank String originRepoUrl, @NotBlank String targetRepoUrl, String ref) {
}
