/*
 * Builds the handler from SwaggerUiRuntimeConfig filled from the running config, an empty list and
 * the shutdown context. The shutdown context must already be stored under its class name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that stores under "proxykey81" the handler that serves the Swagger UI files, which
 * the build puts under META-INF/swagger-ui-files, at /q/swagger-ui.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        SwaggerUiRuntimeConfig runtimeConfig = Config.fill(new SwaggerUiRuntimeConfig(),
                ConfigProvider.getConfig().unwrap(SmallRyeConfig.class));
        // This directory and path must match where OpenApiAndSwaggerUi writes the UI files and the
        // selfHref it gives the index: META-INF/swagger-ui-files and /q/swagger-ui.
        startupContext.putValue("proxykey81", new SwaggerUiRecorder().handler("META-INF/swagger-ui-files",
                "/q/swagger-ui", new ArrayList(), runtimeConfig,
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
