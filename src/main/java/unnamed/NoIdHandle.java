/*
 * An IntHandle that wraps an int id; UNSET holds -1.
 */
package unnamed;

public final class NoIdHandle extends IntHandle {
	public static final NoIdHandle UNSET = new NoIdHandle(-1);

	public NoIdHandle(int id) {
		super(id);
	}
}
