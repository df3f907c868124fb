package unnamed

import android.content.Context

/**
 * How code outside the screens reaches the app's objects: from a context, the container (the main
 * activity's view-model factory); from the container, the components TakmynApp builds over it and
 * keeps in DrawableUtils.sharedState (the workers), as Modules.of does for the screens.
 */
object ContextHolder2 {
    @JvmStatic fun of(context: Context): AppContainer = AppGraph.from(context)

    @JvmStatic fun of(@Suppress("UNUSED_PARAMETER") container: AppContainer): ComponentHolder2 = DrawableUtils.sharedState

    // The container again, under the names the car session, the car map surface and the pack updater read.
    @JvmStatic fun get(context: Context): AppContainer = of(context)

    @JvmStatic fun from(context: Context): AppContainer = of(context)

    // The composition local the screens read the container from (LocalAppContainer), under the transit and
    // route details screens' names.
    @JvmField val CURRENT: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = LocalAppContainer

    @JvmField val LOCAL: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = LocalAppContainer
}
