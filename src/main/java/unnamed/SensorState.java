package unnamed;

/**
 * The latest sensor reading the location engine saw, and the time of the last step tick that
 * predict counts against LocationEngine.lastSensorTick.
 */
public final class SensorState {
    public double lastReading;
    public long lastReadingTime;
    public long lastEventTime;
    public long lastTickTime;
}
