/*
 * Passes a one-element list holding the Vert.x core detector to the blocking-operation control, so
 * that detector alone decides where blocking is refused.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

/**
 * Startup task that lets blocking operations run on any thread but the Vert.x event loops.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
    }

    /**
     * Returns a new empty array on each call, which deploy passes on as instances.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
