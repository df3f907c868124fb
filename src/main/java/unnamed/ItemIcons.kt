package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AddIcCall
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Security
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
// Kotlin's own Function2: the package's unnamed.Function2 would shadow it, and a composable lambda isn't one.
import kotlin.Function2

// Leading icons of the profile's list rows, as the composable slots AppUi.listItem takes.
object ItemIcons {
    /** An e-mail row's icon: the library's e-mail icon in the content colour. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val email = (@Composable {
        Icon(Icons.Filled.Email, contentDescription = null)
    }) as Function2<Any?, Any?, Any?>

    // The other rows of the account screen (ProfileScreenContent reads them through AppLazyProvider),
    // each the library icon its row names; trailing is the chevron of rows that open a page.
    @Suppress("UNCHECKED_CAST")
    private fun slot(icon: ImageVector) = (@Composable {
        Icon(icon, contentDescription = null)
    }) as Function2<Any?, Any?, Any?>

    @JvmField val phone = slot(Icons.Filled.Phone)
    @JvmField val addPhone = slot(Icons.Filled.AddIcCall)
    @JvmField val addEmail = slot(Icons.Filled.AlternateEmail)
    @JvmField val security = slot(Icons.Filled.Security)
    @JvmField val connectedApp = slot(Icons.Filled.Apps)
    @JvmField val signOut = slot(Icons.AutoMirrored.Filled.Logout)
    @JvmField val help = slot(Icons.AutoMirrored.Filled.Help)
    @JvmField val feedback = slot(Icons.Filled.Feedback)
    @JvmField val privacy = slot(Icons.Filled.PrivacyTip)
    @JvmField val terms = slot(Icons.Filled.Description)
    @JvmField val licenses = slot(Icons.Filled.Gavel)
    @JvmField val about = slot(Icons.Filled.Info)
    @JvmField val trailing = slot(Icons.AutoMirrored.Filled.KeyboardArrowRight)
}
