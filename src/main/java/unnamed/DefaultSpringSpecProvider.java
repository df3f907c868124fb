/*
 * Supplies the same shared spring spec, built from 1.0f and 1500.0f, for every index; the argument
 * of get is ignored.
 */
package unnamed;

public final class DefaultSpringSpecProvider implements SpecProvider {
    public static final DefaultSpringSpecProvider INSTANCE = new DefaultSpringSpecProvider();
    public static final SpringSpec DEFAULT_SPEC = new SpringSpec(1.0f, 1500.0f);

    @Override
    public final AnimationSpec get(int i) {
        return DEFAULT_SPEC;
    }
}
