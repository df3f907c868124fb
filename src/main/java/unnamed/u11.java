package unnamed;

import java.util.List;

/**
 * Interface combining java.util.List with b52, without adding methods.
 */
public interface u11 extends List, b52 {
}
