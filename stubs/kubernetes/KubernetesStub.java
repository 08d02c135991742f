package kubernetes;

import io.fabric8.kubernetes.client.server.mock.KubernetesCrudDispatcher;
import io.fabric8.kubernetes.client.server.mock.KubernetesMockServer;
import io.fabric8.mockwebserver.Context;

import java.net.InetAddress;
import java.util.HashMap;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Stand-in for a Kubernetes cluster: fabric8's mock API server in CRUD mode, which keeps the
 * resources that it is sent in memory. It answers plain HTTP on this machine.
 * Argument: the port (default 8090).
 */
public class KubernetesStub {

    public static KubernetesMockServer start(int port) {
        KubernetesMockServer server = new KubernetesMockServer(new Context(), new MockWebServer(), new HashMap<>(),
                new KubernetesCrudDispatcher(), false);
        server.init(InetAddress.getLoopbackAddress(), port);
        return server;
    }

    public static void main(String[] args) throws InterruptedException {
        KubernetesMockServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Kubernetes stand-in listening on http://localhost:" + server.getPort());
        Thread.currentThread().join();
    }
}
