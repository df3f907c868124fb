/*
 * A FileBase variant that passes source, target and name straight to its constructor.
 */
package unnamed;

import java.io.File;

public final class FileBackup extends FileBase {
   public FileBackup(File source, File target, String name) {
      super(source, target, name);
   }
}
