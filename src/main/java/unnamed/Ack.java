package unnamed;

// The message that acknowledges a change (CollectorAdapter 11 resubmits the search query on it).
public final class Ack implements Message2 {
}
