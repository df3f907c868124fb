/*
 * Walks a bitmap-indexed trie depth-first with one NodeCursor per level held in path, and depth
 * marks the level that currently supplies entries. In each cursor's buffer the first size slots
 * are entries to return, and the slots after them hold child nodes to descend into. advance moves
 * to the next entry after every next call and clears hasMore once all levels are used up. Below
 * level 6, a node's entry region is two slots per set bit of its bitmap; the level-7 cursor treats
 * a whole child array as entries. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;

public abstract class TrieIterator implements Iterator, IteratorMarker {
    public final NodeCursor[] path;
    public boolean hasMore;
    public int depth;

    public TrieIterator(TrieNode root, NodeCursor[] path) {
        this.path = path;
        this.hasMore = true;
        // Initialize root level
        int size = Integer.bitCount(root.bitmap) * 2;
        this.path[0].reset(size, root.children, 0);
        this.depth = 0;
        // Positions the walk on the first entry, descending when the root holds none, or clears
        // hasMore for an empty trie.
        advance();
    }

    public final void advance() {
        NodeCursor current = this.path[this.depth];
        // While the current level still has entries, nothing moves.
        if (current.index < current.size) {
            return; // Continue current iteration if values remain in current node
        }
        
        // Otherwise the search climbs from the current level toward the root, trying at each level
        // to descend into the next child.
        for (int i = this.depth; i > -1; i--) {
            int nextChildOffset = findNextLevel(i);
            // If nothing is found under the current slot, that slot is skipped once and the search
            // is tried again.
            if (nextChildOffset == -1) {
                if (this.path[i].index < this.path[i].buffer.length) {
                    this.path[i].index++;
                    nextChildOffset = findNextLevel(i);
                }
            }
            if (nextChildOffset != -1) {
                this.depth = nextChildOffset;
                return;
            } else {
                // The parent steps past the used-up child, and this level is reset to the empty
                // node so that it is never visited again.
                if (i > 0) {
                    this.path[i - 1].index++;
                }
                this.path[i].reset(0, TrieNode.EMPTY.children, 0);
            }
        }
        // No level had anything left, so iteration ends.
        this.hasMore = false;
    }
    
    public final int findNextLevel(int startLevel) {
        // Returns the level that holds the next entry, descending through the child node in the
        // current slot, or -1 when this cursor has no slot left.
        if (this.path[startLevel].index < this.path[startLevel].size) {
            return startLevel;
        }
        
        NodeCursor cursor = this.path[startLevel];
        if (cursor.index < cursor.buffer.length) {
            Object potentialNode = cursor.buffer[cursor.index];
            TrieNode nextNode = (TrieNode) potentialNode;
            
            // Descending from level 6 fills the level-7 cursor with all of the child's slots as
            // entries, so path needs eight cursors when the trie is that deep.
            if (startLevel == 6) {
                this.path[startLevel + 1].reset(nextNode.children.length, nextNode.children, 0);
            } else {
                int size = Integer.bitCount(nextNode.bitmap) * 2;
                this.path[startLevel + 1].reset(size, nextNode.children, 0);
            }
            return findNextLevel(startLevel + 1);
        }
        return -1;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Object next() {
        if (this.hasMore) {
            // Takes the entry at the current depth, then advances so that hasNext is already
            // correct for the following call.
            Object value = this.path[this.depth].next();
            advance();
            return value;
        } else {
            ErrorHelper.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
