/*
 * Fills ThreadPoolConfig from the running config and creates the worker executor in NORMAL launch
 * mode, given the shutdown context, a Vert.x thread factory and an execution-context handler. The
 * executor is stored under "proxykey66". VertxCoreProcessor$build casts that value to
 * ExecutorService, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that creates the worker thread pool and stores it under "proxykey66", where the
 * Vert.x configuration and finalizeRouter read it.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        ThreadPoolConfig threadPoolConfig = Config.fill(new ThreadPoolConfig(),
                ConfigProvider.getConfig().unwrap(SmallRyeConfig.class));
        // One recorder instance supplies both the thread factory and the execution-context
        // handler.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        ShutdownContext shutdownContext = (ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        startupContext.putValue("proxykey66", new ExecutorRecorder(threadPoolConfig).setupRunTime(shutdownContext,
                LaunchMode.NORMAL, vertxCoreRecorder.createThreadFactory(LaunchMode.NORMAL),
                vertxCoreRecorder.executionContextHandler(false)));
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
