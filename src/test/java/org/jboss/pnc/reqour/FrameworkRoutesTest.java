/*
 * Checks the health, OpenAPI and Swagger UI routes under /q on the program instance that
 * RunningProgram starts once and shares across tests.
 */
package org.jboss.pnc.reqour;

import static org.jboss.pnc.reqour.RunningProgram.get;
import static org.jboss.pnc.reqour.RunningProgram.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class FrameworkRoutesTest {

    @Test
    void healthPathsAnswerUp() {
        // The empty suffix covers /q/health itself; every listed path must answer 200 with status
        // UP.
        for (String path : List.of("", "/live", "/ready", "/started", "/well", "/group", "/group/any")) {
            HttpResponse<String> response = get("/q/health" + path);
            assertEquals(200, response.statusCode(), path);
            assertEquals("UP", json(response).get("status").asText(), path);
        }
    }

    @Test
    void openApiDocumentListsTheSevenOperationsInYamlAndJson() {
        HttpResponse<String> yaml = get("/q/openapi");
        assertTrue(yaml.body().startsWith("---\nopenapi:"), yaml.body());
        // The .json path and the format=json parameter must give the same document, compared as
        // parsed trees so layout does not matter.
        assertEquals(json(get("/q/openapi.json")), json(get("/q/openapi?format=json")));

        JsonNode paths = json(get("/q/openapi.json")).get("paths");
        Map<String, String> operations = new TreeMap<>();
        // Records the first listed method of each path; the comparison then demands exactly these
        // seven paths and methods.
        paths.fields().forEachRemaining(path -> operations.put(path.getKey(), path.getValue().fieldNames().next()));
        assertEquals(Map.of("/", "get", "/version", "get", "/clone", "post", "/internal-scm", "post", "/adjust", "post",
                "/external-to-internal", "post", "/cancel", "post"), operations);
        // Every POST operation must declare a request body in the document.
        for (String path : Set.of("/clone", "/internal-scm", "/adjust", "/external-to-internal", "/cancel")) {
            assertTrue(paths.get(path).get("post").has("requestBody"), path);
        }
    }

    @Test
    void swaggerUiPageLoadsTheOpenApiDocument() {
        // The address without a trailing slash redirects, and the page and its script bundle load
        // from the slash form.
        assertEquals(302, get("/q/swagger-ui").statusCode());
        HttpResponse<String> page = get("/q/swagger-ui/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("url: '/q/openapi'"), page.body());
        assertEquals(200, get("/q/swagger-ui/swagger-ui-bundle.js").statusCode());
    }
}
