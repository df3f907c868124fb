/*
 * Holds a list of child nodes, dispatches updates to every one of them, and drops any child whose
 * entries count has reached zero.
 */
package unnamed;

public class ChildNodeSet {
    public final NodeArray children = new NodeArray(new ChildNode[16]);
    public final TickList pending = new TickList(10);

    public boolean updateChildren(Scene scene, LayoutCoordinates state, CursorAnchor anchor, boolean coerceAtMax) {
        Object[] items = children.content;
        int count = children.size;


        boolean result = false;
        // Every child is dispatched, even after one has already returned true.
        for (int i = 0; i < count; i++) {
            ChildNode item = (ChildNode) items[i];
            // dispatch is called before result is checked, so the short-circuit of || never skips
            // a child.
            if (item.dispatch(scene, state, anchor, coerceAtMax) || result) {
                result = true;
            }
        }
        return result;
    }

    public void removeFinished(CursorAnchor anchor) {
        NodeArray list = this.children;
        // Walks backwards so that removeAt does not shift the children still to be visited.
        for (int i = list.size - 1; -1 < i; i--) {
            ChildNode component = (ChildNode) list.content[i];

            if (component.entries.count == 0) list.removeAt(i);
        }
    }

}
