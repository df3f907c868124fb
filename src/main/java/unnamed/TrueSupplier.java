/*
 * Shared stateless Action2 whose invoke always returns Boolean.TRUE; INSTANCE passes 0 to
 * CancelBase.
 */
package unnamed;

public final class TrueSupplier extends CancelBase implements Action2 {
    public static final TrueSupplier INSTANCE = new TrueSupplier(0);

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public TrueSupplier(int i) {
        super(i);
    }
}
