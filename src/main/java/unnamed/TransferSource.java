package unnamed;

/** The source ReadHandler.transfer reads from; ReadHandler calls no member of it. */
public interface TransferSource {
}
