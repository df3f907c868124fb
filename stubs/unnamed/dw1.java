package unnamed;

import coil3.request.CachePolicy;
import coil3.request.ImageRequest;

// Stands for coil3.request.ImageRequest.Defaults; a(defaults, value, mask) is its copy$default as
// ImageLoader.Builder's memoryCachePolicy (mask bit 4 clear), diskCachePolicy (bit 5) and
// networkCachePolicy (bit 6) call it. A null value keeps the policy as it is.
public final class dw1 {
    public final ImageRequest.Defaults defaults;

    public dw1(ImageRequest.Defaults defaults) {
        this.defaults = defaults;
    }

    public static dw1 a(dw1 from, Object value, int mask) {
        ImageRequest.Defaults d = from.defaults;
        CachePolicy policy = (CachePolicy) value;
        CachePolicy memory = (mask & 16) == 0 && policy != null ? policy : d.getMemoryCachePolicy();
        CachePolicy disk = (mask & 32) == 0 && policy != null ? policy : d.getDiskCachePolicy();
        CachePolicy network = (mask & 64) == 0 && policy != null ? policy : d.getNetworkCachePolicy();
        return new dw1(d.copy(d.getFileSystem(), d.getInterceptorCoroutineContext(), d.getFetcherCoroutineContext(),
                d.getDecoderCoroutineContext(), memory, disk, network, d.getPlaceholderFactory(), d.getErrorFactory(),
                d.getFallbackFactory(), d.getSizeResolver(), d.getScale(), d.getPrecision(), d.getExtras()));
    }
}
