package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The "loading" item of the app's lazy lists (scope, composer, changed): a progress indicator centred in the row. */
class LoadingListItem : xk1 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        composeOn(p2) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return te5.a
    }
}
