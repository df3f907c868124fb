/*
 * Modifier node carrying a prefetch state, identified by a fixed string key that every instance
 * shares.
 */
package unnamed;

public final class PrefetchStateNode extends ModifierNodeBase implements Linkable {
   public PrefetchStateHolder prefetchState;

   @Override
   public Object getNodeId() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}
