package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores under "proxykey265" the filter that hands authentication failures to
 * the REST failure handling, which finalizeRouter registers at priority 199.
 */
public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        startupContext.putValue("proxykey265", new ResteasyReactiveRecorder()
                .defaultAuthFailureHandler((RuntimeValue) startupContext.getValue("proxykey253"), true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
