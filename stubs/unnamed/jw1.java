package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

// Stands for coil3.request.ImageRequests_androidKt: a = the transition factory key (crossfade).
public final class jw1 {
    public static final c00 a = new c00(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion));

    private jw1() {
    }
}
