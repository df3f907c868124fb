/*
 * Immutable route step with a type, street, optional exit number, distance and follow-up text. It
 * provides value-based equality and hashing over all five fields and a readable toString.
 * withStreet derives a copy with only the street replaced.
 */
package unnamed;

public final class Maneuver implements RouteStep {
    public final String type;

    public final String street;

    public final Integer exit;

    public final Integer distanceM;

    public final String then;

    public Maneuver(String type, String street, Integer exit, Integer distanceM, String then) {
        this.type = type;
        this.street = street;
        this.exit = exit;
        this.distanceM = distanceM;
        this.then = then;
    }

    /**
     * Builds a new Maneuver; the argument is not modified, and every field except street is
     * carried over as is.
     */
    public static Maneuver withStreet(Maneuver maneuver, String street) {
        String type = maneuver.type;
        Integer exit = maneuver.exit;
        Integer distanceM = maneuver.distanceM;
        String then = maneuver.then;
        return new Maneuver(type, street, exit, distanceM, then);
    }

    @Override
    public String toString() {
        // Produces text of the form Maneuver(type=..., street=..., exit=..., distanceM=...,
        // then=...), with null fields printed as null.
        return CancelSignal.finish(StringBuilders.buildPrefix("Maneuver(type=", this.type, ", street=", this.street, ", exit=").append(this.exit).append(", distanceM=").append(this.distanceM)
                .append(", then="), this.then, ")");
    }

    @Override
    public int hashCode() {
        // type is dereferenced directly, while the other four fields add 0 when null. For example,
        // with only type set to hash h, the result is h*31^4 = h*923521.
        int hashCode = this.type.hashCode() * 31;
        String street = this.street;
        int hashCode2 = (hashCode + (street == null ? 0 : street.hashCode())) * 31;
        Integer exit = this.exit;
        int hashCode3 = (hashCode2 + (exit == null ? 0 : exit.hashCode())) * 31;
        Integer distanceM = this.distanceM;
        int hashCode4 = (hashCode3 + (distanceM == null ? 0 : distanceM.hashCode())) * 31;
        String then = this.then;
        return hashCode4 + (then != null ? then.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Maneuver)) {
            return false;
        }
        Maneuver maneuver = (Maneuver) obj;
        // Uses the same five fields as hashCode, so equal maneuvers always hash alike.
        if (!StringUtils.equal(this.type, maneuver.type) || !StringUtils.equal(this.street, maneuver.street) || !StringUtils.equal(this.exit, maneuver.exit) || !StringUtils.equal(this.distanceM, maneuver.distanceM) || !StringUtils.equal(this.then, maneuver.then)) {
            return false;
        }
        return true;
    }
}
