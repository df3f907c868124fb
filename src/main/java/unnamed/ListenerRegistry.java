/*
 * A cj5 subclass adding a registered flag that starts false.
 */
package unnamed;

public class ListenerRegistry extends cj5 {
    public boolean registered = false;
}
