/*
 * Stores an int in the newest slot of yk4's ring array m. getValue reads that slot, and y adds i
 * to it through h. Both run under the instance lock, so a read and the add that follows it are not
 * interleaved with other synchronized access.
 */
package unnamed;

public final class qu4 extends yk4 implements es4 {
    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            Object[] m = this.m;
            // Newest element of the circular buffer.
            integer = ((Number) m[(int) (n + (int) (r() + p - n) - 1L) & m.length - 1]).intValue();
        }
        return integer;
    }

    public final void y(int i) {
        synchronized (this) {
            Object[] m = this.m;
            h(((Number) m[(int) (n + (int) (r() + p - n) - 1L) & m.length - 1]).intValue() + i);
        }
    }

    public qu4(int i, int j, rt mode) {
        super(i, j, mode);
    }
}
