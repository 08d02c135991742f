/*
 * Launches the program through GeneratedMain in a child JVM that uses the test's own java binary
 * and class path, with one system property added per test. One test reads the merged output for
 * the listening line to prove a normal start. The other expects a non-zero exit and a message
 * naming the unknown backend.
 */
package org.jboss.pnc.reqour;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Starts the program as its own process, the way a user does.
 */
class ConfigValidationTest {

    @Test
    void startsWithTheShippedSettings() throws Exception {
        // Port 0 lets the OS choose a free port; the socket is closed again so that the child can
        // bind that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process process = start("-Dquarkus.http.port=" + port);
        try (BufferedReader output = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            // Reads until a line reports listening or the output ends; at the end of the stream,
            // line is null and the assertion below fails.
            while ((line = output.readLine()) != null && !line.contains("Listening on")) {
            }
            assertTrue(line != null && line.contains(":" + port), "the program did not start");
        } finally {
            // destroy runs in finally, so the child is stopped even when the assertion fails;
            // waitFor then requires it to exit within 30 seconds.
            process.destroy();
        }
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
    }

    @Test
    void activeGitBackendThatIsNotConfiguredStopsTheStart() throws Exception {
        Process process = start("-Dreqour.git.git-backends.active-git-backend=missing");
        // readAllBytes returns only at the end of the stream, once the child has exited or closed
        // its output.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertNotEquals(0, process.exitValue());
        // The message must also list the configured backends, here only gitlab.
        assertTrue(output.contains("reqour.git.gitBackends active git backend 'missing' is not one of the configured "
                + "git backends [gitlab]"), output);
    }

    private static Process start(String setting) throws Exception {
        // redirectErrorStream merges stderr into stdout, so lines written to either are read from
        // getInputStream.
        return new ProcessBuilder(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), setting, "io.quarkus.runner.GeneratedMain"))
                .redirectErrorStream(true).start();
    }
}
