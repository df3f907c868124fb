package unnamed;

import java.util.List;

/** One cue waiting in VoiceGuide: the request and the items buildPlan made of it. */
public final class PendingBatch {
    public final Maneuver2 request;
    public final List items;

    public PendingBatch(Maneuver2 request, List items) {
        this.request = request;
        this.items = items;
    }
}
