/*
 * One shared z53 with row 0, column 0 and span 3; its a only calls vr0.Q and then pendingBuffer.i.
 */
package unnamed;

public final class z53 extends x63 {
    public static final z53 c = new z53(0, 0, 3);

    public z53(int row, int column, int span) {
        super(row, column, span);
    }

    @Override
    public final void a(o60 textLayout, cj nodeEditor, bo4 pendingBuffer, qw3 renderContext, y63 cellSpec) {
        vr0.Q(pendingBuffer, nodeEditor, 0);
        pendingBuffer.i();
    }
}
