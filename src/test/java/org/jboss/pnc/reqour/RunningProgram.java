/*
 * Holds the one program instance the tests share. The static initializer picks a free port, starts
 * the GitLab and Kubernetes stub servers, hands their addresses to the program as system
 * properties, and starts it. As a result, the first use of any member in a JVM triggers the whole
 * start. The static helpers then send requests to that port and parse JSON answers.
 */
package org.jboss.pnc.reqour;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.quarkus.runner.ApplicationImpl;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import gitlab.GitLabStub;
import kubernetes.KubernetesStub;

/**
 * Starts the program once for all tests, through ApplicationImpl as its main does, with its GitLab
 * and Kubernetes addresses pointing at the stand-ins in stubs/, and sends it requests.
 */
public final class RunningProgram {

    public static final HttpServer GITLAB;
    public static final KubernetesMockServer KUBERNETES;
    public static final ObjectMapper JSON = new ObjectMapper();

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final int PORT;

    static {
        // The free port is read and its socket closed before the program binds it; the stubs start
        // on port 0 and report their real port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            // The stub takes the same token that the program is given below, and the workspace
            // group that repository creation looks up.
            GITLAB = GitLabStub.start(0, "test-token", "workspace");
            KUBERNETES = KubernetesStub.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Set before start, because the program reads its configuration while starting.
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        System.setProperty("reqour.git.git-backends.available-git-backends.gitlab.url",
                "http://localhost:" + GITLAB.getAddress().getPort());
        System.setProperty("reqour.git.git-backends.available-git-backends.gitlab.token", "test-token");
        System.setProperty("quarkus.kubernetes-client.api-server-url", "http://localhost:" + KUBERNETES.getPort());
        // Starts the program in the test JVM itself with no arguments, so tests reach it and the
        // stubs through these static fields.
        new ApplicationImpl().start(new String[0]);
    }

    private RunningProgram() {
    }

    public static HttpResponse<String> get(String path) {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path)).build());
    }

    /**
     * Sends the JSON text as the body with Content-Type application/json.
     */
    public static HttpResponse<String> post(String path, String json) {
        return send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build());
    }

    public static JsonNode json(HttpResponse<String> response) {
        try {
            return JSON.readTree(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checked exceptions become unchecked ones, so tests can call the helpers without throws
     * clauses.
     */
    private static HttpResponse<String> send(HttpRequest request) {
        try {
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
