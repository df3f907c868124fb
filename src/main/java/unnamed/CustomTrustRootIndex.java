/*
 * Finds the trusted root certificate that issued a given certificate by invoking a reflected
 * lookup method on an X509 trust manager. Instances compare, hash and print by the trust manager
 * and method pair, so two indexes over the same pair are equal.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method method) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // The method gets the certificate as its only argument and must return a TrustAnchor;
            // a null result makes getClass throw NullPointerException.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            invoke.getClass();
            return ((TrustAnchor) invoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CustomTrustRootIndex && this.trustManager.equals(((CustomTrustRootIndex) obj).trustManager) && this.findByIssuerAndSignatureMethod.equals(((CustomTrustRootIndex) obj).findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        // Method hash plus 31 times manager hash, built from the same two fields equals compares.
        return this.findByIssuerAndSignatureMethod.hashCode() + (this.trustManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        X509TrustManager x509TrustManager = this.trustManager;
        Method method = this.findByIssuerAndSignatureMethod;
        StringBuilder sb = new StringBuilder("CustomTrustRootIndex(trustManager=");
        sb.append(x509TrustManager);
        sb.append(", findByIssuerAndSignatureMethod=");
        sb.append(method);
        sb.append(")");
        return sb.toString();
    }
}
