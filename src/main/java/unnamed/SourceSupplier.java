/*
 * Supplier that reads the resource's current value and unwraps it with Results.unwrap, casting the
 * result to Clock in mode 0 and to MeasureData in every other mode.
 */
package unnamed;

public final class SourceSupplier implements gk1 {
    public final byte mode;
    public final ClosableResource resource;

    public SourceSupplier(ClosableResource resource, byte mode) {
        this.mode = mode;
        this.resource = resource;
    }

    @Override
    public final Object a() {
        byte mode = this.mode;
        ClosableResource resource = this.resource;
        switch(mode) {
            case 0: {
                return (Clock)Results.unwrap(resource.current());
            }
            default: {
                return (MeasureData)Results.unwrap(resource.current());
            }
        }
    }
}
