/*
 * Fills OpenApiRuntimeConfig from the running config and builds the document handler from it and
 * the HTTP configuration. The handler is stored under "proxykey267".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that stores under "proxykey267" the handler that serves the OpenAPI document which
 * the build writes from the endpoint annotations.
 */
public class SmallRyeOpenApiProcessor$handler474731634 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        OpenApiRuntimeConfig runtimeConfig = Config.fill(new OpenApiRuntimeConfig(),
                ConfigProvider.getConfig().unwrap(SmallRyeConfig.class));
        // The HTTP configuration is wrapped in a RuntimeValue, since that is what the recorder's
        // constructor takes.
        startupContext.putValue("proxykey267",
                new OpenApiRecorder(new RuntimeValue(Config.HttpConfiguration)).handler(runtimeConfig));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
