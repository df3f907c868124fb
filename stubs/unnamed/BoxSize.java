/*
 * One shared empty modifier, reachable by many field names: both folds return the initial value,
 * any is false and all is true.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for androidx.compose.ui.Modifier.Companion, the empty modifier every chain starts from, under
 * the field names the app reads it by. Modifier2.unwrap gives the library its own companion.
 */
public final class BoxSize implements Modifier2, gr2 {
    public static final BoxSize INSTANCE = new BoxSize();
    public static final BoxSize DEFAULT = INSTANCE;
    public static final BoxSize EMPTY = INSTANCE;
    public static final BoxSize NONE = INSTANCE;
    public static final BoxSize FILL = INSTANCE;
    public static final BoxSize FILL_MAX = INSTANCE;
    public static final BoxSize FULL = INSTANCE;
    public static final BoxSize b = INSTANCE;
    public static final BoxSize instance = INSTANCE;
    public static final BoxSize base = INSTANCE;

    private BoxSize() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return initial;
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return false;
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier other) {
        return Modifier2.of(other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
