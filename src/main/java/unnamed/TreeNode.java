/*
 * Tree node linked through left and right, where left holds the current child. setChild reconciles
 * left against a SharedStateHolder: it reuses left when it matches the key, and otherwise searches
 * the attached descendants. It then walks and updates the matched node, clears the node it
 * replaces and stores the match in left.
 */
package unnamed;

public final class TreeNode extends ModifierNodeBase implements Linkable, Resettable {
    public TreeNode right;
    public TreeNode left;
    public long timestamp;

    @Override
    public final void reset() {
        this.right = null;
        this.left = null;
    }

    public final boolean hasEdge() {
        TreeNode t = this.left;
        if (t == null) {
            TreeNode f = this.right;
            return f != null && f.hasEdge();
        }
        return t.hasEdge();
    }

    /**
     * Follows right when it is set, otherwise left, down to a node with neither.
     */
    public final void moveToLast() {
        TreeNode f = this.right;
        if (f == null) {
            TreeNode t = this.left;
            if (t != null) {
                t.moveToLast();
            }
        } else {
            f.moveToLast();
        }
    }

    /**
     * Clears bottom-up, right subtree before left; only left is set to null here, and right stays
     * linked.
     */
    public final void clearChildren() {
        TreeNode f = this.right;
        if (f != null) {
            f.clearChildren();
        }
        TreeNode t = this.left;
        if (t != null) {
            t.clearChildren();
        }
        this.left = null;
    }

    public final void setChild(SharedStateHolder s) {
        TreeNode t = this.left;
        TreeNode c = null;
        if (t != null) {
            if (Coroutines.areEqual(t, CloseUtils.toKey(s))) {
                c = t;
            }
        }
        if (c == null) {
            // When node.attached is false no search runs and c stays null; otherwise the Visitor
            // records a match from the descendant walk in first.value.
            if (!node.attached) {
                c = null;
            } else {
                Box first = new Box();
                Visitor fragment = new Visitor(first, this, s, (byte) 0);
                StateFactory.visitDescendants(this, fragment);
                c = (TreeNode) first.value;
            }
        }
        // A child was newly found: walk and update it, then clear the right branch.
        if (c != null && t == null) {
            c.moveToLast();
            c.setChild(s);
            TreeNode r = this.right;
            if (r != null) {
                r.clearChildren();
            }
        } else if (c == null && t != null) {
            TreeNode r = this.right;
            if (r != null) {
                r.moveToLast();
                r.setChild(s);
            }
            t.clearChildren();
        } else if (!StringUtils.equal(c, t)) {
            if (c != null) {
                c.moveToLast();
                c.setChild(s);
            }
            if (t != null) {
                t.clearChildren();
            }
        } else {
            if (c != null) {
                c.setChild(s);
            } else {
                TreeNode r = this.right;
                if (r != null) {
                    r.setChild(s);
                }
            }
        }
        this.left = c;
    }

    /**
     * Same walk as moveToLast, calling moveToEnd at each step.
     */
    public final void moveToEnd() {
        TreeNode f = this.right;
        if (f == null) {
            TreeNode t = this.left;
            if (t != null) {
                t.moveToEnd();
            }
        } else {
            f.moveToEnd();
        }
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object getDefault() {
        return NodeKeys.TREE_NODE;
    }
}
