package unnamed;

/** A source of one value that DelegatingSource2 reads through a SourceHolder. */
public interface DataSource {
    Object getValue();

    Object peekValue();
}
