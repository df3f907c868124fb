/*
 * Array wrapper of PbElement items backed by a PersistentMap, with all behaviour in
 * ArrayWrapperBase.
 */
package unnamed;

public final class PbArrayWrapper extends ArrayWrapperBase {
    public PbArrayWrapper(PersistentMap persistentMap, PbElement[] elements) {
        super(persistentMap, elements);
    }
}
