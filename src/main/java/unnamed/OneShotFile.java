/*
 * A file walk that yields its root exactly once: the first step sets taken and returns root, and
 * every later step returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileWalkState {
    public boolean taken;

    @Override
    public final File step() {
        if (taken) {
            return null;
        }
        taken = true;
        return root;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
