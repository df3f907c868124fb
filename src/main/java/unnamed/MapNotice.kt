package unnamed

/** A notice card under the map's top row (MapScreenContent mode 1): a title, its text and a link to open. */
open class MapNotice(@JvmField val title: String?, @JvmField val text: String, @JvmField val url: String?)
