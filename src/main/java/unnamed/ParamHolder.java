/*
 * Immutable ParamSpec holding a count, a scale factor and a source.
 */
package unnamed;

public final class ParamHolder implements ParamSpec {
    public final int count;
    public final double scale;
    public final ParamSource source;

    public ParamHolder(int count, double scale, ParamSource source) {
        this.count = count;
        this.scale = scale;
        this.source = source;
    }
}
