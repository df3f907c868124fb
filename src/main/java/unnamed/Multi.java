/*
 * Holds two object slots whose meaning is fixed by a kind set in the constructors. The interface
 * methods cast those slots to whatever their kind stored there, so calling a method on the wrong
 * kind fails with a ClassCastException. Uses include a once-only cancel flag, an entry store
 * behind a lock object, a lock with an executor for posting work, text boundary searches that step
 * over whitespace, and paired maps whose pending results are failed together.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// What the two slots hold depends on the kind byte.
public final class Multi implements Bounded, Measurable, LocalResolver, IntConverter, ChangeListener2 {
   public final byte $proxy_kind;
   public Object $proxy;
   public Object $overlay;

   public Multi(byte kind, boolean flag) {
      this.$proxy_kind = kind;
   }

   public Multi(byte kind, Object overlay, Object proxy, boolean flag) {
      this.$proxy_kind = kind;
      this.$overlay = overlay;
      this.$proxy = proxy;
   }

   public Multi(Object proxy, Object overlay, byte kind) {
      this.$proxy_kind = kind;
      this.$proxy = proxy;
      this.$overlay = overlay;
   }

   public Multi(WindowInsetsAnimation.Bounds bounds) {
      this.$proxy_kind = 13;
      this.$proxy = BoundsHelper.lowerBound(bounds);
      this.$overlay = BoundsHelper.upperBound(bounds);
   }

   public Multi(TextSource source, TextSource2 source2, SourceTag tag) {
      this.$proxy_kind = 2;
      this.$proxy = source;
      this.$overlay = source2;
   }

   public Multi(Cache2 first, Cache3 second) {
      this.$proxy_kind = 6;
      Cache4 defaultFirst = Cache4.INSTANCE;
      Cache5 defaultSecond = Cache5.INSTANCE;
      this.$proxy = first;
      this.$overlay = second;
   }

   public Multi(CancelBase target) {
      this.$proxy_kind = 0;
      this.$proxy = target;
      this.$overlay = new AtomicUpdaterHolder(0);
   }

   public Multi(EntryStore store) {
      this.$proxy_kind = 8;
      this.$proxy = store;
      // Used as the lock object: containsEntry, getEntry and findEntry all lock on it before
      // touching the store.
      this.$overlay = new Object();
   }

   public Multi(Lock2 lock, Builder builder) {
      this.$proxy_kind = 15;
      // The getClass() calls reject null arguments with a NullPointerException before they are
      // stored.
      lock.getClass();
      builder.getClass();
      this.$proxy = lock;
      this.$overlay = builder;
   }

   public Multi(byte kind) {
      this.$proxy_kind = kind;
      switch (kind) {
         case 10:
            this.$proxy = new DispatchHolder((byte) 2);
            this.$overlay = new SizedMap(16);
            return;
         case 12:
            this.$proxy = new NodeArray(new Reference[16]);
            this.$overlay = new ReferenceQueue<>();
            return;
         case 17:
            // Kind 17 holds weak keys, so an entry can vanish once its key is collected. The
            // synchronized wrappers are what notifyResults locks while copying.
            this.$proxy = Collections.synchronizedMap(new WeakHashMap<>());
            this.$overlay = Collections.synchronizedMap(new WeakHashMap<>());
            return;
         default:
            this.$proxy = new LinkedHashMap<>();
            this.$overlay = new LinkedHashMap<>();
            return;
      }
   }

   @Override
   public Object invoke(Object value) {
      return ((Callback3) this.$overlay).invoke(value);
   }

   @Override
   public int convertFromPx(int offset) {
      CharSequence text = (CharSequence) this.$proxy;
      do {
         // Returns the next boundary whose following character is not whitespace, which is the
         // start of the next word. A boundary landing on whitespace continues the search from
         // there, and reaching the text end or finding no boundary gives -1.
         offset = ((LineSearch) this.$overlay).following(offset);
         if (offset == -1 || offset == text.length()) {
            return -1;
         }
      } while (Character.isWhitespace(text.charAt(offset)));
      return offset;
   }

   @Override
   public int convertToPx(int offset) {
      do {
         // Returns the previous boundary whose preceding character is not whitespace, which is a
         // word end. Offset 0 counts as no result.
         offset = ((LineSearch) this.$overlay).preceding(offset);
         if (offset == -1 || offset == 0) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.$proxy).charAt(offset - 1)));
      return offset;
   }

   @Override
   public void cancel() {
      // The flag starts at 0 from the constructor, so onCancel runs only for the call whose
      // compareAndSet(0, 1) succeeds; later cancels do nothing.
      if (((AtomicUpdaterHolder) this.$overlay).compareAndSet(0, 1)) {
         ((CancelBase) this.$proxy).onCancel();
      }
   }

   @Override
   public Object apply(Message2 message, Object value) {
      return ((Function2) this.$proxy).invoke(message, value);
   }

   @Override
   public int floorValue(int offset) {
      do {
         // Unlike convertToPx, this accepts 0 and tests the character at the boundary itself,
         // giving the start of the word at or before offset.
         offset = ((LineSearch) this.$overlay).preceding(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.$proxy).charAt(offset)));
      return offset;
   }

   @Override
   public List collect(Integer group) {
      // The inner list is fetched with null, whatever group was passed, and the current parent's
      // path is then prepended. A negative parent means no group is open, so the inner list is
      // returned as is.
      List list = ((Measurable) this.$proxy).collect(null);
      SlotTable table = (SlotTable) this.$overlay;
      int parent = table.parent;
      if (parent < 0) {
         return list;
      }
      return ListUtils.plus(SourcePath.build(table, group, parent, table.slotIndex(table.groups, parent)), list);
   }

   @Override
   public int ceilValue(int offset) {
      do {
         // Tests the character before the boundary, so the result is a word end and may equal the
         // text length.
         offset = ((LineSearch) this.$overlay).following(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.$proxy).charAt(offset - 1)));
      return offset;
   }

   /**
    * Removes this holder's key from the second map of the Multi held in overlay.
    */
   @Override
   public void handle(Event3 event) {
      ((Map) ((Multi) this.$overlay).$overlay).remove((Key2) this.$proxy);
   }

   public boolean containsEntry(EntryKey key) {
      boolean containsKey;
      synchronized (this.$overlay) {
         containsKey = ((EntryStore) this.$proxy).entries.containsKey(key);
      }
      return containsKey;
   }

   public SourceHolder getEntry(EntryKey key) {
      key.getClass();
      SourceHolder holder;
      synchronized (this.$overlay) {
         holder = ((EntryStore) this.$proxy).getEntry(key);
      }
      return holder;
   }

   @Override
   public boolean isValid() {
      return ((Measurable) this.$proxy).isValid();
   }

   public void scheduleRun(SourceHolder holder, DispatchHolder dispatch) {
      holder.getClass();
      Builder builder = (Builder) this.$overlay;
      // The work is posted to the builder's executor rather than run on the calling thread. It
      // needs the kind 15 slots.
      Runnable2 task = new Runnable2(this, holder, dispatch, (byte) 22);
      ((Executor2) builder.executor).execute(task);
   }

   public void scheduleDelivery(SourceHolder holder, int reason) {
      holder.getClass();
      Builder builder = (Builder) this.$overlay;
      Runnable3 task = new Runnable3((Lock2) this.$proxy, holder, false, reason);
      ((Executor2) builder.executor).execute(task);
   }

   public SourceHolder findEntry(EntryKey key) {
      SourceHolder holder;
      synchronized (this.$overlay) {
         holder = ((EntryStore) this.$proxy).findEntry(key);
      }
      return holder;
   }

   public void notifyResults(boolean force, Status status) {
      HashMap results;
      // Each map is copied under its own lock, as Collections.synchronizedMap requires for
      // iteration. The copies are then walked with no lock held, so the failure calls run
      // unlocked.
      synchronized ((Map) this.$proxy) {
         results = new HashMap<>((Map) this.$proxy);
      }
      HashMap tasks;
      synchronized ((Map) this.$overlay) {
         tasks = new HashMap<>((Map) this.$overlay);
      }
      for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
         // The Boolean values select entries: with force false only entries mapped to true are
         // failed, while force true fails every entry.
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
      }
      for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((Key2) entry.getKey()).fail(new Status2(status));
      }
   }

   @Override
   public String toString() {
      // Only kind 13 has its own form, printing the lower and upper bounds taken from the insets
      // bounds.
      switch (this.$proxy_kind) {
         case 13:
            return "Bounds{lower=" + (Bound2) this.$proxy + " upper=" + (Bound2) this.$overlay + "}";
         default:
            return super.toString();
      }
   }
}
