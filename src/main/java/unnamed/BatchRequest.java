/*
 * Plain holder for an item list, a ScopeUpdate handler and a payload.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchRequest {
   public ArrayList items;
   public ScopeUpdate handler;
   public Object payload;
}
