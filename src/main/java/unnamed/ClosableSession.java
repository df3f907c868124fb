package unnamed;

/** What ByteTagFunction kinds 22 and 23 (built nowhere) register and close; nothing else about it is known. */
public interface ClosableSession {
    void close();
}
