package unnamed;

import java.util.List;

// Stands for the same inlined content-type lambda of LazyListScope.items(list, key) as ItemKeyList, from another merged lambda class.
public final class ItemKeyListAlt extends ItemKeyList {
   public ItemKeyListAlt(List items, byte kind) {
      super(items, kind);
   }
}
