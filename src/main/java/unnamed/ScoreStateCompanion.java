package unnamed;

/** ScoreState's companion object; its constants are compiled onto ScoreState itself. */
public final class ScoreStateCompanion {
}
