/*
 * Answers a few GitLab v4 group, project and protected-tag routes from in-memory lists, one
 * request at a time because handle is synchronized.
 */
package gitlab;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a GitLab server: the part of its REST API (v4) that the service calls. Groups,
 * projects and protected tags are kept in memory. Every request must carry the stand-in's token
 * in the PRIVATE-TOKEN header.
 * Arguments: the port (default 8089), the token (default local-token), then the top-level groups
 * to create at start (default workspace).
 */
public class GitLabStub {

    private static final ObjectMapper JSON = new ObjectMapper();

    private final String token;
    private final List<Map<String, Object>> groups = new ArrayList<>();
    private final List<Map<String, Object>> projects = new ArrayList<>();
    private long lastId;

    private GitLabStub(String token) {
        this.token = token;
    }

    public static HttpServer start(int port, String token, String... topLevelGroups) throws IOException {
        GitLabStub stub = new GitLabStub(token);
        for (String group : topLevelGroups) {
            stub.addGroup(group, group, null);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v4/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "local-token",
                args.length > 2 ? List.of(args).subList(2, args.length).toArray(String[]::new)
                        : new String[] { "workspace" });
        System.out.println("GitLab stand-in listening on http://localhost:" + server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Here every request needs the token, whereas GitLab also answers some reads, such as
        // listing public projects, without one.
        if (!token.equals(exchange.getRequestHeaders().getFirst("PRIVATE-TOKEN"))) {
            respond(exchange, 401, Map.of("message", "401 Unauthorized"));
            return;
        }
        String[] path = exchange.getRequestURI().getRawPath().substring("/api/v4/".length()).split("/");
        for (int i = 0; i < path.length; i++) {
            path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
        }
        String method = exchange.getRequestMethod();
        // Only a JSON body is read, whereas GitLab also accepts form-encoded parameters.
        JsonNode body = method.equals("POST") ? JSON.readTree(exchange.getRequestBody()) : null;
        String route = method + " " + path[0] + (path.length > 1 ? "/:id" : "") + (path.length > 2 ? "/" + path[2] : "");
        switch (route) {
            case "GET groups/:id" -> found(exchange, find(groups, path[1]), "Group");
            case "POST groups" -> {
                Map<String, Object> parent = find(groups, body.path("parent_id").asText());
                String fullPath = (parent == null ? "" : parent.get("full_path") + "/") + body.get("path").asText();
                if (find(groups, fullPath) != null) {
                    respond(exchange, 400, Map.of("message", "Failed to save group {:path=>[\"has already been taken\"]}"));
                } else {
                    respond(exchange, 201, addGroup(body.get("name").asText(), fullPath, parent));
                }
            }
            // Returns every project at once and ignores the query string, whereas GitLab pages
            // this list, 20 per page by default.
            case "GET projects" -> respond(exchange, 200, projects);
            case "GET projects/:id" -> found(exchange, find(projects, path[1]), "Project");
            case "POST projects" -> {
                // namespace_id and path are required here; GitLab puts a project without
                // namespace_id in the caller's own namespace and derives a missing path from the
                // name.
                Map<String, Object> namespace = find(groups, body.get("namespace_id").asText());
                String fullPath = namespace.get("full_path") + "/" + body.get("path").asText();
                if (find(projects, fullPath) != null) {
                    respond(exchange, 400, Map.of("message", Map.of("path", List.of("has already been taken"))));
                    return;
                }
                Map<String, Object> project = new LinkedHashMap<>();
                project.put("id", ++lastId);
                project.put("name", body.get("name").asText());
                project.put("path", body.get("path").asText());
                project.put("path_with_namespace", fullPath);
                project.put("namespace", Map.of("id", namespace.get("id"), "full_path", namespace.get("full_path")));
                project.put("protected_tags", new ArrayList<Map<String, Object>>());
                projects.add(project);
                respond(exchange, 201, project);
            }
            case "GET projects/:id/protected_tags" -> {
                Map<String, Object> project = find(projects, path[1]);
                found(exchange, project == null ? null : project.get("protected_tags"), "Project");
            }
            case "POST projects/:id/protected_tags" -> {
                Map<String, Object> project = find(projects, path[1]);
                if (project == null) {
                    found(exchange, null, "Project");
                    return;
                }
                Map<String, Object> tag = Map.of("name", body.get("name").asText(), "create_access_levels",
                        List.of(Map.of("access_level", body.path("create_access_level").asInt(40))));
                ((List<Map<String, Object>>) project.get("protected_tags")).add(tag);
                respond(exchange, 201, tag);
            }
            default -> respond(exchange, 404, Map.of("error", "404 Not Found"));
        }
    }

    private Map<String, Object> addGroup(String name, String fullPath, Map<String, Object> parent) {
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", ++lastId);
        group.put("name", name);
        group.put("path", fullPath.substring(fullPath.lastIndexOf('/') + 1));
        group.put("full_path", fullPath);
        group.put("parent_id", parent == null ? null : parent.get("id"));
        groups.add(group);
        return group;
    }

    /**
     * The group or project with the given id or full path, or null.
     */
    private static Map<String, Object> find(List<Map<String, Object>> items, String idOrPath) {
        return items.stream()
                .filter(item -> String.valueOf(item.get("id")).equals(idOrPath)
                        || idOrPath.equals(item.get("full_path")) || idOrPath.equals(item.get("path_with_namespace")))
                .findFirst().orElse(null);
    }

    private static void found(HttpExchange exchange, Object item, String kind) throws IOException {
        if (item == null) {
            respond(exchange, 404, Map.of("message", "404 " + kind + " Not Found"));
        } else {
            respond(exchange, 200, item);
        }
    }

    private static void respond(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = JSON.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
