/*
 * Builds the HTTP request body handler at startup and stores it in the shared StartupContext under
 * "proxykey68". The finalizeRouter step in this package reads it back as its bodyHandler argument,
 * so this task must run before that one. deploy records the step name and then calls deploy_0.
 * deploy_0 reads the four configuration objects from Config, wraps the two runtime ones in
 * RuntimeValue, builds a VertxHttpRecorder and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {


    public VertxHttpProcessor$bodyHandler1176441513() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        // The recorder's constructor takes the two runtime configurations wrapped in RuntimeValue
        // and the two build-time ones directly, and it matches all four by position.
        RuntimeValue runtimeValue0 = new RuntimeValue(httpConfiguration);
        RuntimeValue runtimeValue1 = new RuntimeValue(managementConfiguration);
        Handler bodyHandler = new VertxHttpRecorder(httpBuildTimeConfig, managementBuildTimeConfig, runtimeValue0,
                runtimeValue1).createBodyHandler();
        // This key is the only link to the consumer: finalizeRouter reads the handler back with
        // the same string, so renaming it on one side alone breaks the hand-off.
        startupContext.putValue("proxykey68", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
