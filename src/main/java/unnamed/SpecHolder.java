/*
 * Two shared SpringSpec instances, each built once from a different argument.
 */
package unnamed;

public abstract class SpecHolder {
    public static final SpringSpec primarySpec = new SpringSpec(MinFunction.MIN);
    public static final SpringSpec secondarySpec = new SpringSpec(SlowSpecSource.INSTANCE);
}
