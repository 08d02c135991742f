/*
 * Builds the REST deployment for seven endpoint classes at application startup and hands the
 * resulting request and failure handlers to later startup steps through the shared StartupContext.
 * deploy runs two halves in a fixed order. deploy_0 creates bean factories, the resource-class
 * model and the exception-mapper objects, then parks fourteen of them in an Object array. deploy_1
 * reads that array back by index, finishes the exception mapping, interceptors and configuration,
 * and calls the recorder to create the deployment and its handlers. Values cross between tasks as
 * StartupContext entries under proxykey strings: some are read here and must already have been
 * stored, others are stored here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.AttachExceptionHandler;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.observability.ObservabilityCustomizer;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.core.Application;
import jakarta.ws.rs.ext.ReaderInterceptor;
import jakarta.ws.rs.ext.WriterInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptor;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * The only entry point the StartupTask contract uses is deploy; deploy_0 and deploy_1 are public,
 * but deploy_1 only works after deploy_0 has filled the shared array.
 */
public class ResteasyReactiveProcessor$setupDeployment713137389 implements StartupTask {

    /**
     * Marks this build step as current on the context, then runs both halves over one freshly
     * created array.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
        // The fourteen-slot array is the only channel from deploy_0 to deploy_1. deploy_0 writes
        // indices 0 to 13 and deploy_1 casts them back, so both halves must agree on what each
        // index holds.
        Object[] objs = $quarkus$createArray();
        deploy_0(startupContext, objs);
        // This call must come second. Before deploy_0 runs, objs holds only nulls, and deploy_1's
        // first statement calls setPriority on objs[0], which would throw NullPointerException.
        deploy_1(startupContext, objs);
    }

    /**
     * First half. It stores bean factories and helper values in the context, assembles
     * DeploymentInfo with its seven resource classes, and builds the exception-mapping objects. It
     * leaves what deploy_1 still needs in objs. The try block is there because Class.forName
     * declares the checked ClassNotFoundException.
     */
    public void deploy_0(StartupContext startupContext, Object[] objs) {
        try {
            // A single recorder instance is created here and passed on as objs[13], so every
            // recorder call in both halves goes to the same object.
            ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
            // proxykey172 is read throughout this class but never written, so an earlier task must
            // have stored the BeanContainer under it. Every factory below is created with the
            // container read from that key.
            BeanContainer beanContainer = (BeanContainer) startupContext.getValue("proxykey172");
            // Factories are stored under keys 233 to 246 before anything reads them. 233 and 235
            // both wrap LoggingFilter, but deploy_1 uses 233 for a request filter and 235 for a
            // response filter. 236 to 245 back the ten exception mappers built later in this
            // method.
            startupContext.putValue("proxykey233", resteasyReactiveRecorder.factory("org.jboss.pnc.reqour.rest.providers.LoggingFilter", beanContainer));
            BeanContainer beanContainer2 = (BeanContainer) startupContext.getValue("proxykey172");
            // Key 234 becomes the second global request filter in deploy_1, registered after the
            // LoggingFilter request filter.
            startupContext.putValue("proxykey234", resteasyReactiveRecorder.factory("io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter", beanContainer2));
            BeanContainer beanContainer3 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey235", resteasyReactiveRecorder.factory("org.jboss.pnc.reqour.rest.providers.LoggingFilter", beanContainer3));
            BeanContainer beanContainer4 = (BeanContainer) startupContext.getValue("proxykey172");
            // Keys 236 to 245 pair in numeric order with the ten ResourceExceptionMapper objects
            // below; for example, 236 is the factory of the AllOtherExceptionsMapper mapper
            // registered for java.lang.Throwable.
            startupContext.putValue("proxykey236", resteasyReactiveRecorder.factory("org.jboss.pnc.reqour.rest.providers.AllOtherExceptionsMapper", beanContainer4));
            BeanContainer beanContainer5 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey237", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle", beanContainer5));
            BeanContainer beanContainer6 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey238", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper", beanContainer6));
            BeanContainer beanContainer7 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey239", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper", beanContainer7));
            BeanContainer beanContainer8 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey240", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse", beanContainer8));
            BeanContainer beanContainer9 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey241", resteasyReactiveRecorder.factory("org.jboss.pnc.reqour.rest.providers.ValidationExceptionMapper", beanContainer9));
            BeanContainer beanContainer10 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey242", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle", beanContainer10));
            BeanContainer beanContainer11 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey243", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper", beanContainer11));
            BeanContainer beanContainer12 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey244", resteasyReactiveRecorder.factory("org.jboss.pnc.reqour.rest.providers.WebApplicationExceptionMapper", beanContainer12));
            BeanContainer beanContainer13 = (BeanContainer) startupContext.getValue("proxykey172");
            startupContext.putValue("proxykey245", resteasyReactiveRecorder.factory("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper", beanContainer13));
            BeanContainer beanContainer14 = (BeanContainer) startupContext.getValue("proxykey172");
            // Key 246 is neither an interceptor nor a mapper; deploy_1 passes it straight to
            // createDeployment as its BeanFactory argument.
            startupContext.putValue("proxykey246", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", beanContainer14));
            // Stored first and then read back at once to set the client proxy unwrapper on
            // DeploymentInfo.
            startupContext.putValue("proxykey248", resteasyReactiveRecorder.clientProxyUnwrapper());
            String classLoadingString = "jakarta.ws.rs.core.Application";
            ClassLoader currentThreadContextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the Application class by name through the thread context class loader,
            // initializing it. If the class is missing, ClassNotFoundException goes to the catch
            // below and is rethrown unchanged. The value under proxykey250 later becomes the
            // DeploymentInfo application supplier.
            startupContext.putValue("proxykey250", resteasyReactiveRecorder.handleApplication((Class<? extends Application>) Class.forName(classLoadingString, true, currentThreadContextClassLoader), true));
            // Stored under proxykey251 and only consumed in deploy_1, where setFactoryCreator
            // reads it back.
            startupContext.putValue("proxykey251", resteasyReactiveRecorder.factoryCreator((BeanContainer) startupContext.getValue("proxykey172")));
            // The one DeploymentInfo that both halves fill. It travels to deploy_1 as objs[11] and
            // is finally passed to createDeployment.
            DeploymentInfo deploymentInfo = new DeploymentInfo();
            deploymentInfo.setClientProxyUnwrapper((Function) startupContext.getValue("proxykey248"));
            // Initial capacity 7 matches the seven ResourceClass entries added below, in the order
            // /clone, /internal-scm, /, /version, /adjust, /external-to-internal, /cancel.
            ArrayList resourceClasses = new ArrayList(7);
            ResourceClass resourceClass = new ResourceClass();
            // This single empty set is shared widely. It is the path-parameter set of every
            // resource class and method and the file-form-name set of every method. Through
            // objs[12] it is also the name-binding set of all three filters in deploy_1. Adding
            // one element to it would change all of those at once.
            Set<String> pathParameters = new HashSet<>();
            resourceClass.setPathParameters(pathParameters);
            // Each class takes its instance factory from a key that is only read here: 178, 181,
            // 183, 185, 187, 189 and 191 for the seven classes in order.
            resourceClass.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey178"));
            resourceClass.setPath("/clone");
            // One empty map is handed to all seven classes, so none of them has class-level
            // mappers here; exception handling rests on the global ExceptionMapping built further
            // down.
            Map<String, String> classLevelExceptionMappers = new HashMap<>();
            resourceClass.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass.setFormParamRequired(false);
            // This annotation set is reused by the clone, internal-scm, adjust and
            // external-to-internal methods, so all four report POST, the two OpenAPI annotations
            // and Valid. The cancel method and the two GET methods get sets of their own.
            Set<String> resourceMethodAnnotations = new HashSet<>();
            resourceMethodAnnotations.add("jakarta.ws.rs.POST");
            resourceMethodAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
            resourceMethodAnnotations.add("org.eclipse.microprofile.openapi.annotations.Operation");
            resourceMethodAnnotations.add("jakarta.validation.Valid");
            // Each POST method except cancel accepts only application/json. Each gets a separate
            // one-element array with the same content.
            String[] consumes = new String[1];
            consumes[0] = "application/json";
            // Every method gets a fresh one-element customizer list with its own
            // ObservabilityCustomizer instance; lists and customizers are never shared between
            // methods.
            List handlerChainCustomizer = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer = new ObservabilityCustomizer();
            handlerChainCustomizer.add(observabilityCustomizer);
            // This empty array is reused as produces by the four void POST methods (clone,
            // internal-scm, adjust, cancel). The three methods that return a body each get a
            // one-element application/json array instead.
            String[] produces = new String[0];
            // Describes the one request-body parameter. The same class name fills all three
            // type-name slots, ParameterType.valueOf("BODY") selects the BODY constant, and the
            // signature is the JVM descriptor form of that class.
            ServerMethodParameter serverMethodParameter = new ServerMethodParameter(null, "org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", "org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", "org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", ParameterType.valueOf("BODY"), true, "Lorg/jboss/pnc/api/reqour/dto/RepositoryCloneRequest;", null, null, false, false, false, null, null, null);
            // partFileName is assigned separately after construction and is null for every body
            // parameter here.
            serverMethodParameter.partFileName = null;
            MethodParameter[] parameters = new MethodParameter[1];
            parameters[0] = serverMethodParameter;
            // Positional arguments: HTTP method POST, an empty method path, so the method answers
            // at the class path /clone, the shared empty produces, JSON consumes, Java method name
            // clone, return descriptor V and type void, then the Supplier stored under
            // proxykey180. Keys 180, 182, 184, 186, 188, 190 and 192 supply the seven methods'
            // Suppliers and are only read here.
            ServerResourceMethod serverResourceMethod = new ServerResourceMethod("POST", "", produces, null, consumes, pathParameters, "clone", "V", "void",
                    parameters, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey180"), resourceMethodAnnotations,
                    handlerChainCustomizer, null, false);
            serverResourceMethod.setRunOnVirtualThread(false);
            // The declaring class name and the name passed to
            // setClassDeclMethodThatHasJaxRsEndpointDefiningAnn differ for six of the seven
            // methods, so both are recorded; only the root GET method sets the first alone.
            serverResourceMethod.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.CloneEndpointImpl");
            serverResourceMethod.setFileFormNames(pathParameters);
            serverResourceMethod.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.reqour.rest.CloneEndpoint");
            resourceClass.getMethods().add(serverResourceMethod);
            resourceClass.setClassName("org.jboss.pnc.reqour.rest.endpoints.CloneEndpointImpl");
            // All seven classes are marked not per-request; none of them sets this to true.
            resourceClass.setPerRequestResource(false);
            resourceClasses.add(resourceClass);
            // Second class. It reuses the shared path-parameter set and the empty class-level
            // mapper map instead of creating new ones.
            ResourceClass resourceClass2 = new ResourceClass();
            resourceClass2.setPathParameters(pathParameters);
            resourceClass2.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey181"));
            resourceClass2.setPath("/internal-scm");
            resourceClass2.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass2.setFormParamRequired(false);
            String[] consumes2 = new String[1];
            consumes2[0] = "application/json";
            List handlerChainCustomizer2 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer2 = new ObservabilityCustomizer();
            handlerChainCustomizer2.add(observabilityCustomizer2);
            ServerMethodParameter serverMethodParameter2 = new ServerMethodParameter(null, "org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", "org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", "org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", ParameterType.valueOf("BODY"), true, "Lorg/jboss/pnc/api/reqour/dto/InternalSCMCreationRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter2.partFileName = null;
            MethodParameter[] parameters2 = new MethodParameter[1];
            parameters2[0] = serverMethodParameter2;
            // Same shape as clone: POST, empty method path, JSON body, void result, shared
            // annotation set. Only the body type, method name and Supplier key 182 differ.
            ServerResourceMethod serverResourceMethod2 = new ServerResourceMethod("POST", "", produces, null, consumes2, pathParameters, "createInternalSCMRepository", "V", "void",
                    parameters2, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey182"), resourceMethodAnnotations,
                    handlerChainCustomizer2, null, false);
            serverResourceMethod2.setRunOnVirtualThread(false);
            serverResourceMethod2.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.InternalSCMRepositoryCreationEndpointImpl");
            serverResourceMethod2.setFileFormNames(pathParameters);
            serverResourceMethod2.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint");
            resourceClass2.getMethods().add(serverResourceMethod2);
            resourceClass2.setClassName("org.jboss.pnc.reqour.rest.endpoints.InternalSCMRepositoryCreationEndpointImpl");
            resourceClass2.setPerRequestResource(false);
            resourceClasses.add(resourceClass2);
            // Class mounted at "/" with one GET method and no parameters; it is the only method
            // without a setClassDeclMethodThatHasJaxRsEndpointDefiningAnn call.
            ResourceClass resourceClass3 = new ResourceClass();
            resourceClass3.setPathParameters(pathParameters);
            resourceClass3.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey183"));
            resourceClass3.setPath("/");
            resourceClass3.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass3.setFormParamRequired(false);
            // Holds Produces and GET only, with no OpenAPI annotations, unlike the /version
            // method's set.
            Set<String> resourceMethodAnnotations2 = new HashSet<>();
            resourceMethodAnnotations2.add("jakarta.ws.rs.Produces");
            resourceMethodAnnotations2.add("jakarta.ws.rs.GET");
            List handlerChainCustomizer3 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer3 = new ObservabilityCustomizer();
            handlerChainCustomizer3.add(observabilityCustomizer3);
            String[] produces3 = new String[1];
            produces3[0] = "application/json";
            MethodParameter[] parameters3 = new MethodParameter[0];
            // GET with null consumes, since there is no body to read, and JSON produces. The
            // return is given as descriptor Lorg/jboss/pnc/api/dto/ComponentVersion; and as a
            // dotted class name, because this method returns a body, unlike the void POST methods.
            ServerResourceMethod serverResourceMethod3 = new ServerResourceMethod("GET", "", produces3, null, null, pathParameters, "redirectToVersion", "Lorg/jboss/pnc/api/dto/ComponentVersion;", "org.jboss.pnc.api.dto.ComponentVersion", parameters3, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey184"), resourceMethodAnnotations2, handlerChainCustomizer3, null, false);
            serverResourceMethod3.setRunOnVirtualThread(false);
            serverResourceMethod3.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.BaseUrlEndpoint");
            serverResourceMethod3.setFileFormNames(pathParameters);
            resourceClass3.getMethods().add(serverResourceMethod3);
            resourceClass3.setClassName("org.jboss.pnc.reqour.rest.endpoints.BaseUrlEndpoint");
            resourceClass3.setPerRequestResource(false);
            resourceClasses.add(resourceClass3);
            // /version: a single GET method returning the same ComponentVersion type as the root
            // method, but declared through its own endpoint-defining type.
            ResourceClass resourceClass4 = new ResourceClass();
            resourceClass4.setPathParameters(pathParameters);
            resourceClass4.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey185"));
            resourceClass4.setPath("/version");
            resourceClass4.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass4.setFormParamRequired(false);
            Set<String> resourceMethodAnnotations3 = new HashSet<>();
            resourceMethodAnnotations3.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
            resourceMethodAnnotations3.add("org.eclipse.microprofile.openapi.annotations.Operation");
            resourceMethodAnnotations3.add("jakarta.ws.rs.GET");
            List handlerChainCustomizer4 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer4 = new ObservabilityCustomizer();
            handlerChainCustomizer4.add(observabilityCustomizer4);
            String[] produces4 = new String[1];
            produces4[0] = "application/json";
            MethodParameter[] parameters4 = new MethodParameter[0];
            // Parameter array of length zero and null consumes, the same as the root GET. Its
            // Supplier comes from proxykey186.
            ServerResourceMethod serverResourceMethod4 = new ServerResourceMethod("GET", "", produces4, null, null, pathParameters, "getVersion", "Lorg/jboss/pnc/api/dto/ComponentVersion;", "org.jboss.pnc.api.dto.ComponentVersion", parameters4, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey186"), resourceMethodAnnotations3, handlerChainCustomizer4, null, false);
            serverResourceMethod4.setRunOnVirtualThread(false);
            serverResourceMethod4.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.VersionEndpointImpl");
            serverResourceMethod4.setFileFormNames(pathParameters);
            serverResourceMethod4.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.endpoints.VersionEndpoint");
            resourceClass4.getMethods().add(serverResourceMethod4);
            resourceClass4.setClassName("org.jboss.pnc.reqour.rest.endpoints.VersionEndpointImpl");
            resourceClass4.setPerRequestResource(false);
            resourceClasses.add(resourceClass4);
            // /adjust: a POST method with a JSON AdjustRequest body and no response body, sharing
            // the clone annotation set.
            ResourceClass resourceClass5 = new ResourceClass();
            resourceClass5.setPathParameters(pathParameters);
            resourceClass5.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey187"));
            resourceClass5.setPath("/adjust");
            resourceClass5.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass5.setFormParamRequired(false);
            String[] consumes3 = new String[1];
            consumes3[0] = "application/json";
            List handlerChainCustomizer5 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer5 = new ObservabilityCustomizer();
            handlerChainCustomizer5.add(observabilityCustomizer5);
            ServerMethodParameter serverMethodParameter3 = new ServerMethodParameter(null, "org.jboss.pnc.api.reqour.dto.AdjustRequest", "org.jboss.pnc.api.reqour.dto.AdjustRequest", "org.jboss.pnc.api.reqour.dto.AdjustRequest", ParameterType.valueOf("BODY"), true, "Lorg/jboss/pnc/api/reqour/dto/AdjustRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter3.partFileName = null;
            MethodParameter[] parameters5 = new MethodParameter[1];
            parameters5[0] = serverMethodParameter3;
            ServerResourceMethod serverResourceMethod5 = new ServerResourceMethod("POST", "", produces, null, consumes3, pathParameters, "adjust", "V", "void",
                    parameters5, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey188"), resourceMethodAnnotations,
                    handlerChainCustomizer5, null, false);
            serverResourceMethod5.setRunOnVirtualThread(false);
            serverResourceMethod5.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.AdjustEndpointImpl");
            serverResourceMethod5.setFileFormNames(pathParameters);
            serverResourceMethod5.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.reqour.rest.AdjustEndpoint");
            resourceClass5.getMethods().add(serverResourceMethod5);
            resourceClass5.setClassName("org.jboss.pnc.reqour.rest.endpoints.AdjustEndpointImpl");
            resourceClass5.setPerRequestResource(false);
            resourceClasses.add(resourceClass5);
            // /external-to-internal is the one POST endpoint that both consumes and produces JSON;
            // it returns TranslateResponse rather than void.
            ResourceClass resourceClass6 = new ResourceClass();
            resourceClass6.setPathParameters(pathParameters);
            resourceClass6.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey189"));
            resourceClass6.setPath("/external-to-internal");
            resourceClass6.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass6.setFormParamRequired(false);
            String[] consumes4 = new String[1];
            consumes4[0] = "application/json";
            List handlerChainCustomizer6 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer6 = new ObservabilityCustomizer();
            handlerChainCustomizer6.add(observabilityCustomizer6);
            String[] produces6 = new String[1];
            produces6[0] = "application/json";
            ServerMethodParameter serverMethodParameter4 = new ServerMethodParameter(null, "org.jboss.pnc.api.reqour.dto.TranslateRequest", "org.jboss.pnc.api.reqour.dto.TranslateRequest", "org.jboss.pnc.api.reqour.dto.TranslateRequest", ParameterType.valueOf("BODY"), true, "Lorg/jboss/pnc/api/reqour/dto/TranslateRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter4.partFileName = null;
            MethodParameter[] parameters6 = new MethodParameter[1];
            parameters6[0] = serverMethodParameter4;
            // Uses the shared POST annotation set, so it also reports Valid, even though it
            // returns a body, unlike the other methods sharing that set.
            ServerResourceMethod serverResourceMethod6 = new ServerResourceMethod("POST", "", produces6, null, consumes4, pathParameters, "externalToInternal", "Lorg/jboss/pnc/api/reqour/dto/TranslateResponse;", "org.jboss.pnc.api.reqour.dto.TranslateResponse", parameters6, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey190"), resourceMethodAnnotations, handlerChainCustomizer6, null, false);
            serverResourceMethod6.setRunOnVirtualThread(false);
            serverResourceMethod6.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.TranslationEndpointImpl");
            serverResourceMethod6.setFileFormNames(pathParameters);
            serverResourceMethod6.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.reqour.rest.TranslateEndpoint");
            resourceClass6.getMethods().add(serverResourceMethod6);
            resourceClass6.setClassName("org.jboss.pnc.reqour.rest.endpoints.TranslationEndpointImpl");
            resourceClass6.setPerRequestResource(false);
            resourceClasses.add(resourceClass6);
            // /cancel is the last class added, making seven in total, which matches the list's
            // initial capacity.
            ResourceClass resourceClass7 = new ResourceClass();
            resourceClass7.setPathParameters(pathParameters);
            resourceClass7.setFactory((BeanFactory<Object>) startupContext.getValue("proxykey191"));
            resourceClass7.setPath("/cancel");
            resourceClass7.setClassLevelExceptionMappers(classLevelExceptionMappers);
            resourceClass7.setFormParamRequired(false);
            // A separate set without Valid, so cancel reports POST and the two OpenAPI annotations
            // only.
            Set<String> resourceMethodAnnotations4 = new HashSet<>();
            resourceMethodAnnotations4.add("jakarta.ws.rs.POST");
            resourceMethodAnnotations4.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponses");
            resourceMethodAnnotations4.add("org.eclipse.microprofile.openapi.annotations.Operation");
            List handlerChainCustomizer7 = new ArrayList(1);
            ObservabilityCustomizer observabilityCustomizer7 = new ObservabilityCustomizer();
            handlerChainCustomizer7.add(observabilityCustomizer7);
            ServerMethodParameter serverMethodParameter5 = new ServerMethodParameter(null, "org.jboss.pnc.api.reqour.dto.CancelRequest", "org.jboss.pnc.api.reqour.dto.CancelRequest", "org.jboss.pnc.api.reqour.dto.CancelRequest", ParameterType.valueOf("BODY"), true, "Lorg/jboss/pnc/api/reqour/dto/CancelRequest;", null, null, false, false, false, null, null, null);
            serverMethodParameter5.partFileName = null;
            MethodParameter[] parameters7 = new MethodParameter[1];
            parameters7[0] = serverMethodParameter5;
            // consumes is null here, where the other three POST methods pass a JSON array. The
            // body parameter is still declared as BODY with type CancelRequest.
            ServerResourceMethod serverResourceMethod7 = new ServerResourceMethod("POST", "", produces, null, null, pathParameters, "cancelTask", "V", "void", parameters7, true, false, false, false, null, (Supplier) startupContext.getValue("proxykey192"), resourceMethodAnnotations4, handlerChainCustomizer7, null, false);
            serverResourceMethod7.setRunOnVirtualThread(false);
            serverResourceMethod7.setActualDeclaringClassName("org.jboss.pnc.reqour.rest.endpoints.CancelEndpointImpl");
            serverResourceMethod7.setFileFormNames(pathParameters);
            serverResourceMethod7.setClassDeclMethodThatHasJaxRsEndpointDefiningAnn("org.jboss.pnc.api.reqour.rest.CancelEndpoint");
            resourceClass7.getMethods().add(serverResourceMethod7);
            resourceClass7.setClassName("org.jboss.pnc.reqour.rest.endpoints.CancelEndpointImpl");
            resourceClass7.setPerRequestResource(false);
            resourceClasses.add(resourceClass7);
            // Attached once all seven classes have been added to the list.
            deploymentInfo.setResourceClasses(resourceClasses);
            deploymentInfo.setCtxResolvers(new ContextResolvers());
            // Collections.singletonList is immutable, so the global customizer list holds exactly
            // one SecurityContextOverrideHandler.Customizer, and any later add on that list would
            // throw UnsupportedOperationException.
            deploymentInfo.setGlobalHandlerCustomizers(Collections.singletonList(new SecurityContextOverrideHandler.Customizer()));
            deploymentInfo.setServletPresent(false);
            // AttachExceptionHandler is installed as the handler that runs before exception
            // mappers.
            deploymentInfo.setPreExceptionMapperHandler(new AttachExceptionHandler());
            deploymentInfo.setFeatures(new Features());
            // The application path "/" matches the path argument later passed to createDeployment.
            deploymentInfo.setApplicationPath("/");
            // Reads back the value stored under proxykey250 from handleApplication earlier in this
            // method.
            deploymentInfo.setApplicationSupplier((Supplier<Application>) startupContext.getValue("proxykey250"));
            // Built partly here and finished in deploy_1 (objs[1]). deploy_1 fills the mappers map
            // and the unwrapped exception names and only then attaches the mapping to
            // DeploymentInfo.
            ExceptionMapping exceptionMapping = new ExceptionMapping();
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate = new ExceptionMapping.ExceptionTypePredicate();
            String classLoadingString2 = "io.quarkus.runtime.BlockingOperationNotAllowedException";
            ClassLoader currentThreadContextClassLoader2 = Thread.currentThread().getContextClassLoader();
            // Same loading pattern as the Application class: the name goes through the thread
            // context class loader with initialization, and failure ends in the catch below.
            exceptionTypePredicate.setThrowable((Class<? extends Throwable>) Class.forName(classLoadingString2, true, currentThreadContextClassLoader2));
            ExceptionMapping.ExceptionTypePredicate exceptionTypePredicate2 = new ExceptionMapping.ExceptionTypePredicate();
            String classLoadingString3 = "org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException";
            ClassLoader currentThreadContextClassLoader3 = Thread.currentThread().getContextClassLoader();
            exceptionTypePredicate2.setThrowable((Class<? extends Throwable>) Class.forName(classLoadingString3, true, currentThreadContextClassLoader3));
            // Both throwable-type predicates are added to the blocking-problem list,
            // BlockingOperationNotAllowedException first.
            exceptionMapping.getBlockingProblemPredicates().add(exceptionTypePredicate);
            exceptionMapping.getBlockingProblemPredicates().add(exceptionTypePredicate2);
            // Each of the ten mappers is built the same way: a factory from a key stored at the
            // top of this method, the mapper's class name, and a priority. None of them is
            // registered yet; deploy_1 puts them into the mappers map.
            ResourceExceptionMapper resourceExceptionMapper = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey236"));
            resourceExceptionMapper.setClassName("org.jboss.pnc.reqour.rest.providers.AllOtherExceptionsMapper");
            // Priorities set here: 5000 for AllOtherExceptionsMapper, ValidationExceptionMapper
            // and WebApplicationExceptionMapper, 5001 for the four security mappers, 5100 for the
            // two Jackson mappers.
            resourceExceptionMapper.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper2 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper2.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey237"));
            resourceExceptionMapper2.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$GeneratedExceptionHandlerFor$UnauthorizedException$OfMethod$handle");
            resourceExceptionMapper2.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper3 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper3.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey238"));
            resourceExceptionMapper3.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
            resourceExceptionMapper3.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper4 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper4.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey239"));
            resourceExceptionMapper4.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
            // The two Jackson mappers share priority 5100, a different value from both groups
            // above.
            resourceExceptionMapper4.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper5 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper5.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey240"));
            resourceExceptionMapper5.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$GeneratedExceptionHandlerFor$InvalidDefinitionException$OfMethod$toResponse");
            resourceExceptionMapper5.setPriority(5100);
            ResourceExceptionMapper resourceExceptionMapper6 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper6.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey241"));
            resourceExceptionMapper6.setClassName("org.jboss.pnc.reqour.rest.providers.ValidationExceptionMapper");
            resourceExceptionMapper6.setPriority(5000);
            ResourceExceptionMapper resourceExceptionMapper7 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper7.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey242"));
            resourceExceptionMapper7.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$GeneratedExceptionHandlerFor$AuthenticationFailedException$OfMethod$handle");
            resourceExceptionMapper7.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper8 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper8.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey243"));
            resourceExceptionMapper8.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
            resourceExceptionMapper8.setPriority(5001);
            ResourceExceptionMapper resourceExceptionMapper9 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper9.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey244"));
            resourceExceptionMapper9.setClassName("org.jboss.pnc.reqour.rest.providers.WebApplicationExceptionMapper");
            resourceExceptionMapper9.setPriority(5000);
            // The tenth mapper receives no priority in this method. deploy_1 sets 5001 on it
            // through objs[0] before registering it under AuthenticationCompletionException.
            ResourceExceptionMapper resourceExceptionMapper10 = new ResourceExceptionMapper<RuntimeException>();
            resourceExceptionMapper10.setFactory((BeanFactory<RuntimeException>) startupContext.getValue("proxykey245"));
            resourceExceptionMapper10.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
            // Slot layout that deploy_1 relies on: 0 holds the tenth mapper, 1 the
            // ExceptionMapping, 2 to 10 mappers one to nine in order, 11 the DeploymentInfo, 12
            // the shared empty set, 13 the recorder.
            objs[0] = resourceExceptionMapper10;
            objs[1] = exceptionMapping;
            objs[2] = resourceExceptionMapper;
            objs[3] = resourceExceptionMapper2;
            objs[4] = resourceExceptionMapper3;
            objs[5] = resourceExceptionMapper4;
            objs[6] = resourceExceptionMapper5;
            objs[7] = resourceExceptionMapper6;
            objs[8] = resourceExceptionMapper7;
            objs[9] = resourceExceptionMapper8;
            objs[10] = resourceExceptionMapper9;
            objs[11] = deploymentInfo;
            objs[12] = pathParameters;
            objs[13] = resteasyReactiveRecorder;
        } catch (Throwable throwable) {
            // Catches everything, including ClassNotFoundException from the three Class.forName
            // calls, and rethrows the same object. The helper does the throwing; the throw keyword
            // only tells the compiler this block never completes normally.
            throw $quarkus$rethrow(throwable);
        }
    }

    /**
     * Second half. It reads objs by the indices deploy_0 wrote, completes the exception mapping,
     * sets serialisers, configuration and interceptors on DeploymentInfo, then creates the
     * deployment and derives the request and failure handlers from it. It has no try block because
     * none of its calls declares a checked exception.
     */
    public void deploy_1(StartupContext startupContext, Object[] objs) {
        ((ResourceExceptionMapper) objs[0]).setPriority(5001);
        // objs[0], whose priority has just been set to 5001, is the
        // AuthenticationCompletionExceptionMapper mapper, registered last in the map below.
        ResourceExceptionMapper resourceExceptionMapper = (ResourceExceptionMapper) objs[0];
        ExceptionMapping exceptionMapping = (ExceptionMapping) objs[1];
        // The map is keyed by exception class name, so each name holds one mapper, and a second
        // put for the same name would replace the first. All ten names here differ, so every
        // mapper from deploy_0 stays. For example, jakarta.validation.ValidationException maps to
        // objs[7], the ValidationExceptionMapper with priority 5000.
        Map mappers = exceptionMapping.getMappers();
        // AllOtherExceptionsMapper is registered under java.lang.Throwable, the root of every
        // exception type.
        mappers.put("java.lang.Throwable", (ResourceExceptionMapper) objs[2]);
        mappers.put("io.quarkus.security.UnauthorizedException", (ResourceExceptionMapper) objs[3]);
        mappers.put("io.quarkus.security.ForbiddenException", (ResourceExceptionMapper) objs[4]);
        mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", (ResourceExceptionMapper) objs[5]);
        mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", (ResourceExceptionMapper) objs[6]);
        mappers.put("jakarta.validation.ValidationException", (ResourceExceptionMapper) objs[7]);
        mappers.put("io.quarkus.security.AuthenticationFailedException", (ResourceExceptionMapper) objs[8]);
        mappers.put("io.quarkus.security.AuthenticationRedirectException", (ResourceExceptionMapper) objs[9]);
        mappers.put("jakarta.ws.rs.WebApplicationException", (ResourceExceptionMapper) objs[10]);
        mappers.put("io.quarkus.security.AuthenticationCompletionException", resourceExceptionMapper);
        // Two exception names are added to the unwrapped set. Because it is a Set, adding an
        // existing name again would leave it unchanged.
        Set<String> unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
        unwrappedExceptions.add("jakarta.transaction.RollbackException");
        unwrappedExceptions.add("io.quarkus.arc.ArcUndeclaredThrowableException");
        DeploymentInfo deploymentInfo = (DeploymentInfo) objs[11];
        // Attached only now, after the mappers and unwrapped names have been filled in.
        deploymentInfo.setExceptionMapping(exceptionMapping);
        // The serialisers come from proxykey194, which is read but never written in this class.
        deploymentInfo.setSerialisers((ServerSerialisers) startupContext.getValue("proxykey194"));
        // False here, in line with the LaunchMode NORMAL passed to createDeployment below.
        deploymentInfo.setDevelopmentMode(false);
        deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
        // The factory creator stored under proxykey251 in deploy_0.
        deploymentInfo.setFactoryCreator((Function) startupContext.getValue("proxykey251"));
        // Locatable resource classes, param converter providers and dynamic features are all set
        // to new, empty instances.
        deploymentInfo.setLocatableResourceClasses(new ArrayList());
        deploymentInfo.setDynamicFeatures(new DynamicFeatures());
        // Fixed values: both default-produces flags on, minimum chunk size 128, output buffer size
        // 8191, and input buffer size 10240, which the setter takes as a long.
        ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
        resteasyReactiveConfig.setSingleDefaultProduces(true);
        resteasyReactiveConfig.setDefaultProduces(true);
        resteasyReactiveConfig.setMinChunkSize(128);
        resteasyReactiveConfig.setOutputBufferSize(8191);
        resteasyReactiveConfig.setInputBufferSize(10240L);
        deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
        // Holds one global response filter and two global request filters, all with priority 5000.
        // The reader and writer interceptor containers are set to new, empty containers.
        ResourceInterceptors resourceInterceptors = new ResourceInterceptors();
        // The response side uses the Reversed variants of both container and interceptor, while
        // the request side uses PreMatchInterceptorContainer with plain ResourceInterceptor
        // objects.
        InterceptorContainer.Reversed<ContainerResponseFilter> reversed = new InterceptorContainer.Reversed<ContainerResponseFilter>();
        ResourceInterceptor.Reversed<ContainerResponseFilter> reversed2 = new ResourceInterceptor.Reversed<ContainerResponseFilter>();
        // The response filter uses factory key 235, separate from key 233 used by the
        // LoggingFilter request filter, although both name the same class.
        reversed2.setFactory((BeanFactory<ContainerResponseFilter>) startupContext.getValue("proxykey235"));
        // Name bindings come from objs[12], the shared empty set, as for both request filters
        // below.
        reversed2.setNameBindingNames((Set<String>) objs[12]);
        reversed2.setNonBlockingRequired(false);
        reversed2.setClassName("org.jboss.pnc.reqour.rest.providers.LoggingFilter");
        reversed2.setWithFormRead(false);
        reversed2.setPriority(5000);
        reversed.getGlobalResourceInterceptors().add(reversed2);
        resourceInterceptors.setContainerResponseFilters(reversed);
        resourceInterceptors.setWriterInterceptors(new InterceptorContainer<WriterInterceptor>());
        PreMatchInterceptorContainer<ContainerRequestFilter> preMatchInterceptorContainer = new PreMatchInterceptorContainer<ContainerRequestFilter>();
        ResourceInterceptor<ContainerRequestFilter> resourceInterceptor = new ResourceInterceptor<ContainerRequestFilter>();
        // The LoggingFilter request filter is backed by key 233, stored at the start of deploy_0.
        resourceInterceptor.setFactory((BeanFactory<ContainerRequestFilter>) startupContext.getValue("proxykey233"));
        resourceInterceptor.setNameBindingNames((Set<String>) objs[12]);
        resourceInterceptor.setNonBlockingRequired(false);
        resourceInterceptor.setClassName("org.jboss.pnc.reqour.rest.providers.LoggingFilter");
        resourceInterceptor.setWithFormRead(false);
        resourceInterceptor.setPriority(5000);
        ResourceInterceptor<ContainerRequestFilter> resourceInterceptor2 = new ResourceInterceptor<ContainerRequestFilter>();
        // The OpenTelemetry request filter is backed by key 234.
        resourceInterceptor2.setFactory((BeanFactory<ContainerRequestFilter>) startupContext.getValue("proxykey234"));
        resourceInterceptor2.setNameBindingNames((Set<String>) objs[12]);
        resourceInterceptor2.setNonBlockingRequired(false);
        resourceInterceptor2.setClassName("io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryReactiveServerFilter$GeneratedServerRequestFilter$filter");
        resourceInterceptor2.setWithFormRead(false);
        resourceInterceptor2.setPriority(5000);
        // Both request filters are added as global interceptors, LoggingFilter first and the
        // OpenTelemetry filter second, each with priority 5000.
        preMatchInterceptorContainer.getGlobalResourceInterceptors().add(resourceInterceptor);
        preMatchInterceptorContainer.getGlobalResourceInterceptors().add(resourceInterceptor2);
        resourceInterceptors.setContainerRequestFilters(preMatchInterceptorContainer);
        resourceInterceptors.setReaderInterceptors(new InterceptorContainer<ReaderInterceptor>());
        // Interceptors are the last DeploymentInfo setting before createDeployment, which receives
        // the finished object.
        deploymentInfo.setInterceptors(resourceInterceptors);
        // Arguments: root path "/", the completed DeploymentInfo, the BeanContainer from
        // proxykey172, the ShutdownContext stored under its class name, the HTTP build-time
        // config, null, the factory from proxykey246, NORMAL launch mode, and false. The same
        // recorder from objs[13] makes all four calls.
        RuntimeValue createDeployment = ((ResteasyReactiveRecorder) objs[13]).createDeployment(
                "/",
                deploymentInfo,
                (BeanContainer) startupContext.getValue("proxykey172"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                Config.HttpBuildTimeConfig,
                null,
                (BeanFactory) startupContext.getValue("proxykey246"),
                LaunchMode.valueOf("NORMAL"),
                false
        );
        // The RuntimeValue is stored under proxykey253 and read straight back for
        // restInitialHandler.
        startupContext.putValue("proxykey253", createDeployment);
        RuntimeValue restInitialHandler = ((ResteasyReactiveRecorder) objs[13]).restInitialHandler(
                (RuntimeValue) startupContext.getValue("proxykey253")
        );
        // proxykey254 is read twice, so handler and failureHandler both wrap the same
        // initial-handler value.
        startupContext.putValue("proxykey254", restInitialHandler);
        // The result of handler is stored under proxykey256; nothing in this class reads it back.
        startupContext.putValue("proxykey256", ((ResteasyReactiveRecorder) objs[13]).handler(
                (RuntimeValue) startupContext.getValue("proxykey254")
        ));
        // failureHandler gets the same initial handler with four true flags, and its result is
        // stored under proxykey257; nothing in this class reads it back.
        startupContext.putValue("proxykey257", ((ResteasyReactiveRecorder) objs[13]).failureHandler(
                (RuntimeValue) startupContext.getValue("proxykey254"),
                true,
                true,
                true,
                true
        ));
    }

    // Holds the values that deploy_0 hands over to deploy_1.
    public Object[] $quarkus$createArray() {
        // Exactly indices 0 to 13 are used. Passing another value between the halves needs a
        // larger array here and matching indices in both halves.
        return new Object[14];
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable, checked or not, leaves as
     * the same object without being wrapped, and deploy_0 needs no throws clause. The
     * RuntimeException return type is never produced; it only lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> RuntimeException $quarkus$rethrow(Throwable throwable) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no handling
        // of the checked exception thrown here.
        throw (T) throwable;
    }

}
