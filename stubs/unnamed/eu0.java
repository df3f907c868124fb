package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Static helpers merged under one shrunk name; z = LifecycleOwner.lifecycleScope. */
public final class eu0 {
    public static ug0 z(LifecycleOwner owner) {
        return ug0.of(LifecycleOwnerKt.getLifecycleScope(owner));
    }

    // okhttp3.internal.http.HttpMethod.permitsRequestBody
    public static boolean J(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }
}
