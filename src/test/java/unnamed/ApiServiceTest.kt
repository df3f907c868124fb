package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.TakmynServer
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.net.hosts.HostsRepository

/** The org card over the app's own client, against the backend stand-in on this machine: an unknown org is a 404. */
@RunWith(RobolectricTestRunner::class)
// A plain Application hosts these: the client alone, without the app's start.
@Config(application = android.app.Application::class)
class ApiServiceTest {
    private lateinit var server: TakmynServer
    private lateinit var api: TakmynApiService

    @Before
    fun start() {
        server = TakmynServer.start(0)
        RepositoryCompanion.DEFAULT_BASE = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // The device is online: its active network has internet.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Built as AppContainer builds them.
        val settings = SessionSettings(app, oc5.D(Dispatchers.IO))
        val hosts = HostsRepository(app, DefaultClock(7.toByte()))
        api = TakmynApiService(ApiClient(okhttp3.OkHttpClient(), settings, HostProvider(app), app.cacheDir, hosts))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun unknownOrgIsA404Failure() = runBlocking {
        val known = api.getOrg(1001)
        assertEquals(1001L, ((known as OkResult).value as OrgDetails).id)
        val missing = api.getOrg(999_999)
        assertEquals(404, ((missing as Failure).error as HttpErrorType).status)
    }
}
