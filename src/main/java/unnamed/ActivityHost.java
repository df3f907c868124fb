/*
 * Declares how a host exposes its Activity and lifecycle callback, attaches components and starts
 * activities for a result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityHost {
    LifecycleCallback $getCallbackOrNull();

    Activity asActivity();

    void attachTo(HostComponent component);

    void startActivityForResult(Intent intent, int requestCode);
}
