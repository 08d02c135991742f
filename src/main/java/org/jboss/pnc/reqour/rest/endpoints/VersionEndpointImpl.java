/*
 * Reads the classpath resources version.properties and META-INF/commit-id on every call, through
 * this class's own class loader, and combines them into one ComponentVersion.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import org.jboss.pnc.api.dto.ComponentVersion;
import org.jboss.pnc.api.endpoints.VersionEndpoint;

/**
 * Answers the service's name, version, commit id and build time, which the build writes into
 * version.properties and META-INF/commit-id.
 */
public class VersionEndpointImpl implements VersionEndpoint {

    @Override
    public ComponentVersion getVersion() {
        ClassLoader loader = VersionEndpointImpl.class.getClassLoader();
        // Both streams share one try-with-resources, so each is closed even when loading or
        // reading fails.
        try (InputStream properties = loader.getResourceAsStream("version.properties");
                InputStream commit = loader.getResourceAsStream("META-INF/commit-id")) {
            Properties version = new Properties();
            version.load(properties);
            // name, version and built-on fill three fields, and a missing property yields null
            // there; the commit id is trimmed, dropping a trailing newline.
            return new ComponentVersion(version.getProperty("name"), version.getProperty("version"),
                    new String(commit.readAllBytes(), StandardCharsets.UTF_8).trim(), version.getProperty("built-on"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
