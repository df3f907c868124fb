/*
 * Keeps the partner ads list: it is restored once from a stored file, refreshed from the API with
 * conditional ETag requests, and published through a StateFlow. getPartners runs under the mutex.
 * It loads the cache, clamps the query and serves the cache when offline. Otherwise it fetches,
 * then updates the cache, file, expiry timer and image preloads. Every path that reads or stores
 * items drops expired ones and normalizes their URLs. The init block registers getPartners as the
 * API's partners callback. syncSnapshot reads the last query under the lock and releases it before
 * calling getPartners.
 */
package tm.takmyn.data

import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import tm.takmyn.TakmynApp
import tm.takmyn.core.model.AdItem
import tm.takmyn.core.model.AdList
import unnamed.AccountStore
import unnamed.AdEventTracker
import unnamed.DateTimes
import unnamed.ExpiryCoroutine
import unnamed.FetchError
import unnamed.FetchNotModified
import unnamed.FetchSuccess
import unnamed.HttpError
import unnamed.MessageBuilder
import unnamed.NetworkMonitor
import unnamed.OfflineError
import unnamed.PartnersFailure
import unnamed.PartnersSuccess
import unnamed.SessionManager2
import unnamed.TakmynApiService
import unnamed.Transaction
import unnamed.distanceMeters
import unnamed.isExpired
import unnamed.isConnectionError

class DataRepository(
    val app: TakmynApp,
    val api: TakmynApiService,
    val session: SessionManager2,
    val network: NetworkMonitor,
    val accounts: AccountStore,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * All expiry checks and savedAtMs timestamps read the time through this lambda.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Holds the full pruned list, while each getPartners result carries at most its limit of
     * items.
     */
    val partnersState: MutableStateFlow<List<AdItem>> = MutableStateFlow(emptyList())
    val partners: StateFlow<List<AdItem>> = partnersState.asStateFlow()
    val mutex = unnamed.ru2()
    val flag = AtomicBoolean(false)
    /**
     * preloadImages skips any URL in this set, and a failed enqueue removes its URL.
     */
    val inFlight = ConcurrentHashMap.newKeySet<String>()
    /**
     * lastLat and lastLon match the fallbacks getPartners uses for invalid input, so currentQuery
     * before any fetch gives (37.95, 58.38, 10).
     */
    var cache = CachedPartnersState(
        items = emptyList(),
        etag = null,
        lang = null,
        lastLat = 37.95,
        lastLon = 58.38,
        lastLimit = 10,
        savedAtMs = 0L,
        schema = 0,
    )
    /**
     * An id is added once, and a duplicate never launches another tracker.
     */
    val trackedEvents = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Set on the first call even when no file exists, so the file is read at most once per
     * instance.
     */
    var restoreAttempted = false
    /**
     * True once a list came from the file or the network. It gates offline serving and the
     * fallback on errors.
     */
    var hasFetched = false
    var lastQuery: Triple<Double, Double, Int>? = null
    var expiryJob: Job? = null

    init {
        api.partnersCallback = { lat, lon, limit -> getPartners(lat, lon, limit) as unnamed.RouteResult<*> }
    }

    fun currentQuery(): Triple<Double, Double, Int> {
        return this.lastQuery ?: run {
            val it = this
            Triple(it.cache.lastLat, it.cache.lastLon, it.cache.lastLimit)
        }
    }

    /**
     * A schema below 2 drops the stored ETag, so the next request is unconditional. The file is
     * rewritten only when filtering or sanitizing changed the list. For example, a file of 5 items
     * with 2 expired publishes 3 and writes them back.
     */
    suspend fun loadCachedPartners() {
        if (this.restoreAttempted) return
        this.restoreAttempted = true
        val restored = this.accounts.read(PartnersRepository.PARTNERS_FILE, CachedPartnersState.serializer()) ?: return
        val nowMs = this.clock()
        val items = restored.items.filter { !isExpired(it, nowMs) }.map({ sanitize(it) })
        this.cache = restored.copy(items = items, etag = if (restored.schema < 2) null else restored.etag)
        this.hasFetched = true
        this.partnersState.value = items
        scheduleExpiryTimer(items)
        if (items == restored.items) return
        this.accounts.write(PartnersRepository.PARTNERS_FILE, CachedPartnersState.serializer(), this.cache)
    }

    suspend fun getPartners(lat: Double, lon: Double, limit: Int): Any = this.mutex.withLock {
        loadCachedPartners()
        // Non-finite or out-of-range coordinates fall back to the defaults. The limit is clamped,
        // so 0 becomes 1 and 25 becomes 10.
        val safeLat = if (lat.isFinite() && lat in -90.0..90.0) lat else 37.95
        val safeLon = if (lon.isFinite() && lon in -180.0..180.0) lon else 58.38
        val safeLimit = limit.coerceIn(1, 10)
        val isDefaultLocation = safeLat == 37.95 && safeLon == 58.38
        // The update is skipped only when the device is offline, a list was already loaded and the
        // point is the default one. An offline fallback query then cannot replace a real
        // remembered one.
        if (this.network.isOnline() || !this.hasFetched || !isDefaultLocation) {
            this.lastQuery = Triple(safeLat, safeLon, safeLimit)
        }
        // Pruning runs before the online check, so the offline path also serves and publishes only
        // unexpired items.
        val current = pruneExpired(this.clock())
        // Offline: serve whatever is cached, if anything was ever loaded
        if (!this.network.isOnline()) {
            if (this.hasFetched) {
                return@withLock PartnersSuccess(AdList(current.take(safeLimit)), true)
            }
            return@withLock PartnersFailure(OfflineError)
        }
        val lang = this.session.current().languageCode
        // The cached ETag is only reused for an equivalent query
        val sameQuery = this.hasFetched && lang == this.cache.lang && this.cache.lastLimit == safeLimit &&
            distanceMeters(this.cache.lastLat, this.cache.lastLon, safeLat, safeLon) <= 5000.0
        val etag: String? = if (sameQuery) this.cache.etag?.takeIf { it.isNotBlank() } else null
        val response = this.api.fetchPartners(safeLat, safeLon, safeLimit, etag)
        when (response) {
            is FetchSuccess<*> -> {
                val nowMs = this.clock()
                val items = (response.data as AdList).items.filter { !isExpired(it, nowMs) }.map({ sanitize(it) })
                val newEtag = response.etag?.takeIf { it.isNotBlank() }
                // Schema 2 marks files whose ETag survives loadCachedPartners.
                val state = CachedPartnersState(items, newEtag, lang, safeLat, safeLon, safeLimit, nowMs, 2)
                this.cache = state
                this.hasFetched = true
                this.partnersState.value = items
                scheduleExpiryTimer(items)
                this.accounts.write(PartnersRepository.PARTNERS_FILE, CachedPartnersState.serializer(), state)
                preloadImages(items)
                // The second argument is false only in this branch, and every other success passes
                // true.
                PartnersSuccess(AdList(items.take(safeLimit)), false)
            }
            is FetchNotModified -> {
                val nowMs = this.clock()
                val items = this.cache.items.filter { !isExpired(it, nowMs) }.map({ sanitize(it) })
                // When the server omits the ETag, the one already cached is kept.
                val newEtag = response.etag?.takeIf { it.isNotBlank() } ?: this.cache.etag
                val state = this.cache.copy(
                    items = items,
                    etag = newEtag,
                    lang = lang,
                    lastLat = safeLat,
                    lastLon = safeLon,
                    lastLimit = safeLimit,
                    savedAtMs = nowMs,
                )
                // The file write is skipped only when no field differs, savedAtMs included, and a
                // list was already loaded.
                val changed = !(state == this.cache && this.hasFetched)
                this.cache = state
                this.hasFetched = true
                this.partnersState.value = items
                scheduleExpiryTimer(items)
                if (changed) {
                    this.accounts.write(PartnersRepository.PARTNERS_FILE, CachedPartnersState.serializer(), state)
                }
                preloadImages(items)
                PartnersSuccess(AdList(items.take(safeLimit)), true)
            }
            is FetchError -> {
                // Example: HTTP 503 with a cached list returns that list, while HTTP 404, or any
                // error before the first load, returns the failure.
                val items = pruneExpired(this.clock())
                val error = response.error
                // Fall back to the cache on connection errors, when offline or on server errors
                if (this.hasFetched && (error.isConnectionError() || !this.network.isOnline() ||
                        (error is HttpError && error.statusCode in 500..599))
                ) {
                    PartnersSuccess(AdList(items.take(safeLimit)), true)
                } else {
                    PartnersFailure(error)
                }
            }
        }
    }

    /**
     * An invalid image URL becomes null and invalid slide URLs are dropped. The same instance is
     * returned when nothing changed.
     */
    fun sanitize(item: AdItem): AdItem {
        val sanitizedImage: String? = item.imageUrl?.let({ normalizeUrl(it) })
        val sanitizedSlides: List<String> = item.slideUrls.mapNotNull({ normalizeUrl(it) })
        if (sanitizedImage == item.imageUrl) {
            if (sanitizedSlides == item.slideUrls) return item
        }
        return item.copy(imageUrl = sanitizedImage, slideUrls = sanitizedSlides)
    }

    /**
     * The file is written only when the list changed and a list was loaded. The flow is set only
     * when its value differs.
     */
    suspend fun pruneExpired(nowMs: Long): List<AdItem> {
        val items: List<AdItem> = this.cache.items.filter { !isExpired(it, nowMs) }.map({ sanitize(it) })
        if (items != this.cache.items) {
            this.cache = this.cache.copy(items = items)
            if (this.hasFetched) {
                this.accounts.write(PartnersRepository.PARTNERS_FILE, CachedPartnersState.serializer(), this.cache)
            }
        }
        if (this.partnersState.value != items) {
            this.partnersState.value = items
        }
        return items
    }

    /**
     * Only the image and the first slide of each item are requested, once per distinct URL.
     * CancellationException is rethrown so coroutine cancellation still propagates. Other
     * exceptions are dropped after the URL leaves inFlight.
     */
    suspend fun preloadImages(items: List<AdItem>) {
        if (!this.network.isOnline()) return
        val candidates = ArrayList<String>()
        for (item in items) {
            candidates.addAll(listOfNotNull(item.imageUrl, item.slideUrls.firstOrNull()))
        }
        for (candidate in candidates.distinct()) {
            if (candidate.isBlank()) {
                continue
            }
            val normalizedUrl: String = normalizeUrl(candidate) ?: continue
            if (this.inFlight.contains(normalizedUrl)) continue
            try {
                val request = ImageRequest.Builder(this.app)
                request.data(normalizedUrl)
                request.memoryCachePolicy(CachePolicy.ENABLED)
                request.diskCachePolicy(CachePolicy.ENABLED)
                request.networkCachePolicy(CachePolicy.ENABLED)
                request.listener(Transaction(this, normalizedUrl, normalizedUrl, 14))
                val it = request.build()
                SingletonImageLoader.get(this@DataRepository.app).enqueue(it)
            } catch (e: CancellationException) {
                this.inFlight.remove(normalizedUrl)
                throw e
            } catch (e: Exception) {
                this.inFlight.remove(normalizedUrl)
            }
        }
    }

    fun trackAdEvent(item: AdItem) {
        // Offline calls return before marking the id, so the same item can still be tracked later
        // once online.
        if (!this.network.isOnline()) return
        if (this.trackedEvents.add(item.id)) {
            this.scope.launch(block = AdEventTracker(this, item, null, 1))
        }
    }

    fun normalizeUrl(raw: String): String? {
        val candidate: String = raw.trim()
        if (candidate.isEmpty()) return null
        if (candidate.startsWith("https://", true) || candidate.startsWith("http://", true)) {
            val parsedUrl = candidate.toHttpUrlOrNull()
            return if (parsedUrl == null) null else candidate
        }
        // Site-relative paths are resolved against the API host
        if (candidate.startsWith("/", false) && !candidate.startsWith("//", false)) {
            return MessageBuilder.resolve(this.api.client.baseUrl(), candidate)
        }
        return null
    }

    /**
     * Any earlier timer is cancelled first, so at most one expiry job is kept. Blank or
     * unparseable validTo values are skipped.
     */
    fun scheduleExpiryTimer(items: List<AdItem>) {
        var t: Job? = this.expiryJob
        if (t != null) {
            t.cancel()
        }
        this.expiryJob = null
        val nowMs: Long = this.clock()
        val triggers = ArrayList<Long>()
        for (item in items) {
            val rawValidTo: String = item.validTo ?: continue
            val validTo: String = rawValidTo.trim().takeIf { it.isNotEmpty() } ?: continue
            val epochMs: Long = DateTimes.parseDateTime(validTo)?.toInstant()?.toEpochMilli() ?: continue
            triggers.add(epochMs)
        }
        // Example: with now at 1000 and validTo at 5000 and 3000 ms, min is 3000 and the delay is
        // 2000. Past times are ignored, and the delay is at least 1 ms.
        val futureTriggers: List<Long> = triggers.filter { it > nowMs }
        val min: Long? = futureTriggers.minOrNull()
        if (min == null) return
        var delayMs: Long = (min - nowMs).coerceAtLeast(1L)
        this.expiryJob = this.scope.launch(block = ExpiryCoroutine(1, delayMs, null, this))
    }

    // The names TakmynApp, the container and the sync jobs use. started guards the three jobs;
    // i is the partners list the search screen shows; source (settings) and store (network) are
    // what the jobs watch to fetch again for the last query.
    @JvmField val started: AtomicBoolean = flag
    val i: StateFlow<List<AdItem>> get() = partners
    val source: SessionManager2 get() = session
    val store: NetworkMonitor get() = network
    // The ad event tracker's names for the API and the tracked ids.
    val repo: TakmynApiService get() = api
    val counter get() = trackedEvents

    // Run at start under the mutex: restores the cached list before the first query.
    suspend fun refresh() = loadCachedPartners()

    suspend fun prepare() = loadCachedPartners()

    fun snapshot(): Triple<Double, Double, Int> = currentQuery()

    // DataSyncJob kind 0: back online, the list is fetched again for the last query.
    suspend fun syncSnapshot(online: Boolean) {
        // An offline signal does nothing; only a change to online refetches.
        if (!online) return
        // The cache restore and the query read happen under the lock, so they see a consistent
        // lastQuery.
        val query = mutex.withLock {
            prepare()
            snapshot()
        }
        applySnapshot(query.first, query.second, query.third)
    }

    // Called after the mutex is released: getPartners takes it itself.
    suspend fun applySnapshot(lat: Double, lon: Double, limit: Int): Any = getPartners(lat, lon, limit)

    companion object {
        // Every read and write of the cached state uses this one file name.
        private const val PARTNERS_FILE: String = "partners-v121.json"
    }
}

// The partners (ads) repository under the names its own code and the search callback use.
typealias PartnersRepository = DataRepository
typealias PartnerAdsRepository = DataRepository
