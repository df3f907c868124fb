package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.platform.Platform;

/**
 * OkHttp platform helpers under an invented name (Platform.isAndroid, alpnProtocolNames); instances
 * built with a kind byte are shared defaults that no caller reads.
 */
public final class SocketUtils {
    public final byte kind;

    public SocketUtils(byte kind) {
        this.kind = kind;
    }

    // True when running on Android's runtime (OkHttp's Platform.isAndroid).
    public static boolean isAvailable() {
        return Platform.Companion.isAndroid();
    }

    // ALPN names of the protocols, HTTP/1.0 left out (OkHttp's Platform.alpnProtocolNames).
    public static List<String> encodeProtocols(List protocols) {
        List<okhttp3.Protocol> real = new ArrayList<>();
        for (Object protocol : protocols) {
            real.add(protocol instanceof Protocol p ? p.real : (okhttp3.Protocol) protocol);
        }
        return Platform.Companion.alpnProtocolNames(real);
    }
}
