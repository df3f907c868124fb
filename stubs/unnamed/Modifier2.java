package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands for androidx.compose.ui.Modifier as the app's composables type it (jr2 and UiModifier are the
 * same under other names; a Modifier2 is both). The real modifiers of
 * Compose are wrapped (Ref) so they read as Modifier2; unwrap hands the real chain back to the library.
 */
public interface Modifier2 extends jr2, UiModifier {

    static Modifier2 of(Modifier modifier) {
        return modifier instanceof Modifier2 ? (Modifier2) modifier : new Ref(modifier);
    }

    /** The library's own modifier behind an app name (the companion for BoxSize). */
    static Modifier unwrap(Modifier modifier) {
        if (modifier instanceof Ref) {
            return ((Ref) modifier).modifier;
        }
        return modifier instanceof BoxSize ? Modifier.Companion : modifier;
    }

    @Override
    default Modifier2 then(Modifier other) {
        return of(unwrap(this).then(unwrap(other)));
    }

    default Modifier2 append(Modifier other) {
        return then(other);
    }

    default Modifier2 chain(Modifier other) {
        return then(other);
    }

    @Override
    default Modifier2 d(Modifier other) {
        return then(other);
    }

    /** A real Compose modifier read as Modifier2 (the app's element names extend it). */
    class Ref implements Modifier2 {
        public final Modifier modifier;

        protected Ref(Modifier modifier) {
            this.modifier = modifier;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return modifier.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return modifier.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return modifier.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return modifier.all(predicate);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Modifier && modifier.equals(unwrap((Modifier) other));
        }

        @Override
        public int hashCode() {
            return modifier.hashCode();
        }

        @Override
        public String toString() {
            return modifier.toString();
        }
    }
}
