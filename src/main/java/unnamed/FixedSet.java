/*
 * Immutable hash set base. Its factory of() removes duplicate elements into an open-addressed
 * table whose size is a power of two, and returns an empty, singleton or RegularSet instance.
 * RegularSet keeps the sum of its element hashes, which equals() uses to reject unequal sets
 * cheaply before falling back to a size and containsAll check. asList() builds a list view on
 * first use and caches it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class FixedSet extends Collection2 implements Set {
    public static final int HASH_ZERO;
    public transient FixedList cachedAsList;

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Goes on to the full check unless both sides are RegularSet with differing hashes, in
        // which case it returns false at once.
        if (!(object instanceof FixedSet) || !(this instanceof RegularSet) || !(object instanceof RegularSet) || ((RegularSet) this).hash == object.hashCode()) {
            if (object == this) {
                return true;
            }
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // A foreign set whose containment check throws for these elements counts as
                    // not equal.
                    return size() == set.size() && containsAll(set);
                } catch (NullPointerException | ClassCastException e) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Hashing2.setHash(this);
    }

    public FixedList asList() {
        FixedList asList = this.cachedAsList;
        if (asList == null) {
            asList = buildAsList();
            this.cachedAsList = asList;
        }
        return asList;
    }

    public FixedList buildAsList() {
        Object[] elements = toArray(Collection2.EMPTY_ARRAY);
        return FixedList.copyOf(elements.length, elements);
    }

    /**
     * Uses the first N entries of elements and rewrites that array in place: unique elements are
     * packed to the front and the rest is set to null.
     */
    public static FixedSet of(int N, Object... elements) {
        if (N != 0) {
            if (N != 1) {
                int tableSize = FixedSet.chooseTableSize(N);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int uniqueCount = 0;
                int hashSum = 0;
                for (int index = 0; index < N; index++) {
                    Object element = elements[index];
                    if (element != null) {
                        int hashCode = element.hashCode();
                        // linear probing; an element already in the table is skipped
                        int probe = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
                        while (true) {
                            int slot = probe & mask;
                            Object existing = table[slot];
                            if (existing == null) {
                                elements[uniqueCount] = element;
                                table[slot] = element;
                                // Only unique elements add to hashSum, so it matches the
                                // java.util.Set hashCode contract for the result.
                                hashSum += hashCode;
                                uniqueCount++;
                                break;
                            }
                            if (existing.equals(element)) {
                                break;
                            }
                            probe++;
                        }
                    } else {
                        Checks.fail(MessageBuilder.message(index, "at index "));
                        return null;
                    }
                }
                Arrays.fill(elements, uniqueCount, N, null);
                if (uniqueCount == 1) {
                    Object first = elements[0];
                    Objects.requireNonNull(first);
                    return new SingletonSet(first);
                }
                // Heavy duplication shrinks the table: N=8 picks 16 slots, and if only 2 elements
                // are unique, chooseTableSize(2)=4 is below 8, so of() runs again with 2.
                if (FixedSet.chooseTableSize(uniqueCount) < tableSize / 2) {
                    return of(uniqueCount, elements);
                }
                Object[] copyOf = uniqueCount <= 0 ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new RegularSet(hashSum, mask, uniqueCount, copyOf, table);
            }
            Object[] single = {elements[0]};
            Objects.requireNonNull(single[0]);
            return new SingletonSet(single[0]);
        }
        return RegularSet.EMPTY;
    }

    /**
     * Doubles highestOneBit(max-1) until a load of 0.7 is met, so 8 gives 16 and 2 gives 4. Very
     * large sizes cap at 2^30, and beyond that an error is logged and 0 is returned.
     */
    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        ErrorLog.error("collection too large");
        return 0;
    }

    static {
        int i = 0;
        HASH_ZERO = i;
    }
}
