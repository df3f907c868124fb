// Plain stand-in for Play services' Scope (g = the scope URI). Play services are not on this host.
package com.google.android.gms.common.api;

public final class Scope {
    public final String g;

    public Scope(String scopeUri) {
        this.g = scopeUri;
    }
}
