package unnamed

/** The settings as the turn-by-turn panel's voice button reads them (NotificationSettings is the one made): enabled, the voice is on. */
open class ToggleInfo(@JvmField val enabled: Boolean)
