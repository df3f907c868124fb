package unnamed;

import java.util.List;

/**
 * The start and end producer lists ListCollector drains: each producer (an Action2) gives a list, and a drained list
 * is replaced by the empty list, so each producer runs once.
 */
public final class PackStateHolder {
    public List startProducers;
    public List endProducers;

    public PackStateHolder(List startProducers, List endProducers) {
        this.startProducers = startProducers;
        this.endProducers = endProducers;
    }
}
