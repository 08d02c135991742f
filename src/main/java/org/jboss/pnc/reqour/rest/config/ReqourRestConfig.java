package org.jboss.pnc.reqour.rest.config;

import io.smallrye.config.ConfigMapping;

/**
 * Settings of the REST service: the image that runs the adjust task.
 */
@ConfigMapping(prefix = "reqour-rest")
public interface ReqourRestConfig {

    String adjusterImage();

    interface RetryConfig {
    }
}
