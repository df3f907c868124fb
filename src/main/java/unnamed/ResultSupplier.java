package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Chooses one of three behaviours by kind. Any kind other than 0 or 1 treats target as an Action2
 * that supplies a list.
 */
public final class ResultSupplier extends CancelBase implements Action2 {
    public final byte kind;
    public final Object target;

    public ResultSupplier(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((InstallFlag) this.target).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                ExitScope scope = (ExitScope) this.target;
                // True only when currentPhase and phaseState both report PostExit.
                return scope.currentPhase() == ExitPhase.PostExit && scope.phaseState.getValue() == ExitPhase.PostExit;
            default:
                try {
                    // Lets the checked exception thrown by the supplier be caught below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List) ((Action2) this.target).get();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure yields an empty list instead of propagating.
                    return EmptyList.INSTANCE;
                }
        }
    }
}
