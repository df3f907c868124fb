/*
 * Value holder for four nullable TupleElement slots with slot-by-slot equality and a hash built
 * from the same slots.
 */
package unnamed;

public final class QuadTuple {
    public final TupleElement fourth;
    public final TupleElement first;
    public final TupleElement second;
    public final TupleElement third;

    public QuadTuple(TupleElement first, TupleElement second, TupleElement third, TupleElement fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadTuple)) {
            return false;
        }
        QuadTuple quadTuple = (QuadTuple) obj;
        // Slots are compared in order, first to fourth, through StringUtils.same; the first
        // mismatch ends the check.
        if (!StringUtils.same(this.first, quadTuple.first) || !StringUtils.same(this.second, quadTuple.second) || !StringUtils.same(this.third, quadTuple.third)) {
            return false;
        }
        TupleElement ownFourth = this.fourth;
        TupleElement otherFourth = quadTuple.fourth;
        return StringUtils.same(ownFourth, otherFourth);
    }

    @Override
    public final int hashCode() {
        TupleElement firstValue = this.first;
        // Builds ((h1*31 + h2)*31 + h3)*31 + h4 with null slots as 0, wrapping on int overflow;
        // four slots each hashing to 1 give 29791 + 961 + 31 + 1 = 30784.
        int hash = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        TupleElement secondValue = this.second;
        int hash2 = (hash + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        TupleElement thirdValue = this.third;
        int hash3 = (hash2 + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        TupleElement fourthValue = this.fourth;
        return hash3 + (fourthValue != null ? fourthValue.hashCode() : 0);
    }
}
