package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.TakmynServer
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.net.hosts.HostsRepository

/** Failover between API hosts: the active host is down, a mirror of the backend stand-in answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HostFailoverTest {
    private lateinit var mirror: TakmynServer
    private lateinit var dead: String
    private lateinit var hosts: HostsRepository
    private lateinit var api: TakmynApiService

    @Before
    fun start() {
        mirror = TakmynServer.start(0)
        // A port that nothing listens on any more.
        dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" }
        RepositoryCompanion.DEFAULT_BASE = dead
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        hosts = HostsRepository(app, DefaultClock(7.toByte()))
        // The dead active host weighs more, so reads try it first.
        hosts.cache.setHosts(listOf(HostEntry("dead", dead, true, 2.0, true, true), HostEntry("mirror", mirror.baseUrl(), false, 1.0, true, true)))
        // As AppContainer joins them: the failover interceptor sits in the client ApiClient builds on.
        val client = okhttp3.OkHttpClient.Builder().addInterceptor(hosts.healthMonitor).build()
        val settings = SessionSettings(app, oc5.D(Dispatchers.IO))
        api = TakmynApiService(ApiClient(client, settings, HostProvider(app), app.cacheDir, hosts))
    }

    @After
    fun stop() = mirror.stop()

    @Test
    fun readsFailOverAndTheDeadHostIsThrottled() = runBlocking {
        val org = api.getOrg(1001)
        assertEquals(1001L, ((org as OkResult).value as OrgDetails).id)
        assertEquals(HostSelectorCompanion.normalizeKey(mirror.baseUrl()), hosts.cache.hostsFor(RequestKind.READ).first())
    }

    @Test
    fun aReadOnlyAnswerStandsWhenThePrimaryItNamesIsDown() = runBlocking {
        // A replica answers reads read-only and names the (dead) active host as the primary.
        val replica = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        replica.createContext("/") { exchange ->
            val body = "{\"error\":{\"code\":\"read_only\",\"message\":\"maintenance\"}}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.responseHeaders.add("X-Takmyn-Primary", dead)
            exchange.sendResponseHeaders(503, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        replica.start()
        try {
            val replicaUrl = "http://127.0.0.1:${replica.address.port}/"
            hosts.cache.setHosts(listOf(HostEntry("replica", replicaUrl, false, 2.0, true, true), HostEntry("dead", dead, true, 1.0, true, true)))
            // The replica's answer is kept when the primary it names cannot be reached.
            val org = api.getOrg(1001)
            val error = (org as Failure).error
            assertTrue("the read-only answer was lost: $error", error is HttpErrorType)
            assertEquals(503, (error as HttpErrorType).status)
            assertEquals("read_only", error.code)
        } finally {
            replica.stop(0)
        }
    }

    @Test
    fun theUsersOwnDataStaysOnTheActiveHost() = runBlocking {
        // v1/me/ reads go to the active host alone: no answer, and the mirror is never asked.
        val presence = api.getMyPresence()
        assertTrue(((presence as Failure).error) is UnavailableErrorType)
    }
}
