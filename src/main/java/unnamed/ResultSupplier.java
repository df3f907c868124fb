package unnamed;

/**
 * Chooses a behaviour by kind: kind 0 turns the target flag off.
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
            default:
                // Kinds 1 and 2 copied library code: see librarycopies/unnamed/ResultSupplier.java.txt.
                throw new UnsupportedOperationException("ResultSupplier kind " + this.kind);
        }
    }
}
