/*
 * A RouteUiUtils subclass that stores the string given at construction.
 */
package unnamed;

public final class TextLabel extends RouteUiUtils {
    public final String text;

    public TextLabel(String str) {
        this.text = str;
    }
}
