/*
 * A serializable class with no fields and one shared instance, EMPTY.
 */
package unnamed;

import java.io.Serializable;

public final class NoneValue implements Serializable {

    public static final NoneValue EMPTY = new NoneValue();
}
