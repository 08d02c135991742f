package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityIntegrationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores under "proxykey263" the failure filter that names the REST endpoint of
 * a request that fails before authentication, for tracing.
 */
public class ObservabilityProcessor$preAuthFailureFilter417866889 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ObservabilityProcessor.preAuthFailureFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        startupContext.putValue("proxykey263", new ObservabilityIntegrationRecorder()
                .preAuthFailureHandler((RuntimeValue) startupContext.getValue("proxykey253")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
