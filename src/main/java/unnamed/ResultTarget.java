package unnamed;

// Receives a LoadResult (TaskRunner kind 12).
public final class ResultTarget {
    public void deliver(LoadResult result) {
        throw new UnsupportedOperationException("how a result is delivered");
    }
}
