package unnamed

// The car session's pieces under the names NavigationSuspendTask kind 11 reads them by:
// NavigationSession builds that kind from its launch context, itself and its map surface.
typealias SessionSurface = LaunchContext
typealias SurfaceTarget = NavigationSession
typealias DisplayScope = CarMapSurface
