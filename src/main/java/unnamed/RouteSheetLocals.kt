@file:JvmName("RouteSheet")

package unnamed

// The route screen's composition locals, which its Java reads beside the sheet as RouteSheet's: the sheet's controller
// (none provided yet) and whether back is handled (on unless a host turns it off).
@JvmField val localController = androidx.compose.runtime.staticCompositionLocalOf<RouteSheetController?> { null }
@JvmField val localBackEnabled = androidx.compose.runtime.staticCompositionLocalOf { true }
