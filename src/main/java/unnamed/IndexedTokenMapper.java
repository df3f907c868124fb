package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas over a token list, picked by kind:
 * 2 a token index to its token (the street parser joins the unresolved indices into a phrase).
 */
public final class IndexedTokenMapper implements Function1 {
    public final List tokens;
    public final byte kind;

    public IndexedTokenMapper(List tokens, byte kind) {
        this.tokens = tokens;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 2:
                return (String) this.tokens.get(((Number) p1).intValue());
            default:
                throw new IllegalArgumentException("token mapper kind " + this.kind);
        }
    }
}
