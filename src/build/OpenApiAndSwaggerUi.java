/*
 * Indexes every .class file under the output directory with Jandex and lets SmallRye OpenAPI build
 * the document from that index. The document is written once as JSON and once as YAML. It then
 * finds the jar that holds the Swagger UI resources through the class loader and copies their
 * files into META-INF/swagger-ui-files. Last, it replaces the copied index.html with one that
 * points at /q/openapi.
 */
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.jboss.jandex.Indexer;

import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.openapi.api.SmallRyeOpenAPI;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

/**
 * Build step: writes the OpenAPI document of the compiled endpoints, scanned from their
 * annotations, where the OpenAPI handler reads it, and puts the Swagger UI files, with an index
 * that loads that document, where the Swagger UI handler serves them.
 * Argument: the class output directory.
 */
public class OpenApiAndSwaggerUi {

    private static final String SWAGGER_UI_FILES = "META-INF/resources/openapi-ui/";

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        Indexer indexer = new Indexer();
        try (Stream<Path> files = Files.walk(classes)) {
            // Only compiled classes go into the index; each is read through its own stream, which
            // is closed after indexing.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                try (InputStream in = Files.newInputStream(file)) {
                    indexer.index(in);
                }
            }
        }
        // Operations whose annotations name no media type default to application/json. With the
        // model reader and static files turned off, the scanned annotations are the only input to
        // the document.
        SmallRyeOpenAPI openApi = SmallRyeOpenAPI.builder()
                .withConfig(new SmallRyeConfigBuilder()
                        .withDefaultValue("mp.openapi.extensions.smallrye.defaultConsumes", "application/json")
                        .withDefaultValue("mp.openapi.extensions.smallrye.defaultProduces", "application/json")
                        .build())
                .withIndex(indexer.complete())
                .withScannerClassLoader(OpenApiAndSwaggerUi.class.getClassLoader())
                .enableModelReader(false)
                .enableStandardStaticFiles(false)
                .build();
        Files.writeString(classes.resolve("META-INF/quarkus-generated-openapi-doc.JSON"), openApi.toJSON());
        Files.writeString(classes.resolve("META-INF/quarkus-generated-openapi-doc.YAML"), openApi.toYAML());

        Path target = Files.createDirectories(classes.resolve("META-INF/swagger-ui-files"));
        // The jar is located through its index.html. The resource must come from a jar, or the
        // cast to JarURLConnection fails. If it is missing, index is null.
        URL index = OpenApiAndSwaggerUi.class.getClassLoader().getResource(SWAGGER_UI_FILES + "index.html");
        try (JarFile jar = ((JarURLConnection) index.openConnection()).getJarFile()) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
                JarEntry entry = entries.nextElement();
                String name = entry.getName().substring(Math.min(entry.getName().length(), SWAGGER_UI_FILES.length()));
                // Of the theme-* stylesheets, only theme-feeling-blue.css is copied.
                if (entry.getName().startsWith(SWAGGER_UI_FILES) && !entry.isDirectory()
                        && !(name.startsWith("theme-") && !name.equals("theme-feeling-blue.css"))) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        Files.write(target.resolve(name), in.readAllBytes());
                    }
                }
            }
        }
        // Written after the copy loop, so this index replaces the jar's own. url is where the UI
        // fetches the document, and selfHref and backHref are the UI's own path.
        Files.write(target.resolve("index.html"), IndexHtmlCreator.createIndexHtml(new HashMap<>(Map.of(Option.url, "/q/openapi",
                Option.selfHref, "/q/swagger-ui", Option.backHref, "/q/swagger-ui", Option.title, "OpenAPI UI"))));
        System.out.println("Wrote the OpenAPI document and the Swagger UI files");
    }
}
