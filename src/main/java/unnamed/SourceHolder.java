/*
 * Keeps one DataSource; current() returns that same instance every time.
 */
package unnamed;

public final class SourceHolder {
    public final DataSource source;

    public SourceHolder(DataSource source) { this.source = source; }

    public final DataSource current() { return this.source; }
}
