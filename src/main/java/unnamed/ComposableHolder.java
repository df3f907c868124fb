/*
 * Holds one shared Arrangement2, built once at class load around SwitchLambda2.CONTENT.
 */
package unnamed;

public abstract class ComposableHolder {
    public static final Arrangement2 COMPOSABLE;

    static {
        SwitchLambda2 content = SwitchLambda2.CONTENT;
        COMPOSABLE = new Arrangement2(-1548712596, false, content);
    }
}
