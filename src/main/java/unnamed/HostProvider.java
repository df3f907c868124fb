package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tells whether the device has a working network. ApiClient, ConfigRepository, PartnersRepository and
 * EventBatcher ask it (ApiClient and the Kotlin files name it NetworkMonitor) before going online.
 */
public final class HostProvider {
    public final ConnectivityManager connectivity;
    // A flow, so screens (the route planner) re-run their requests when the network comes back.
    public final MutableStateFlow<Boolean> online = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // Whether that network is unmetered (Wi-Fi): the pack offer asks before a download over mobile data.
    public final MutableStateFlow<Boolean> unmetered = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public HostProvider(Context app) {
        this.connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        refresh();
        // Kept current by the system's callbacks, so isOnline is cheap on every request.
        try {
            this.connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    refresh();
                }

                @Override
                public void onLost(Network network) {
                    refresh();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    refresh();
                }
            });
        } catch (RuntimeException e) {
            // without callbacks the state is re-read by refresh()
        }
    }

    public final boolean isOnline() {
        return this.online.getValue();
    }

    // isOnline under its shrunk name (the host probe loop, the pack offer's download button).
    public final boolean c() {
        return isOnline();
    }

    /** Re-reads the active network: online when it has internet capability, unmetered when it says so. */
    public final void refresh() {
        Network network = this.connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? this.connectivity.getNetworkCapabilities(network) : null;
        this.online.setValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        this.unmetered.setValue(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
    }
}
