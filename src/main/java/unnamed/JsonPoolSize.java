/*
 * Reads the kotlinx.serialization.json.pool.size system property once at class load, falling back
 * to 2097152 when the property is absent, parses to null, or reading it throws.
 */
package unnamed;

public abstract class JsonPoolSize {

    public static final int POOL_SIZE;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            result = property != null ? StringMatch.parse(property) : null;
        } catch (Throwable e) {
            result = new FailureResult2(e);
        }
        Integer size = (Integer) (!(result instanceof FailureResult2) ? result : null);
        POOL_SIZE = size != null ? size.intValue() : 2097152;
    }
}
