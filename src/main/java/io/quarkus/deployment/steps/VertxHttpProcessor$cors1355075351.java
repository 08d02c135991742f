/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it in the start-up
 * context under a fixed key. deploy names the step and delegates to deploy_0 with no instances.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that stores the CORS filter under "proxykey29", which finalizeRouter registers at
 * priority 300.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // Config.HttpConfiguration is a static field set by Config.readConfig; before that call it
        // holds null, and the recorder would be given null.
        startupContext.putValue("proxykey29", new CORSRecorder(Config.HttpConfiguration).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
