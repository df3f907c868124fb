package unnamed;

// okhttp3.internal.tls.TrustRootIndex under the decompiled name (finds the trusted CA that issued a certificate).
public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
}
