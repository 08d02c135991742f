/*
 * Builds the ArC container from the context factory stored under "proxykey27" and the shutdown
 * context, then stores the container under "proxykey170". It must therefore run after the task
 * that stores "proxykey27" and before the task that reads "proxykey170".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that initialises the ArC container with the context factory under "proxykey27"
 * and stores it under "proxykey170".
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        try {
            startupContext.putValue("proxykey170", new ArcRecorder().initContainer(
                    (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    (RuntimeValue) startupContext.getValue("proxykey27"), false));
        } catch (Throwable throwable) {
            throw $quarkus$rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    /**
     * Throws the throwable unchanged, checked or not. T is inferred as RuntimeException at the
     * call site and the cast is erased, so nothing wraps it. The throw in deploy_0 is never
     * reached, because this method never returns.
     */
    private static <T extends Throwable> RuntimeException $quarkus$rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
