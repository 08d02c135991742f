package org.jboss.pnc.reqour.config;

import java.util.Optional;

/**
 * One git backend: the GitLab server's URL, the workspace group that holds the internal
 * repositories, the API token and the tag protection of new repositories.
 */
public interface GitBackendConfig {

    String url();

    String workspace();

    String token();

    TagProtectionConfig tagProtection();

    interface TagProtectionConfig {

        Optional<String> protectedTagsPattern();
    }
}
