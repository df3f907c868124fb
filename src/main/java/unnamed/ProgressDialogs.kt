package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The blocking progress dialog the settings screen shows while its progress flag is set; dismissing clears the flag. */
object ProgressDialogs {
    @JvmStatic fun show(onDismiss: Action0, composer: Any?, changed: Int) = composeOn(composer) {
        Dialog(onDismissRequest = { onDismiss.invoke() }) {
            Surface { Box(Modifier.padding(24.dp)) { CircularProgressIndicator() } }
        }
    }
}
