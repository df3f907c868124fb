package unnamed;

import coil3.Extras;

// Stands for coil3.Extras.Key: a = its Companion.
public final class iw1 {
    public static final c00 a = new c00(Extras.Key.Companion);

    private iw1() {
    }
}
