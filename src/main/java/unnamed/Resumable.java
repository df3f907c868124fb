package unnamed;

/** Pending work CombinedFunction2's default case resumes with unit. */
public interface Resumable {
    void b(Object value);
}
