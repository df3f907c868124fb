package unnamed

import java.io.File
import tm.takmyn.core.model.Features
import tm.takmyn.core.model.TrafficProbe

// The probe uploader's points: plain coordinates.
typealias LatLng = org.maplibre.android.geometry.LatLng

// A probe waiting until the user is 250 m away from where it was taken.
class QueuedProbe(@JvmField val location: LatLng, @JvmField val probe: TrafficProbe)

fun distanceMeters(a: LatLng, b: LatLng): Double = distanceMeters(a.latitude, a.longitude, b.latitude, b.longitude)

// The probe's time in seconds, under the uploader's name.
val TrafficProbe.t: Long get() = timestamp

// The config's traffic switch also turns the probes on or off.
val Features.trafficProbes: Boolean get() = traffic

// The container's cache directory and network state under the uploader's names.
val AppContainer.cacheDir: File get() = app.cacheDir
val AppContainer.network: NetworkMonitor get() = hostRegistry

fun NetworkMonitor.isConnected(): Boolean = isOnline()
