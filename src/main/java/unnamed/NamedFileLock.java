/*
 * Gives every instance built with the same name the same ReentrantLock, created on first request
 * and kept in a static map guarded by MONITOR, plus an optional AccountStore for that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
   public static final UtilityDispatcher MONITOR = new UtilityDispatcher((byte)20);
   public static final LinkedHashMap locks = new LinkedHashMap();
   public final ReentrantLock lock;
   public final AccountStore store;

   public NamedFileLock(String name, boolean withStore) {
      // Lookup and insert share one monitor; otherwise two threads could each create a different
      // lock for the same name.
      synchronized (MONITOR) {
         LinkedHashMap map = locks;
         Object existing = map.get(name);
         if (existing == null) {
            existing = new ReentrantLock();
            map.put(name, existing);
         }

         this.lock = (ReentrantLock)existing;
      }

      AccountStore store;
      if (withStore) {
         store = new AccountStore(name);
      } else {
         store = null;
      }

      this.store = store;
   }
}
