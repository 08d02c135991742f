/*
 * Takes the deployment stored under "proxykey253" and the ResteasyReactiveServerRuntimeConfig
 * mapping from the running config. It stores the supplier the recorder returns under
 * "proxykey259", where configureHandlers reads it, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that gives the deployment under "proxykey253" its runtime configuration (timeouts,
 * body limits) and stores the configuration's supplier under "proxykey259".
 */
public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // The HTTP configuration goes to the recorder's constructor, and the server runtime
        // mapping goes to the call itself.
        startupContext.putValue("proxykey259", new ResteasyReactiveRuntimeRecorder(Config.HttpConfiguration)
                .runtimeConfiguration((RuntimeValue) startupContext.getValue("proxykey253"),
                        ConfigProvider.getConfig().unwrap(SmallRyeConfig.class)
                                .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class)));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
