package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {


    public VertxHttpProcessor$initializeRouter938601780() {
    }

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        VertxHttpRecorder proxy = new VertxHttpRecorder(
                Config.HttpBuildTimeConfig,
                Config.ManagementInterfaceBuildTimeConfig,
                new RuntimeValue(Config.HttpConfiguration), new RuntimeValue(
                Config.ManagementInterfaceConfiguration));
        // This calls initializeRouter with the same supplier key that preinitializeRouter uses,
        // but it keeps the result under a different key, "proxykey269".
        RuntimeValue runtimeValue0 = proxy.initializeRouter(((Supplier) startupContext.getValue("proxykey71")));
        startupContext.putValue("proxykey269", runtimeValue0);
        BasicRoute basicRoute0 = new BasicRoute();
        // The exact path and the "*" form below share the handler under "proxykey81". Under Vert.x
        // path matching, the bare path and longer paths that start with it therefore reach the
        // same handler.
        basicRoute0.setPath("/swagger-ui");
        // Each route re-reads the router from the context instead of reusing runtimeValue0, and
        // every read returns what was stored under "proxykey269" just above.
        RuntimeValue runtimeValue1 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler0 = ((Handler) startupContext
                .getValue("proxykey81"));
        // valueOf is evaluated once per route, and every route in this method uses NORMAL.
        HandlerType handlerType0 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue1, basicRoute0, handler0, handlerType0);
        BasicRoute basicRoute1 = new BasicRoute();
        basicRoute1.setPath("/swagger-ui*");
        RuntimeValue runtimeValue2 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler1 = ((Handler) startupContext
                .getValue("proxykey81"));
        HandlerType handlerType1 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue2, basicRoute1, handler1, handlerType1);
        BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health");
        // Each health route gets its own new handler instance instead of one taken from the
        // context.
        SmallRyeHealthHandler handler2 = new SmallRyeHealthHandler();
        RuntimeValue runtimeValue3 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType2 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue3, basicRoute2, handler2, handlerType2);
        BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/live");
        SmallRyeLivenessHandler handler4 = new SmallRyeLivenessHandler();
        RuntimeValue runtimeValue4 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType3 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue4, basicRoute3, handler4, handlerType3);
        BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/ready");
        SmallRyeReadinessHandler handler6 = new SmallRyeReadinessHandler();
        RuntimeValue runtimeValue5 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType4 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue5, basicRoute4, handler6, handlerType4);
        BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/group");
        SmallRyeHealthGroupHandler handler8 = new SmallRyeHealthGroupHandler();
        RuntimeValue runtimeValue6 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType5 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue6, basicRoute5, handler8, handlerType5);
        BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/health/group/*");
        SmallRyeIndividualHealthGroupHandler handler10 = new SmallRyeIndividualHealthGroupHandler();
        RuntimeValue runtimeValue7 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType6 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue7, basicRoute6, handler10, handlerType6);
        BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/health/well");
        SmallRyeWellnessHandler handler12 = new SmallRyeWellnessHandler();
        RuntimeValue runtimeValue8 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType7 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue8, basicRoute7, handler12, handlerType7);
        BasicRoute basicRoute8 = new BasicRoute();
        basicRoute8.setPath("/health/started");
        SmallRyeStartupHandler handler14 = new SmallRyeStartupHandler();
        RuntimeValue runtimeValue9 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        HandlerType handlerType8 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue9, basicRoute8, handler14, handlerType8);
        BasicRoute basicRoute9 = new BasicRoute();
        basicRoute9.setPath("/");
        basicRoute9.setOrder(20500);
        // These two routes go on the main router ("proxykey75"), not the framework router, so they
        // are not under the "/q/" mount that finalizeRouter adds.
        RuntimeValue runtimeValue10 = ((RuntimeValue) startupContext
                .getValue("proxykey75"));
        Handler handler16 = ((Handler) startupContext
                .getValue("proxykey256"));
        HandlerType handlerType9 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue10, basicRoute9, handler16, handlerType9);
        BasicRoute basicRoute10 = new BasicRoute();
        basicRoute10.setPath("/*");
        basicRoute10.setOrder(20500);
        RuntimeValue runtimeValue11 = ((RuntimeValue) startupContext
                .getValue("proxykey75"));
        Handler handler17 = ((Handler) startupContext
                .getValue("proxykey256"));
        HandlerType handlerType10 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue11, basicRoute10, handler17, handlerType10);
        BasicRoute basicRoute11 = new BasicRoute();
        // The four OpenAPI paths share the handler under "proxykey267". Each extension is its own
        // exact path, so serving another format means adding another route.
        basicRoute11.setPath("/openapi");
        RuntimeValue runtimeValue12 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler18 = ((Handler) startupContext
                .getValue("proxykey267"));
        HandlerType handlerType11 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue12, basicRoute11, handler18, handlerType11);
        BasicRoute basicRoute12 = new BasicRoute();
        basicRoute12.setPath("/openapi.json");
        RuntimeValue runtimeValue13 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler19 = ((Handler) startupContext
                .getValue("proxykey267"));
        HandlerType handlerType12 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue13, basicRoute12, handler19, handlerType12);
        BasicRoute basicRoute13 = new BasicRoute();
        basicRoute13.setPath("/openapi.yaml");
        RuntimeValue runtimeValue14 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler20 = ((Handler) startupContext
                .getValue("proxykey267"));
        HandlerType handlerType13 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue14, basicRoute13, handler20, handlerType13);
        BasicRoute basicRoute14 = new BasicRoute();
        basicRoute14.setPath("/openapi.yml");
        RuntimeValue runtimeValue15 = ((RuntimeValue) startupContext
                .getValue("proxykey269"));
        Handler handler21 = ((Handler) startupContext
                .getValue("proxykey267"));
        HandlerType handlerType14 = HandlerType.valueOf("NORMAL");
        proxy.addRoute(runtimeValue15, basicRoute14, handler21, handlerType14);
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
