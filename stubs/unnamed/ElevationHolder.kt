/* kotlinx.coroutines.CoroutineScope under the name SessionSettings gives AppContainer's scope. */
package unnamed

typealias ElevationHolder = ug0
