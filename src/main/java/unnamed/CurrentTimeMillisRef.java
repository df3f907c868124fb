/*
 * Supplies the current wall-clock time in milliseconds as a boxed Long through the Clock
 * interface. A shared INSTANCE is built with System's currentTimeMillis name and descriptor passed
 * to the superclass.
 */
package unnamed;

public final class CurrentTimeMillisRef extends hl1 implements Clock {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
