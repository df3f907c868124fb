package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Leading icons of the profile's list rows, as the composable slots AppUi.listItem takes.
object ItemIcons {
    /** An e-mail row's icon: the library's e-mail icon in the content colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val email = (@Composable {
        Icon(Icons.Filled.Email, contentDescription = null)
    }) as Function2<Any?, Any?, Any?>
}
