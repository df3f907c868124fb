package unnamed;

/**
 * Adds no members; any behaviour comes from `Interaction` defaults.
 */
public final class NoOpPolicy implements androidx.compose.foundation.interaction.Interaction {}
