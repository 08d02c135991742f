/*
 * Runs the git command line as child processes against a temporary directory that lives for one
 * request only. Clone runs without a working directory and push runs inside the bare copy. The
 * directory is walked and deleted in the finally block whatever happened. Failures reach the
 * caller as unchecked exceptions, with git's own error text for a failed command.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.rest.CloneEndpoint;

/**
 * Copies a repository with git: a bare clone of the origin, then a push of all its branches and
 * tags, or of the requested ref alone, to the target.
 */
public class CloneEndpointImpl implements CloneEndpoint {

    @Override
    public void clone(RepositoryCloneRequest cloneRequest) {
        // Starts as null so that the finally block can tell when creating the directory itself
        // failed, and then skip deletion.
        Path directory = null;
        try {
            directory = Files.createTempDirectory("clone-");
            // The "--" ends git's option parsing, so a URL that begins with a dash is read as a
            // repository and not as an option.
            git(null, "clone", "--bare", "--quiet", "--", cloneRequest.originRepoUrl(), directory.toString());
            if (cloneRequest.ref() == null || cloneRequest.ref().isBlank()) {
                // The two refspecs copy every branch and tag under the same name; for example
                // refs/heads/main arrives as refs/heads/main on the target.
                git(directory, "push", "--quiet", "--", cloneRequest.targetRepoUrl(), "refs/heads/*:refs/heads/*",
                        "refs/tags/*:refs/tags/*");
            } else {
                git(directory, "push", "--quiet", "--", cloneRequest.targetRepoUrl(), cloneRequest.ref());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so code further up the stack can still
            // see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            delete(directory);
        }
    }

    /**
     * Runs git in the given directory and fails with git's error output when git fails.
     */
    private static void git(Path directory, String... arguments) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("git"));
        command.addAll(List.of(arguments));
        // Standard output is discarded, so only stderr needs draining. Reading it to the end
        // before waitFor keeps the child from stalling on a full pipe.
        ProcessBuilder builder = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        // GIT_TERMINAL_PROMPT=0 makes git fail at once instead of waiting for credentials typed on
        // a terminal.
        builder.environment().put("GIT_TERMINAL_PROMPT", "0");
        // A null directory leaves the child in the current working directory, which suits clone
        // because its destination is passed as an argument.
        if (directory != null) {
            builder.directory(directory.toFile());
        }
        Process process = builder.start();
        String error = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (process.waitFor() != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed: " + error);
        }
    }

    private static void delete(Path directory) {
        if (directory == null) {
            return;
        }
        try (Stream<Path> paths = Files.walk(directory)) {
            // Reverse lexical order puts deeper paths before their parents, for example a/b/c
            // before a/b before a, so directories are empty when their turn comes.
            paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
