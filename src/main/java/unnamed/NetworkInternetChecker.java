/*
 * Reports whether the active network has the internet capability, and returns false when the
 * connectivity manager gives no capabilities for it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkInternetChecker implements InternetChecker {
	public final ConnectivityManager connectivityManager;

	public NetworkInternetChecker(ConnectivityManager cm) {
		connectivityManager = cm;
	}

	@Override
	public final boolean hasInternet() {
		ConnectivityManager cm = connectivityManager;
		var caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
		return caps != null && caps.hasCapability(
				NetworkCapabilities.NET_CAPABILITY_INTERNET);
	}
}
