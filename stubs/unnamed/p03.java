package unnamed;

/** kotlinx.coroutines.NotCompleted under its shrunk name: the state of a continuation still waiting (az.r()). */
public interface p03 {
    p03 PENDING = new p03() {
    };
}
