package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import tm.takmyn.core.model.PlaceRef
import tm.takmyn.core.net.hosts.HostsRepository

/**
 * Suspend blocks picked by kind (others: compass 13, home/work 12, routing options 18/19,
 * navigation service 22, connection 28). TakmynApp's host jobs feed the hosts repository's
 * refresher:
 * 8 the network state (coming online asks for a new host check);
 * 1 (the 3-argument form) the settings' host value (a changed host resets the base URL).
 */
class CoroutineStateMachine2(
    private val first: Any?,
    private val second: Any?,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    // Some kinds give a value (the routing options read at start), so the block returns Any?.

    constructor(settings: k81, hosts: HostsRepository, completion: Any?) : this(settings, hosts, completion, 1)

    constructor(kind: Byte, completion: Any?, target: Any?) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind.toInt()) {
            1 -> (first as Flow<Any?>).collect(HostsRefresher(second as HostsRepository, 1))
            8 -> {
                val monitor = first as HostProvider
                // The monitor keeps only the current state; its changes come from the same system
                // callbacks it listens to.
                callbackFlow {
                    val callback = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            monitor.refresh()
                            trySend(monitor.isOnline())
                        }

                        override fun onLost(network: Network) {
                            monitor.refresh()
                            trySend(monitor.isOnline())
                        }
                    }
                    monitor.connectivity.registerDefaultNetworkCallback(callback)
                    awaitClose { monitor.connectivity.unregisterNetworkCallback(callback) }
                }.collect(HostsRefresher(second as HostsRepository, 0))
            }
            // The compass (CompassSource.updateSensorState, while the map has listeners): the device's
            // headings, handed to the source's listeners as SuspendActionHandler kind 14 does, on the main thread
            // (the map's scope is the app's; the location component's listener animates the puck).
            13 -> withContext(Dispatchers.Main) { compassHeadings((first as ItemStorage).app).collect(SuspendActionHandler(second as CompassSource, 14)) }
            // The navigation service's turn notice and wake lock follow the navigation state; a null or arrived
            // state stops the service.
            22 -> (ComposeFieldBinder.controller as MapController3).navigator.state.collect(NavigationServiceCollector(ug0.of(scope), first as tm.takmyn.nav.NavigationService))
            // takmyn://home and takmyn://work (MapSearchViewModel.handleUri; the quick widget's shortcuts): the route planner
            // to the saved place of that kind from where the user is; with none saved, the favourites, where it is set.
            12 -> {
                val viewModel = first as MapSearchViewModel
                val place = viewModel.appComponent.tokenProvider.findByKind(second as String)?.takeIf { !it.deleted }
                viewModel.mapController.replaceAll(if (place == null) Favorites.INSTANCE
                    else RoutePlanner(null, PlaceRef(place.lat, place.lon, place.title, place.subtitle, null, null, false), 13))
            }
            // The routing options at start (RoutingOptionsLoader's initial value): the settings store read once.
            19 -> RoutingOptionsLoader.fromPreferences((first as RoutingOptionsLoader).repository.settingsStore.data.first())
            else -> null
        }
    }
}

// The heading in degrees from north (0-360): the rotation sensor, else the accelerometer and magnetometer together;
// with neither nothing comes.
private fun compassHeadings(context: android.content.Context): Flow<CompassEvent> = callbackFlow {
    val manager = context.getSystemService(android.content.Context.SENSOR_SERVICE) as android.hardware.SensorManager
    val rotation = manager.getDefaultSensor(android.hardware.Sensor.TYPE_ROTATION_VECTOR)
    val accelerometer = manager.getDefaultSensor(android.hardware.Sensor.TYPE_ACCELEROMETER)
    val magnetometer = manager.getDefaultSensor(android.hardware.Sensor.TYPE_MAGNETIC_FIELD)
    val matrix = FloatArray(9)
    val orientation = FloatArray(3)
    var gravity: FloatArray? = null
    var geomagnetic: FloatArray? = null
    val listener = object : android.hardware.SensorEventListener {
        override fun onSensorChanged(event: android.hardware.SensorEvent) {
            val ready = when (event.sensor.type) {
                android.hardware.Sensor.TYPE_ROTATION_VECTOR -> {
                    android.hardware.SensorManager.getRotationMatrixFromVector(matrix, event.values)
                    true
                }
                android.hardware.Sensor.TYPE_ACCELEROMETER -> {
                    gravity = event.values.clone()
                    geomagnetic != null && android.hardware.SensorManager.getRotationMatrix(matrix, null, gravity, geomagnetic)
                }
                else -> {
                    geomagnetic = event.values.clone()
                    gravity != null && android.hardware.SensorManager.getRotationMatrix(matrix, null, gravity, geomagnetic)
                }
            }
            if (ready) {
                android.hardware.SensorManager.getOrientation(matrix, orientation)
                trySend(CompassEvent(((Math.toDegrees(orientation[0].toDouble()) + 360.0) % 360.0).toFloat()))
            }
        }

        override fun onAccuracyChanged(sensor: android.hardware.Sensor, accuracy: Int) {}
    }
    if (rotation != null) {
        manager.registerListener(listener, rotation, android.hardware.SensorManager.SENSOR_DELAY_UI)
    } else if (accelerometer != null && magnetometer != null) {
        manager.registerListener(listener, accelerometer, android.hardware.SensorManager.SENSOR_DELAY_UI)
        manager.registerListener(listener, magnetometer, android.hardware.SensorManager.SENSOR_DELAY_UI)
    }
    awaitClose { manager.unregisterListener(listener) }
}
