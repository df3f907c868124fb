package unnamed;

/** The pointer change CombinedFunction2 case 15 consumes before storing the progress. */
public interface InputChange {
    void a();
}
