package unnamed;

// A session message the search collector (CollectorAdapter 11) tests; SignedInState is one, Ack another.
public interface Message2 {
}
