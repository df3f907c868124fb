package unnamed;

// The spec DispatchTask kind 11 wraps into a ResultView; no member of it is read, so it holds none.
public interface ResultSpec {
}
