/*
 * Holds one shared ViewModelFactoryBase built with the byte argument 11.
 */
package unnamed;

public abstract class SpecHolder2 {
    public static final ViewModelFactoryBase DEFAULT = new ViewModelFactoryBase((byte) 11);
}
