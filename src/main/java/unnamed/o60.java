package unnamed;

// Unidentified shrunk class: only the field DispatchInvoker kind 2 reads (it holds a j45).
public final class o60 {
    public Object e;
}
