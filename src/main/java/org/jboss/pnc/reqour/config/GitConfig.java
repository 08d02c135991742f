package org.jboss.pnc.reqour.config;

import io.smallrye.config.SmallRyeConfig;

import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.pnc.reqour.config.validation.WithExistingActive;

/**
 * Git settings: the configured git backends, the active one among them, and the committer.
 */
public interface GitConfig {

    GitBackendsConfig gitBackends();

    Committer committer();

    /**
     * The git settings of the running service.
     */
    static GitConfig current() {
        return ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(ReqourConfig.class).git();
    }

    @WithExistingActive
    interface GitBackendsConfig {

        Map<String, GitBackendConfig> availableGitBackends();

        String activeGitBackend();

        /**
         * The settings of the active git backend.
         */
        default GitBackendConfig activeBackend() {
            return availableGitBackends().get(activeGitBackend());
        }
    }
}
