package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

// androidx.lifecycle SavedStateHandle's ACCEPTABLE_CLASSES: the value types a saved state can hold.
public final class SavedStateTypes {
    /**
     * This list is public and mutable, while SavedStateHandle keeps the same types in a private
     * array.
     */
    public static final ArrayList<Class<?>> ALLOWED_TYPES = new ArrayList<>(Arrays.asList(
            boolean.class, boolean[].class, double.class, double[].class, int.class, int[].class,
            long.class, long[].class, String.class, String[].class, android.os.Binder.class,
            android.os.Bundle.class, byte.class, byte[].class, char.class, char[].class,
            CharSequence.class, CharSequence[].class, ArrayList.class, float.class, float[].class,
            android.os.Parcelable.class, android.os.Parcelable[].class, java.io.Serializable.class,
            short.class, short[].class, android.util.SparseArray.class, android.util.Size.class,
            android.util.SizeF.class));

    private SavedStateTypes() {
    }
}
