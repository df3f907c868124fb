package unnamed

/*
 * Names the transit list's offline fallback (SuspendTask kind 21) reads: j70.M(graph).transitCache is the
 * offline timetables of the navigation services (as ContainerExtras.navigation), and x7(cache, city, language,
 * null, 3) is VoiceRouteCoroutine kind 3 (same five arguments: the city's route summaries from those timetables).
 */

fun j70.M(graph: AppContainer): MapController3 = ContainerExtras.navigation(graph)

val MapController3.transitCache: OfflineTransitRepository? get() = transitRepository

typealias x7 = VoiceRouteCoroutine

