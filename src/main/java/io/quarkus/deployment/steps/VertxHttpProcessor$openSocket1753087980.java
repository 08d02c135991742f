/*
 * Starts the HTTP server through VertxHttpRecorder.startServer, using the Vert.x supplier under
 * "proxykey71", the IO thread supplier under "proxykey56" and the ShutdownContext stored under its
 * class name. The literal flags start the socket in normal launch mode with web sockets disabled
 * and no virtual or auxiliary start. Any Throwable from the call goes through rethrow, which
 * passes a checked exception on unchanged even though deploy_0 declares none.
 */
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

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {


    public VertxHttpProcessor$openSocket1753087980() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        this.deploy_0(startupContext, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        try {
            VertxHttpRecorder proxy = new VertxHttpRecorder(
                    Config.HttpBuildTimeConfig,
                    Config.ManagementInterfaceBuildTimeConfig,
                    new RuntimeValue(Config.HttpConfiguration), new RuntimeValue(
                    Config.ManagementInterfaceConfiguration));
            // This list stays empty, so no web socket sub-protocols are offered.
            List websocketSubProtocols = new ArrayList();
            Supplier vertx = (Supplier) startupContext.getValue("proxykey71");
            ShutdownContext shutdown = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Supplier ioThreads = (Supplier) startupContext.getValue("proxykey56");
            // These flags are literals passed by position to startServer, so their order in the
            // call must match its parameter order.
            boolean startVirtual = false;
            boolean startSocket = true;
            boolean auxiliaryApplication = false;
            boolean disableWebSockets = true;
            proxy.startServer(vertx, shutdown, launchMode, startVirtual, startSocket, ioThreads, websocketSubProtocols,
                    auxiliaryApplication, disableWebSockets);
        } catch (Throwable undeclared) {
            // The throw statement lets this branch end the method as far as Java is concerned;
            // rethrow itself always throws before it can return.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only allows callers to write "throw rethrow(...)".
        throw (T) thrown;
    }
}
