package unnamed;

// A load's result (TaskRunner kind 12).
public final class LoadResult {
}
