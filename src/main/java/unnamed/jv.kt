package unnamed

// Evidence: MultiActionCoroutine kind 1 reads b and passes it to gs0.D(graph), which gives the app's
// components (the edit uploader); nothing else names it.
/** The building address screen, as the edit body reads it: b is the app graph it was opened with. */
interface jv {
    val b: Any?
}
