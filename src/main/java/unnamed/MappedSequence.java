/*
 * A Sequence holding an upstream sequence, a Lambda1 and a kind byte, which picks its iterator by
 * kind: 0 yields a MappedIterator and every other value a StepIterator, each built over this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements kotlin.sequences.Sequence {
    public final byte kind;
    public final kotlin.sequences.Sequence upstream;
    public final Lambda1 scope;

    public MappedSequence(kotlin.sequences.Sequence sequence, Lambda1 suspendFunction1, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                // For kind 1 only, getClass() throws NullPointerException on a null sequence, so
                // only that kind rejects a null upstream at construction.
                sequence.getClass();
                this.upstream = sequence;
                this.scope = suspendFunction1;
                return;
            default:
                this.upstream = sequence;
                this.scope = suspendFunction1;
                return;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappedIterator(this);
            default:
                return new StepIterator(this);
        }
    }
}
