/*
 * Configures the Vert.x event bus with empty consumer, codec and selector-type collections, then
 * forces Vert.x to start and stores the result under "proxykey142". configureVertx is called
 * before forceStart, and both use the supplier stored under "proxykey71".
 */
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
        // These collections stay empty, so no message consumers, codecs or selector types are
        // registered.
        List messageConsumerConfigurations = new ArrayList();
        HashMap codecByClass = new HashMap();
        ArrayList selectorTypes = new ArrayList();
        Supplier vertx = (Supplier) startupContext
                .getValue("proxykey71");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdown = (ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        proxy.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdown, codecByClass,
                selectorTypes);
        // forceStart returns Object, and it is stored as is, so any reader of "proxykey142" must
        // cast it.
        Object startedVertx = proxy.forceStart(((Supplier) startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey142", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
