/*
 * Builds the runtime configuration at start-up. readConfig adds the config mappings to a SmallRye
 * builder, wraps the builder with Hibernate Validator's config validation and builds it. It then
 * loads the two application mappings, registers the result for the context class loader, and fills
 * seven static config objects through fill. Start-up tasks read those static fields directly, so
 * the fields hold null until readConfig has run, and each call replaces them with new objects.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateBeanValidationConfigValidatorBuilder;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.jboss.pnc.reqour.config.ReqourConfig;
import org.jboss.pnc.reqour.rest.config.ReqourRestConfig;

/**
 * The application's configuration: builds the SmallRye config with the config mappings and their
 * validation, registers it, and fills the config objects that the start-up tasks read.
 */
public final class Config {

    /**
     * Public, static and mutable: each readConfig call overwrites them, and readers see whatever
     * the latest call stored.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration;
    public static ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;

    private Config() {
    }

    /**
     * Builds and registers the config. A config mapping that fails its validation throws here.
     */
    public static SmallRyeConfig readConfig() {
        // VertxConfiguration is added here because the event loop task later reads it through
        // getConfigMapping on the registered config.
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class)
                .withMapping(ResteasyReactiveServerRuntimeConfig.class)
                .withMapping(KubernetesClientBuildConfig.class)
                .withMapping(ReqourConfig.class)
                .withMapping(ReqourRestConfig.class);
        // Wrapping the builder lets constraint annotations on the mappings, such as
        // WithExistingActive on the git backends, take part in validation.
        SmallRyeConfig config = new HibernateBeanValidationConfigValidatorBuilder().configBuilder(builder).build();
        // Reading the application's mappings validates them, so an invalid setting stops the start.
        config.getConfigMapping(ReqourConfig.class);
        config.getConfigMapping(ReqourRestConfig.class);
        // Reached only if both mappings above loaded without throwing. From here on,
        // ConfigProvider.getConfig, as used by GitConfig.current and the start-up tasks, returns
        // this config.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // fill changes the new object in place and returns it, so creating and filling fit in one
        // assignment.
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig(), config);
        ManagementInterfaceBuildTimeConfig = fill(new ManagementInterfaceBuildTimeConfig(), config);
        HttpConfiguration = fill(new HttpConfiguration(), config);
        ManagementInterfaceConfiguration = fill(new ManagementInterfaceConfiguration(), config);
        LiveReloadConfig_2 = fill(new LiveReloadConfig(), config);
        ShutdownConfig = fill(new ShutdownConfig(), config);
        LogBuildTimeConfig = fill(new LogBuildTimeConfig(), config);
        // doStart ignores this return value and depends on the registration and the static fields
        // instead.
        return config;
    }

    /**
     * Fills a config object's fields from the config and returns it.
     */
    public static <T> T fill(T configObject, SmallRyeConfig config) {
        // ConfigInstantiator sets the object's fields from the config; anything it throws passes
        // straight out to readConfig's caller.
        ConfigInstantiator.handleObject(configObject, config);
        return configObject;
    }
}
