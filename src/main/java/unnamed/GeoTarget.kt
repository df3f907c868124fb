package unnamed

// What a geo: URI of a car NAVIGATE intent names (GeoUriParser.parse).
sealed class GeoTarget

// geo:0,0?q=lat,lng(label): a point with its label.
class GeoTargetPoint(@JvmField val label: String?, @JvmField val position: LatLng2) : GeoTarget()

// geo:lat,lng with an optional ?q= query.
class GeoTargetLocation(@JvmField val location: GeoLocation) : GeoTarget()

// geo:0,0?q=address: only a text to search.
class GeoTargetQuery(@JvmField val query: String) : GeoTarget()

class GeoLocation(@JvmField val position: LatLng2?, @JvmField val query: String?)

// The first screen a NAVIGATE intent asks for: a route preview to a place, or a search.
class PlaceLaunch(@JvmField val place: CarPlace)

class SearchLaunch(@JvmField val query: String)

class SessionCompanion
