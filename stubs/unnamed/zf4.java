package unnamed;

import androidx.compose.material3.SegmentedButtonDefaults;

/** Stands for androidx.compose.material3.SegmentedButtonDefaults (shrunk name): a = the object, c = itemShape. */
public final class zf4 {
    public static final zf4 a = new zf4();

    private zf4() {
    }

    /** itemShape(index, count) with the default base shape (the theme's full shape), as a kk4. */
    public static kk4 c(int index, int count, Object composer) {
        return new AnyShape(SegmentedButtonDefaults.INSTANCE.itemShape(index, count, null, Composer.real(composer), 0, 4));
    }
}
