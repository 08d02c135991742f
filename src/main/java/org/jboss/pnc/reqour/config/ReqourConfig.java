package org.jboss.pnc.reqour.config;

import io.smallrye.config.ConfigMapping;

/**
 * Root of the service's settings, under the "reqour" prefix.
 */
@ConfigMapping(prefix = "reqour")
public interface ReqourConfig {

    GitConfig git();
}
