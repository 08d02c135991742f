/*
 * Joins the backend URL without its trailing slashes, the workspace, and the path that
 * repositoryPath extracts, then adds '.git'. repositoryPath accepts a '://' URL with one of five
 * schemes or the scp-like [user@]host:path form. It strips slashes and one trailing .git and
 * requires at least two non-empty segments; any other input gives a BadRequestException, answered
 * as 400.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import jakarta.ws.rs.BadRequestException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jboss.pnc.api.reqour.dto.TranslateRequest;
import org.jboss.pnc.api.reqour.dto.TranslateResponse;
import org.jboss.pnc.api.reqour.rest.TranslateEndpoint;
import org.jboss.pnc.reqour.config.GitBackendConfig;
import org.jboss.pnc.reqour.config.GitConfig;

/**
 * Translates an external git repository URL to the URL of the internal repository that mirrors
 * it: the active git backend's URL, its workspace, then the external organisation and repository.
 */
public class TranslationEndpointImpl implements TranslateEndpoint {

    /**
     * Only these schemes are allowed for '://' URLs; any other, such as file, is refused as
     * unreadable.
     */
    private static final Set<String> SCHEMES = Set.of("http", "https", "ssh", "git", "git+ssh");
    /**
     * Matches host:path with an optional user, as in git@host:org/repo.git, where group 1 is
     * 'org/repo.git'. The lookahead refuses a colon followed by a slash, and no slash may come
     * before the colon.
     */
    private static final Pattern SCP_LIKE = Pattern.compile("(?:[^@/:]+@)?[^@/:]+:(?!/)(.+)");

    @Override
    public TranslateResponse externalToInternal(TranslateRequest translateRequest) {
        String externalUrl = translateRequest.externalUrl();
        GitBackendConfig backend = GitConfig.current().gitBackends().activeBackend();
        String internalUrl = stripTrailingSlashes(backend.url()) + "/" + backend.workspace() + "/"
                + repositoryPath(externalUrl) + ".git";
        return new TranslateResponse(externalUrl, internalUrl);
    }

    /**
     * The organisation and repository name of a git URL, as "organisation/repository".
     */
    static String repositoryPath(String url) {
        String path;
        Matcher scpLike = SCP_LIKE.matcher(url);
        // '://' selects the URI parser; the scp-like pattern only decides inputs without it.
        if (url.contains("://")) {
            try {
                URI uri = new URI(url);
                // Unknown schemes and URIs that java.net.URI parses without a host are refused.
                if (!SCHEMES.contains(uri.getScheme()) || uri.getHost() == null) {
                    throw unreadable(url);
                }
                path = uri.getPath();
            } catch (URISyntaxException e) {
                throw unreadable(url);
            }
        } else if (scpLike.matches()) {
            path = scpLike.group(1);
        } else {
            throw unreadable(url);
        }
        // Slashes are stripped at both ends, so the URI path '/org/repo.git/' becomes
        // 'org/repo.git' before the suffix is cut.
        path = stripTrailingSlashes(path.replaceFirst("^/+", ""));
        if (path.endsWith(".git")) {
            path = path.substring(0, path.length() - ".git".length());
        }
        // 'org/repo' and 'a/b/c' pass, while 'repo' alone or 'a//b' fail; deeper paths are kept
        // whole.
        if (!path.matches("[^/]+(/[^/]+)+")) {
            throw unreadable(url);
        }
        return path;
    }

    private static String stripTrailingSlashes(String value) {
        return value.replaceFirst("/+$", "");
    }

    private static BadRequestException unreadable(String url) {
        return new BadRequestException("Cannot read the git repository URL '" + url + "'");
    }
}
