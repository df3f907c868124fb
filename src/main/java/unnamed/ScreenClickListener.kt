package unnamed

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.model.OnClickListener
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.NewRoadEvent

/**
 * The car alert grid's item tap (AlertCategoriesScreen, kind 1): reports a road event of the tapped
 * category at the screen's point, as the phone's report sheet does (ApiService.createRoadEvent). The
 * grid shows its loading state while the request runs; a sent report closes the screen, a failed one
 * leaves it for another try. Each outcome is told in a toast.
 */
class ScreenClickListener(
    @JvmField val screen: AlertCategoriesScreen,
    @JvmField val category: String,
    @JvmField val kind: Byte,
) : OnClickListener {
    override fun onClick() {
        val screen = screen
        if (screen.isLoading) return
        val launchContext = screen.k
        val container = launchContext.container as AppContainer
        val carContext = launchContext.carContext as CarContext
        val strings = launchContext.strings()
        val point = screen.listener
        screen.isLoading = true
        screen.invalidate()
        screen.lifecycleScope.launch {
            val result = container.api.createRoadEvent(NewRoadEvent(point.latitude, point.longitude, category, null))
            screen.isLoading = false
            if (result is OkResult) {
                CarToast.makeText(carContext, strings.reportSentMessage(), CarToast.LENGTH_LONG).show()
                screen.screenManager().pop()
            } else {
                CarToast.makeText(carContext, strings.reportSendFailed(), CarToast.LENGTH_LONG).show()
                screen.invalidate()
            }
        }
    }
}
