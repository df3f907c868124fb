package unnamed;

/** A turn to announce: type, the street after it, the roundabout exit, metres to it and the turn that follows. */
public final class Maneuver3 implements Maneuver2 {
    public final String type;
    public final String street;
    public final Integer exit;
    public final Integer distanceM;
    public final String then;

    public Maneuver3(String type, String street, Integer exit, Integer distanceM, String then) {
        this.type = type;
        this.street = street;
        this.exit = exit;
        this.distanceM = distanceM;
        this.then = then;
    }
}
