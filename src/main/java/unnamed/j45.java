package unnamed;

// Unidentified shrunk class: only what DispatchInvoker kind 2 reads (b.d(index) gives the value at an index).
public final class j45 {
    public interface Lookup {
        Object d(int index);
    }

    public Lookup b;
}
