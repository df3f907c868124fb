package unnamed;

// Stands for kotlin.sequences.Sequence under an invented name (MappedSequence implements it).
public interface LazySequence extends kotlin.sequences.Sequence {
}
