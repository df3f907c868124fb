/*
 * Maps EntryKind ordinals to switch labels: the array has one slot per constant, ordinal 2 gets
 * label 1, and every other ordinal stays 0.
 */
package unnamed;

public abstract class EntryKindSwitchMap
{
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        final int[] is = new int[EntryKind.values().length];
        try {
            is[2] = 1;
        }
        catch (final NoSuchFieldError e) {}
        $SwitchMap$unnamed$EntryKind = is;
    }
}
