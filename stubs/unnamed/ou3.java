package unnamed;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.Disposable;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import kotlin.coroutines.Continuation;

// Stands for coil3.ImageLoader: hands every call on to the real loader it wraps.
public final class ou3 implements ImageLoader {
    public final ImageLoader loader;

    public ou3(ImageLoader loader) {
        this.loader = loader;
    }

    @Override public ImageRequest.Defaults getDefaults() { return loader.getDefaults(); }
    @Override public ComponentRegistry getComponents() { return loader.getComponents(); }
    @Override public MemoryCache getMemoryCache() { return loader.getMemoryCache(); }
    @Override public DiskCache getDiskCache() { return loader.getDiskCache(); }
    @Override public Disposable enqueue(ImageRequest request) { return loader.enqueue(request); }
    @Override public Object execute(ImageRequest request, Continuation<? super ImageResult> cont) { return loader.execute(request, cont); }
    @Override public void shutdown() { loader.shutdown(); }
    @Override public ImageLoader.Builder newBuilder() { return loader.newBuilder(); }
}
