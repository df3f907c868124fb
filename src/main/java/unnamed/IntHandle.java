package unnamed;

/** A handle of an int id, as NoIdHandle passes it (its UNSET is id -1). */
public class IntHandle {
    public final int id;

    public IntHandle(int id) {
        this.id = id;
    }
}
