/* Android platform and AndroidX core/profileinstaller pieces under invented names: Modern/Legacy
 * InsetsController are SoftwareKeyboardControllerCompat's API 30+ and older forms (the real Impl classes
 * are package-private, so each holds the real controller); GnssCompat reads GnssStatus carrier frequencies;
 * GnssStatusWrapper is one status event; GnssStatusListener is the callbackFlow scope the snapshots go to;
 * DiagnosticsListener is ProfileInstaller.DiagnosticsCallback; HeaderValues is a header map source. */
package unnamed

import android.location.GnssStatus
import android.util.Log
import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.profileinstaller.ProfileInstaller

class ModernInsetsController(view: View, @JvmField val kind: Int) {
    @JvmField
    var view: View? = view

    @JvmField
    val controller = SoftwareKeyboardControllerCompat(view)
}

class LegacyInsetsController(view: View, @JvmField val kind: Int) {
    @JvmField
    val controller = SoftwareKeyboardControllerCompat(view)
}

class GnssStatusWrapper(@JvmField val status: GnssStatus)

object GnssCompat {
    @JvmStatic
    fun hasCarrierFrequency(status: GnssStatus, index: Int): Boolean = status.hasCarrierFrequencyHz(index)

    @JvmStatic
    fun carrierFrequency(status: GnssStatus, index: Int): Float = status.getCarrierFrequencyHz(index)
}

typealias GnssStatusListener = CoroutineScopeHolder

fun CoroutineScopeHolder.onStatus(snapshot: Any?) = send(snapshot)

interface DiagnosticsListener : ProfileInstaller.DiagnosticsCallback {
    // Diagnostics are only logged, as the library's own receiver does.
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        Log.d("ProfileInstaller", "diagnostic $code")
    }
}

interface HeaderValues {
    val headers: Map<String, List<String>>
}
