package unnamed

// The suspend tasks TakmynApp launches with the services holder read it as VoiceController
// (its packStore): it is the same object.
typealias VoiceController = MapController3

// NavigationController reads the voice guide under these names.
fun VoiceGuide.speak(request: Maneuver2, replaceAll: Boolean) = enqueue(request, replaceAll)

fun VoiceGuide.begin() = start()

fun VoiceGuide.end() = release()

fun VoiceGuide.stopAll() = resetAll()

// Actions waiting for the guide to fall idle; drainDeferred runs them.
val VoiceGuide.pending get() = deferredActions
