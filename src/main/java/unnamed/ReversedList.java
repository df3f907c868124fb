/*
 * A read-only view of an ImmutableList in reverse order that maps each index onto the original
 * instead of copying; reversing it again returns the original.
 */
package unnamed;

public final class ReversedList extends ImmutableList {

    public final transient ImmutableList original;

    public ReversedList(ImmutableList originalList) {
        this.original = originalList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Object get(int index) {
        ComposeRemember.checkElementIndex(index, original.size());
        // Index i maps to size - 1 - i, so in a list of 5, index 0 reads original index 4.
        return original.get((original.size() - 1) - index);
    }

    @Override
    public final ImmutableList reverse() {
        return original;
    }

    @Override
    public final int indexOf(Object obj) {
        // The first match in reverse order is the last match in the original.
        int lastIndexOf = original.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (original.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = original.indexOf(obj);
        if (indexOf >= 0) {
            return (original.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final int size() {
        return original.size();
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ComposeRemember.checkPositionIndexes(fromIndex, toIndex, original.size());
        // Reversed range [from, to) is original range [size - to, size - from), reversed again;
        // with size 5, subList(1, 3) takes original indices 2..3.
        return original
            .subList(original.size() - toIndex, original.size() - fromIndex)
            .reverse();
    }
}
