/*
 * Serializable holder of one boolean, printed as "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class qv3 implements Serializable {
    public boolean f;

    @Override
    public final String toString() {
        return String.valueOf(this.f);
    }
}
