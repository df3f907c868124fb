/*
 * Builds tables from enum ordinals to switch case numbers. Language TK, RU and EN map to cases 1,
 * 2 and 3.
 */
package unnamed;

public abstract class SwitchMapHolder {
    // Maps Language ordinals to switch case numbers
    public static final int[] $SwitchMap$unnamed$Language;

    static {
        int[] is = new int[Language.values().length];
        try {
            is[Language.TK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Language.RU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Language.EN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Language = is;
        // The DisplayMode table maps ordinals 0 to 3 to cases 1 to 4.
        int[] is1 = new int[DisplayMode.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
