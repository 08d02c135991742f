/*
 * Every class name is built from one package prefix. Each invoker name is the class name followed
 * by "$quarkusrestinvoker$" and the method name. The task reads the BeanContainer stored under
 * "proxykey172", so it must run after notifyBeanContainerListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores the bean factory of each of the seven resource classes and the invoker
 * of its method, under the keys from "proxykey178" to "proxykey192" that setupDeployment reads.
 */
public class ResteasyReactiveProcessor$setupEndpoints922330146 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] instances) {
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // One container serves all seven factories; the cast fails if another type was stored
        // under this key.
        BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey172");
        String endpoints = "org.jboss.pnc.reqour.rest.endpoints.";
        // The keys are not evenly spaced: the first pair is 178 and 180, and each later pair takes
        // the next two numbers. A changed key needs the same change where it is read.
        startupContext.putValue("proxykey178", recorder.factory(endpoints + "CloneEndpointImpl", beanContainer));
        // For example, CloneEndpointImpl with "$quarkusrestinvoker$" and clone names the invoker
        // class for the clone method of CloneEndpointImpl.
        startupContext.putValue("proxykey180", recorder.invoker(endpoints + "CloneEndpointImpl$quarkusrestinvoker$clone"));
        startupContext.putValue("proxykey181", recorder.factory(endpoints + "InternalSCMRepositoryCreationEndpointImpl", beanContainer));
        startupContext.putValue("proxykey182", recorder.invoker(endpoints + "InternalSCMRepositoryCreationEndpointImpl$quarkusrestinvoker$createInternalSCMRepository"));
        startupContext.putValue("proxykey183", recorder.factory(endpoints + "BaseUrlEndpoint", beanContainer));
        startupContext.putValue("proxykey184", recorder.invoker(endpoints + "BaseUrlEndpoint$quarkusrestinvoker$redirectToVersion"));
        startupContext.putValue("proxykey185", recorder.factory(endpoints + "VersionEndpointImpl", beanContainer));
        startupContext.putValue("proxykey186", recorder.invoker(endpoints + "VersionEndpointImpl$quarkusrestinvoker$getVersion"));
        startupContext.putValue("proxykey187", recorder.factory(endpoints + "AdjustEndpointImpl", beanContainer));
        startupContext.putValue("proxykey188", recorder.invoker(endpoints + "AdjustEndpointImpl$quarkusrestinvoker$adjust"));
        startupContext.putValue("proxykey189", recorder.factory(endpoints + "TranslationEndpointImpl", beanContainer));
        startupContext.putValue("proxykey190", recorder.invoker(endpoints + "TranslationEndpointImpl$quarkusrestinvoker$externalToInternal"));
        startupContext.putValue("proxykey191", recorder.factory(endpoints + "CancelEndpointImpl", beanContainer));
        startupContext.putValue("proxykey192", recorder.invoker(endpoints + "CancelEndpointImpl$quarkusrestinvoker$cancelTask"));
    }

    /**
     * Returns a new empty array on each call, which deploy passes on as instances.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
