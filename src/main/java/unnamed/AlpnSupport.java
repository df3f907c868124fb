/*
 * Sets and reads the ALPN protocol list on an SSLSocket through the standard SSLParameters API. A
 * static check at class load records in alpnSupported whether that API is expected to exist. d
 * must run before the handshake so the list is offered, and f reads what was negotiated
 * afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnSupport extends cl3 {
    public static final boolean alpnSupported;

    static {
        boolean z;
        String property = System.getProperty("java.specification.version");
        Integer version = property != null ? StringMatch.parseIntOrNull(property) : null;
        // A parsed version such as 11 counts as supported when it is at least 9; when the property
        // is missing or does not parse, reflection on SSLSocket for getApplicationProtocol decides
        // instead.
        if (version != null) {
            z = version.intValue() >= 9;
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                z = true;
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        alpnSupported = z;
    }

    @Override
    public final void d(SSLSocket socket, String host, List protocols) {
        SSLParameters sslParameters = socket.getSSLParameters();
        ArrayList arrayList = new ArrayList();
        // HTTP_1_0 entries are left out of the offered list, and the order of the remaining
        // protocols is kept.
        for (Object obj : protocols) {
            if (((HttpProtocol) obj) != HttpProtocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            arrayList2.add(((HttpProtocol) obj).identifier);
        }
        sslParameters.setApplicationProtocols((String[]) arrayList2.toArray(new String[0]));
        socket.setSSLParameters(sslParameters);
    }

    @Override
    public final String f(SSLSocket socket) {
        try {
            String applicationProtocol = socket.getApplicationProtocol();
            // A null or empty result means nothing was negotiated, and so does
            // UnsupportedOperationException; all three cases give null.
            if (applicationProtocol == null || applicationProtocol.equals("")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
