/*
 * Cancels a task by deleting, through a KubernetesClient looked up in the Arc container on each
 * call, every pod that carries the task id under the label AdjustEndpointImpl.TASK_ID_LABEL.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.Arc;

import jakarta.ws.rs.NotFoundException;

import org.jboss.pnc.api.reqour.dto.CancelRequest;
import org.jboss.pnc.api.reqour.rest.CancelEndpoint;

/**
 * Stops a task by deleting the pod that carries its task id.
 */
public class CancelEndpointImpl implements CancelEndpoint {

    @Override
    public void cancelTask(CancelRequest cancelRequest) {
        String taskId = cancelRequest.taskId();
        KubernetesClient client = Arc.container().instance(KubernetesClient.class).get();
        // The null check comes first, so a request without taskId never reaches the label query.
        // An empty list of deletions means no pod carried that id. Both cases throw
        // NotFoundException, for example 404 for taskId 'unknown'.
        if (taskId == null || client.pods().withLabel(AdjustEndpointImpl.TASK_ID_LABEL, taskId).delete().isEmpty()) {
            throw new NotFoundException("No task with id '" + taskId + "'");
        }
    }
}
