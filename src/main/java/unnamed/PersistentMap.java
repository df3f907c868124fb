/*
 * Mutable map over a tree of PersistentNode objects that can be built from a PersistentSnapshot
 * and hand one back. Node operations receive this map, and put and removeNode clear replaced
 * before the call and return it afterwards, so it carries whatever value the node stored there.
 * The public Map methods act only on StateResolver keys and ResolvedState values, answering false,
 * null or the default for anything else.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A mutable map backed by persistent nodes that can hand out immutable snapshots.
 */
public final class PersistentMap extends AbstractMap implements Map, MutableMapLike {

   public PersistentNode root;
   public int size;

   /** The owner token; replaced when a snapshot is taken after the root has changed. */
   public SocketUtils owner;

   /** The last snapshot of this map. */
   public PersistentSnapshot snapshot;

   // The value replaced or removed by the last put or remove, or null.
   public Object replaced;

   /** The mod count of this map. */
   public int modCount;

   public final PersistentSnapshot snapshot() {
      PersistentSnapshot snapshot = this.snapshot;
      // When the root is still the cached snapshot's root, that snapshot is returned as is;
      // otherwise a new owner token is created along with a new snapshot of the current root and
      // size.
      if (this.root != snapshot.root) {
         this.owner = new SocketUtils((byte)6);
         snapshot = new PersistentSnapshot(this.root, this.size);
      }
      this.snapshot = snapshot;
      return snapshot;
   }

   public final boolean containsNode(Object key) {
      return this.root.containsKey(Objects.hashCode(key), 0, key);
   }

   public final Object getNode(Object key) {
      return this.root.get(Objects.hashCode(key), 0, key);
   }

   public final Object removeNode(Object key) {
      this.replaced = null;
      PersistentNode node = this.root.remove(Objects.hashCode(key), key, 0, this);
      // A null node is replaced with PersistentNode.EMPTY so root is not left null.
      if (node == null) {
         node = PersistentNode.EMPTY;
      }

      this.root = node;
      return this.replaced;
   }

   public final void updateSize(int size) {
      this.size = size;
      // Every size update also bumps modCount; clear bumps it even when the map was already empty.
      ++this.modCount;
   }

   @Override
   public final boolean containsKey(Object key) {
      // Keys that are not StateResolver are reported absent without searching the tree.
      return !(key instanceof StateResolver) ? false : this.containsNode((StateResolver)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return !(value instanceof ResolvedState) ? false : super.containsValue((ResolvedState)value);
   }

   @Override
   public final Object remove(Object key) {
      return !(key instanceof StateResolver) ? null : (ResolvedState)this.removeNode((StateResolver)key);
   }

   @Override
   public final void clear() {
      this.root = PersistentNode.EMPTY;
      this.updateSize(0);
   }

   @Override
   public final Set entrySet() {
      return (Set)(new PersistentSetView(this, (byte)0));
   }

   @Override
   public final Object get(Object key) {
      return !(key instanceof StateResolver) ? null : (ResolvedState)this.getNode((StateResolver)key);
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      return !(key instanceof StateResolver) ? defaultValue : (ResolvedState)super.getOrDefault((StateResolver)key, (ResolvedState)defaultValue);
   }

   @Override
   public final Set keySet() {
      return (Set)(new PersistentSetView(this, (byte)1));
   }

   @Override
   public final Object put(Object key, Object value) {
      this.replaced = null;
      this.root = this.root.put(Objects.hashCode(key), key, value, 0, this);
      return this.replaced;
   }

   @Override
   public final void putAll(Map map) {
      // A PersistentMapState, or the snapshot of another PersistentMap, lets the trees be merged
      // node by node; any other map goes entry by entry through AbstractMap.putAll.
      PersistentMapState source = map instanceof PersistentMapState ? (PersistentMapState)map : null;
      if (source == null) {
         PersistentMap other = map instanceof PersistentMap ? (PersistentMap)map : null;
         source = other != null ? other.snapshot() : null;
      }

      if (source == null) {
         super.putAll(map);
      } else {
         DeltaCounter counter = new DeltaCounter();
         counter.count = 0;
         int oldSize = this.size;
         PersistentNode currentRoot = this.root;
         PersistentNode sourceRoot = source.root;
         this.root = currentRoot.putAll(sourceRoot, 0, counter, this);
         // The counter counts source keys that were already present, so only the rest add to the
         // size; for example, 5 existing entries plus 4 source entries with 2 shared gives 5 + 4 -
         // 2 = 7.
         int newSize = source.size + oldSize - counter.count;
         if (oldSize != newSize) {
            this.updateSize(newSize);
         }
      }
   }

   @Override
   public final boolean remove(Object key, Object value) {
      int oldSize = size;
      PersistentNode node = this.root.removeEntry(Objects.hashCode(key), key, value, 0, this);
      if (node == null) {
         node = PersistentNode.EMPTY;
      }

      this.root = node;
      // Success is judged by whether the size changed during removeEntry.
      return oldSize != this.size;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Collection values() {
      return (Collection)(new PersistentValuesView(this, (byte)1));
   }

   public PersistentMap(PersistentSnapshot snapshot) {
      super();
      // The new map gets its own owner token while starting from the snapshot's root and size,
      // with that snapshot cached.
      this.owner = new SocketUtils((byte)6);
      this.root = snapshot.root;
      this.size = snapshot.size;
      this.snapshot = snapshot;
   }
}
