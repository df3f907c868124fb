package unnamed;

/** androidx.compose.ui.Alignment (a box child's two-axis alignment) under the turn-by-turn panel's name; mq is one. */
public interface BoxAlignment extends androidx.compose.ui.Alignment {
}
