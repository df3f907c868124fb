/*
 * Immutable list of more than 32 elements, kept as a trie of 32-slot Object[] nodes plus a tail
 * array holding the last 1 to 32 elements. shift is the bit shift of the root level and drops by 5
 * per level, reaching 0 at the leaves. Each update copies only the nodes on its path and returns a
 * new instance, so existing instances never change. Inserts and removals inside the trie pass one
 * element at a time between neighbouring leaves through a ContextHolder, and the element pushed
 * past the trie's end meets the tail.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector extends u0 {
    public final Object[] root;
    public final int shift;
    public final int size;
    public final Object[] tail;

    public TrieVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // Sizes of 32 or fewer are passed to Checks.illegalArgument as an error.
        if (!(a() > 32)) {
            Checks.illegalArgument("Trie-based persistent vector should have at least 33 elements, got " + a());
        }
        int length = tail.length;
    }

    /**
     * Removes tail element removeAtIndex, where internalIndex is the tail offset. If that element
     * is the tail's only one, the last trie leaf becomes the new tail, and the trie loses a level
     * when only its first root child remains. Otherwise the tail is copied with later elements
     * moved one left. Example: size 40, tailOffset 32, bufferSize 8; removing index 3 moves slots
     * 4..7 to 3..6 and yields size 39.
     */
    public final u0 rebuildTail(Object[] root, int internalIndex, int shift, int removeAtIndex) {
        int bufferSize = this.size - internalIndex;
        if (bufferSize == 1) {
            if (shift == 0) {
                // A shift-0 trie is a single leaf, so dropping the only tail element leaves
                // exactly 32 elements in a PersistentVectorLeaf; a 33-slot root is trimmed to 32.
                Object[] leafRoot = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new PersistentVectorLeaf(leafRoot);
            }
            ContextHolder contextHolder = new ContextHolder(null);
            Object[] newRoot = removeLastLeaf(root, shift, internalIndex - 1, contextHolder);
            newRoot.getClass();
            Object removedLeaf = contextHolder.value;
            removedLeaf.getClass();
            Object[] newTail = (Object[]) removedLeaf;
            if (newRoot[1] == null) {
                Object firstChild = newRoot[0];
                firstChild.getClass();
                return new TrieVector((Object[]) firstChild, newTail, internalIndex, shift - 5);
            }
            return new TrieVector(newRoot, newTail, internalIndex, shift);
        }
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        int lastIndex = bufferSize - 1;
        if (removeAtIndex < lastIndex) {
            ArrayStats.copyRange(removeAtIndex, removeAtIndex + 1, bufferSize, tail, newTail);
        }
        newTail[lastIndex] = null;
        return new TrieVector(root, newTail, (internalIndex + bufferSize) - 1, shift);
    }

    public final int tailOffset() {
        // Gives the index of the first tail element: size minus one, rounded down to a multiple of
        // 32. For example, size 33 gives 32, size 64 gives 32 and size 65 gives 64.
        return (this.size - 1) & (-32);
    }

    /**
     * Inserts element at index and returns the copied node. Every later element in this subtree
     * moves one right, and the element pushed out of its last leaf is left in contextHolder.value.
     */
    public static Object[] insertLeaf(Object[] node, int shift, int index, Object element, ContextHolder contextHolder) {
        Object[] copy;
        int slot = BitUtils.indexSegment(index, shift);
        if (shift == 0) {
            if (slot == 0) {
                copy = new Object[32];
            } else {
                copy = Arrays.copyOf(node, 32);
            }
            ArrayStats.copyRange(slot + 1, slot, 31, node, copy);
            contextHolder.value = node[31];
            copy[slot] = element;
            return copy;
        }
        Object[] nodeCopy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        Object child = node[slot];
        child.getClass();
        nodeCopy[slot] = insertLeaf((Object[]) child, childShift, index, element, contextHolder);
        // Each following non-empty sibling takes the carried element at its index 0 and passes on
        // its own last element.
        while (true) {
            slot++;
            if (slot >= 32 || nodeCopy[slot] == null) {
                break;
            }
            Object nextChild = node[slot];
            nextChild.getClass();
            nodeCopy[slot] = insertLeaf((Object[]) nextChild, childShift, 0, contextHolder.value, contextHolder);
        }
        return nodeCopy;
    }

    /**
     * Detaches the leaf holding index at the level just above the leaves and stores it in
     * contextHolder.value. Returns null when that leaf sat in slot 0 and no child replaces it, so
     * empty parents vanish up the path.
     */
    public static Object[] removeLastLeaf(Object[] node, int shift, int index, ContextHolder contextHolder) {
        Object[] newChild;
        int slot = BitUtils.indexSegment(index, shift);
        if (shift == 5) {
            contextHolder.value = node[slot];
            newChild = null;
        } else {
            Object child = node[slot];
            child.getClass();
            newChild = removeLastLeaf((Object[]) child, shift - 5, index, contextHolder);
        }
        if (newChild == null && slot == 0) {
            return null;
        }
        Object[] nodeCopy = Arrays.copyOf(node, 32);
        nodeCopy[slot] = newChild;
        return nodeCopy;
    }

    public static Object[] setInTrie(int shift, int index, Object element, Object[] node) {
        int slot = BitUtils.indexSegment(index, shift);
        Object[] nodeCopy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            nodeCopy[slot] = element;
        } else {
            Object child = nodeCopy[slot];
            child.getClass();
            nodeCopy[slot] = setInTrie(shift - 5, index, element, (Object[]) child);
        }
        return nodeCopy;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final u0 c(int index, Object element) {
        int size = this.size;
        UiHelpers2.checkIndexInclusive(index, size);
        if (index == size) {
            return f(element);
        }
        int tailOffset = tailOffset();
        Object[] root = this.root;
        if (index >= tailOffset) {
            return appendToTail(root, index - tailOffset, element);
        }
        ContextHolder contextHolder = new ContextHolder(null);
        // An insert inside the trie shifts everything after it one right, and the element pushed
        // out of the trie becomes the new first tail element.
        return appendToTail(insertLeaf(root, this.shift, index, element, contextHolder), 0, contextHolder.value);
    }

    @Override
    public final u0 f(Object element) {
        int tailOffset = tailOffset();
        int size = this.size;
        int tailSize = size - tailOffset;
        Object[] root = this.root;
        Object[] tail = this.tail;
        // Example: size 40 has tailOffset 32 and tailSize 8, so the element goes into tail slot 8.
        // At tailSize 32, the full tail moves into the trie and a new one-element tail starts.
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = element;
            return new TrieVector(root, newTail, size + 1, this.shift);
        }
        Object[] nextTail = new Object[32];
        nextTail[0] = element;
        return pushRoot(root, tail, nextTail);
    }

    @Override
    public final Object get(int i) {
        Object[] leaf;
        UiHelpers2.checkIndex(i, a());
        if (tailOffset() <= i) {
            leaf = this.tail;
        } else {
            leaf = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = leaf[BitUtils.indexSegment(i, level)];
                child.getClass();
                leaf = (Object[]) child;
            }
        }
        return leaf[i & 31];
    }

    @Override
    public final hi3 h() {
        return new hi3(this, this.root, this.tail, this.shift);
    }

    @Override
    public final u0 i(Block predicate) {
        hi3 builder = h();
        builder.B(predicate);
        return builder.f();
    }

    @Override
    public final u0 j(int i) {
        UiHelpers2.checkIndex(i, a());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (i >= tailOffset) {
            return rebuildTail(root, tailOffset, shift, i - tailOffset);
        }
        // Elements after i move one left across the trie leaves, with tail[0] filling the last
        // leaf's final slot; that tail element is then removed at tail index 0.
        return rebuildTail(popLeaf(root, shift, i, new ContextHolder(this.tail[0])), tailOffset, shift, 0);
    }

    @Override
    public final u0 k(int i, Object element) {
        int size = this.size;
        UiHelpers2.checkIndex(i, size);
        int tailOffset = tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        int shift = this.shift;
        if (tailOffset <= i) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[i & 31] = element;
            return new TrieVector(root, newTail, size, shift);
        }
        return new TrieVector(setInTrie(shift, i, element, root), tail, size, shift);
    }

    @Override
    public final ListIterator listIterator(int i) {
        UiHelpers2.checkIndexInclusive(i, this.size);
        // (shift / 5) + 1 is the number of trie levels counting the leaves; for example, shift 10
        // gives 3.
        return new ii3(i, this.size, (this.shift / 5) + 1, this.root, this.tail);
    }

    /**
     * Inserts nextValue at tail position insertAtIndex. When the tail is full, its last element
     * starts a new tail, and the rest, with the insert, goes into the trie as a full leaf.
     */
    public final TrieVector appendToTail(Object[] root, int insertAtIndex, Object nextValue) {
        int tailOffset = tailOffset();
        int size = this.size;
        int tailSize = size - tailOffset;
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            ArrayStats.copyRange(insertAtIndex + 1, insertAtIndex, tailSize, tail, newTail);
            newTail[insertAtIndex] = nextValue;
            return new TrieVector(root, newTail, size + 1, this.shift);
        }
        Object lastElement = tail[31];
        int copyEnd = tailSize - 1;
        ArrayStats.copyRange(insertAtIndex + 1, insertAtIndex, copyEnd, tail, newTail);
        newTail[insertAtIndex] = nextValue;
        Object[] nextTail = new Object[32];
        nextTail[0] = lastElement;
        return pushRoot(root, newTail, nextTail);
    }

    /**
     * Removes the element at index from this subtree. Children from the last used one down to slot
     * + 1 are processed first with index 0; each shifts left, takes the carried element into slot
     * 31 and carries out its first element. When slot 31 is empty, the last used child is found
     * from the tail offset.
     */
    public final Object[] popLeaf(Object[] node, int shift, int index, ContextHolder contextHolder) {
        Object[] copy;
        int lastIndex;
        int slot = BitUtils.indexSegment(index, shift);
        if (shift == 0) {
            if (slot == 0) {
                copy = new Object[32];
            } else {
                copy = Arrays.copyOf(node, 32);
            }
            ArrayStats.copyRange(slot, slot + 1, 32, node, copy);
            copy[31] = contextHolder.value;
            contextHolder.value = node[slot];
            return copy;
        }
        if (node[31] == null) {
            lastIndex = BitUtils.indexSegment(tailOffset() - 1, shift);
        } else {
            lastIndex = 31;
        }
        Object[] nodeCopy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        int firstIndex = slot + 1;
        if (firstIndex <= lastIndex) {
            while (true) {
                Object child = nodeCopy[lastIndex];
                child.getClass();
                nodeCopy[lastIndex] = popLeaf((Object[]) child, childShift, 0, contextHolder);
                if (lastIndex == firstIndex) {
                    break;
                }
                lastIndex--;
            }
        }
        Object child = nodeCopy[slot];
        child.getClass();
        nodeCopy[slot] = popLeaf((Object[]) child, childShift, index, contextHolder);
        return nodeCopy;
    }

    public final TrieVector pushRoot(Object[] root, Object[] lastFullLeaf, Object[] nextValue) {
        int size = this.size;
        int shift = this.shift;
        // The root is full when the leaf count, size >> 5, exceeds 1 << shift. For example, shift
        // 5 and size 1056 give 33 > 32, so a new root holding the old root in slot 0 adds a level.
        if ((size >> 5) > (1 << shift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            return new TrieVector(pushTail(shift + 5, newRoot, lastFullLeaf), nextValue, size + 1, shift + 5);
        }
        return new TrieVector(pushTail(shift, root, lastFullLeaf), nextValue, size + 1, shift);
    }

    public final Object[] pushTail(int shift, Object[] root, Object[] lastFullLeaf) {
        Object[] copy;
        int slot = BitUtils.indexSegment(a() - 1, shift);
        if (root != null) {
            copy = Arrays.copyOf(root, 32);
        } else {
            copy = new Object[32];
        }
        if (shift == 5) {
            copy[slot] = lastFullLeaf;
        } else {
            copy[slot] = pushTail(shift - 5, (Object[]) copy[slot], lastFullLeaf);
        }
        return copy;
    }
}
