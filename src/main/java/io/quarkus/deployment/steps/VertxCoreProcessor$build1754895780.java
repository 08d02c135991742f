/*
 * Configures Vert.x from the VertxConfiguration mapping and a ThreadPoolConfig filled from the
 * same config, in NORMAL launch mode. It runs over the executor stored under "proxykey66" and
 * stores what configureVertx returns under "proxykey71". The cast to ExecutorService requires the
 * executor task to have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that configures the Vert.x instance over the worker pool under "proxykey66" and
 * stores its supplier under "proxykey71".
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // One unwrapped config supplies both the Vert.x mapping and the thread pool settings. The
        // pool settings are filled again here rather than taken from the executor task, but they
        // read the same sources.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        startupContext.putValue("proxykey71", new VertxCoreRecorder().configureVertx(
                config.getConfigMapping(VertxConfiguration.class), Config.fill(new ThreadPoolConfig(), config),
                LaunchMode.NORMAL, (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                new ArrayList(), (ExecutorService) startupContext.getValue("proxykey66")));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
