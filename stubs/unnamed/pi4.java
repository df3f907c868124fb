package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Static helpers merged under one shrunk name; b = SupervisorJob(). */
public final class pi4 {
    public static CompletableJob b() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** material-icons' Icons.Filled.Star, whose getter R8 merged here: the review form's chosen stars. */
    public static ow1 d() {
        return new ow1(androidx.compose.material.icons.filled.StarKt.getStar(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons' Icons.Filled.Verified: the org card's verified mark beside the title. */
    public static ow1 e() {
        return new ow1(androidx.compose.material.icons.filled.VerifiedKt.getVerified(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
