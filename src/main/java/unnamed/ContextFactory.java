package unnamed;

import android.content.Context;

import java.io.File;

import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import okio.Path;

/**
 * The image loader's cache factories, picked by kind: 5 builds the memory cache, 6 the disk cache
 * (Coil's own default sizes; the disk cache lives in the app's cache directory).
 */
public final class ContextFactory implements gk1 {
    public final Context context;
    public final byte kind;

    public ContextFactory(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 5) {
            return new MemoryCache.Builder().maxSizePercent(context, 0.25).build();
        }
        // Kind 6.
        return new DiskCache.Builder().directory(Path.get(new File(context.getCacheDir(), "image_cache"))).build();
    }
}
