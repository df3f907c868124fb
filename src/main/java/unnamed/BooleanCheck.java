package unnamed;

/** A yes/no test read by MultiCaseFunction kind 3 (a key handler that clears a flag when the test fails). */
public interface BooleanCheck {
    boolean check();
}
