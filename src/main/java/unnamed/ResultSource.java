package unnamed;

// The source DispatchTask kind 11 wraps into a ResultView; no member of it is read, so it holds none.
public interface ResultSource {
}
