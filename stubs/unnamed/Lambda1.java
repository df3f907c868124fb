package unnamed;

// Stands for kotlin.jvm.functions.Function1 under the name MappedSequence, semantics and snapshot
// observers give it; Callback3 (the same Function1) extends it so either name passes for the other.
public interface Lambda1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
