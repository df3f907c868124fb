package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

// The shared sun.misc.Unsafe instance that the R8-desugared atomic field updaters use (read once, reflectively).
public final class UnsafeHolder {
    public static final Unsafe UNSAFE = load();
    public static final Unsafe unsafe = UNSAFE;

    private static Unsafe load() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
