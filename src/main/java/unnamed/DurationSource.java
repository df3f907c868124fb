/*
 * Resolves a long from a source that must be an ElevatedNode, taking the first value that is not
 * 16 from three places in turn: the node's TimedEffect durationMillis, then a local override's
 * value. Failing both, it returns the default entry's value with no further check.
 */
package unnamed;

public final class DurationSource implements Keyed {
    public final Object source;

    public DurationSource(Object source) {
        this.source = source;
    }

    /**
     * Example: an own value of 16 with no override provider returns the default; an own value of
     * 16 with an override of 250 returns 250. Any other source type fails the cast.
     */
    public long resolveSize() {
        ElevatedNode elevatedNode = (ElevatedNode) this.source;
        long elevated = ((TimedEffect) elevatedNode.shape.value)
            .durationMillis;

        // 16 marks an unset value: fall back to the local override, then to the default.
        if (elevated != 16L) {
            return elevated;
        } else {
            LocalOverride provider = (LocalOverride) StringUtils.currentValueOf(
                elevatedNode,
                OverrideKeys.LOCAL
            );

            if (provider != null) {
                elevated = provider.value;
                if (elevated != 16L) {
                    return elevated;
                }
            }

            return ((ColorConstants) StringUtils.currentValueOf(
                elevatedNode,
                DefaultKeys.LOCAL
            )).value;
        }
    }
}
