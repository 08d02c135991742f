/*
 * Starts the program in a fixed sequence. doStart marks timing and builds the config through
 * Config.readConfig. It then creates a start-up context holding the command-line arguments, calls
 * deploy on each start-up task in array order, and prints the start-up time. The tasks share state
 * only through the context's keyed values, so a task that reads a key must come after the task
 * that stores it. doStop closes that same context and relies on doStart having set the field.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.List;

/**
 * The application: reads the config, then runs the start-up tasks in the order in which each finds
 * the context values that it reads. Stopping closes the context, which runs its shutdown tasks.
 */
public class ApplicationImpl extends Application {

    static {
        // Runs when the class loads, before any instance exists, so static initialisation is timed
        // from that moment.
        Timing.staticInitStarted(false);
    }

    /**
     * Set only by doStart and read by doStop; null until doStart has run.
     */
    private StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        // Must precede every task: the CORS task reads static fields that readConfig fills, and
        // the event loop task reads the config that it registers.
        Config.readConfig();
        StartupContext context = new StartupContext();
        context.setCommandLineArguments(args);
        // Assigned before any task runs, so the field already holds the context if a task throws.
        startupContext = context;
        // The order follows the tasks' dependencies. For example, cors is 17th of 24 and stores
        // its handler before finalizeRouter, 23rd, runs. Moving a task ahead of the one that
        // stores a value it reads leaves that value absent when it runs.
        StartupTask[] tasks = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1754895780(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new VertxProcessor$currentContextFactory166049300(),
                new ArcProcessor$initializeContainer1770303700(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new VertxProcessor$build1689596782(),
                new ResteasyReactiveProcessor$serverSerializers1997124575(),
                new ResteasyReactiveProcessor$setupEndpoints922330146(),
                new ResteasyReactiveProcessor$setupDeployment713137389(),
                new ResteasyReactiveProcessor$runtimeConfiguration1462480334(),
                new ResteasyReactiveProcessor$configureHandlers184057458(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$cors1355075351(),
                new ObservabilityProcessor$preAuthFailureFilter417866889(),
                new ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new SmallRyeOpenApiProcessor$handler474731634(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$finalizeRouter992900573(),
                new VertxHttpProcessor$openSocket1753087980() };
        for (StartupTask task : tasks) {
            // Runs on the calling thread; an exception from one task ends the loop, so the tasks
            // after it never deploy.
            task.deploy(context);
        }
        // The implementation version comes from the jar manifest and is null when the package
        // declares none.
        Timing.printStartupTime(getName(), ApplicationImpl.class.getPackage().getImplementationVersion(),
                "3.16.4", "cdi, hibernate-validator, kubernetes-client, opentelemetry, rest, rest-jackson, "
                        + "smallrye-health, smallrye-openapi, swagger-ui, vertx",
                List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Throws NullPointerException if called before doStart, since only doStart sets the field.
        startupContext.close();
    }

    @Override
    public String getName() {
        // The name that printStartupTime reports.
        return "program";
    }
}
