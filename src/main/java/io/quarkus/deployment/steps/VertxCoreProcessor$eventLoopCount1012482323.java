/*
 * Computes the Vert.x event loop thread count and stores it in the start-up context under
 * "proxykey56". It passes the VertxConfiguration mapping from the registered config to
 * VertxCoreRecorder.calculateEventLoopThreads. deploy names the build step, then calls deploy_0
 * with an empty instances array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that stores the supplier of the event loop count under "proxykey56", which
 * openSocket reads.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // The instances array is empty, so deploy_0 takes nothing from it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // Reads the mapping from the config that Config.readConfig registers, so this task must
        // run after readConfig, as ApplicationImpl.doStart ensures.
        startupContext.putValue("proxykey56", new VertxCoreRecorder().calculateEventLoopThreads(
                ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(VertxConfiguration.class)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
