/*
 * Hands ArC a fixed list of beans built by hand. CurrentVertxRequest is request-scoped and reached
 * through its client proxy. The Jackson body reader and writer, the health reporter, the OpenAPI
 * document service, Vert.x and the Kubernetes client are singletons. Each supplier runs only when
 * its bean's context creates the instance, so every Vert.x or Kubernetes lookup is deferred until
 * first use.
 */
package io.quarkus.arc.setup;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.InjectableBean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientUtils;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter;
import io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ClientProxy;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.Initialized;
import jakarta.enterprise.context.BeforeDestroyed;
import jakarta.enterprise.context.Destroyed;
import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Intercepted;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The application's beans: those that the framework looks up in ArC. Every other class that the
 * REST deployment instantiates has a no-argument constructor.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // One mapper serves both the body reader and the writer, so they share modules and
        // settings. Jackson modules found on the classpath are registered, unknown JSON properties
        // are ignored instead of failing the read, and dates are written as text rather than
        // numeric timestamps.
        ObjectMapper objectMapper = new ObjectMapper().findAndRegisterModules()
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        // Only CurrentVertxRequest gets a proxy factory, so callers hold a client proxy that
        // reaches the current request's instance. The other beans have none, and Default_Bean.get
        // returns the instance their singleton context holds.
        List<InjectableBean<?>> beans = List.of(
                new Default_Bean<>(CurrentVertxRequest.class, RequestScoped.class, CurrentVertxRequest::new,
                        CurrentVertxRequest_ClientProxy::new),
                new Default_Bean<>(ServerJacksonMessageBodyReader.class, Singleton.class,
                        () -> new ServerJacksonMessageBodyReader(objectMapper)),
                new Default_Bean<>(BasicServerJacksonMessageBodyWriter.class, Singleton.class,
                        () -> new BasicServerJacksonMessageBodyWriter(objectMapper)),
                new Default_Bean<>(SmallRyeHealthReporter.class, Singleton.class, () -> {
                    // Default_Bean.create does nothing but call this supplier, so the reporter's
                    // postConstruct setup must be called here before the reporter is handed out.
                    SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
                    reporter.postConstruct();
                    return reporter;
                }),
                new Default_Bean<>(OpenApiDocumentService.class, Singleton.class,
                        () -> new OpenApiDocumentService(null,
                                (OpenApiRecorder.UserDefinedRuntimeFilters) new OpenApiRecorder(null)
                                        .createUserDefinedRuntimeFilters(new ArrayList<>()).get(),
                                ConfigProvider.getConfig())),
                new Default_Bean<>(Vertx.class, Singleton.class, () -> VertxCoreRecorder.getVertx().get()),
                new Default_Bean<>(KubernetesClient.class, Singleton.class, KubernetesClientUtils::createClient));
        // The annotations ArC is told to treat as qualifiers, given by class name.
        Set<String> qualifiers = Set.of(Any.class.getName(), Default.class.getName(), Named.class.getName(),
                Intercepted.class.getName(), Initialized.class.getName(), BeforeDestroyed.class.getName(),
                Destroyed.class.getName());
        // Only the bean list and the qualifier names carry content. Every other argument is an
        // empty list, set or map, or a supplier of an empty list.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers,
                Map.of());
    }
}
