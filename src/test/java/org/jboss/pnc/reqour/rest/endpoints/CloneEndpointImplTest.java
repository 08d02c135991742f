/*
 * Tests the /clone endpoint with real git repositories made by the git command inside a JUnit
 * temporary directory. One test pushes two branches and a tag to a bare origin, clones it into
 * fresh bare targets with and without a ref, and compares the refs that arrive. The other test
 * checks the 500 and 400 answers. The helpers all work under the directory field: bareRepository
 * creates repositories there, clone posts file URIs, refs reads show-ref output, and git fails the
 * test on any nonzero exit code.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import static org.jboss.pnc.reqour.RunningProgram.json;
import static org.jboss.pnc.reqour.RunningProgram.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CloneEndpointImplTest {

    /**
     * JUnit gives each test a new empty directory here, so repository names such as origin or
     * target never clash between tests.
     */
    @TempDir
    Path directory;

    @Test
    void copiesAllBranchesAndTagsOrOnlyTheRequestedRef() throws Exception {
        Path origin = bareRepository("origin");
        Path work = directory.resolve("work");
        // Cloning the empty bare origin gives a work tree whose origin remote already points at
        // it, so the later push needs no remote setup.
        git(directory, "clone", "--quiet", origin.toString(), work.toString());
        git(work, "commit", "--quiet", "--allow-empty", "-m", "first");
        // Renames whatever the first branch is called to main, so the expected ref names do not
        // depend on git's default branch setting.
        git(work, "branch", "-M", "main");
        git(work, "tag", "v1");
        git(work, "checkout", "--quiet", "-b", "feature");
        git(work, "commit", "--quiet", "--allow-empty", "-m", "second");
        git(work, "push", "--quiet", "origin", "main", "feature", "v1");

        // A null ref leaves ref out of the request, and the target must then hold both branches
        // and the tag, listed in name order as show-ref prints them.
        assertEquals(204, clone(origin, bareRepository("all"), null).statusCode());
        assertEquals(List.of("refs/heads/feature", "refs/heads/main", "refs/tags/v1"), refs(directory.resolve("all")));
        // With ref feature, only that branch arrives: neither main nor the tag v1.
        assertEquals(204, clone(origin, bareRepository("one"), "feature").statusCode());
        assertEquals(List.of("refs/heads/feature"), refs(directory.resolve("one")));
    }

    @Test
    void failingGitAnswers500WithItsErrorAndAMissingTargetAnswers400() throws Exception {
        // The origin path was never created, so git's own error text is expected in errorMessage;
        // the body is shown if the assertion fails.
        HttpResponse<String> failed = clone(directory.resolve("missing"), bareRepository("target"), null);
        assertEquals(500, failed.statusCode());
        assertTrue(json(failed).get("errorMessage").asText().contains("does not appear to be a git repository"),
                failed.body());

        // Leaving out targetRepoUrl gives a violation whose field is named method, parameter and
        // property: clone.cloneRequest.targetRepoUrl.
        HttpResponse<String> invalid = post("/clone", "{\"originRepoUrl\":\"file:///origin.git\"}");
        assertEquals(400, invalid.statusCode());
        assertEquals("clone.cloneRequest.targetRepoUrl", json(invalid).get("details").get(0).get("field").asText());
    }

    private static HttpResponse<String> clone(Path origin, Path target, String ref) {
        return post("/clone", "{\"originRepoUrl\":\"" + origin.toUri() + "\",\"targetRepoUrl\":\"" + target.toUri()
                + "\"" + (ref == null ? "" : ",\"ref\":\"" + ref + "\"") + "}");
    }

    private Path bareRepository(String name) throws Exception {
        Path repository = directory.resolve(name);
        git(directory, "init", "--quiet", "--bare", repository.toString());
        return repository;
    }

    private static List<String> refs(Path repository) throws Exception {
        List<String> refs = new ArrayList<>();
        // show-ref prints one "hash refname" line per ref, so the text after the first space is
        // the name, e.g. refs/heads/main; on a repository with no refs show-ref exits 1 and git
        // fails the test.
        for (String line : git(repository, "show-ref").split("\n")) {
            refs.add(line.substring(line.indexOf(' ') + 1));
        }
        return refs;
    }

    private static String git(Path directory, String... arguments) throws IOException, InterruptedException {
        // The -c options give commits an author and committer without relying on the machine's git
        // configuration.
        List<String> command = new ArrayList<>(List.of("git", "-c", "user.name=Test", "-c", "user.email=test@localhost"));
        command.addAll(List.of(arguments));
        // Merging stderr into stdout lets one read drain all output, so the process cannot stall
        // on a full error pipe, and the combined text becomes the failure message when the exit
        // code is not 0.
        Process process = new ProcessBuilder(command).directory(directory.toFile()).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), output);
        return output;
    }
}
