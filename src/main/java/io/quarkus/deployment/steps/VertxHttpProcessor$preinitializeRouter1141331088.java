/*
 * Creates the main HTTP router and its Mutiny wrapper and stores them in the StartupContext under
 * "proxykey75" and "proxykey78". The router must be stored before createMutinyRouter runs, because
 * that call reads it back from the context. initializeRouter later reads "proxykey75", and
 * finalizeRouter reads both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {


    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        VertxHttpRecorder proxy = new VertxHttpRecorder(
                Config.HttpBuildTimeConfig,
                Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration), new RuntimeValue(
                Config.ManagementInterfaceConfiguration));
        RuntimeValue runtimeValue0 = proxy.initializeRouter(((Supplier) startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey75", runtimeValue0);
        // The router is read back under "proxykey75" instead of reusing runtimeValue0, so the put
        // on the previous line must come first.
        RuntimeValue runtimeValue1 = proxy.createMutinyRouter(((RuntimeValue) startupContext.getValue("proxykey75")));
        startupContext.putValue("proxykey78", runtimeValue1);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
