package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A pack's key in the spelling vocabulary's cache key (kind 2): its name and file date, so an updated pack rebuilds it.
 * KeyComparator ranks its entries' keys through it (rankOf, the function's invoke).
 */
public final class KeyMapper implements Function1 {
    public final byte kind;

    public KeyMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind != 2) {
            throw new IllegalStateException("KeyMapper kind " + this.kind);
        }
        DirectoryDatabase db = (DirectoryDatabase) item;
        return db.name + "@" + db._file.lastModified();
    }

    public final Object rankOf(Object key) {
        return invoke(key);
    }
}
