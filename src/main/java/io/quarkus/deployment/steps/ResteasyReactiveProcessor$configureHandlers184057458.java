/*
 * Puts the supplier stored under "proxykey259" into a map keyed by RuntimeConfiguration. The
 * recorder then applies the map to the deployment stored under "proxykey253". Both of those
 * earlier tasks must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration;

/**
 * Startup task that hands the runtime configuration under "proxykey259" to the deployment's
 * configurable handlers.
 */
public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // Keyed by the configuration type a handler asks for, and RuntimeConfiguration is the only
        // entry.
        Map<Class<?>, Supplier<?>> runtimeConfigMap = new HashMap<>();
        runtimeConfigMap.put(RuntimeConfiguration.class, (Supplier) startupContext.getValue("proxykey259"));
        new ResteasyReactiveRuntimeRecorder(Config.HttpConfiguration)
                .configureHandlers((RuntimeValue) startupContext.getValue("proxykey253"), runtimeConfigMap);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
