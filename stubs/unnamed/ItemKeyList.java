package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Stands for the content-type lambda that Compose's inline LazyListScope.items(list, key) builds,
// { index -> contentType(list[index]) }, with the default contentType { null } inlined: it captures only the list.
public class ItemKeyList implements Function1 {
   public final List items;
   // Which inlined call site built it; every site here uses the default content type.
   public final byte kind;

   public ItemKeyList(List items, byte kind) {
      this.items = items;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object index) {
      // The default content type ignores the item it is given.
      this.items.get(((Number) index).intValue());
      return null;
   }
}
