/*
 * BaseWrapper over a Transformer that adds a mutable enabled flag and a shared FACTORY.
 */
package unnamed;

public final class TransformerWrapper extends BaseWrapper {

    public static final ViewModelFactoryBase FACTORY = new ViewModelFactoryBase((byte) 13);
    public boolean enabled;

    public TransformerWrapper(Transformer random) {
        super(random);
    }
}
