/*
 * Implements the adjust resource by turning the request into a one-shot Kubernetes pod. adjust
 * reads the committer from the git config and the adjuster image from the REST config, then
 * serialises the whole request to JSON. It builds a pod whose single container receives those
 * values as environment variables and creates it through the container's KubernetesClient. The
 * method returns once the create call does, without waiting for the pod to run.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.PodBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.Arc;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.api.reqour.rest.AdjustEndpoint;
import org.jboss.pnc.reqour.config.Committer;
import org.jboss.pnc.reqour.config.GitConfig;
import org.jboss.pnc.reqour.rest.config.ReqourRestConfig;

/**
 * Starts an adjust task as a Kubernetes pod, named and labelled with the task id, running the
 * adjuster image with the request and the committer in its environment.
 */
public class AdjustEndpointImpl implements AdjustEndpoint {

    /**
     * The label key that holds the unaltered task id on each pod; package-visible, so code in this
     * package can use the same key.
     */
    static final String TASK_ID_LABEL = "task-id";

    /**
     * One ObjectMapper shared by all calls; here it only serialises requests.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    @Override
    public void adjust(AdjustRequest adjustRequest) {
        // Both settings are read from the registered config on every call, so this runs only after
        // Config.readConfig has registered it.
        Committer committer = GitConfig.current().committer();
        String image = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(ReqourRestConfig.class)
                .adjusterImage();
        String request;
        try {
            // The request becomes one JSON string, e.g.
            // {"taskId":"T1","internalUrl":"…","ref":"main"}, which is passed as ADJUST_REQUEST.
            request = JSON.writeValueAsString(adjustRequest);
        } catch (JsonProcessingException e) {
            // adjust declares no checked exceptions, so a serialisation failure is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        // The pod name lower-cases the task id: "Task-7" gives "adjust-task-7", while the label
        // keeps "Task-7". Two ids differing only in case therefore give the same pod name. With
        // restart policy Never, a container that exits is not run again.
        Pod pod = new PodBuilder()
                .withNewMetadata()
                .withName("adjust-" + adjustRequest.taskId().toLowerCase())
                .addToLabels(TASK_ID_LABEL, adjustRequest.taskId())
                .endMetadata()
                .withNewSpec()
                .withRestartPolicy("Never")
                .addNewContainer()
                .withName("adjuster")
                .withImage(image)
                .addNewEnv().withName("ADJUST_REQUEST").withValue(request).endEnv()
                .addNewEnv().withName("GIT_COMMITTER_NAME").withValue(committer.name()).endEnv()
                .addNewEnv().withName("GIT_COMMITTER_EMAIL").withValue(committer.email()).endEnv()
                .endContainer()
                .endSpec()
                .build();
        // Looks up the KubernetesClient bean on each call. The API server rejects a pod whose name
        // is already taken, so repeating a task id fails here.
        Arc.container().instance(KubernetesClient.class).get().pods().resource(pod).create();
    }
}
