/*
 * Runnable that sets the shared AtomicBoolean to true. Both kinds do the same thing, so running it
 * again has no further effect.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
    public final byte kind;
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean flag, byte kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                return;
            default:
                this.flag.set(true);
                return;
        }
    }
}
