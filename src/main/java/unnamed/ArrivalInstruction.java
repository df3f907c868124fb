/*
 * Value object for an arrival step made of a type string and a pedestrian flag; two instances are
 * equal when both parts match.
 */
package unnamed;

public final class ArrivalInstruction implements Maneuver2 {
    public final String type;
    public final boolean pedestrian;

    public ArrivalInstruction(String type, boolean pedestrian) {
        this.type = type;
        this.pedestrian = pedestrian;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ArrivalInstruction) {
                ArrivalInstruction instruction = (ArrivalInstruction) other;
                if (Equality.areEqual(this.type, instruction.type) && this.pedestrian == instruction.pedestrian) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null type makes hashCode throw NullPointerException.
        int typeHash = this.type.hashCode();
        int pedestrianHash = Boolean.hashCode(this.pedestrian);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a type hashing to 10 with
        // pedestrian set yields 310 + 1231 = 1541.
        return typeHash * 31 + pedestrianHash;
    }

    @Override
    public String toString() {
        return "Arrived(type=" + this.type + ", pedestrian=" + this.pedestrian + ")";
    }
}
