// Plain stand-in for Play services' LifecycleCallback: a type only; Play services are not on this host.
package com.google.android.gms.common.api.internal;

public abstract class LifecycleCallback {
}
