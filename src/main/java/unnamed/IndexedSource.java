/*
 * Per-index accessors for a source plus resolve(), which BaseAccessor.getCachedList calls to turn
 * each loaded element into a MeasuredNode.
 */
package unnamed;

public interface IndexedSource {
   int getCount(int index);

   Object getPayload();

   int getStatus(int index);

   int getType(int index);

   MeasuredNode resolve(long key);

   int getOffset(int index);
}
