package unnamed

// The location source's status enum under the names Kotlin readers use (same four constants).
typealias LocationStatus2 = PermissionState
typealias LocationAvailability = PermissionState

// The engine's movement class under the names its readers use (STILL, WALKING, DRIVING, UNKNOWN).
typealias ActivityType = MovementType
typealias TravelMode = MovementType

// LocationFlow names the platform listener of the source LocationUpdateListener.
typealias LocationUpdateListener = LocationCallbackListener
