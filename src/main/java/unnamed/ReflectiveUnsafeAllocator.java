/*
 * Allocates instances by reflectively calling a stored method on a stored receiver, with the class
 * as the only argument. describe checks the class first: a non-null description means the class
 * cannot be instantiated, and the call raises AssertionError with that text. Reflection failures
 * propagate as the declared exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator {
    public final Method method;
    public final Object instance;

    public ReflectiveUnsafeAllocator(Method method, Object instance) {
        this.method = method;
        this.instance = instance;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String describe = AccountStore.describe(cls);
        if (describe == null) {
            Object obj = this.instance;
            Object[] objArr = {cls};
            return this.method.invoke(obj, objArr);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(describe));
    }
}
