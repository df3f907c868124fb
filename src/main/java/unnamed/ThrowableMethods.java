/*
 * Looks up two of Throwable's public methods once, when the class loads: addSuppressed taking
 * exactly one Throwable parameter, and getSuppressed. Each is stored in a static field, which
 * stays null when no matching method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        Method getter;
        Method adder;

        // Look up addSuppressed(Throwable) reflectively; it is missing on older runtimes.
        while (true) {
            // getter starts out null, so it has a value even if the second loop finds nothing.
            getter = null;
            if (i < length) {
                adder = methods[i];
                if (ObjectChecks.areEqual(adder.getName(), "addSuppressed")) {
                    Class[] parameterTypes = adder.getParameterTypes();
                    parameterTypes.getClass();
                    // Overloads with a different parameter list are skipped; only a single
                    // Throwable parameter ends the search.
                    if (ObjectChecks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i++;
            } else {
                // Reaching the end of the array without a match leaves adder null.
                adder = null;
                break;
            }
        }

        addSuppressedMethod = adder;

        // getSuppressed is matched by name alone, and the first match wins.
        for (Method method : methods) {
            if (ObjectChecks.areEqual(method.getName(), "getSuppressed")) {
                getter = method;
                break;
            }
        }

        getSuppressedMethod = getter;
    }
}
