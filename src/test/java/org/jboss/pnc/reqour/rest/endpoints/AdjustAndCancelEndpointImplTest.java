/*
 * Exercises the adjust and cancel endpoints against the Kubernetes mock server that RunningProgram
 * starts, and reads the pods the program created through a client of that same mock.
 */
package org.jboss.pnc.reqour.rest.endpoints;

import static org.jboss.pnc.reqour.RunningProgram.post;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.fabric8.kubernetes.api.model.EnvVar;
import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.client.KubernetesClient;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.jboss.pnc.reqour.RunningProgram;
import org.junit.jupiter.api.Test;

class AdjustAndCancelEndpointImplTest {

    /**
     * Points at the same mock server the program writes to, so pods the program creates are
     * visible here.
     */
    private final KubernetesClient kubernetes = RunningProgram.KUBERNETES.createClient();

    @Test
    void adjustStartsAPodPerTaskAndCancelDeletesOnlyThatTasksPod() {
        assertEquals(204, post("/adjust", adjustRequest("task-a")).statusCode());
        assertEquals(204, post("/adjust", adjustRequest("task-b")).statusCode());

        // Adjusting task-a must create pod 'adjust-task-a' in the default namespace, labelled only
        // with its task id.
        Pod pod = kubernetes.pods().inNamespace("default").withName("adjust-task-a").get();
        assertEquals(Map.of("task-id", "task-a"), pod.getMetadata().getLabels());
        Map<String, String> environment = pod.getSpec().getContainers().get(0).getEnv().stream()
                .collect(Collectors.toMap(EnvVar::getName, EnvVar::getValue));
        // The container environment must carry the request body exactly as sent, and Program as
        // the committer name.
        assertEquals(adjustRequest("task-a"), environment.get("ADJUST_REQUEST"));
        assertEquals("Program", environment.get("GIT_COMMITTER_NAME"));

        // Cancelling task-a must leave task-b's pod untouched, so only adjust-task-b still carries
        // a task-id label.
        assertEquals(204, post("/cancel", "{\"taskId\":\"task-a\"}").statusCode());
        assertEquals(List.of("adjust-task-b"), kubernetes.pods().inNamespace("default").withLabel("task-id").list()
                .getItems().stream().map(item -> item.getMetadata().getName()).collect(Collectors.toList()));
    }

    @Test
    void unknownTaskAnswers404AndAnIncompleteAdjustRequest400() {
        assertEquals(404, post("/cancel", "{\"taskId\":\"unknown\"}").statusCode());
        // A body without taskId reaches cancelTask with a null id and answers 404 as well.
        assertEquals(404, post("/cancel", "{}").statusCode());
        // This body lacks internalUrl, which adjustRequest includes, and must be refused with 400.
        assertEquals(400, post("/adjust", "{\"taskId\":\"task-c\",\"ref\":\"main\"}").statusCode());
    }

    /**
     * Builds the JSON by hand; the environment check compares it as the exact string sent.
     */
    private static String adjustRequest(String taskId) {
        return "{\"taskId\":\"" + taskId + "\",\"internalUrl\":\"http://localhost/workspace/project.git\",\"ref\":\"main\"}";
    }
}
