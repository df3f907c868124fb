/*
 * Runs one location subscription. It seeds the repository's lastLocationState from a cached fix,
 * may set locationStatus and emit that fix, then picks providers from the device list, the
 * fine-location permission and the request params. One listener is registered with every chosen
 * provider, and the call then suspends until the scope's channel closes, when that listener is
 * removed. Both flows are updated before any provider is asked, so observers can see a usable fix
 * without waiting.
 */
package unnamed

import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import kotlin.math.max
import kotlin.math.min

internal class LocationFlow(
    private val repository: LocationTracker2,
    private val requestParams: LocationRequestParams
) {

    suspend operator fun invoke(scope: CoroutineScopeHolder) {
        val locationManager = repository.locationManager
        val locationStatus = repository.locationStatus
        // The cast needs the repository to expose a MutableStateFlow here; any other type fails
        // with a ClassCastException at runtime.
        @Suppress("UNCHECKED_CAST") val lastLocationState = repository.lastLocationState as kotlinx.coroutines.flow.MutableStateFlow<android.location.Location?>

        // 1. 快速响应：立即给一个缓存的位置，不再等待
        repository.findLastKnownLocation()?.let { lastLoc ->
            if (LocationTracker2.isBetterLocation(lastLoc, lastLocationState.value)) {
                lastLocationState.value = lastLoc
            }
        }

        // 如果状态不是 OK 但有较新的历史位置，立即更新状态，不要苦等
        if (locationStatus.value != LocationStatus2.OK) {
            lastLocationState.value?.let { lastKnown ->
                val age = (SystemClock.elapsedRealtimeNanos() - lastKnown.elapsedRealtimeNanos) / 1_000_000
                if (age < 120_000L) { // 历史位置少于2分钟，先认了
                    locationStatus.value = repository.computeStatus(true)
                }
            }
        }

        // 缓存位置不超过 3 秒时直接发送
        lastLocationState.value?.let { lastLoc ->
            val age = (SystemClock.elapsedRealtimeNanos() - lastLoc.elapsedRealtimeNanos) / 1_000_000
            // The 0 lower bound drops negative ages. trySend does not suspend and simply fails if
            // the channel can't take the value.
            if (age in 0..3000L) scope.channel.trySend(lastLoc)
        }

        // 2. 监听器配置
        val listener = LocationUpdateListener(repository, scope)

        // 3. 供应商匹配逻辑
        val allProviders = try { locationManager.allProviders } catch (e: Exception) { emptyList() }
        // GPS also needs the fine-location permission, while the network provider is used whenever
        // it is listed.
        val hasGps = allProviders.contains(LocationManager.GPS_PROVIDER) && repository.hasFineLocationPermission()
        val hasNetwork = allProviders.contains(LocationManager.NETWORK_PROVIDER)
        // 查询 fused 是否可用失败时按可用处理
        val hasFused = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                allProviders.contains("fused") && runCatching { locationManager.isProviderEnabled("fused") }.getOrDefault(true)

        // Below API 31 these are 0 and are never read, because the older branch doesn't pass a
        // quality.
        val qualityHigh = if (Build.VERSION.SDK_INT >= 31) LocationRequest.QUALITY_HIGH_ACCURACY else 0
        val qualityBalanced = if (Build.VERSION.SDK_INT >= 31) LocationRequest.QUALITY_BALANCED_POWER_ACCURACY else 0

        val requests = mutableListOf<ProviderRequest>()

        // High accuracy asks for GPS plus one of fused or network; with intervalMs 5000 and no
        // fused provider, GPS gets 5000 and network gets 15000.
        if (requestParams.highAccuracy) {
            if (hasGps) {
                requests.add(ProviderRequest(LocationManager.GPS_PROVIDER, requestParams.intervalMs, requestParams.minDistanceM, qualityHigh))
            }
            if (hasFused) {
                requests.add(ProviderRequest("fused", requestParams.intervalMs, requestParams.minDistanceM, qualityHigh))
            } else if (hasNetwork) {
                requests.add(ProviderRequest(LocationManager.NETWORK_PROVIDER, max(15_000L, requestParams.intervalMs), requestParams.minDistanceM, qualityBalanced))
            }
        } else {
            if (hasFused) {
                requests.add(ProviderRequest("fused", requestParams.intervalMs, requestParams.minDistanceM, qualityBalanced))
            } else if (hasNetwork) {
                requests.add(ProviderRequest(LocationManager.NETWORK_PROVIDER, requestParams.intervalMs, requestParams.minDistanceM, qualityBalanced))
            } else if (hasGps) {
                // GPS is the last fallback in balanced mode and is throttled. For example, 20_000
                // ms and 5 m become 60_000 ms and 10 m.
                requests.add(ProviderRequest(LocationManager.GPS_PROVIDER, max(60_000L, requestParams.intervalMs), max(10f, requestParams.minDistanceM), qualityBalanced))
            }
        }

        // 4. 发起请求
        val safeRequests = requests.toList()
        for (r in safeRequests) {
            try {
                if (Build.VERSION.SDK_INT >= 31) {
                    val rb = LocationRequest.Builder(r.interval)
                        .setQuality(r.quality)
                        .setMinUpdateIntervalMillis(min(requestParams.minIntervalMs, r.interval))
                        .setMinUpdateDistanceMeters(r.distance)
                        .build()
                    locationManager.requestLocationUpdates(r.provider, rb, ContextUtils.mainExecutor(repository.context), listener)
                } else {
                    repository.locationManager.requestLocationUpdates(r.provider, r.interval, r.distance, listener, Looper.getMainLooper())
                }
            } catch (e: SecurityException) {
            } catch (e: IllegalArgumentException) {
            }
        }

        // 5. 挂起直到通道关闭，随后移除位置更新
        ComposeRecomposer.awaitClose(scope) {
            // A failure while removing updates is swallowed, so it doesn't throw out of the close
            // callback.
            runCatching {
                repository.locationManager.removeUpdates(listener)
            }
        }
    }
}
