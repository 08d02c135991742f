/*
 * Reads the console and the log configuration from the running SmallRye config and hands both to
 * the logging setup recorder in a single call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task that sets up logging from the "quarkus.log" settings: the console handler with its
 * format and the log levels. Until it runs, log messages are held back.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // The same unwrapped config fills both the console settings and the log settings, so both
        // read one set of sources.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        // Besides the two filled configs and the build-time log settings, each argument is an
        // empty map or list, an empty optional, null or false, and the launch mode is NORMAL.
        new LoggingSetupRecorder(new RuntimeValue(Config.fill(new ConsoleRuntimeConfig(), config))).initializeLogging(
                Config.fill(new LogConfig(), config), Config.LogBuildTimeConfig, DiscoveredLogComponents.ofEmpty(),
                new HashMap(), false, null, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(),
                new ArrayList(), new RuntimeValue(Optional.empty()), LaunchMode.NORMAL, false);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
