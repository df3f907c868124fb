package unnamed;

import java.util.Map;

/**
 * What DispatchTask kind 11 returns: its spec and source together with the extra entries (an empty map
 * there). Nothing reads its members yet, so it only keeps what it is built from.
 */
public final class ResultView {
    public final ResultSpec spec;
    public final Map extras;
    public final ResultSource source;

    public ResultView(ResultSpec spec, Map extras, ResultSource source) {
        this.spec = spec;
        this.extras = extras;
        this.source = source;
    }
}
