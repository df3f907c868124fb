/*
 * A qi0 subclass that keeps its type string in h and returns it from a(). The constructor rejects
 * an empty type after calling super.
 */
package unnamed;

public final class pi0 extends qi0 {
    public final String h;

    public pi0(String type, String message) {
        super(message, type);
        this.h = type;
        if (type.length() <= 0) {
            l8.f("type must not be empty");
            throw null;
        }
    }

    @Override
    public final String a() {
        return this.h;
    }
}
