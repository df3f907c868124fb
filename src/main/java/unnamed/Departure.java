package unnamed;

/**
 * The next departure of a trip pattern from one stop (TransitUtils.findNextDeparture): its time
 * (seconds of the service day, at that stop), the wait from the time asked for, the service
 * window's headway (minutes) and whether it is the start of a later window (rolled over) rather
 * than a run inside the current one. The planner reads the headway as scheduledTime (its legs hand it on
 * as the ride's headwayMin), and a rolled-over departure as flexible: the journey's start may move
 * later to meet it.
 */
public final class Departure {
    public final double time;
    public final double wait;
    public final double headway;
    public final boolean rolledOver;
    public final double scheduledTime;
    public final boolean flexible;

    public Departure(double time, double wait, double headway, boolean rolledOver) {
        this.time = time;
        this.wait = wait;
        this.headway = headway;
        this.rolledOver = rolledOver;
        this.scheduledTime = headway;
        this.flexible = rolledOver;
    }
}
