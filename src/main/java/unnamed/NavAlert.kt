package unnamed

/** The hazard ahead as the turn-by-turn panel reads it (CameraAlert is the one made): id is a road event's id, null for a camera. */
open class NavAlert(@JvmField val id: Long?)
