package unnamed

/*
 * Names AppUtils2's offline-pack sheet reads the app's pieces by.
 */

/** The container's navigation: the map controller TakmynApp builds over it and keeps in ComposeFieldBinder.controller. */
object ContainerExtras {
    @JvmStatic fun navigation(@Suppress("UNUSED_PARAMETER") container: AppContainer): MapController3 = ComposeFieldBinder.controller as MapController3
}

// The controller's navigation session, and its state as the active route (null while not navigating).
val MapController3.session: NavigationController get() = navigator
val NavigationController.activeRoute get() = state

// The network monitor's status as the pack offer reads it: true on an unmetered network (PackDownloadAction asks before
// a download only off it, while online).
val HostProvider.status get() = unmetered

/*
 * AppUtils2.entryOf's types. Nothing in the first commit calls entryOf or reads what it builds, so these hold only
 * what it passes: an index into a source, with extras made fresh per entry.
 */
interface EntrySource

class EntryExtras

class IndexedEntry(@JvmField val index: Int, @JvmField val source: EntrySource, @JvmField val extras: EntryExtras)
