package unnamed;

/**
 * The payload ActionRunnable kind 7 hands to its ShareTask. Nothing builds kind 7 and nothing reads
 * the payload's members, so it has none.
 */
public final class Holder3 {
}
