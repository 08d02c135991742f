package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Startup task that starts the HTTP server. It uses the suppliers under "proxykey71" and
 * "proxykey56" and the shutdown context stored under the ShutdownContext class name.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {


    public VertxHttpProcessor$openSocket1753087980() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        // Any throwable from the recorder, checked exceptions included, leaves deploy unchanged
        // and unwrapped, even though deploy declares no checked exceptions.
        try {
            VertxHttpRecorder proxy = new VertxHttpRecorder(
                    Config.HttpBuildTimeConfig,
                    Config.ManagementInterfaceBuildTimeConfig,
                    new RuntimeValue(Config.HttpConfiguration), new RuntimeValue(
                    Config.ManagementInterfaceConfiguration));
            List param6 = new ArrayList();
            Supplier param1 = (Supplier) startupContext.getValue("proxykey71");
            ShutdownContext param2 = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode param0 = LaunchMode.valueOf("NORMAL");
            Supplier param3 = (Supplier) startupContext.getValue("proxykey56");
            // The four flags are passed by position, in the order param8, param4, param7, param5.
            // The declaration order here is not the argument order.
            boolean param8 = false;
            boolean param4 = true;
            boolean param7 = false;
            boolean param5 = true;
            proxy.startServer(param1, param2, param0, param8, param4, param3, param6, param7, param5);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
