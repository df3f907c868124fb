/*
 * Creates a directory with mkdir. A failed mkdir is accepted only when A(dir) returns metadata
 * whose c flag is set; otherwise dr5.b receives the path and the message.
 */
package unnamed;

public class JvmSystemFileSystem extends t61 {
    @Override
    public final void i(og3 dir) {
        dir.getClass();
        if (!dir.toFile().mkdir()) {
            k61 metadataOrNull = A(dir);
            if (metadataOrNull == null || !metadataOrNull.c) {
                dr5.b(dir, "failed to create directory: ");
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
