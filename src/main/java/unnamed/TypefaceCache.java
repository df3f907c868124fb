/*
 * Process-wide singleton that holds a CacheStore. getInstance uses double-checked locking on the
 * class object, together with the volatile instance field, so that the instance is created at most
 * once.
 */
package unnamed;

public final class TypefaceCache extends TransitRoutes {
    public static volatile TypefaceCache instance;
    public static final FactoryConfig factory = new FactoryConfig((byte) 0);
    public final CacheStore cache = new CacheStore();

    public TypefaceCache() {
        super(0);
    }

    public static TypefaceCache getInstance() {
        if (instance != null) {
            return instance;
        } else {
            synchronized (TypefaceCache.class) {
                // The field is checked again under the lock, so two threads that both pass the
                // first check still create only one instance.
                if (instance == null) instance = new TypefaceCache();
            }
            return instance;
        }
    }
}
