/*
 * Loads font results through a shared resolver whose cache is guarded by its lock object. load
 * returns a cached result while it is still cacheable. Otherwise it runs a request outside the
 * lock and stores the result only if the key is still empty and the result is cacheable. resolve
 * shifts the weight by the platform style's adjustment before calling load.
 */
package unnamed;

public final class FontLoader implements LoaderCallback {
    public final FontProviderHolder fontMatcher;
    public final FontStyleSettings platformStyle;
    public final GeoParser resolver;
    public final CacheHolder fontCache;
    public final CacheResultFactory typefaceFactory;
    public final CancelSignalHolder cancelHolder;

    public FontLoader(FontProviderHolder fontMatcher, FontStyleSettings platformTextStyle) {
        GeoParser fontFamilyResolver = CodecConstants.RESOLVER;
        CacheHolder fontCache = new CacheHolder(CodecConstants.CACHE_CONFIG);
        CacheResultFactory resolveAsTypeface = new CacheResultFactory((byte) 19);
        this.fontMatcher = fontMatcher;
        this.platformStyle = platformTextStyle;
        this.resolver = fontFamilyResolver;
        this.fontCache = fontCache;
        this.typefaceFactory = resolveAsTypeface;
        this.cancelHolder = new CancelSignalHolder(this, (byte) 2);
    }

    public final FontResult load(FontKey cacheKey) {
        GeoParser c = this.resolver;
        FontRequest fontLoader = new FontRequest(this, cacheKey, (byte) 24);
        // A cached result that is no longer cacheable is evicted, so the load below replaces it.
        synchronized ((LockObject) c.lock) {
            FontResult cached = (FontResult) ((FontCache) c.cache).get(cacheKey);
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached;
                }
                ((FontCache) c.cache).remove(cacheKey);
            }
        }
        FontResult loaded;
        // Loading runs outside the lock, so two threads may load the same key at once; the later
        // put is skipped because the key is already filled.
        try {
            loaded = (FontResult) fontLoader.invoke(new FontLoadRequest(c, cacheKey, (byte) 8));
        } catch (Exception e) {
            // Any loader exception is rethrown as IllegalStateException with the cause kept.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((LockObject) c.lock) {
            if (((FontCache) c.cache).get(cacheKey) == null && loaded.isCacheable()) {
                ((FontCache) c.cache).put(cacheKey, loaded);
            }
        }
        return loaded;
    }

    public final FontResult resolve(FontFamilyKey platformFontFamilyKey, FontWeightKey fontWeightKey, int i, int i2) {
        int i3 = this.platformStyle.weightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment; otherwise the sum is clamped to
        // 1..1000, e.g. weight 900 with +200 becomes 1000.
        if (i3 != 0 && i3 != Integer.MAX_VALUE) {
            fontWeightKey = new FontWeightKey(MathUtils.coerceIn(fontWeightKey.weight + i3, 1, 1000));
        }
        return load(new FontKey(platformFontFamilyKey, fontWeightKey, i, i2, null));
    }
}
