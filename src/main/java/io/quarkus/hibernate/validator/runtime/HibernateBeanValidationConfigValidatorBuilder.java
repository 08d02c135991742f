/*
 * Sets up Bean Validation checking of configuration for SmallRye Config. A static initializer runs
 * once, when the class is initialized. It collects the names of custom constraint annotations and
 * a set of config mapping implementation classes from the OpenTelemetry, TLS, Vert.x, RESTEasy
 * Reactive, Kubernetes client, Quarkus core and application packages, then builds a single
 * validator from both sets. configBuilder attaches that validator to each SmallRyeConfigBuilder it
 * is handed and returns the same builder. Because the validator exists before any instance method
 * can run, every call shares it and no call builds its own.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig1631703884Impl;
import io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig1257476227Impl;
import io.quarkus.opentelemetry.runtime.config.build.InstrumentBuildTimeConfig_226011423Impl;
import io.quarkus.opentelemetry.runtime.config.build.LogsBuildConfig1882149932Impl;
import io.quarkus.opentelemetry.runtime.config.build.MetricsBuildConfig104165538Impl;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig$SecurityEvents1196049742Impl;
import io.quarkus.opentelemetry.runtime.config.build.OTelBuildConfig_1736721265Impl;
import io.quarkus.opentelemetry.runtime.config.build.TracesBuildConfig_2137697811Impl;
import io.quarkus.opentelemetry.runtime.config.build.exporter.OtlpExporterBuildConfig_176288306Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.AttributeConfig525288883Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.BatchLogRecordProcessorConfig1947320910Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.BatchSpanProcessorConfig23664411Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.InstrumentRuntimeConfig_159538104Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.LogsRuntimeConfig_32533696Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.MetricsRuntimeConfig_347563614Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.OTelRuntimeConfig1155755747Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.SpanConfig_1307616937Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.TracesRuntimeConfig_403652031Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$KeyCert952156173Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$ProxyConfig1139938618Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig$TrustCert125151494Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterConfig_1768025682Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterLogsConfig1068199485Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterMetricsConfig2083582457Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterRuntimeConfig893754702Impl;
import io.quarkus.opentelemetry.runtime.config.runtime.exporter.OtlpExporterTracesConfig1466311196Impl;
import io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig273591402Impl;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig2050140267Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup1777429950Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup_816264049Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig1985399174Impl;
import io.quarkus.runtime.BuilderConfig_195694427Impl;
import io.quarkus.runtime.ConfigConfig717236796Impl;
import io.quarkus.runtime.LaunchConfig1631711725Impl;
import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.init.InitRuntimeConfig_64443516Impl;
import io.quarkus.tls.runtime.config.JKSKeyStoreConfig_81198507Impl;
import io.quarkus.tls.runtime.config.JKSTrustStoreConfig_1093274500Impl;
import io.quarkus.tls.runtime.config.KeyStoreConfig961380677Impl;
import io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig563998733Impl;
import io.quarkus.tls.runtime.config.P12KeyStoreConfig1628109652Impl;
import io.quarkus.tls.runtime.config.P12TrustStoreConfig874359227Impl;
import io.quarkus.tls.runtime.config.PemCertsConfig417122394Impl;
import io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig_1279775377Impl;
import io.quarkus.tls.runtime.config.PemKeyCertConfig_816865938Impl;
import io.quarkus.tls.runtime.config.TlsBucketConfig351136998Impl;
import io.quarkus.tls.runtime.config.TlsConfig_68408868Impl;
import io.quarkus.tls.runtime.config.TrustStoreConfig97941356Impl;
import io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig_351647116Impl;
import io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration_1946211540Impl;
import io.quarkus.vertx.core.runtime.config.ClusterConfiguration_957162164Impl;
import io.quarkus.vertx.core.runtime.config.EventBusConfiguration604027616Impl;
import io.quarkus.vertx.core.runtime.config.JksConfiguration465165044Impl;
import io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration_14420069Impl;
import io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration1510115010Impl;
import io.quarkus.vertx.core.runtime.config.PfxConfiguration221309700Impl;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration_2022638849Impl;
import io.smallrye.config.ConfigMappingLoader;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.validator.BeanValidationConfigValidator;

import java.util.HashSet;

import org.jboss.pnc.common.http.PNCHttpClientConfig$RetryConfig1601795027Impl;
import org.jboss.pnc.common.http.PNCHttpClientConfig_1322237427Impl;
import org.jboss.pnc.reqour.config.Committer_637953068Impl;
import org.jboss.pnc.reqour.config.GitBackendConfig$TagProtectionConfig1471516715Impl;
import org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl;
import org.jboss.pnc.reqour.config.GitConfig;
import org.jboss.pnc.reqour.config.GitConfig_424280578Impl;
import org.jboss.pnc.reqour.config.ReqourConfig_1139405242Impl;
import org.jboss.pnc.reqour.rest.config.ReqourRestConfig$RetryConfig_717627310Impl;
import org.jboss.pnc.reqour.rest.config.ReqourRestConfig1623733516Impl;

/**
 * Holds no instance state, only the static validator, so any number of instances behave the same,
 * and being final it cannot be extended to change which types are listed.
 */
public final class HibernateBeanValidationConfigValidatorBuilder
        implements ConfigBuilder {
    /**
     * Assigned exactly once, at the end of the static block, as Java requires for a static final
     * field. Its declared type is the SmallRye validator type that the builder accepts in
     * configBuilder.
     */
    private static final BeanValidationConfigValidator configValidator;

    static {
        // custom constraint annotations and the config mapping implementations to validate
        final HashSet annotationNames = new HashSet();
        // The annotation is given as a fully qualified name string rather than a class literal, so
        // this class never loads the annotation type itself. The compiler cannot check the
        // spelling: a mistyped name still compiles, and nothing in this file reports it. The set
        // has one entry, so to add another custom constraint, add its exact qualified name here.
        annotationNames.add("org.jboss.pnc.reqour.config.validation.WithExistingActive");
        // Declared with a raw type, so the compiler does not check that what is added below is a
        // Class; every entry is a class literal or the class returned by the lookup.
        final HashSet configTypes = new HashSet();
        // Each entry is a concrete config mapping class. Insertion order carries no meaning
        // because the set is a HashSet, and adding a class twice leaves a single entry. The git
        // backends mapping is given by the class SmallRye Config loads for it, asked of
        // ConfigMappingLoader, because its generated name holds a '-' that Java source cannot
        // spell; its constraint is only checked when that class is in the set.
        configTypes.add(ConfigMappingLoader.getImplementationClass(GitConfig.GitBackendsConfig.class));
        // Unlike the lookup above, each class literal from here on is resolved at compile time.
        // Renaming or removing one of these generated classes breaks the build instead of silently
        // dropping its validation.
        configTypes.add(PNCHttpClientConfig_1322237427Impl.class);
        // A '$' is legal in a Java identifier, so nested mapping implementations can be spelled
        // directly, unlike the '-' case handled above. There is no import for this class, so it
        // resolves from this same package.
        configTypes.add(HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl.class);
        configTypes.add(JaxRsSecurityConfig273591402Impl.class);
        configTypes.add(LaunchConfig1631711725Impl.class);
        configTypes.add(ReqourConfig_1139405242Impl.class);
        configTypes.add(PemKeyCertConfig$KeyCertConfig_1279775377Impl.class);
        configTypes.add(OtlpExporterConfig$KeyCert952156173Impl.class);
        configTypes.add(KubernetesDevServicesBuildTimeConfig1257476227Impl.class);
        configTypes.add(OtlpExporterMetricsConfig2083582457Impl.class);
        configTypes.add(JksConfiguration465165044Impl.class);
        // Also named without an import, so it lives in this package, as do the other
        // HibernateValidatorBuildTimeConfig entries.
        configTypes.add(HibernateValidatorBuildTimeConfig902651373Impl.class);
        configTypes.add(VertxConfiguration_2022638849Impl.class);
        configTypes.add(KeyStoreConfig961380677Impl.class);
        configTypes.add(BuilderConfig_195694427Impl.class);
        configTypes.add(EventBusConfiguration604027616Impl.class);
        configTypes.add(OtlpExporterConfig$TrustCert125151494Impl.class);
        // Each mapping class is listed as its own entry, whether or not it appears as a group
        // inside another listed mapping. Adding a new application mapping means adding its
        // generated implementation class and import here.
        configTypes.add(GitConfig_424280578Impl.class);
        configTypes.add(ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup1777429950Impl.class);
        configTypes.add(BatchLogRecordProcessorConfig1947320910Impl.class);
        configTypes.add(ConfigConfig717236796Impl.class);
        configTypes.add(OTelBuildConfig$SecurityEvents1196049742Impl.class);
        configTypes.add(MetricsRuntimeConfig_347563614Impl.class);
        configTypes.add(TlsConfig_68408868Impl.class);
        configTypes.add(PemTrustCertConfiguration1510115010Impl.class);
        configTypes.add(ClusterConfiguration_957162164Impl.class);
        configTypes.add(OtlpExporterLogsConfig1068199485Impl.class);
        configTypes.add(TracesBuildConfig_2137697811Impl.class);
        configTypes.add(OtlpExporterBuildConfig_176288306Impl.class);
        configTypes.add(InstrumentBuildTimeConfig_226011423Impl.class);
        configTypes.add(TrustStoreConfig97941356Impl.class);
        configTypes.add(AddressResolverConfiguration_1946211540Impl.class);
        configTypes.add(PemKeyCertConfig_816865938Impl.class);
        configTypes.add(TlsBucketConfig351136998Impl.class);
        configTypes.add(LogsBuildConfig1882149932Impl.class);
        configTypes.add(PfxConfiguration221309700Impl.class);
        configTypes.add(OTelBuildConfig_1736721265Impl.class);
        configTypes.add(ReqourRestConfig1623733516Impl.class);
        configTypes.add(ResteasyReactiveConfig2050140267Impl.class);
        configTypes.add(TracesRuntimeConfig_403652031Impl.class);
        configTypes.add(InitRuntimeConfig_64443516Impl.class);
        configTypes.add(OTelRuntimeConfig1155755747Impl.class);
        configTypes.add(Committer_637953068Impl.class);
        configTypes.add(ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup_816264049Impl.class);
        configTypes.add(BatchSpanProcessorConfig23664411Impl.class);
        // Listed alongside its nested TagProtectionConfig implementation further down; the two are
        // separate entries, and neither stands in for the other.
        configTypes.add(GitBackendConfig1551462586Impl.class);
        configTypes.add(TrustStoreCredentialProviderConfig_351647116Impl.class);
        configTypes.add(KubernetesClientBuildConfig1631703884Impl.class);
        configTypes.add(OtlpExporterTracesConfig1466311196Impl.class);
        configTypes.add(PemCertsConfig417122394Impl.class);
        configTypes.add(ResteasyReactiveServerRuntimeConfig1985399174Impl.class);
        configTypes.add(SpanConfig_1307616937Impl.class);
        configTypes.add(OtlpExporterConfig$ProxyConfig1139938618Impl.class);
        // Two unrelated RetryConfig implementations appear in the set, this one and the
        // PNCHttpClientConfig one below. They come from different packages and have different
        // generated suffixes, so both stay as distinct entries.
        configTypes.add(ReqourRestConfig$RetryConfig_717627310Impl.class);
        configTypes.add(LogsRuntimeConfig_32533696Impl.class);
        configTypes.add(MetricsBuildConfig104165538Impl.class);
        configTypes.add(OtlpExporterRuntimeConfig893754702Impl.class);
        configTypes.add(P12KeyStoreConfig1628109652Impl.class);
        configTypes.add(GitBackendConfig$TagProtectionConfig1471516715Impl.class);
        configTypes.add(P12TrustStoreConfig874359227Impl.class);
        configTypes.add(InstrumentRuntimeConfig_159538104Impl.class);
        configTypes.add(JKSTrustStoreConfig_1093274500Impl.class);
        configTypes.add(HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl.class);
        configTypes.add(PemKeyCertConfiguration_14420069Impl.class);
        configTypes.add(OtlpExporterConfig_1768025682Impl.class);
        configTypes.add(KeyStoreCredentialProviderConfig563998733Impl.class);
        configTypes.add(PNCHttpClientConfig$RetryConfig1601795027Impl.class);
        configTypes.add(AttributeConfig525288883Impl.class);
        // Counting the lookup, there are 69 add calls. A duplicate class would leave the set with
        // fewer entries, not more, so the set's size can be below the call count without any entry
        // being lost.
        configTypes.add(JKSKeyStoreConfig_81198507Impl.class);
        // Both sets are handed over as built here, and the block keeps no other use of them after
        // this point. If anything above throws, for example the mapping lookup, class
        // initialization fails with ExceptionInInitializerError. Any later use of this class in
        // the same class loader then fails with NoClassDefFoundError, so configBuilder never runs.
        configValidator = new HibernateBeanValidationConfigValidator(annotationNames, configTypes);
    }

    /**
     * Mutates the builder it receives rather than creating one. Every call registers the same
     * shared validator, so repeated calls do no new setup work.
     */
    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // Registering the validator checks nothing yet. The builder keeps it, and the constraints
        // are applied later, when the configuration is built and the listed mapping classes are
        // populated.
        builder.withValidator(configValidator);
        // Returns the argument itself, so the caller keeps working on the builder that now carries
        // the validator.
        return builder;
    }
}
