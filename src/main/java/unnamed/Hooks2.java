/*
 * Offers static onStart and onStop hooks whose bodies are empty.
 */
package unnamed;

public abstract class Hooks2 {
    public static void onStart() {
    }

    public static void onStop() {
    }
}
