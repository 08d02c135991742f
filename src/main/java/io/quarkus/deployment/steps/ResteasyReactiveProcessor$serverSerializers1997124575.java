/*
 * Builds one Serialisers instance and fills it with the server's standard body writers and readers
 * while the application starts. A ResteasyReactiveRecorder creates the Serialisers, and the code
 * stores it in the StartupContext under "proxykey194". For each entry, the recorder turns a
 * handler class name and the BeanContainer found under "proxykey172" into a BeanFactory, and
 * stores that factory under its own key from "proxykey196" to "proxykey231". A fresh
 * ResourceWriter or ResourceReader then gets media types, the factory, the builtin flag, a
 * priority and sometimes a SERVER constraint, and is registered against a Java type name. deploy_0
 * must finish before deploy_1 runs, because deploy_1 completes the final reader using the context
 * values and the objs array that deploy_0 leaves behind.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Registers the server's built-in body writers and readers into one Serialisers instance at
 * startup. Every entry is flagged builtin and given priority 5000. The work is split across
 * deploy_0 and deploy_1, and the objs array carries state between them.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {

    /**
     * Entry point of the StartupTask. It names the build step, allocates the two-slot hand-off
     * array and then runs the two halves strictly in sequence on the same context.
     */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // objs carries the last, half-configured reader and the recorder from deploy_0 into deploy_1
        final Object[] objs = $quarkus$createArray();
        // If deploy_0 throws partway through, deploy_1 never runs, and the Serialisers under
        // "proxykey194" keeps only the entries registered before the failure.
        deploy_0(context, objs);

        // deploy_1 needs objs[0], objs[1] and the "proxykey231" value that deploy_0 leaves
        // behind. If deploy_1 ran first, objs[0] would still be null and setFactory would throw a
        // NullPointerException.
        deploy_1(context, objs);

    }

    /**
     * Creates the Serialisers and registers every entry except the last reader. That reader is
     * left with only its media type set and is handed to deploy_1 through objs.
     */
    public void deploy_0(StartupContext context, Object[] objs) {
        // obj is a scratch slot that is reused for every context lookup and factory result.
        // Because its static type is Object, every use casts it to BeanContainer, BeanFactory or
        // Serialisers.
        Object obj;
        // writer and reader are reassigned to a new instance for every entry, so one entry's media
        // types, priority or constraint never carry over into the next.
        ResourceWriter writer;
        ResourceReader reader;
        // One recorder is used for every registration in this method. It is passed to deploy_1 in
        // objs[1], so both halves register through the same instance.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // This is the single Serialisers that every registration in both methods targets. Later
        // lines fetch it from the context under "proxykey194" rather than from a local variable.
        obj = recorder.createServerSerialisers();
        // This put must come before the first getValue("proxykey194"). Otherwise that lookup would
        // return nothing, and the cast to Serialisers would let a null reach registerWriter.
        context.putValue("proxykey194", obj);
        // The container is read from "proxykey172" again before each factory call. A missing value
        // passes the BeanContainer cast as null, while a value of another type fails the cast with
        // ClassCastException.
        obj = context.getValue("proxykey172");
        // The handler is identified only by its class name string. The cast at the setFactory call
        // below requires the returned object to be a BeanFactory.
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter",
                (BeanContainer) obj);
        // Each factory is stored under its own key and read back at once for setFactory. The same
        // object therefore sits both in the context and on the entry.
        context.putValue("proxykey196", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey196"));
        writer.setBuiltin(true);
        // Only the Vert.x, Jackson and QuarkusServerPathBodyHandler entries here, and the final
        // reader in deploy_1, set RuntimeType.SERVER. The entries from the String writers onward
        // set no constraint.
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // Entries are keyed by a fully qualified class name string rather than a Class object.
        // Here that key is the Vert.x core Buffer type.
        recorder.registerWriter((Serialisers) obj, "io.vertx.core.buffer.Buffer", writer);
        obj = context.getValue("proxykey172");
        // The Mutiny variants register under the io.vertx.mutiny type names, which are separate
        // keys from the core Vert.x types above, so each pair needs its own entry.
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey197", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey197"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "io.vertx.mutiny.core.buffer.Buffer", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey198", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey198"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "io.vertx.core.file.AsyncFile", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey199", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey199"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "io.vertx.mutiny.core.file.AsyncFile", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey200", obj);
        writer = new ResourceWriter();
        // one list instance, shared by all JSON writers and readers below
        List<String> jsonMediaTypes = new ArrayList<>(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        // Six entries receive this same list object: the writers for Object, JsonArray and
        // JsonObject, and the readers for those three types.
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) context.getValue("proxykey200"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.lang.Object", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey201", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) context.getValue("proxykey201"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "io.vertx.core.json.JsonArray", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey202", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) context.getValue("proxykey202"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "io.vertx.core.json.JsonObject", writer);
        obj = context.getValue("proxykey172");
        // Path is read through QuarkusServerPathBodyHandler but written through
        // ServerPathBodyHandler, which is registered later. The reader and writer for one type can
        // come from different handler classes.
        obj = recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey203", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey203"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        // registerReader fills the reader side of the same Serialisers, alongside the writers
        // registered above. This is the first reader entry.
        recorder.registerReader((Serialisers) obj, "java.nio.file.Path", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader",
                (BeanContainer) obj);
        context.putValue("proxykey204", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) context.getValue("proxykey204"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        // Object reads JSON through this Jackson reader. The text/plain reader for Object is
        // registered last, in deploy_1.
        recorder.registerReader((Serialisers) obj, "java.lang.Object", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader",
                (BeanContainer) obj);
        context.putValue("proxykey205", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) context.getValue("proxykey205"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "io.vertx.core.json.JsonArray", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader",
                (BeanContainer) obj);
        context.putValue("proxykey206", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) context.getValue("proxykey206"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "io.vertx.core.json.JsonObject", reader);
        obj = context.getValue("proxykey172");
        // ServerStringMessageBodyHandler is requested from the factory five times for writers and
        // once for a reader. Each call's result is stored under its own key, from "proxykey207" to
        // "proxykey211" and "proxykey223".
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey207", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey207"));
        writer.setBuiltin(true);
        // No setConstraint call appears here or in any entry that follows in deploy_0. Only the
        // constraint-free setup is applied to these entries.
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.lang.String", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey208", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey208"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.lang.Number", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey209", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey209"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.lang.Boolean", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey210", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey210"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // Character is the last of the four text/plain writers that share the String handler
        // class.
        recorder.registerWriter((Serialisers) obj, "java.lang.Character", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey211", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey211"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.lang.Object", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey212", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) context.getValue("proxykey212"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // "[C" is the JVM binary class name of char[], as returned by Class.getName, so this
        // writer is keyed to char arrays.
        recorder.registerWriter((Serialisers) obj, "[C", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey213", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey213"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // "[B" is the JVM binary class name of byte[]. The same key is used again for the
        // byte-array reader further down.
        recorder.registerWriter((Serialisers) obj, "[B", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider",
                (BeanContainer) obj);
        context.putValue("proxykey214", obj);
        writer = new ResourceWriter();
        // MultivaluedMap is written as form data, and this entry matches only
        // "application/x-www-form-urlencoded".
        writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer.setFactory((BeanFactory) context.getValue("proxykey214"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "jakarta.ws.rs.core.MultivaluedMap", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey215", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey215"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // InputStream and Reader are registered both here as writers and further down as readers,
        // and each side uses the same handler class name.
        recorder.registerWriter((Serialisers) obj, "java.io.InputStream", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey216", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey216"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "jakarta.ws.rs.core.StreamingOutput", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey217", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey217"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "java.io.Reader", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey218", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey218"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // File is written through ServerFileBodyHandler, but further down it is read through
        // QuarkusServerFileBodyHandler.
        recorder.registerWriter((Serialisers) obj, "java.io.File", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey219", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey219"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "org.jboss.resteasy.reactive.FilePart", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter",
                (BeanContainer) obj);
        context.putValue("proxykey220", obj);
        writer = new ResourceWriter();
        // Only "multipart/form-data" matches for MultipartFormDataOutput, unlike the wildcard
        // entries around it.
        writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer.setFactory((BeanFactory) context.getValue("proxykey220"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj,
                "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey221", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey221"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        // The Path writer sets no constraint, while the Path reader registered earlier sets
        // SERVER.
        recorder.registerWriter((Serialisers) obj, "java.nio.file.Path", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey222", obj);
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) context.getValue("proxykey222"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerWriter((Serialisers) obj, "org.jboss.resteasy.reactive.PathPart", writer);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey223", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey223"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "java.lang.String", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey224", obj);
        reader = new ResourceReader();
        // Boolean, Character and Number readers each use their own handler class with
        // "text/plain". The writers for those types all use the String handler class.
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey224"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "java.lang.Boolean", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey225", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey225"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "java.lang.Character", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey226", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) context.getValue("proxykey226"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        // Number is registered with its own text/plain reader, separate from the text/plain writer
        // for Number registered earlier.
        recorder.registerReader((Serialisers) obj, "java.lang.Number", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey227", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey227"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "java.io.InputStream", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey228", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey228"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "java.io.Reader", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey229", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey229"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        // This File reader uses the Quarkus handler class rather than the ServerFileBodyHandler
        // used by the File writer.
        recorder.registerReader((Serialisers) obj, "java.io.File", reader);
        obj = context.getValue("proxykey172");
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey230", obj);
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) context.getValue("proxykey230"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        obj = context.getValue("proxykey194");
        recorder.registerReader((Serialisers) obj, "[B", reader);
        obj = context.getValue("proxykey172");
        // This last factory is stored under "proxykey231" but is not attached here. deploy_1 reads
        // it back from the context to finish the reader.
        obj = recorder.factory(
                "org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler",
                (BeanContainer) obj);
        context.putValue("proxykey231", obj);
        // At this point the reader has only its media type. Until deploy_1 registers it, the
        // Serialisers has no text/plain reader for Object.
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        // Both slots are written only after every registration above has succeeded, so a failure
        // earlier in this method leaves objs still empty.
        objs[0] = reader;
        objs[1] = recorder;
    }

    /**
     * Completes the reader that deploy_0 started. It takes the factory from "proxykey231", sets
     * builtin, the SERVER constraint and priority 5000, and registers the reader for
     * java.lang.Object on the same Serialisers and through the same recorder.
     */
    public void deploy_1(StartupContext context, Object[] objs) {
        Object obj;
        // The cast assumes deploy_0 has already run on this same array; otherwise objs[0] is null
        // here.
        ResourceReader reader = (ResourceReader) objs[0];
        // The factory comes back from the context because deploy_0's local variables are gone.
        // Only objs and the StartupContext survive between the two calls.
        obj = context.getValue("proxykey231");
        reader.setFactory((BeanFactory) obj);
        reader.setBuiltin(true);
        // Unlike the other text/plain entries registered in deploy_0, this reader sets the SERVER
        // constraint.
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        // Looking up "proxykey194" returns the Serialisers that deploy_0 created. The reader is
        // added to that instance rather than to a new one.
        obj = context.getValue("proxykey194");
        ((ResteasyReactiveRecorder) objs[1])
                .registerReader((Serialisers) obj, "java.lang.Object", reader);
    }

    /**
     * The array has exactly two slots, one for the reader and one for the recorder. Handing more
     * state from deploy_0 to deploy_1 would require a larger array here.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
