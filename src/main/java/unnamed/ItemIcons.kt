package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Leading icons of the profile's list rows, as the composable slots AppUi.listItem takes.
object ItemIcons {
    /** An e-mail row's icon: a plain placeholder, one solid rounded shape in the content colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val email = (@Composable {
        Box(Modifier.size(24.dp).background(LocalContentColor.current, RoundedCornerShape(3.dp)))
    }) as Function2<Any?, Any?, Any?>
}
