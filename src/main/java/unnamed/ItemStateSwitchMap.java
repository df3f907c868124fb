package unnamed;

/**
 * Lookup table for switches over ItemState: the constant with ordinal 2 maps to case 1, and every
 * other constant maps to 0.
 */
public abstract class ItemStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ItemState;

    static {
        int[] map = new int[ItemState.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemState = map;
    }
}
