/*
 * getObject takes the offset first; Unsafe.getObject and protobuf's UnsafeUtil.getObject take the
 * target first.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The JDK's sun.misc.Unsafe instance and field reads/writes by offset (protobuf's UnsafeUtil) under an invented name. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE = load();

    private UnsafeAccess() {
    }

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
