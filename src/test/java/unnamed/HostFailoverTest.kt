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
    fun theUsersOwnDataStaysOnTheActiveHost() = runBlocking {
        // v1/me/ reads go to the active host alone: no answer, and the mirror is never asked.
        val presence = api.getMyPresence()
        assertTrue(((presence as Failure).error) is UnavailableErrorType)
    }
}
