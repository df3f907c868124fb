package tm.takmyn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import tm.takmyn.core.net.hosts.HostsRepository;
import unnamed.HostProvider;
import unnamed.HostSelectorCompanion;
import unnamed.RepositoryCompanion;
import unnamed.RequestKind;
import unnamed.TimedValue;

/** Host probing in the started app: the app's base is the stand-in's TLS listener, which lists a dead host first. */
public class HostProbeJobsTest extends StartedAppTest {
    static String dead;

    // The app takes only https hosts of its base, and builds its clients with the system's trust at start.
    @BeforeClass
    public static void serveTls() throws Exception {
        String tls = server.startTls();
        System.setProperty("javax.net.ssl.trustStore", server.trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "takmyn");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        RepositoryCompanion.DEFAULT_BASE = tls;
        // A port that nothing listens on any more.
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = "https://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        server.listedFirst.add(dead);
    }

    @AfterClass
    public static void servePlain() {
        RepositoryCompanion.DEFAULT_BASE = server.baseUrl();
        for (String key : new String[] {"javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"}) {
            System.clearProperty(key);
        }
    }

    // Host probing: the probe loop fetches v1/hosts, checks v1/health on each listed host, and reads go to the healthy one.
    @Test
    public void theProbeLoopChecksTheListedHostsAndPassesOverADeadOne() throws Exception {
        HostsRepository hosts = app.getContainer().httpClient;
        String live = HostSelectorCompanion.normalizeKey(server.startTls());
        String down = HostSelectorCompanion.normalizeKey(dead);
        TimedValue checked = await(() -> {
            TimedValue stats = (TimedValue) hosts.cache.healthByHost.get(live);
            TimedValue deadStats = (TimedValue) hosts.cache.healthByHost.get(down);
            return stats != null && stats.source != null && deadStats != null && deadStats.source != null ? stats : null;
        });
        assertNotNull("no v1/health answer was recorded: " + hosts.cache.healthByHost, checked);
        assertTrue("the stand-in answered unhealthy", checked.source.ok);
        assertNotNull("no latency recorded", checked.value);
        assertFalse(((TimedValue) hosts.cache.healthByHost.get(down)).source.ok);
        assertEquals(live, hosts.cache.hostsFor(RequestKind.READ).get(0));
    }

    // The device coming back online runs the next probe round at once instead of after the interval (TakmynApp's network job).
    @Test
    public void comingBackOnlineProbesTheHostsAgain() throws Exception {
        HostProvider network = app.getContainer().hostRegistry;
        Object first = await(() -> server.headers.get("/v1/hosts"));
        assertNotNull("the first round asked for no hosts", first);
        network.online.setValue(false);
        Thread.sleep(300);
        network.online.setValue(true);
        assertNotNull("coming online asked for no hosts again", await(() -> server.headers.get("/v1/hosts") != first));
    }
}
