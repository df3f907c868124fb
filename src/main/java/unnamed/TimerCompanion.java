package unnamed;

/** Timer.Companion: Timer's companion object; it holds no members of its own. */
public final class TimerCompanion {
}
