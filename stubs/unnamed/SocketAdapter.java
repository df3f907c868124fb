package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** OkHttp's platform SocketAdapter (TLS extensions on one kind of socket) under the callers' member names. */
public interface SocketAdapter {
    boolean isSupported();

    boolean isSocketSupported(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException;
}
