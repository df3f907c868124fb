/*
 * Checks a server certificate chain for a host through the platform X509TrustManagerExtensions and
 * returns the chain it reports as verified. Two instances are equal, and hash alike, exactly when
 * they wrap the same X509TrustManager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class p8 extends mm0 {
    public final X509TrustManager v;
    public final X509TrustManagerExtensions w;

    public p8(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.v = x509TrustManager;
        this.w = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof p8) && ((p8) obj).v == this.v;
    }

    @Override
    public final List h(String hostName, List list) {
        try {
            list.getClass();
            hostName.getClass();
            X509Certificate[] array = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                // The chain is checked with auth type "RSA" and the host name; a rejected chain
                // surfaces as SSLPeerUnverifiedException carrying the CertificateException's
                // message and the exception itself as its cause.
                List<X509Certificate> activeCerts = this.w.checkServerTrusted(array, "RSA", hostName);
                activeCerts.getClass();
                return activeCerts;
            } catch (CertificateException e) {
                Throwable cause = new SSLPeerUnverifiedException(e.getMessage());
                cause.initCause(e);
                throw cause;
            }
        } catch (Throwable th) {
            // Any throwable, including that checked exception, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.v);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
