/*
 * Adapts an SSLSocket to SocketAdapter through the Android SSLSockets API. It checks support,
 * enables session tickets, writes the application protocol list into the SSL parameters and reads
 * back the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
    @Override // unnamed.SocketAdapter
    public final boolean isSupported() {
        Platform platform = Platform.INSTANCE;
        // SSLSockets exists only from API level 29, so older devices report unsupported even when
        // SocketUtils.isAvailable holds.
        return SocketUtils.isAvailable() && Build.VERSION.SDK_INT >= 29;
    }

    @Override // unnamed.SocketAdapter
    public final boolean isSocketSupported(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override // unnamed.SocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        if (applicationProtocol == null) {
            return null;
        }
        // An empty string means no protocol was negotiated, so it is reported as null, the same as
        // a missing value.
        if (applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.SocketAdapter
    public final void configureTls(SSLSocket sslSocket, String str, List list) throws IOException {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sSLParameters = sslSocket.getSSLParameters();
            Platform platform = Platform.INSTANCE;
            sSLParameters.setApplicationProtocols((String[]) SocketUtils.encodeProtocols(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            throw new IOException("Android internal error", e);
        }
    }
}
