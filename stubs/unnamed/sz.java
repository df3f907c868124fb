package unnamed;

import android.content.Context;

import java.util.Map;

import coil3.Extras;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;
import kotlin.Lazy;

// Stands for coil3.ImageLoader.Builder with the fields the shrunk code sets: b = defaults (dw1),
// c = memory cache lazy, d = disk cache lazy, e = components (pa0), f = extras (a41). a() = build():
// hands them all to the real builder.
public final class sz {
    public final Context context;
    public Object b = new dw1(ImageRequest.Defaults.DEFAULT);
    public Object c;
    public Object d;
    public pa0 e;
    public Object f = new a41();

    public sz(Context context) {
        this.context = context;
    }

    public final ou3 a() {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        ImageRequest.Defaults defaults = ((dw1) b).defaults;
        builder.memoryCachePolicy(defaults.getMemoryCachePolicy());
        builder.diskCachePolicy(defaults.getDiskCachePolicy());
        builder.networkCachePolicy(defaults.getNetworkCachePolicy());
        if (c != null) {
            Lazy memory = (Lazy) c;
            builder.memoryCache(() -> (MemoryCache) memory.getValue());
        }
        if (d != null) {
            Lazy disk = (Lazy) d;
            builder.diskCache(() -> (DiskCache) disk.getValue());
        }
        if (e != null) builder.components(e.registry);
        Extras.Builder extras = builder.getExtras();
        for (Map.Entry<Object, Object> entry : ((a41) f).a.entrySet()) {
            extras.set((Extras.Key<Object>) ((c00) entry.getKey()).a, entry.getValue());
        }
        return new ou3(builder.build());
    }
}
