package org.jboss.pnc.common.http;

/**
 * Settings of the HTTP client.
 */
public interface PNCHttpClientConfig {

    interface RetryConfig {
    }
}
