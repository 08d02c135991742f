/*
 * Drives the GitLab v4 REST API with the JDK HTTP client, taking the URL, token and workspace
 * group from the active backend in GitConfig. The requested path is cut into segments and checked
 * against existing projects. The group chain is then walked, creating each missing subgroup, and
 * the project is created in the last group. A configured protected tag pattern is applied last.
 * Every exchange goes through call, which turns 404 into null and any other status from 300 up
 * into an exception.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.ws.rs.ClientErrorException;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest;
import org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint;
import org.jboss.pnc.reqour.config.GitBackendConfig;
import org.jboss.pnc.reqour.config.GitConfig;

/**
 * Creates a repository in the active git backend through the GitLab API: the project goes under
 * the workspace group, in subgroups as its path says, and gets the backend's tag protection.
 */
public class InternalSCMRepositoryCreationEndpointImpl implements InternalSCMRepositoryCreationEndpoint {

    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * One client per endpoint instance, reused for every call of a creation.
     */
    private final HttpClient httpClient = HttpClient.newHttpClient();

    @Override
    public void createInternalSCMRepository(InternalSCMCreationRequest creationRequest) {
        GitBackendConfig backend = GitConfig.current().gitBackends().activeBackend();
        // Leading and trailing slashes and a final .git are dropped, and runs of slashes split
        // only once; for example '/team//app.git/' becomes ['team', 'app'].
        String[] segments = creationRequest.project().replaceAll("^/+|/+$", "").replaceFirst("\\.git$", "")
                .split("/+");
        // With workspace 'ws' this gives 'ws/team/app', the full path that the existence check
        // looks up.
        String projectPath = backend.workspace() + "/" + String.join("/", segments);
        // A non-null answer can only come from a 2xx status, meaning a project already has this
        // path, so the request fails with 409 before anything is created.
        if (call(backend, "GET", "projects/" + encode(projectPath), null) != null) {
            throw new ClientErrorException("Repository '" + projectPath + "' exists already", Response.Status.CONFLICT);
        }
        String groupPath = backend.workspace();
        // The workspace group is never created here; it must exist, and its id starts the parent
        // chain.
        JsonNode group = call(backend, "GET", "groups/" + encode(groupPath), null);
        if (group == null) {
            throw new IllegalStateException("The workspace group '" + groupPath + "' does not exist");
        }
        // Every segment but the last is a group, looked up by full path and created under the
        // previous group's id when it is missing; for ['team','sub','app'] it ensures ws/team,
        // then ws/team/sub.
        for (int i = 0; i < segments.length - 1; i++) {
            groupPath += "/" + segments[i];
            JsonNode subgroup = call(backend, "GET", "groups/" + encode(groupPath), null);
            // group always holds the JSON of the deepest group so far, whose id becomes the parent
            // of the next one.
            group = subgroup != null ? subgroup
                    : call(backend, "POST", "groups",
                            Map.of("name", segments[i], "path", segments[i], "parent_id", group.get("id").asLong()));
        }
        String name = segments[segments.length - 1];
        // The last segment names the project, which namespace_id places in the deepest group.
        JsonNode project = call(backend, "POST", "projects",
                Map.of("name", name, "path", name, "namespace_id", group.get("id").asLong()));
        // Runs only when a pattern is configured; access level 40 is GitLab's Maintainer level, so
        // matching tags can be created only from that level up.
        backend.tagProtection().protectedTagsPattern()
                .ifPresent(pattern -> call(backend, "POST", "projects/" + project.get("id").asLong() + "/protected_tags",
                        Map.of("name", pattern, "create_access_level", 40)));
    }

    /**
     * Calls the backend's GitLab API and answers the JSON it returns, or null when it answers 404.
     */
    private JsonNode call(GitBackendConfig backend, String method, String resource, Map<String, Object> body) {
        try {
            // Trailing slashes are trimmed from the backend URL so that exactly one slash precedes
            // api/v4.
            HttpRequest request = HttpRequest.newBuilder(URI.create(backend.url().replaceFirst("/+$", "") + "/api/v4/"
                    + resource))
                    .header("PRIVATE-TOKEN", backend.token())
                    .header("Content-Type", "application/json")
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody()
                            : HttpRequest.BodyPublishers.ofString(JSON.writeValueAsString(body)))
                    .build();
            HttpResponse<String> response = httpClient.send(request, HttpResponse.BodyHandlers.ofString());
            // 404 means "not there" here, which is what the existence and group lookups above rely
            // on.
            if (response.statusCode() == 404) {
                return null;
            }
            // Redirects and every error status other than 404 fail with the method, resource,
            // status and GitLab's body in the message.
            if (response.statusCode() >= 300) {
                throw new IllegalStateException("GitLab answered " + method + " " + resource + " with "
                        + response.statusCode() + ": " + response.body());
            }
            return JSON.readTree(response.body());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set before turning the interruption into an unchecked
            // exception.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String path) {
        // Encodes the whole path as one segment, turning each slash into %2F, so 'ws/team' is sent
        // as 'ws%2Fteam' and GitLab reads it as one id.
        return URLEncoder.encode(path, StandardCharsets.UTF_8);
    }
}
