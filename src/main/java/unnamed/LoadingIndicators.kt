package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator

/** The thin loading bar under the map's top row while the home screen loads (MapScreenContent mode 1). */
object LoadingIndicators {
    @JvmStatic
    fun loadingBar(modifier: Any?, composer: Any?, changed: Int) = composeOn(composer) {
        LinearProgressIndicator(modifierOf(modifier).fillMaxWidth())
    }
}
