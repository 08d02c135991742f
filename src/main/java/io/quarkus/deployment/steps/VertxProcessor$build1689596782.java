package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

/**
 * Startup task that configures Vert.x and then starts it. The started instance is stored under
 * "proxykey142".
 */
public class VertxProcessor$build1689596782 implements StartupTask {


    public VertxProcessor$build1689596782() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        VertxEventBusConsumerRecorder proxy = new VertxEventBusConsumerRecorder();
        List param3 = new ArrayList();
        HashMap param0 = new HashMap();
        ArrayList param4 = new ArrayList();
        Supplier param1 = (Supplier) startupContext
                .getValue("proxykey71");
        LaunchMode param2 = LaunchMode.valueOf("NORMAL");
        ShutdownContext param5 = (ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // Configuration receives empty lists and an empty map. It runs before forceStart, and both
        // use the supplier under "proxykey71".
        proxy.configureVertx(param1, param3, param2, param5, param0, param4);
        Object startedVertx = proxy.forceStart(((Supplier) startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey142", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
