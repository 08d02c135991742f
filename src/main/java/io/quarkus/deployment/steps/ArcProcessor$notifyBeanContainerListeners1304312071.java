/*
 * Wraps the container stored under "proxykey170" in a BeanContainer with an empty listener list
 * and stores it under "proxykey172". It has to run after container initialisation and before
 * setupEndpoints, which reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Startup task that wraps the container under "proxykey170" in the BeanContainer that the REST
 * and router tasks read under "proxykey172".
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        try {
            startupContext.putValue("proxykey172", new ArcRecorder().initBeanContainer(
                    (ArcContainer) startupContext.getValue("proxykey170"), new ArrayList()));
        } catch (Throwable throwable) {
            throw $quarkus$rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    /**
     * Rethrows the caught throwable as it is, with no wrapping, through an unchecked generic cast.
     */
    private static <T extends Throwable> RuntimeException $quarkus$rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
