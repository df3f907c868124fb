package unnamed

import android.app.KeyguardManager
import android.content.Context

// The updater installs without asking only while the device is unlocked.
fun isDeviceLocked(context: Context): Boolean =
    context.getSystemService(KeyguardManager::class.java)?.isDeviceLocked == true
