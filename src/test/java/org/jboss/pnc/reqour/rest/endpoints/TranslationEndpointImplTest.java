/*
 * Tests the /external-to-internal endpoint over HTTP and calls
 * TranslationEndpointImpl.repositoryPath directly. An external URL is expected to be translated
 * into INTERNAL followed by its organisation/repository path and .git. The direct calls pin down
 * which URL forms are read and which are refused with BadRequestException.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import static org.jboss.pnc.reqour.RunningProgram.json;
import static org.jboss.pnc.reqour.RunningProgram.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import jakarta.ws.rs.BadRequestException;

import java.net.http.HttpResponse;
import java.util.List;

import org.jboss.pnc.reqour.RunningProgram;
import org.junit.jupiter.api.Test;

class TranslationEndpointImplTest {

    private static final String INTERNAL = "http://localhost:" + RunningProgram.GITLAB.getAddress().getPort()
            + "/workspace/";

    @Test
    void translatesHttpsAndScpLikeUrls() {
        for (String external : List.of("https://github.com/project/repository.git", "git@github.com:project/repository")) {
            HttpResponse<String> response = post("/external-to-internal", "{\"externalUrl\":\"" + external + "\"}");
            assertEquals(200, response.statusCode(), response.body());
            assertEquals(external, json(response).get("externalUrl").asText());
            assertEquals(INTERNAL + "project/repository.git", json(response).get("internalUrl").asText());
        }
    }

    @Test
    void refusesAMissingOrUnreadableUrl() {
        // A missing externalUrl fails validation on field
        // externalToInternal.translateRequest.externalUrl, while an unreadable one passes
        // validation and is refused with a message quoting the input.
        HttpResponse<String> missing = post("/external-to-internal", "{}");
        assertEquals(400, missing.statusCode());
        JsonNode violation = json(missing).get("details").get(0);
        assertEquals("externalToInternal.translateRequest.externalUrl", violation.get("field").asText());

        HttpResponse<String> unreadable = post("/external-to-internal", "{\"externalUrl\":\"not a url\"}");
        assertEquals(400, unreadable.statusCode());
        assertTrue(json(unreadable).get("errorMessage").asText().contains("not a url"));
    }

    @Test
    void readsOrganisationAndRepositoryOfEachUrlForm() {
        // User and port are dropped, all segments after the host are kept, and .git or a trailing
        // slash is removed; host:org/repo.git is read as the scp-like form.
        assertEquals("group/sub/repo", TranslationEndpointImpl.repositoryPath("ssh://git@host:2222/group/sub/repo.git"));
        assertEquals("org/repo", TranslationEndpointImpl.repositoryPath("http://host/org/repo/"));
        assertEquals("org/repo", TranslationEndpointImpl.repositoryPath("host:org/repo.git"));
        // Each is refused: a single segment, the ftp and file schemes, an scp form with an empty
        // path, no path at all, and a bare local path.
        for (String unreadable : List.of("https://host/repo.git", "ftp://host/org/repo", "file:///org/repo",
                "git@host:/", "https://host", "/org/repo")) {
            assertThrows(BadRequestException.class, () -> TranslationEndpointImpl.repositoryPath(unreadable),
                    unreadable);
        }
    }
}
