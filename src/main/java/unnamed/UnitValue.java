/*
 * A singleton that callbacks return when they produce no result. Its toString gives the same text
 * as Kotlin's Unit.
 */
package unnamed;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
