/*
 * Yields a root file and then its direct children, one per call of a(). The first call returns the
 * root. The next call lists the children once and caches them in files, and index then advances
 * through that array until it runs out.
 */
package unnamed;

import java.io.File;

public final class ChildFileIterator extends u61 {
   public boolean rootVisited;
   public File[] files;
   public int index;

   public ChildFileIterator(File root) {
      super(root);
   }

   /**
    * Returns the root first, then each of its children, then null.
    */
   @Override
   public final File a() {
      File result;
      if (!this.rootVisited) {
         this.rootVisited = true;
         result = this.a;
      } else if (this.files != null && this.index >= this.files.length) {
         result = null;
      } else {
         File[] current = this.files;
         if (current == null) {
            current = this.a.listFiles();
            this.files = current;
            // A null listing leaves files null, so the next call lists the directory again.
            if (current == null) {
               return null;
            }

            if (current.length == 0) {
               return null;
            }
         }

         int position = this.index;
         this.index = position + 1;
         result = current[position];
      }

      return result;
   }
}
