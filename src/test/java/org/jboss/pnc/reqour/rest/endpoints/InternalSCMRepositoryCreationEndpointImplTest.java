package org.jboss.pnc.reqour.rest.endpoints;

import static org.jboss.pnc.reqour.RunningProgram.json;
import static org.jboss.pnc.reqour.RunningProgram.post;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.Map;

import org.jboss.pnc.reqour.RunningProgram;
import org.junit.jupiter.api.Test;

class InternalSCMRepositoryCreationEndpointImplTest {

    @Test
    void createsProjectsUnderTheWorkspaceWithTagProtection() throws Exception {
        // Each requested path is expected under the workspace group with .git and outer slashes
        // dropped: /creation/third.git/ becomes workspace/creation/third, and nested paths keep
        // every level.
        assertEquals(204, post("/internal-scm", "{\"project\":\"creation/first\"}").statusCode());
        assertEquals(204, post("/internal-scm", "{\"project\":\"creation/nested/second.git\"}").statusCode());
        assertEquals(204, post("/internal-scm", "{\"project\":\"/creation/third.git/\"}").statusCode());

        Map<String, String> protectedTags = new HashMap<>();
        // Takes each project's first protected tag; the pattern * covers every tag.
        for (JsonNode project : projects()) {
            protectedTags.put(project.get("path_with_namespace").asText(),
                    project.get("protected_tags").get(0).get("name").asText());
        }
        assertEquals("*", protectedTags.get("workspace/creation/first"));
        assertEquals("*", protectedTags.get("workspace/creation/nested/second"));
        assertEquals("*", protectedTags.get("workspace/creation/third"));
    }

    @Test
    void refusesAnExistingProjectAndAMissingOne() {
        assertEquals(204, post("/internal-scm", "{\"project\":\"existing/project\"}").statusCode());
        // A second request for the same path answers 409, naming the full path including
        // workspace.
        HttpResponse<String> again = post("/internal-scm", "{\"project\":\"existing/project\"}");
        assertEquals(409, again.statusCode());
        assertEquals("Repository 'workspace/existing/project' exists already",
                json(again).get("errorMessage").asText());
        // An empty body lacks project and is refused with 400.
        assertEquals(400, post("/internal-scm", "{}").statusCode());
    }

    private static JsonNode projects() throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest
                .newBuilder(URI.create("http://localhost:" + RunningProgram.GITLAB.getAddress().getPort()
                        + "/api/v4/projects"))
                .header("PRIVATE-TOKEN", "test-token").build(), HttpResponse.BodyHandlers.ofString());
        return json(response);
    }
}
