// Plain stand-in for Play services' BasePendingResult: there is no Play services call on this host,
// so no result is ever pending and forcing a failure has nothing to finish.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult {
    public void forceFailureUnlessReady(Status status) {
    }
}
