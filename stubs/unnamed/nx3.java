package unnamed;

import java.util.Collections;
import java.util.List;

/** The shrunk list PlaceCategoryProvider's default kind takes the first of (contents unknown). */
public final class nx3 {
    public static final List a = Collections.emptyList();

    private nx3() {
    }
}
