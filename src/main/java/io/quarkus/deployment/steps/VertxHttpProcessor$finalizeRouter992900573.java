/*
 * Completes HTTP routing setup by gathering the handlers, routers and services that earlier
 * startup tasks stored in the StartupContext and passing them to VertxHttpRecorder.finalizeRouter.
 * It first creates the graceful-shutdown filter and stores it under "proxykey271", which it reads
 * back later in the same method. It then mounts the framework router under "/q/" on the main
 * router. It needs "proxykey68" from bodyHandler, "proxykey75" and "proxykey78" from
 * preinitializeRouter and "proxykey269" from initializeRouter, so those tasks must have run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {


    public VertxHttpProcessor$finalizeRouter992900573() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        VertxHttpRecorder proxy = new VertxHttpRecorder(
                Config.HttpBuildTimeConfig,
                Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration), new RuntimeValue(
                Config.ManagementInterfaceConfiguration));
        GracefulShutdownFilter gracefulShutdownFilter = proxy.createGracefulShutdownHandler();
        // The filter is stored before the later read, so the value fetched under "proxykey271"
        // further down is this same instance.
        startupContext.putValue("proxykey271", gracefulShutdownFilter);
        // These are the main router from preinitializeRouter and the framework router from
        // initializeRouter. The framework router is mounted at "/q/", the same prefix passed later
        // as nonRootPath.
        RuntimeValue runtimeValue0 = (RuntimeValue) startupContext.getValue("proxykey75");
        RuntimeValue runtimeValue1 = (RuntimeValue) startupContext.getValue("proxykey269");
        proxy.mountFrameworkRouter(runtimeValue0, runtimeValue1, "/q/");
        // The capacity of 4 matches the four filters added below, each built from a handler that
        // another task stored in the context.
        ArrayList filterList = new ArrayList(4);
        Filters.SimpleFilter simpleFilter0 = new Filters.SimpleFilter();
        // false marks a regular request filter, while simpleFilter1 and simpleFilter2 below set
        // true for failure handling.
        simpleFilter0.setFailureHandler(false);
        simpleFilter0.setHandler(((Handler) startupContext.getValue("proxykey29")));
        simpleFilter0.setPriority(300);
        filterList.add(simpleFilter0);
        Filters.SimpleFilter simpleFilter1 = new Filters.SimpleFilter();
        simpleFilter1.setFailureHandler(true);
        simpleFilter1.setHandler(((Handler) startupContext.getValue("proxykey257")));
        // The two failure filters take the lowest priority values in this list.
        simpleFilter1.setPriority(Integer.MIN_VALUE + 1);
        filterList.add(simpleFilter1);
        Filters.SimpleFilter simpleFilter2 = new Filters.SimpleFilter();
        simpleFilter2.setFailureHandler(true);
        simpleFilter2.setHandler(((Handler) startupContext.getValue("proxykey263")));
        // Integer.MIN_VALUE + 2 is one above simpleFilter1's value, so the two failure filters
        // keep distinct, adjacent priorities. Neither addition can overflow, because both add to
        // the minimum int.
        simpleFilter2.setPriority(Integer.MIN_VALUE + 2);
        filterList.add(simpleFilter2);
        Filters.SimpleFilter simpleFilter3 = new Filters.SimpleFilter();
        simpleFilter3.setFailureHandler(false);
        simpleFilter3.setHandler(((Handler) startupContext.getValue("proxykey265")));
        simpleFilter3.setPriority(199);
        filterList.add(simpleFilter3);
        // This list stays empty, so no filters are supplied for the management interface.
        ArrayList managementInterfaceFilterList = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        // The same empty Optional fills two optional argument slots of finalizeRouter.
        Optional empty = Optional.empty();
        // This zero-length array supplies no conditions that would require the body handler.
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
        // The actions argument receives an empty list.
        ArrayList actions = new ArrayList();
        BeanContainer container = (BeanContainer) startupContext.getValue("proxykey172");
        Supplier vertx = (Supplier) startupContext.getValue("proxykey71");
        // This re-reads "proxykey75", the same value already fetched as runtimeValue0 above.
        RuntimeValue httpRouterRuntimeValue = (RuntimeValue) startupContext.getValue("proxykey75");
        RuntimeValue mutinyRouter = (RuntimeValue) startupContext.getValue("proxykey78");
        RuntimeValue frameworkRouter = (RuntimeValue) startupContext.getValue("proxykey269");
        String rootPath = "/";
        String nonRootPath = "/q/";
        // The launch mode is resolved from the enum name at run time, and valueOf throws
        // IllegalArgumentException if no LaunchMode constant has that name.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Handler bodyHandler = (Handler) startupContext.getValue("proxykey68");
        // This is the filter stored under "proxykey271" earlier in this method.
        GracefulShutdownFilter shutdownFilter = (GracefulShutdownFilter) startupContext.getValue("proxykey271");
        Executor executor = (Executor) startupContext.getValue("proxykey66");
        // Arguments are matched by position only. Four slots get null, and "/" and "/q/" must keep
        // their places.
        proxy.finalizeRouter(container, null, filterList, managementInterfaceFilterList, vertx, liveReloadConfig,
                empty, httpRouterRuntimeValue, mutinyRouter, frameworkRouter, null, rootPath, nonRootPath, launchMode,
                requireBodyHandlerConditions, bodyHandler, shutdownFilter, shutdownConfig, executor,
                logBuildTimeConfig, null, null, actions, empty);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
